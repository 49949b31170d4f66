package app.callback;

import app.item.ItemHolder;

/**
 * Single abstract method, so a lambda or method reference can implement it.
 */
public interface ItemSelectListener {
    void onItemSelected(int position, ItemHolder v);
}
