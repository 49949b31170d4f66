package app.callback;

import android.content.Context;

import androidx.annotation.Nullable;

import app.item.DataItem;
import app.widget.ItemLayout;

/**
 * The item argument may be null; implementations must check before using it.
 */
public interface InterceptCallback {
    boolean onIntercept(Context context, @Nullable DataItem item, ItemLayout view, int index);
}
