/*
 * Requests permissions for a Fragment, answering via PermissionCallback, and reports whether to
 * show rationale.
 */
package app.callback;

import androidx.fragment.app.Fragment;

public interface FragmentPermissionHandler {
    void requestPermissions(Fragment fragment, String[] permissions, PermissionCallback callback);

    boolean shouldShowRationale(Fragment fragment, String[] permissions);
}
