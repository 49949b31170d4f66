/*
 * Computes when a reminder task fires next, in the device's local time. findEarliestTrigger runs
 * nextTrigger for each TimePoint and keeps the smallest positive result together with its index.
 * nextTrigger dispatches on reminderMode to an hourly scan, a daily scan or a single dated check.
 * A candidate must be strictly after afterMillis and pass both matchesDateFilter and
 * isInTimeRange, and -1 means nothing qualified within the scan limit or the date was invalid.
 */
package app.reminder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import model.ReminderTask;
import model.TimePoint;
import com.renrebex.time.part_home.schedule.model.DateFilter;
import com.renrebex.time.part_home.schedule.model.ReminderMode;

import java.util.Calendar;
import java.util.Locale;

/**
 * 触发时刻计算器：根据 ReminderTask 规则和给定时刻，算出下一次触发时间。
 *
 * 所有时间基于 Calendar.getInstance()（即用户设备本地时区），返回 epochMillis。
 */
public final class TriggerCalculator {

    /** 从指定时刻起，找任务规则集中最近的一次触发。 */
    @Nullable
    public static NextTrigger findEarliestTrigger(@NonNull ReminderTask task, long afterMillis) {
        NextTrigger best = null;
        for (int i = 0; i < task.timePoints.size(); i++) {
            TimePoint rule = task.timePoints.get(i);
            long next = nextTrigger(task, rule, afterMillis);
            // The strict comparison means a tie keeps the earlier rule. The result is null when
            // timePoints is empty or every rule yields -1.
            if (next > 0 && (best == null || next < best.timeMillis)) {
                best = new NextTrigger(next, i, rule);
            }
        }
        return best;
    }

    /**
     * 为指定规则计算下一次触发时刻。
     * 无效时间点返回 -1。
     */
    public static long nextTrigger(@NonNull ReminderTask task, @NonNull TimePoint rule, long afterMillis) {
        // Any mode other than HOUR_MIN and MULTI_DAY, null included, takes the dated path.
        if (task.reminderMode == ReminderMode.HOUR_MIN) {
            return nextHourlyTrigger(task, rule.fixMin, afterMillis);
        } else if (task.reminderMode == ReminderMode.MULTI_DAY) {
            return nextDailyTrigger(task, rule.hour, rule.minute, afterMillis);
        } else {
            return nextDatedTrigger(task, rule.hour, rule.minute, afterMillis);
        }
    }

    /** 按小时循环（每小时的 fixMin 分触发）。 */
    public static long nextHourlyTrigger(@NonNull ReminderTask task, int fixMin, long afterMillis) {
        // The scan starts from the current clock rather than from afterMillis, set to minute
        // fixMin of the current hour.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.set(Calendar.MINUTE, clamp(fixMin, 0, 59));
        // Example: now is 10:40, fixMin is 30 and afterMillis is now; 10:30 is not later, so the
        // scan begins at 11:30.
        if (c.getTimeInMillis() <= afterMillis) {
            c.add(Calendar.HOUR_OF_DAY, 1);
        }
        // 最多扫 1152 小时
        for (int i = 0; i < 1152; i++) {
            // 1152 hours covers 48 days. The > afterMillis check is repeated because afterMillis
            // may lie more than an hour past the current clock.
            if (c.getTimeInMillis() > afterMillis
                    && matchesDateFilter(c, task.dateFilter)
                    && isInTimeRange(c, task.activeStart, task.activeEnd)) {
                return c.getTimeInMillis();
            }
            c.add(Calendar.HOUR_OF_DAY, 1);
        }
        return -1;
    }

