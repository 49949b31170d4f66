/*
 * Handles the reminder alarm broadcast. It keeps the CPU awake while it loads the task from
 * ReminderRepository, posts a notification and hands the firing on to
 * ReminderTrigger.onAlarmFired. The finally block releases the wake lock and finishes the async
 * result even when a step throws.
 */
package com.renrebex.time.part_home.schedule.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import repository.ReminderRepository;

import model.ReminderTask;

import app.reminder.AlarmActions;
import app.reminder.ReminderTrigger;

import app.util.Logger;

public class ReminderAlarmReceiver extends BroadcastReceiver {

    public static final String LOG_TAG = "==>ReminderAlarm";
    public static final String ACTION_REMINDER_FIRE = "com.renrebex.time.action.REMINDER_FIRE";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other or missing action is ignored before goAsync or a wake lock is taken, so this
        // path needs no cleanup.
        if (intent == null || intent.getAction() == null || !ACTION_REMINDER_FIRE.equals(intent.getAction())) {
            return;
        }
        // goAsync keeps the broadcast alive after onReceive returns. The finish call in the
        // finally block must run on every path from here on, including the early return for a
        // missing task.
        PendingResult pendingResult = goAsync();
        PowerManager.WakeLock wakeLock = null;
        try {
            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            if (pm != null) {
                // A non-reference-counted partial lock is dropped by the single release below. The
                // 90 second timeout frees it even if that release is never reached.
                wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "time:reminder_receiver");
                wakeLock.setReferenceCounted(false);
                wakeLock.acquire(90_000L);
            }
            String taskId = intent.getStringExtra("task_id");
            boolean isPre = intent.getBooleanExtra("is_pre", false);
            // -1 marks a snooze (or an absent extra), which rings even for a stopped task; it is
            // passed unchanged to onAlarmFired.
            int pointIndex = intent.getIntExtra("point_index", -1);
            Logger.info(LOG_TAG, "广播闹钟触发 taskId=" + taskId + " isPre=" + isPre);

            ReminderTask task = ReminderRepository.getInstance(context).getTask(taskId);
            // A null task, such as one for an unknown or absent task_id, always stops here. A
            // stopped task stops here only for a scheduled point, meaning an index other than -1.
            if (task == null || (!task.running && pointIndex != -1)) {
                Logger.error(LOG_TAG, "任务不存在或已关闭: " + taskId);
                return;
            }

            String title = isPre ? "预备提醒 · " + task.taskName : task.taskName;
            // A null or blank task text falls back to the default body; otherwise the text is
            // posted trimmed.
            String body = (task.text == null || task.text.trim().isEmpty()) ? "到时间请处理事务" : task.text.trim();

            AlarmActions.postNotification(context, task.id, isPre, title, body, true);

            ReminderTrigger.onAlarmFired(context, task.id, isPre, pointIndex);
        } catch (Exception e) {
            Logger.error(LOG_TAG, "处理闹钟异常: " + e.getMessage());
        } finally {
            try {
                if (wakeLock != null && wakeLock.isHeld()) {
                    wakeLock.release();
                }
            } catch (Exception ignored) {
            }
            pendingResult.finish();
        }
    }
}
