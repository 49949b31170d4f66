/*
 * Deprecated paged media query taking a page, a more-data flag and an item, and answering through
 * a ValueCallback2.
 */
package picture.engine;

import android.content.Context;

import app.callback.ValueCallback2;
import com.luck.picture.lib.entity.LocalMedia;

@Deprecated
public interface QueryCallback {
    void queryMedia(Context context, boolean hasMore, int page, LocalMedia item, ValueCallback2<LocalMedia> callback);
}
