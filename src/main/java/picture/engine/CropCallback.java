/*
 * Receives a crop request: fragment, source and output URIs, paths and position.
 */
package picture.engine;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public interface CropCallback {
    void onCrop(Fragment fragment, Uri uri, Uri outUri, ArrayList<String> path, int position);
}
