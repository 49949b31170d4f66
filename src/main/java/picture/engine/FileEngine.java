/*
 * Loads a URL under a file name, reporting to a KeyValueListener.
 */
package picture.engine;

import android.content.Context;

import app.callback.KeyValueListener;

public interface FileEngine {
    void loadFile(Context context, String url, String fileName, KeyValueListener listener);
}
