/*
 * Extends the picture library's OnResultCallbackListener, declaring onResult with an ArrayList,
 * plus onCancel.
 */
package app.callback;

import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

public interface ListResultCallback<T> extends OnResultCallbackListener<T> {
    void onResult(ArrayList<T> result);

    void onCancel();
}
