/*
 * Requests permissions for a Fragment with a request code, answering through the library's Boolean
 * OnCallbackListener.
 */
package app.callback;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.interfaces.OnCallbackListener;

public interface PermissionRequester {
    void request(Fragment context, String[] permissions, int requestCode, OnCallbackListener<Boolean> callback);
}
