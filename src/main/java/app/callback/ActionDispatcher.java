/*
 * Takes a context, action and data, and reports key-value pairs through KeyValueListener.
 */
package app.callback;

import android.content.Context;

public interface ActionDispatcher {
    void dispatch(Context context, String action, String data, KeyValueListener listener);
}
