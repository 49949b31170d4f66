/*
 * Returns a boolean deciding whether to intercept; the LocalMedia item may be null, so
 * implementations must handle that.
 */
package app.callback;

import android.content.Context;

import androidx.annotation.Nullable;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.config.SelectorConfig;

public interface InterceptCallback {
    boolean onIntercept(Context context, @Nullable LocalMedia item, SelectorConfig view, int index);
}
