package app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 日期时间工具。Dates are "yyyy-MM-dd" (unpadded parts are accepted), times "HH:mm[:ss]", months
 * count from 1.
 */
public class DateUtils {
    private static final String[] WEEKDAYS = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};

    public static long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static String getCurrentTime(String format) {
        return new SimpleDateFormat(format, Locale.CHINA).format(new Date());
    }

    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public static int getCurrentMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static int getCurrentDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Used as a record id, so it is the millisecond time: two records made apart get two ids.
     */
    public static String getShortTimestamp() {
        return String.valueOf(System.currentTimeMillis());
    }

    /**
     * 1 when a is after b, -1 when before, 0 when equal or when either does not parse.
     */
    public static int compareDateTime(String a, String b, String format) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CHINA);
            return Integer.signum(sdf.parse(a).compareTo(sdf.parse(b)));
        } catch (ParseException e) {
            CommonUtils.logStackTrace(e);
            return 0;
        }
    }

    /**
     * Days from today to the date: positive for a future date, 0 today, negative for a past one.
     */
    public static int daysFromToday(String date) {
        return (int) ChronoUnit.DAYS.between(LocalDate.now(), toLocalDate(date));
    }

    /**
     * The server's weekday, 1 (Monday) to 7 (Sunday) or an English day name, in Chinese; a value
     * already in Chinese is returned as it is.
     */
    public static String getChineseWeekday(String weekday) {
        if (CommonUtils.isEmptyString(weekday)) {
            return "";
        }
        String value = weekday.trim();
        if (value.matches("[1-7]")) {
            return WEEKDAYS[Integer.parseInt(value) - 1];
        }
        try {
            return WEEKDAYS[DayOfWeek.valueOf(value.toUpperCase(Locale.ROOT)).getValue() - 1];
        } catch (IllegalArgumentException e) {
            return value;
        }
    }

    public static String getWeekdayOfDate(String date) {
        return WEEKDAYS[toLocalDate(date).getDayOfWeek().getValue() - 1];
    }

    /**
     * {year, month, day} of a date such as "2024-3-7" or "2024-03-07 10:00".
     */
    public static int[] parseDateParts(String date) {
        String[] parts = date.trim().split("[^0-9]+");
        return new int[]{Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2])};
    }

    /**
     * {hour, minute, second} of "HH:mm" or "HH:mm:ss"; missing seconds are 0.
     */
    public static int[] parseTimeToArray(String time) {
        String[] parts = time.trim().split(":");
        int[] result = new int[3];
        for (int i = 0; i < parts.length && i < 3; i++) {
            result[i] = Integer.parseInt(parts[i].trim());
        }
        return result;
    }

    /**
     * Keys year, month, day, hour, minute, second of "yyyy-MM-dd HH:mm:ss"; missing time parts are 0.
     */
    public static Map<String, Integer> parseDateTimeToMap(String dateTime) {
        String[] keys = {"year", "month", "day", "hour", "minute", "second"};
        String[] parts = dateTime.trim().split("[^0-9]+");
        Map<String, Integer> map = new HashMap<>();
        for (int i = 0; i < keys.length; i++) {
            map.put(keys[i], i < parts.length ? Integer.parseInt(parts[i]) : 0);
        }
        return map;
    }

    public static long parseTimeMillis(String dateTime, String format) {
        try {
            return new SimpleDateFormat(format, Locale.CHINA).parse(dateTime).getTime();
        } catch (ParseException e) {
            CommonUtils.logStackTrace(e);
            return 0;
        }
    }

    private static LocalDate toLocalDate(String date) {
        int[] parts = parseDateParts(date);
        return LocalDate.of(parts[0], parts[1], parts[2]);
    }
}
