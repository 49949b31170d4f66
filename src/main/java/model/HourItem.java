package model;

/**
 * One row of the hour sum: mathType 1 adds, 0 subtracts; hour, minute and second as typed.
 */
public class HourItem {
    public String id;
    public int mathType;
    public String hour;
    public String minute;
    public String second;

    public HourItem(String id, int mathType, String hour, String minute, String second) {
        this.id = id;
        this.mathType = mathType;
        this.hour = hour;
        this.minute = minute;
        this.second = second;
    }

    public int getMathType() {
        return mathType;
    }

    public void setMathType(int mathType) {
        this.mathType = mathType;
    }

    public String getHour() {
        return hour;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public String getMinute() {
        return minute;
    }

    public void setMinute(String minute) {
        this.minute = minute;
    }

    public String getSecond() {
        return second;
    }

    public void setSecond(String second) {
        this.second = second;
    }

    /** The row's length in milliseconds; an empty field counts as 0. */
    public long getDurationMillis() {
        return HourInterval.millis(hour, minute, second);
    }
}
