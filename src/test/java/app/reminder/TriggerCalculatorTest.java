/*
 * Checks TriggerCalculator.findEarliestTrigger for each reminder mode. Each test builds a
 * ReminderTask with the task helper and a time with the at helper, then compares the returned
 * timeMillis or ruleIndex with a Calendar built the same way. Every expectation is relative to the
 * current clock, so the tests hold on whatever day they run. The holiday test reads Holidays and
 * may register a one-day range when it finds none ahead.
 */
package app.reminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.renrebex.time.part_home.schedule.model.DateFilter;
import com.renrebex.time.part_home.schedule.model.ReminderMode;

import org.junit.Test;

import java.util.Calendar;

import model.ReminderTask;
import model.TimePoint;

/** The next trigger of each reminder mode, each rule at its edge. */
public class TriggerCalculatorTest {

    /**
     * Gives the task an active window covering the whole day, so only the hourly test's own window
     * narrows it. Clearing timePoints first leaves exactly the given points as the task's rules.
     */
    private static ReminderTask task(ReminderMode mode, TimePoint... points) {
        ReminderTask task = new ReminderTask();
        task.reminderMode = mode;
        task.activeStart = "00:00";
        task.activeEnd = "23:59";
        task.timePoints.clear();
        for (TimePoint p : points) task.timePoints.add(p);
        return task;
    }

    /** Today plus the given days, at hour:minute. */
    private static Calendar at(int days, int hour, int minute) {
        // Seconds and milliseconds are zeroed so the result compares exactly with triggers at
        // whole minutes. The day offset is added before the hour and minute are set.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.DAY_OF_MONTH, days);
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        return c;
    }

    @Test
    public void hourlySlotCountsOnlyInsideTheActiveWindowWithItsEndIncluded() {
        long now = System.currentTimeMillis();
        // Two hours ahead, wrapped past midnight. For example, at 22:40 this gives 0, so the
        // window can fall early on the same calendar day.
        int hour = (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + 2) % 24;
        // A fixed point at minute 30 of each hour; the window set below ends exactly on it.
        ReminderTask task = task(ReminderMode.HOUR_MIN, TimePoint.ofFixedPreMin(30, 0));
        task.activeStart = hour + ":00";
        task.activeEnd = hour + ":30";
        Calendar expected = at(0, hour, 30);
        // When the hour wrapped past midnight, today's slot is already past, so the expected
        // trigger moves to the same time tomorrow.
        if (expected.getTimeInMillis() <= now) expected.add(Calendar.DAY_OF_MONTH, 1);
        assertEquals(expected.getTimeInMillis(), TriggerCalculator.findEarliestTrigger(task, now).timeMillis);

        // With the end one minute before the only slot, no slot falls inside the window on any
        // day, so null is expected.
        task.activeEnd = hour + ":29";
        assertNull(TriggerCalculator.findEarliestTrigger(task, now));
    }

    @Test
    public void dailyPointsGiveTheFirstOneStrictlyAfterTheGivenTime() {
        ReminderTask task = task(ReminderMode.MULTI_DAY, TimePoint.of(9, 0, 0), TimePoint.of(18, 0, 0));
        TriggerCalculator.NextTrigger next =
                TriggerCalculator.findEarliestTrigger(task, at(1, 9, 0).getTimeInMillis());
        assertEquals(at(1, 18, 0).getTimeInMillis(), next.timeMillis);
        assertEquals(1, next.ruleIndex);
    }

    @Test
    public void byDateTaskFiresOnceOnItsDayAndNeverForAPastDay() {
        ReminderTask task = task(ReminderMode.SINGLE_DATE, TimePoint.of(8, 5, 0));
        Calendar day = at(2, 8, 5);
        // Calendar months are zero-based, hence the +1. The date string is built without zero
        // padding, e.g. 2025-3-7.
        task.targetDate = day.get(Calendar.YEAR) + "-" + (day.get(Calendar.MONTH) + 1) + "-" + day.get(Calendar.DAY_OF_MONTH);
        assertEquals(day.getTimeInMillis(), TriggerCalculator.findEarliestTrigger(task, System.currentTimeMillis()).timeMillis);
        // Asking from exactly the trigger time leaves no later occurrence on that single date, so
        // null is expected.
        assertNull(TriggerCalculator.findEarliestTrigger(task, day.getTimeInMillis()));
    }

    @Test
    public void noHolidayFilterSkipsAWholeHolidayBlock() {
        // The first registered holiday ahead; the block runs until the next day that is not one.
        int first = 1;
        while (first < 400 && !Holidays.isHoliday(at(first, 9, 0))) first++;
        // No holiday was found within 400 days, so one is registered ten days ahead to give the
        // test a block to skip.
        if (first == 400) {
            Calendar c = at(10, 9, 0);
            Holidays.addRange(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                    c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
            first = 10;
        }
        // Walks forward from the block's first day to the first day that is not a holiday.
        int after = first;
        while (Holidays.isHoliday(at(after, 9, 0))) after++;
        ReminderTask task = task(ReminderMode.MULTI_DAY, TimePoint.of(9, 0, 0));
        task.dateFilter = DateFilter.NO_HOLIDAY;
        // 10:00 on the day before the block is already past that day's 9:00 point, so the next
        // candidate day is the block's first day.
        long dayBefore = at(first - 1, 10, 0).getTimeInMillis();
        // With NO_HOLIDAY every day of the block is skipped, and the trigger lands on the first
        // day after it.
        assertEquals(at(after, 9, 0).getTimeInMillis(), TriggerCalculator.findEarliestTrigger(task, dayBefore).timeMillis);
        task.dateFilter = DateFilter.ALL;
        // With ALL the same task fires on the block's first day.
        assertEquals(at(first, 9, 0).getTimeInMillis(), TriggerCalculator.findEarliestTrigger(task, dayBefore).timeMillis);
    }
}
