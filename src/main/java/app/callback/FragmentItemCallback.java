package app.callback;

import androidx.fragment.app.Fragment;

import app.item.DataItem;

/**
 * Passes the fragment, the item and an int payload in one call.
 */
public interface FragmentItemCallback {
    void onItemAction(Fragment fragment, DataItem dataItem, int payloadValue);
}
