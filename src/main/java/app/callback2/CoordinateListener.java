package app.callback2;

/**
 * Receives the day, month and year progress in percent.
 */
public interface CoordinateListener {
    void onCoordinateChanged(double today, double month, double year);
}
