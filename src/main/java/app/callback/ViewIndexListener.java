/*
 * Receives a clicked View together with an integer index.
 */
package app.callback;

import android.view.View;

public interface ViewIndexListener {
    void onViewClick(View view, int index);
}
