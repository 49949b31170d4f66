package app.callback2;

/**
 * Receives the time left until a chosen day and that day's lunar date, week and day type.
 */
public interface DateTimeSelectListener {
    void onDateTimeSelected(int day, int hour, int minute, int second, String lunarYear, String lunarMonth,
                            String lunarDay, String week, String workday);
}
