/*
 * Handles a fired alarm. A pre-alarm marks its rule as pre-triggered so the next scheduling picks
 * the formal time. A formal alarm clears that mark and logs, then either reschedules or, for a
 * single-date task with no later trigger, switches the task off.
 */
package app.reminder;

import android.content.Context;

import repository.ReminderRepository;
import com.renrebex.time.part_home.schedule.model.ReminderMode;
import model.ReminderTask;

import app.util.Logger;

public final class ReminderTrigger {
    public static final String TAG = "==>ReminderAlarm";

    /** 闹钟触发时更新任务状态，并调度下一次提醒 */
    public static void onAlarmFired(Context context, String taskId, boolean isPre, int pointIndex) {
        ReminderRepository repo = ReminderRepository.getInstance(context);
        ReminderTask task = repo.findById(taskId);
        if (task == null || !task.running) {
            Logger.error(TAG, "任务不存在或已关闭: " + taskId);
            return;
        }

        if (isPre) {
            // A snooze passes index -1, which this bounds check turns into no change.
            if (pointIndex >= 0 && pointIndex < task.timePoints.size()) {
                task.timePoints.get(pointIndex).preTriggered = true;
            }
            repo.update(task);
            repo.addLog("【" + task.taskName + "】预备提醒已触发", "normal");
            AlarmScheduler.scheduleReminder(context, task);
            return;
        }

        if (pointIndex >= 0 && pointIndex < task.timePoints.size()) {
            // Clearing the flag lets the next occurrence of this rule get its pre-alarm again.
            task.timePoints.get(pointIndex).preTriggered = false;
        }

        repo.addLog("【" + task.taskName + "】提醒已触发", "normal");

        // Checked against the current time, after this trigger has passed, so null means no later
        // trigger remains.
        if (task.reminderMode == ReminderMode.SINGLE_DATE
                && TriggerCalculator.findEarliestTrigger(task, System.currentTimeMillis()) == null) {
            task.running = false;
            repo.update(task);
            AlarmScheduler.cancelAlarm(context, task.id);
            repo.addLog("【" + task.taskName + "】指定日期提醒结束，已自动关闭", "close");
            return;
        }

        repo.update(task);
        AlarmScheduler.scheduleReminder(context, task);
    }
}
