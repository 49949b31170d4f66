/*
 * Receives a parent Fragment plus two integers, a result id and a view id.
 */
package app.callback;

import androidx.fragment.app.Fragment;

public interface FragmentResultCallback {
    void onFragmentResult(Fragment parent, int resultId, int viewId);
}
