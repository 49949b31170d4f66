/*
 * Row view holder that caches findViewById results by id in a SparseArray, so getView searches the
 * row for an id only until it is found.
 */
package app.ui;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemViewHolder extends RecyclerView.ViewHolder {
    public SparseArray<View> views = new SparseArray<View>();

    public ItemViewHolder(View itemView) {
        super(itemView);
    }

    public View getView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return view;
    }
}
