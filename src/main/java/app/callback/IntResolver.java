/*
 * Maps a Context and a view type integer to another integer.
 */
package app.callback;

import android.content.Context;

public interface IntResolver {
    int resolve(Context context, int viewType);
}
