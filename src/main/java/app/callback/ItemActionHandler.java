package app.callback;

import android.content.Context;

import app.item.DataItem;

/**
 * Two abstract methods, so implementers must supply both and cannot use a lambda.
 */
public interface ItemActionHandler {
    boolean onCheck(Context context, DataItem dataItem);

    void onSelect(int itemSelect);

}
