/*
 * Receives a generic value together with its integer index.
 */
package app.callback;

public interface ValueCallback2<T> {
    void accept(T value, int index);
}
