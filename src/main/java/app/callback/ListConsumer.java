/*
 * Generic single-method callback that receives a List of items.
 */
package app.callback;

import java.util.List;

public interface ListConsumer<T> {
    void onItems(List<T> items);
}
