/*
 * Takes a context and an action string, and answers through a KeyValueListener.
 */
package app.callback;

import android.content.Context;

public interface StringActionCallback {
    void onAction(Context context, String action, KeyValueListener listener);
}
