package app.callback;

import app.item.DataItem;

/**
 * Returns whether a DataItem is allowed; single method, usable as a lambda.
 */
public interface ItemFilter {
    boolean isAllowed(DataItem dataItem);
}
