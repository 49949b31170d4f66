package app.callback;

import androidx.fragment.app.Fragment;

/**
 * The Boolean outcome arrives through the callback, not through a return value.
 */
public interface PermissionRequester {
    void request(Fragment context, String[] permissions, int requestCode, ResultCallback<Boolean> callback);
}
