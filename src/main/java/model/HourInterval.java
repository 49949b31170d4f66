/*
 * Holds one start and one end time of day as typed strings and works out how long the row lasts.
 * millis turns hour, minute and second strings into milliseconds, counting null or empty as 0.
 * getDurationMillis subtracts start from end and adds a full day when mathType is 1. HourItem
 * reuses the same static millis for its own rows.
 */
package model;

/**
 * One start–end row of the hour interval sum: mathType 0 ends the same day, 1 the next day.
 */
public class HourInterval {
    public String id;
    public int mathType;
    public String hourStart;
    public String minuteStart;
    public String secondStart;
    public String hourEnd;
    public String minuteEnd;
    public String secondEnd;

    public HourInterval(String id, int mathType, String hourStart, String minuteStart, String secondStart,
                        String hourEnd, String minuteEnd, String secondEnd) {
        this.id = id;
        this.mathType = mathType;
        this.hourStart = hourStart;
        this.minuteStart = minuteStart;
        this.secondStart = secondStart;
        this.hourEnd = hourEnd;
        this.minuteEnd = minuteEnd;
        this.secondEnd = secondEnd;
    }

    /**
     * Folds as ((h×60)+m)×60+s seconds, then ×1000: "1","30","5" gives 5405 s, 5,405,000 ms.
     * Non-digit text makes Long.parseLong throw NumberFormatException, and fields are not
     * range-checked, so minute 75 adds 75 minutes.
     */
    public static long millis(String hour, String minute, String second) {
        long total = 0;
        String[] parts = {hour, minute, second};
        for (int i = 0; i < 3; i++) {
            total = total * 60 + (parts[i] == null || parts[i].isEmpty() ? 0 : Long.parseLong(parts[i]));
        }
        return total * 1000;
    }

    /** From start to end, a day later when the row ends the next day. */
    public long getDurationMillis() {
        // 22:00:00 to 02:00:00 with mathType 1 gives 7,200,000 − 79,200,000 + 86,400,000 =
        // 14,400,000 ms, four hours; any other mathType adds nothing, and the same row comes out
        // negative.
        return millis(hourEnd, minuteEnd, secondEnd) - millis(hourStart, minuteStart, secondStart)
                + (mathType == 1 ? 24 * 3600 * 1000L : 0);
    }

    public int getMathType() {
        return mathType;
    }

    public void setMathType(int mathType) {
        this.mathType = mathType;
    }

    public String getHourStart() {
        return hourStart;
    }

    public void setHourStart(String hourStart) {
        this.hourStart = hourStart;
    }

    public String getMinuteStart() {
        return minuteStart;
    }

    public void setMinuteStart(String minuteStart) {
        this.minuteStart = minuteStart;
    }

    public String getSecondStart() {
        return secondStart;
    }

    public void setSecondStart(String secondStart) {
        this.secondStart = secondStart;
    }

    public String getHourEnd() {
        return hourEnd;
    }

    public void setHourEnd(String hourEnd) {
        this.hourEnd = hourEnd;
    }

    public String getMinuteEnd() {
        return minuteEnd;
    }

    public void setMinuteEnd(String minuteEnd) {
        this.minuteEnd = minuteEnd;
    }

    public String getSecondEnd() {
        return secondEnd;
    }

    public void setSecondEnd(String secondEnd) {
        this.secondEnd = secondEnd;
    }
}
