/*
 * Turns reminder tasks into AlarmManager alarms: scheduleReminder asks TriggerCalculator for a
 * task's earliest trigger, picks either its pre-alarm or its formal time, and hands that to
 * setAlarm. setAlarm tries setAlarmClock, then exact-while-idle, then inexact-while-idle. Each
 * task owns two broadcast slots, pre and formal, keyed by requestCode, so every reschedule cancels
 * both before setting one. Each path that changes alarms ends with refreshKeepAlive.
 */
package app.reminder;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import repository.ReminderRepository;
import model.ReminderTask;
import model.TimePoint;
import com.renrebex.time.part_home.schedule.service.ReminderKeepAliveService;

import app.util.Logger;

public final class AlarmScheduler {
    public static final String TAG = "==>ReminderAlarm";

    public static final String EXTRA_TASK_ID   = "task_id";
    public static final String EXTRA_IS_PRE    = "is_pre";
    public static final String EXTRA_FORMAL_TS = "formal_ts";
    public static final String EXTRA_POINT_INDEX = "point_index";

    // 取消全部闹钟后，重新调度所有运行中的任务
    public static void scheduleAll(Context context) {
        Context ctx = context.getApplicationContext();
        AlarmActions.ensureChannels(ctx);

        ReminderRepository repo = ReminderRepository.getInstance(ctx);
        // Every task's old alarms are cancelled, stopped tasks included, and only running tasks
        // get a new one.
        for (ReminderTask task : repo.getAll()) {
            cancelPending(ctx, task.id);
            if (!task.running) continue;
            scheduleReminder(ctx, task);
        }
        ReminderKeepAliveService.refreshKeepAlive(ctx);
    }

    public static void rescheduleAll(Context context) {
        Context ctx = context.getApplicationContext();
        for (ReminderTask task : ReminderRepository.getInstance(ctx).getAll()) {
            cancelPending(ctx, task.id);
        }
        ReminderKeepAliveService.refreshKeepAlive(ctx);
    }

    /** 调度下一个（预备或正式）闹钟 */
    public static long scheduleReminder(Context context, ReminderTask task) {
        if (task == null || !task.running) {
            // With a null task, cancelPending returns at once on the null id.
            cancelPending(context, task == null ? null : task.id);
            ReminderKeepAliveService.refreshKeepAlive(context);
            return -1L;
        }
        Context ctx = context.getApplicationContext();
        AlarmActions.ensureChannels(ctx);

        // Both slots are cleared because the new alarm may use the other slot than the previous
        // one.
        cancelPending(ctx, task.id);

        long now = System.currentTimeMillis();
        TriggerCalculator.NextTrigger next = TriggerCalculator.findEarliestTrigger(task, now);
        if (next == null) {
            Logger.error(TAG, "无有效触发时间: " + task.taskName);
            ReminderKeepAliveService.refreshKeepAlive(ctx);
            return -1L;
        }

        TimePoint rule = next.rule;
        long formalTs  = next.timeMillis;
        int preMin     = rule.preMin;
        // A pre-alarm is used only when the rule has a lead time and its pre-alarm has not yet
        // fired for this occurrence.
        boolean usePre = preMin > 0 && !rule.preTriggered;
        long offsetMs  = preMin * 60000L;
        long at        = usePre ? (formalTs - offsetMs) : formalTs;
        // Example: preMin 5 with formalTs 10:00 gives at 09:55; at now 09:50 this is a pre-alarm,
        // but at now 09:57 it has passed, so the formal time is scheduled instead.
        boolean isPre  = usePre && at > now;
        if (!isPre) at = formalTs;

        setAlarm(ctx, task.id, isPre, isPre ? at : formalTs, formalTs, next.ruleIndex);
        ReminderKeepAliveService.refreshKeepAlive(ctx);
        Logger.info(TAG, (isPre ? "预备" : "正式") + "闹钟已调度 " + task.taskName
                + " @ " + TriggerCalculator.formatDateTime(at));
        // Returns the chosen time before setAlarm's 1.5 s floor, or -1 when nothing was scheduled.
        return at;
    }

    public static void scheduleSnooze(Context context, String taskId, boolean isPre, long at) {
        if (taskId == null) return;
        Context ctx = context.getApplicationContext();
        // The formal time equals the snooze time, and index -1 names no rule, so the fire handler
        // changes no preTriggered flag.
        setAlarm(ctx, taskId, isPre, at, at, -1);
        ReminderKeepAliveService.refreshKeepAlive(ctx);
        Logger.info(TAG, "稍后提醒已调度 " + taskId + " @ " + TriggerCalculator.formatDateTime(at));
    }

