package app.callback;

import java.util.ArrayList;

/**
 * Result and cancellation are separate methods, so a lambda cannot implement it.
 */
public interface ListResultCallback<T> {
    void onResult(ArrayList<T> result);

    void onCancel();
}
