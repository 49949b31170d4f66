package picture.engine;

import android.content.Context;

import app.callback.ValueCallback2;
import media.DataItem;

@Deprecated
public interface QueryCallback {
    /**
     * hasMore and page describe paging, and results arrive through the callback.
     */
    void queryMedia(Context context, boolean hasMore, int page, DataItem item, ValueCallback2<DataItem> callback);
}
