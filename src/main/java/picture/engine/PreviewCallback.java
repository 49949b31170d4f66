package picture.engine;

import androidx.fragment.app.Fragment;

import media.DataItem;

import java.util.ArrayList;

public interface PreviewCallback {
    /**
     * Receives the full item list along with the current item and its position.
     */
    void onPreview(Fragment fragment,DataItem currentItem,ArrayList<DataItem> items, int currentPosition);
}
