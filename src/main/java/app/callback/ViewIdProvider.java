/*
 * Maps a View to a long item identifier.
 */
package app.callback;

import android.view.View;

public interface ViewIdProvider {
    long getItemId(View view);
}
