/*
 * Callback with one invoke method taking three arguments, returning R; extends kotlin.Function.
 */
package functional;

public interface Function3<P1, P2, P3, R> extends kotlin.Function<R> {
    R invoke(P1 p1, P2 p2, P3 p3);
}
