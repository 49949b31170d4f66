/*
 * Receives the chosen URIs with a Context and a KeyValueListener for the outcome.
 */
package picture.engine;

import android.content.Context;
import android.net.Uri;

import app.callback.KeyValueListener;

import java.util.ArrayList;

public interface UriSelectCallback {
    void onUrisSelected(Context context, ArrayList<Uri> uris, KeyValueListener listener);
}
