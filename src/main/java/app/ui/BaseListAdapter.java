/*
 * Generic RecyclerView adapter that inflates one layout for every row and passes each item to the
 * subclass's bindItem. Row clicks and long clicks go to optional listeners along with the row's
 * current adapter position. The items list is stored as given, not copied, so changes to it need
 * the usual notify calls. Static helpers manage text watchers on reused rows' EditText fields.
 */
package app.ui;

import android.content.Context;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseListAdapter<T> extends RecyclerView.Adapter<ItemViewHolder> implements View.OnClickListener, View.OnLongClickListener {
    public Context context;
    public List<T> items;
    public OnItemClickListener itemClickListener;
    public OnItemLongClickListener itemLongClickListener;
    public int layoutRes;

    public BaseListAdapter(Context ctx, List<T> items, int layoutRes) {
        this.context = ctx;
        this.items = items;
        this.layoutRes = layoutRes;
    }

    /**
     * Removes the watchers that addWatcher left on a reused row's fields, so filling them for the
     * new item writes nothing into the item they were bound to before.
     */
    protected static void clearWatchers(EditText... fields) {
        for (EditText field : fields) {
            Object old = field.getTag();
            if (old instanceof TextWatcher) {
                field.removeTextChangedListener((TextWatcher) old);
            }
            field.setTag(null);
        }
    }

    protected static void addWatcher(EditText field, TextWatcher watcher) {
        // The watcher is kept in the field's tag so clearWatchers can find and remove it later.
        // Call clearWatchers before this when rebinding, and don't use these fields' tags for
        // anything else.
        field.setTag(watcher);
        field.addTextChangedListener(watcher);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(layoutRes, parent, false);
        // The adapter itself listens for clicks and long clicks on every row, set once at
        // creation; the handlers find the row's holder through its tag.
        view.setOnClickListener(this);
        view.setOnLongClickListener(this);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // The tag holds the view holder; both click handlers read its current adapter position.
        holder.itemView.setTag(holder);
        bindItem(holder, items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onClick(View v) {
        if (itemClickListener == null)
            return;
        // The position is read at click time and can differ from the one bindItem got after
        // inserts or removals. NO_POSITION, as for a row being removed, drops the click.
        int position = ((RecyclerView.ViewHolder) v.getTag()).getAdapterPosition();
        if (position == RecyclerView.NO_POSITION)
            return;
        itemClickListener.onItemClick(this, v, position);
    }

    @Override
    public boolean onLongClick(View v) {
        // Without a listener, returning false leaves the long press unconsumed for normal
        // handling.
        if (itemLongClickListener == null)
            return false;
        int position = ((RecyclerView.ViewHolder) v.getTag()).getAdapterPosition();
        if (position == RecyclerView.NO_POSITION)
            return false;
        itemLongClickListener.onItemLongClick(this, v, position);
        // Returning true consumes the long click once a listener handled it.
        return true;
    }

    public abstract void bindItem(ItemViewHolder holder, T item, int position);

    public void setItemLongClickListener(OnItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(RecyclerView.Adapter adapter, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(RecyclerView.Adapter adapter, View v, int position);
    }
}
