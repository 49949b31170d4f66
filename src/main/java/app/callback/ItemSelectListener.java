/*
 * Receives a position together with the LocalMediaFolder at that position.
 */
package app.callback;

import com.luck.picture.lib.entity.LocalMediaFolder;

public interface ItemSelectListener {
    void onItemSelected(int position, LocalMediaFolder v);
}
