/*
 * Deprecated hook given the selected LocalMedia list and an OnCallbackListener that takes an
 * ArrayList of LocalMedia.
 */
package picture.engine;

import android.content.Context;

import com.luck.picture.lib.interfaces.OnCallbackListener;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

@Deprecated
public interface MediaSelectCallback {
    void onMediaSelected(Context context, ArrayList<LocalMedia> result, OnCallbackListener<ArrayList<LocalMedia>> callback);
}
