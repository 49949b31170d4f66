/*
 * Reports a permission outcome for a Fragment: granted, or denied with a permissions array.
 */
package app.callback;

import androidx.fragment.app.Fragment;

public interface FragmentPermissionListener {
    void onGranted(Fragment fragment);

    void onDenied(Fragment fragment, String[] permissions);
}
