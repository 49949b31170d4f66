/*
 * Receives one save call carrying a Context, several integer and long values, a default string,
 * two flags and a LocalMedia list.
 */
package app.callback;

import android.content.Context;

import java.util.ArrayList;

import com.luck.picture.lib.entity.LocalMedia;

public interface RecordSaveListener {
    void onSave(Context context, int runCount, int totalLength, int layoutId,
                long duration, String defaultValue, boolean dialog,
                ArrayList<LocalMedia> arrayList, boolean checkable);
}
