/*
 * Answers whether a Calendar falls on a listed holiday by formatting it to the same key the static
 * block stored.
 */
package app.reminder;

import java.util.Calendar;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * 节假日日期集合，按区间（含首尾）登记，以 yyyy-MM-dd 存储
 */
public final class Holidays {

    /**
     * Written only during class load; lookups compare whole day keys, so the time of day never
     * matters.
     */
    public static final Set<String> holidays = new HashSet<>();

    static {
        // ===== 2025 =====
        addRange(2025, 1, 1, 1, 1);
        addRange(2025, 1, 28, 2, 4);
        addRange(2025, 4, 4, 4, 6);
        addRange(2025, 5, 1, 5, 5);
        addRange(2025, 5, 31, 6, 2);
        addRange(2025, 10, 1, 10, 8);

        // ===== 2026 =====
        addRange(2026, 1, 1, 1, 3);
        addRange(2026, 2, 15, 2, 23);
        addRange(2026, 4, 4, 4, 6);
        addRange(2026, 5, 1, 5, 5);
        addRange(2026, 6, 19, 6, 21);
        addRange(2026, 10, 1, 10, 7);

        // ===== 2027 =====
        addRange(2027, 1, 1, 1, 3);
        addRange(2027, 2, 6, 2, 13);
        addRange(2027, 4, 3, 4, 5);
        addRange(2027, 5, 1, 5, 5);
        addRange(2027, 6, 9, 6, 11);
        addRange(2027, 10, 1, 10, 7);
    }

    /**
     * Months are 1-based here and converted for Calendar, and both ends share one year; a range
     * may cross a month end, and a range whose end comes before its start adds nothing.
     */
    public static void addRange(int year, int m1, int d1, int m2, int d2) {
        Calendar c1 = Calendar.getInstance();
        // clear zeroes the time fields, so the after comparison depends on the dates alone.
        c1.clear();
        c1.set(year, m1 - 1, d1);
        Calendar c2 = Calendar.getInstance();
        c2.clear();
        c2.set(year, m2 - 1, d2);
        while (!c1.after(c2)) {
            holidays.add(formatDate(c1));
            c1.add(Calendar.DATE, 1);
        }
    }

    public static String formatDate(Calendar c) {
        // Calendar months are 0-based, so month index 2 with day 9 gives the suffix -03-09.
        return String.format(
                Locale.US,
                "%04d-%02d-%02d",
                c.get(Calendar.YEAR),
                c.get(Calendar.MONTH) + 1,
                c.get(Calendar.DAY_OF_MONTH));
    }

    public static boolean isHoliday(Calendar cal) {
        return holidays.contains(formatDate(cal));
    }
}
