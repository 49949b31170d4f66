package picture.engine;

import android.content.Context;

import callback.ArrayResultCallback;
import media.DataItem;

import java.util.ArrayList;

@Deprecated
public interface MediaSelectCallback {
    /**
     * The selected items go in, and results come back through the callback, not a return value.
     */
    void onMediaSelected(Context context, ArrayList<DataItem> result, ArrayResultCallback<ArrayList<DataItem>> callback);
}
