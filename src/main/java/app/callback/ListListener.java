/*
 * Generic single-method callback that receives a List of items of type T.
 */
package app.callback;

import java.util.List;

public interface ListListener<T> {
    void onList(List<T> items);
}
