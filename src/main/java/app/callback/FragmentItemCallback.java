/*
 * Receives a Fragment, a LocalMedia item and an integer payload in one call.
 */
package app.callback;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;

public interface FragmentItemCallback {
    void onItemAction(Fragment fragment, LocalMedia dataItem, int payloadValue);
}
