package app.misc;

/**
 * No operation.
 */
public final class NoOp {

    /**
     * Has no body; a call has no effect and returns at once.
     */
    public static void noop() {
        // this method does nothing
    }

}
