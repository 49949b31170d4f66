/*
 * Callback with one invoke method taking one argument, returning R; extends kotlin.Function.
 */
package functional;

public interface Function1<P1, R> extends kotlin.Function<R> {
    R invoke(P1 p1);
}
