package app.callback;

import com.luck.picture.lib.entity.LocalMedia;

/**
 * Returns whether a LocalMedia is allowed; single method, usable as a lambda.
 */
public interface ItemFilter {
    boolean isAllowed(LocalMedia dataItem);
}
