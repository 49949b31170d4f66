/*
 * Concrete no-op holder: setItems accepts a list and a flag and ignores both.
 */
package app.callback;

/**
 * 列表结果回调的默认实现，不做任何处理
 */
public class ListHolder<T> {
    public void setItems(final java.util.ArrayList<T> height1, final boolean mandatory) {
    }
}
