package app.callback;

import android.content.Context;

import java.util.ArrayList;

import app.item.DataItem;

/**
 * Nine positional parameters; callers must keep the declared argument order exactly.
 */
public interface RecordSaveListener {
    void onSave(Context context, int runCount, int totalLength, int layoutId,
                long duration, String defaultValue, boolean dialog,
                ArrayList<DataItem> arrayList, boolean checkable);
}
