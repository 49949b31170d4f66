package app.callback2;

/**
 * Receives the raw body of the today calendar request.
 */
public interface CalendarCallback {
    void onResult(String result);
}