    /** 按天重复（每天 HH:mm）。最多扫 400 天。 */
    public static long nextDailyTrigger(@NonNull ReminderTask task, int hour, int minute, long afterMillis) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.set(Calendar.HOUR_OF_DAY, clamp(hour, 0, 23));
        c.set(Calendar.MINUTE, clamp(minute, 0, 59));
        // Example: a daily 07:00 rule with the WORKDAY filter, checked on Friday at 08:00, rejects
        // Saturday and Sunday and returns Monday 07:00.
        if (c.getTimeInMillis() <= afterMillis) {
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        for (int i = 0; i < 400; i++) {
            if (c.getTimeInMillis() > afterMillis
                    && matchesDateFilter(c, task.dateFilter)
                    && isInTimeRange(c, task.activeStart, task.activeEnd)) {
                return c.getTimeInMillis();
            }
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        return -1;
    }

    /** 指定日期（一次性）。过去时刻返回 -1。 */
    public static long nextDatedTrigger(@NonNull ReminderTask task, int hour, int minute, long afterMillis) {
        // targetDate must consist of three dash-separated numbers in year-month-day order.
        if (task.targetDate == null || task.targetDate.isEmpty()) return -1;
        String[] parts = task.targetDate.split("-");
        if (parts.length != 3) return -1;
        try {
            Calendar c = Calendar.getInstance();
            // clear() wipes every field, so no seconds or milliseconds from the current time leak
            // into the result.
            c.clear();
            // Calendar months are zero-based, hence the -1 on the parsed month.
            c.set(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]) - 1, Integer.parseInt(parts[2]),
                    clamp(hour, 0, 23), clamp(minute, 0, 59), 0);
            if (c.getTimeInMillis() <= afterMillis) return -1;
            if (!matchesDateFilter(c, task.dateFilter)) return -1;
            if (!isInTimeRange(c, task.activeStart, task.activeEnd)) return -1;
            return c.getTimeInMillis();
        } catch (Exception e) {
            // Non-numeric parts throw NumberFormatException, which ends here as -1.
            return -1;
        }
    }

    /* ---------------- 辅助判定 ---------------- */

    /** 判断日期是否符合日期过滤器规则。 */
    public static boolean matchesDateFilter(@NonNull Calendar date, @NonNull DateFilter filter) {
        // Any filter value other than the three handled cases matches every day.
        int dow = date.get(Calendar.DAY_OF_WEEK);
        boolean isWeekend = dow == Calendar.SATURDAY || dow == Calendar.SUNDAY;
        switch (filter) {
            case WORKDAY: return !isWeekend;
            case WEEKEND: return isWeekend;
            case NO_HOLIDAY: return !Holidays.isHoliday(date);
            default: return true;
        }
    }

    /** 验证日期是否落在 activeStart ~ activeEnd 时间段内（含边界）。 */
    public static boolean isInTimeRange(@NonNull Calendar date, @NonNull String startHHmm, @NonNull String endHHmm) {
        // Both bounds are inclusive at minute precision, and a malformed bound parses as 00:00.
        int[] s = parseHourMinute(startHHmm);
        int[] e = parseHourMinute(endHHmm);
        int now = date.get(Calendar.HOUR_OF_DAY) * 60 + date.get(Calendar.MINUTE);
        int sMin = s[0] * 60 + s[1];
        int eMin = e[0] * 60 + e[1];
        // 允许跨天的时间段（例如 22:00~06:00）
        if (sMin <= eMin) {
            // When start equals end, only that single minute passes.
            return now >= sMin && now <= eMin;
        } else {
            // Example: 22:00-06:00 gives sMin 1320 and eMin 360. 23:30 (1410) passes through >=
            // 1320 and 05:00 (300) through <= 360, while 12:00 (720) fails both.
            return now >= sMin || now <= eMin;
        }
    }

    /**
     * A missing colon or non-numeric part returns {0, 0}, and text after a second colon is
     * ignored. Values are not range-checked, so "25:70" comes back as {25, 70}.
     */
    @NonNull
    public static int[] parseHourMinute(@NonNull String text) {
        try {
            String[] parts = text.split(":");
            return new int[]{Integer.parseInt(parts[0]), Integer.parseInt(parts[1])};
        } catch (Exception e) {
            return new int[]{0, 0};
        }
    }

    /**
     * Forces hour and minute values into valid ranges, e.g. a minute of 75 becomes 59 and -3
     * becomes 0.
     */
    public static int clamp(int value, int min, int max) {
        return value < min ? min : (value > max ? max : value);
    }

    /** 格式化剩余时间：XX天 XX时 XX分 XX秒 */
    @NonNull
    public static String formatDuration(long millis) {
        // Negative input shows as zero. Example: 90061000 ms is 1 day, 1 hour, 1 minute and 1
        // second.
        if (millis < 0) millis = 0;
        long days = millis / (24L * 3600L * 1000L);
        long hours = (millis % (24L * 3600L * 1000L)) / (3600L * 1000L);
        long minutes = (millis % (3600L * 1000L)) / (60L * 1000L);
        long seconds = (millis % (60L * 1000L)) / 1000L;
        return days + "天 " + hours + "时 " + minutes + "分 " + seconds + "秒";
    }

    /** 格式化触发时刻 */
    @NonNull
    public static String formatDateTime(long millis) {
        // Output is MM-dd HH:mm in local time with no year; Locale.US keeps the digits ASCII.
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        return String.format(java.util.Locale.US, "%02d-%02d %02d:%02d",
                c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE));
    }

    @NonNull
    public static String formatToday() {
        // Produces the same year-month-day shape that nextDatedTrigger splits from targetDate.
        Calendar c = Calendar.getInstance();
        return String.format(Locale.US, "%04d-%02d-%02d",
                c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
    }

    /* ---------------- 数据结构 ---------------- */

    public static class NextTrigger {
        /**
         * Epoch milliseconds of the chosen firing.
         */
        public final long timeMillis;
        /**
         * Position in task.timePoints when the trigger was computed; it no longer matches if the
         * list is later reordered.
         */
        public final int ruleIndex;
        public final TimePoint rule;
        public NextTrigger(long timeMillis, int ruleIndex, @NonNull TimePoint rule) {
            this.timeMillis = timeMillis;
            this.ruleIndex = ruleIndex;
            this.rule = rule;
        }
    }
}
