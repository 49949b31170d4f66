/*
 * Keeps a silent, low-priority foreground notification up while any ReminderTask in
 * ReminderRepository is running. Callers use refreshKeepAlive, which scans the tasks and sends
 * either a start or a stop action. onStartCommand scans again and stops the service when the
 * action is stop or nothing is running, so a stale start cannot keep it alive. On the running path
 * it promotes itself with a notification that shows the running count, and returns START_STICKY.
 */
package com.renrebex.time.part_home.schedule.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import repository.ReminderRepository;

import com.renrebex.time.R;

import com.renrebex.time.activity.MainActivity;

import model.ReminderTask;

import app.reminder.AlarmActions;

/**
 * 后台保活服务。
 *
 * 1. 存在至少一个运行中的定时提醒时以前台服务运行；
 * 2. 没有运行中的提醒时 stopForeground + stopSelf；
 * 3. 通知为静默低优先级。
 */
public class ReminderKeepAliveService extends Service {

    public static final String ACTION_KEEP_ALIVE_START = "com.renrebex.time.KEEP_ALIVE_START";
    public static final String ACTION_KEEP_ALIVE_STOP = "com.renrebex.time.KEEP_ALIVE_STOP";

    /**
     * Used by every startForeground call, so a later start replaces the same notification.
     */
    public static final int NOTIFICATION_ID = 91001;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * 启动保活前台服务。
     */
    public static void startKeepAlive(Context context) {
        Intent it = new Intent(context, ReminderKeepAliveService.class);
        it.setAction(ACTION_KEEP_ALIVE_START);
        try {
            // ContextCompat uses startForegroundService on O and later. The service must then call
            // startForeground, which onStartCommand does, briefly even when it is stopping.
            ContextCompat.startForegroundService(context, it);
        } catch (Exception ignored) {
        }
    }

    /**
     * 停止保活服务并移除通知。
     */
    public static void stopKeepAlive(Context context) {
        Intent it = new Intent(context, ReminderKeepAliveService.class);
        it.setAction(ACTION_KEEP_ALIVE_STOP);
        try {
            // A plain start of a stopped service from the background can throw on O and later; the
            // catch then stops the service directly.
            context.startService(it);
        } catch (Exception e) {
            // 兜底：直接停服务
            try {
                context.stopService(new Intent(context, ReminderKeepAliveService.class));
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Returns on the first running task; an empty repository gives false.
     */
    public static boolean hasActiveReminders(Context context) {
        for (ReminderTask t : ReminderRepository.getInstance(context).getAllTasks()) {
            if (t.running) {
                return true;
            }
        }
        return false;
    }

    /**
     * 刷新保活状态：有运行任务则确保存活，无则停止。
     */
    public static void refreshKeepAlive(Context context) {
        if (hasActiveReminders(context)) {
            startKeepAlive(context);
        } else {
            stopKeepAlive(context);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, as when the system recreates a sticky service, is treated as a start, so
        // the running tasks are checked again.
        String action = intent != null ? intent.getAction() : ACTION_KEEP_ALIVE_START;
        if (ACTION_KEEP_ALIVE_STOP.equals(action) || !hasActiveReminders(this)) {
            // A pending foreground start still has to be met before the service stops.
            try {
                AlarmActions.ensureChannels(this);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    startForeground(NOTIFICATION_ID, buildKeepAliveNotification(), ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE);
                } else {
                    startForeground(NOTIFICATION_ID, buildKeepAliveNotification());
                }
            } catch (Exception ignored) {
            }
            // Removing the notification right after posting it leaves nothing visible once the
            // service stops.
            stopForegroundNotification();
            stopSelf();
            return START_NOT_STICKY;
        }

        // The keep-alive channel must exist before a notification that uses it is posted.
        AlarmActions.ensureChannels(this);
        Notification notification = buildKeepAliveNotification();
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE);
            } else {
                startForeground(NOTIFICATION_ID, notification);
            }
        } catch (Exception e) {
            // If the typed call fails, it retries without a type. If that also fails, the service
            // stops rather than stay in the background.
            try {
                startForeground(NOTIFICATION_ID, notification);
            } catch (Exception ex) {
                stopSelf();
                return START_NOT_STICKY;
            }
        }
        // START_STICKY lets the system recreate the service after a kill; the null intent it then
        // receives goes through the check above.
        return START_STICKY;
    }

    public final Notification buildKeepAliveNotification() {
        Intent contentIntent = new Intent(this, MainActivity.class);
        contentIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // A mutability flag is required for PendingIntents from S on. Tapping the notification
        // opens MainActivity and clears the activities above it.
        PendingIntent openIntent = PendingIntent.getActivity(this, 91, contentIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // The count is read when the notification is built, so the text changes only when
        // onStartCommand runs again.
        int activeCount = 0;
        for (ReminderTask t : ReminderRepository.getInstance(this).getAllTasks()) {
            if (t.running) {
                activeCount++;
            }
        }
        return new NotificationCompat.Builder(this, "schedule_reminder_keepalive")
                .setSmallIcon(R.drawable.ic_notify_reminder)
                .setContentTitle(getString(R.string.keepalive_notify_title))
                .setContentText(getString(R.string.keepalive_notify_text, activeCount))
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setSilent(true)
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setCategory(NotificationCompat.CATEGORY_SERVICE)
                .setContentIntent(openIntent)
                .build();
    }

    public final void stopForegroundNotification() {
        stopForeground(STOP_FOREGROUND_REMOVE);
    }
}
