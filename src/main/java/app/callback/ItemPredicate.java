package app.callback;

import com.luck.picture.lib.entity.LocalMedia;

/**
 * Single boolean test over a LocalMedia; usable as a lambda or method reference.
 */
public interface ItemPredicate {
    boolean test(LocalMedia item);
}