    public static void setAlarm(Context context, String taskId, boolean isPre,
                                long when, long formalTs, int ruleIndex) {
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (am == null) return;
        // A time in the past or within 1.5 s is moved to now + 1500 ms; for example, when = now -
        // 10000 becomes now + 1500.
        long at = Math.max(when, System.currentTimeMillis() + 1500L);
        PendingIntent pi = buildPendingIntent(context, taskId, isPre, formalTs, ruleIndex);

        Intent showIntent = new Intent(context, com.renrebex.time.part_home.activtiy.ReminderRingActivity.class);
        showIntent.putExtra(EXTRA_TASK_ID, taskId);
        showIntent.putExtra(EXTRA_IS_PRE, isPre);
        showIntent.putExtra(EXTRA_POINT_INDEX, ruleIndex);
        showIntent.putExtra(com.renrebex.time.part_home.activtiy.ReminderRingActivity.EXTRA_FROM_ALARM, true);
        showIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Show intent for AlarmClockInfo, which the system uses to display the alarm's details.
        PendingIntent showPi = PendingIntent.getActivity(
                context,
                requestCode(taskId, isPre) ^ 0x55AA,
                showIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // 首选 setAlarmClock()
        try {
            am.setAlarmClock(new AlarmManager.AlarmClockInfo(at, showPi), pi);
            Logger.info(TAG, "setAlarmClock ok when=" + at);
            return;
        } catch (SecurityException e) {
            Logger.error(TAG, "setAlarmClock 无权限: " + e.getMessage());
        } catch (Exception e) {
            Logger.error(TAG, "setAlarmClock 异常: " + e.getMessage());
        }

        // 降级路径
        try {
            // Reached only when setAlarmClock threw; a SecurityException here falls through to the
            // inexact call.
            am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, at, pi);
            Logger.info(TAG, "setExactAndAllowWhileIdle ok when=" + at);
            return;
        } catch (SecurityException e) {
            Logger.error(TAG, "setExact 失败，降级: " + e.getMessage());
        } catch (Exception e) {
            Logger.error(TAG, "setExact 异常: " + e.getMessage());
        }

        try {
            // Last resort: allowed while idle but not exact, so the system may deliver it late.
            am.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, at, pi);
            Logger.info(TAG, "setAndAllowWhileIdle ok when=" + at);
        } catch (Exception e) {
            Logger.error(TAG, "最终调度失败: " + e.getMessage());
        }
    }

    public static PendingIntent buildPendingIntent(Context context, String taskId, boolean isPre, long formalTs, int pointIndex) {
        Intent i = new Intent(context, com.renrebex.time.part_home.schedule.receiver.ReminderAlarmReceiver.class);
        i.setAction("com.renrebex.time.action.REMINDER_FIRE");
        i.setPackage(context.getPackageName());
        i.putExtra(EXTRA_TASK_ID, taskId);
        i.putExtra(EXTRA_IS_PRE, isPre);
        i.putExtra(EXTRA_FORMAL_TS, formalTs);
        i.putExtra(EXTRA_POINT_INDEX, pointIndex);
        // FLAG_UPDATE_CURRENT replaces the extras on an existing PendingIntent with the same code,
        // so a reschedule carries the new formal time and point index.
        return PendingIntent.getBroadcast(
                context,
                requestCode(taskId, isPre),
                i,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );
    }

    /**
     * Only the task id and the kind feed the code, giving each task one pre slot and one formal
     * slot; masking the sign bit keeps the code non-negative. Example: a hash of 1 gives 31 + 11 =
     * 42 for pre and 53 for formal.
     */
    public static int requestCode(String taskId, boolean isPre) {
        int h = taskId == null ? 0 : taskId.hashCode();
        return (h * 31 + (isPre ? 11 : 22)) & 0x7FFFFFFF;
    }

    /** Cancels a task's alarms, then starts or stops the keep-alive service for the tasks left running. */
    public static void cancelAlarm(Context context, String taskId) {
        cancelPending(context, taskId);
        ReminderKeepAliveService.refreshKeepAlive(context.getApplicationContext());
    }

    private static void cancelPending(Context context, String taskId) {
        if (taskId == null) return;
        Context ctx = context.getApplicationContext();
        AlarmManager am = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);
        if (am == null) return;
        try {
            // Extras are not part of PendingIntent matching, so these placeholders of 0 and -1
            // still match alarms set with real values; the request code, action and component are
            // what must agree.
            PendingIntent pre    = buildPendingIntent(ctx, taskId, true,  0, -1);
            PendingIntent formal = buildPendingIntent(ctx, taskId, false, 0, -1);
            am.cancel(pre);
            am.cancel(formal);
            pre.cancel();
            formal.cancel();
        } catch (Exception e) {
            Logger.error(TAG, "取消闹钟失败: " + e.getMessage());
        }
    }
}
