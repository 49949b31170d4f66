/*
 * Receives a Fragment together with an integer index in one call.
 */
package app.callback;

import androidx.fragment.app.Fragment;

public interface FragmentIndexListener {
    void onFragmentIndex(Fragment fragment, int index);
}
