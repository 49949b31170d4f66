package app.callback;

import app.item.DataItem;

/**
 * Single boolean test over a DataItem; usable as a lambda or method reference.
 */
public interface ItemPredicate {
    boolean test(DataItem item);
}
