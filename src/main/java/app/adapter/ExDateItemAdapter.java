/*
 * Binds rows of excluded dates. A placeholder item renders as a grey prompt, and real items show
 * their date in black with a delete button. Taps on a row or its delete button are forwarded to
 * optional listeners that callers register through the setters, and the anonymous handlers reach
 * them through the static getters. The adapter removes nothing itself when delete is tapped.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.model.ExDateItem;
import app.ui.BaseListAdapter;
import app.ui.ItemViewHolder;
import app.util.CommonUtils;

import com.renrebex.time.R;

import java.util.List;

public class ExDateItemAdapter extends BaseListAdapter {
    public final static String TAG = "==>ExDateItemAdapter";
    /**
     * Null until setDeleteListener is called; delete taps are ignored until then.
     */
    public OnDeleteListener deleteListener;
    /**
     * Null until setClickListener is called; row taps are ignored until then.
     */
    public OnItemClickListener clickListener;

    public interface OnDeleteListener {
        void onDelete(int position, ExDateItem item);
    }

    public interface OnItemClickListener {
        void onItemClick(int position, ExDateItem item);
    }

    public ExDateItemAdapter(Context context, List items, int layoutRes) {
        super(context, items, layoutRes);
    }

    @Override
    public void bindItem(ItemViewHolder holder, Object bean, int position) {
        try {
            ExDateItem item = (ExDateItem) bean;
            RelativeLayout rlExDate = holder.itemView.findViewById(R.id.item_rl_exdate);
            TextView tvExDate = holder.itemView.findViewById(R.id.item_tv_exdate);
            TextView tvDelete = holder.itemView.findViewById(R.id.item_tv_delete);
            if (item.isPlaceholder()) {
                // The prompt text means "select excluded date".
                tvExDate.setText("选择排除日期");
                tvExDate.setTextColor(context.getColor(R.color.text_gary));
                // INVISIBLE keeps the button's space, so the row layout does not shift between
                // placeholder and real items.
                tvDelete.setVisibility(View.INVISIBLE);
            } else {
                tvExDate.setTextColor(context.getColor(R.color.black));
                tvExDate.setText(item.getDate());
                tvDelete.setVisibility(View.VISIBLE);
            }
            // The listeners are looked up when the click happens, so setting them after binding
            // still works. The row's position is read at click time, after any delete above it.
            rlExDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getClickListener(ExDateItemAdapter.this) != null) {
                        // getBindingAdapterPosition returns RecyclerView.NO_POSITION (-1) when the
                        // row is no longer bound, so listeners may receive -1.
                        getClickListener(ExDateItemAdapter.this).onItemClick(holder.getBindingAdapterPosition(), item);
                    }
                }
            });
            tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Placeholders never report a delete, even though their button is already
                    // hidden.
                    if (!item.isPlaceholder()) {
                        if (getDeleteListener(ExDateItemAdapter.this) != null) {
                            getDeleteListener(ExDateItemAdapter.this).onDelete(holder.getBindingAdapterPosition(), item);
                        }
                    }
                }
            });

        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
    }

    public void setDeleteListener(OnDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public static ExDateItemAdapter.OnDeleteListener getDeleteListener(ExDateItemAdapter adapter) {
        return adapter.deleteListener;
    }

    public static ExDateItemAdapter.OnItemClickListener getClickListener(ExDateItemAdapter adapter) {
        return adapter.clickListener;
    }

}
