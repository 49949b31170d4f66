/*
 * Checks DateUtils with fixed dates and with dates derived from today's LocalDate, comparing each
 * result with a known value.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.time.LocalDate;
import java.util.Map;

/** The date rules that the calculators, lists and widget rest on. */
public class DateUtilsTest {

    @Test
    public void compareDateTimeOrdersTwoDates() {
        // 1 blocks a range whose start is after its end and labels a make-up day as "after".
        assertEquals(1, DateUtils.compareDateTime("2024-05-11", "2024-05-01", "yyyy-MM-dd"));
        // -1 when the first date is earlier, 0 when the two dates are equal.
        assertEquals(-1, DateUtils.compareDateTime("2024-04-28", "2024-05-01", "yyyy-MM-dd"));
        assertEquals(0, DateUtils.compareDateTime("2024-05-01", "2024-05-01", "yyyy-MM-dd"));
    }

    @Test
    public void daysFromTodayCountsForwardAndBack() {
        LocalDate today = LocalDate.now();
        // Counts are relative to today: 0 for today, positive ahead, negative behind.
        assertEquals(0, DateUtils.daysFromToday(today.toString()));
        assertEquals(10, DateUtils.daysFromToday(today.plusDays(10).toString()));
        assertEquals(-1, DateUtils.daysFromToday(today.minusDays(1).toString()));
    }

    @Test
    public void weekdayOfAnUnpaddedDateAndOfTheServersNumber() {
        // 2024-03-07 was a Thursday, and the unpadded "2024-3-7" must still parse. The server's
        // number 7 maps to Sunday.
        assertEquals("星期四", DateUtils.getWeekdayOfDate("2024-3-7"));
        assertEquals("星期日", DateUtils.getChineseWeekday("7"));
    }

    @Test
    public void dateTimePartsWithoutSeconds() {
        // The input has no seconds, so the second comes back as 0. Month and minute are read
        // without their leading zeros.
        Map<String, Integer> map = DateUtils.parseDateTimeToMap("2024-03-07 08:05");
        assertEquals(Integer.valueOf(3), map.get("month"));
        assertEquals(Integer.valueOf(5), map.get("minute"));
        assertEquals(Integer.valueOf(0), map.get("second"));
        assertEquals(0, DateUtils.parseTimeToArray("08:05")[2]);
    }
}
