/*
 * Callback with one invoke method taking no arguments, returning R; extends kotlin.Function.
 */
package functional;

public interface Function0<R> extends kotlin.Function<R> {
    R invoke();
}
