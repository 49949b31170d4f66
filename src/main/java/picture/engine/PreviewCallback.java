/*
 * Opens a preview from a fragment for the current item among all items, at its position.
 */
package picture.engine;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

public interface PreviewCallback {
    void onPreview(Fragment fragment,LocalMedia currentItem,ArrayList<LocalMedia> items, int currentPosition);
}
