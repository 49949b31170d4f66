/*
 * Checks a LocalMedia item for a Context, and separately receives a selection integer.
 */
package app.callback;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;

public interface ItemActionHandler {
    boolean onCheck(Context context, LocalMedia dataItem);

    void onSelect(int itemSelect);

}
