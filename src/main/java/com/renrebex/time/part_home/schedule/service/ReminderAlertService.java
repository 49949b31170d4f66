/*
 * Shows a reminder through a short-lived foreground service. start packs the task id, pre flag,
 * title and body into extras and starts the service; if that start throws, it opens
 * ReminderRingActivity and posts the reminder directly instead. onStartCommand takes a wake lock,
 * promotes the service with AlarmActions' ongoing notification and posts the reminder. After 2.5
 * seconds, finishService removes the notification, releases the lock and stops that start. The
 * wakeLock field is shared by these steps and by onDestroy.
 */
package com.renrebex.time.part_home.schedule.service;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.PowerManager;

import androidx.annotation.Nullable;
import androidx.core.app.ServiceCompat;

import com.renrebex.time.part_home.activtiy.ReminderRingActivity;

import app.reminder.AlarmActions;

import app.util.Logger;

public class ReminderAlertService extends Service {

    public static final String LOG_TAG = "==>ReminderAlarm";
    public static final String EXTRA_TASK_ID = "task_id";
    public static final String EXTRA_IS_PRE = "is_pre";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_BODY = "body";

    /**
     * Set by acquireWakeLock and cleared by releaseWakeLock; each start replaces it with a new
     * lock.
     */
    public PowerManager.WakeLock wakeLock;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public static void start(Context context, String taskId, boolean isPre, String title, String body) {
        Intent it = new Intent(context, ReminderAlertService.class);
        it.putExtra(EXTRA_TASK_ID, taskId);
        it.putExtra(EXTRA_IS_PRE, isPre);
        it.putExtra(EXTRA_TITLE, title);
        it.putExtra(EXTRA_BODY, body);
        try {
            // From O on, a service started this way must call startForeground soon, which
            // onStartCommand does.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(it);
            } else {
                context.startService(it);
            }
        } catch (Exception e) {
            // 兜底：拉服务失败时直接起响铃页
            Logger.error(LOG_TAG, "启动提醒服务失败，直接拉起响铃页: " + e.getMessage());
            ReminderRingActivity.start(context, taskId, isPre, title, body);
            AlarmActions.postReminder(context, taskId, isPre, title, body);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        acquireWakeLock();

        // A null intent gives the default title and body, and null or blank extras get the same
        // defaults just below.
        String taskId = intent == null ? "" : intent.getStringExtra(EXTRA_TASK_ID);
        boolean isPre = intent != null && intent.getBooleanExtra(EXTRA_IS_PRE, false);
        String title = (intent == null ? "定时提醒" : intent.getStringExtra(EXTRA_TITLE));
        String body = (intent == null ? "到时间请处理事务" : intent.getStringExtra(EXTRA_BODY));
        if (title == null || title.trim().isEmpty()) title = "定时提醒";
        if (body == null || body.trim().isEmpty()) body = "到时间请处理事务";

        // Foreground 通知
        Notification ongoing = AlarmActions.buildOngoingNotification(this);
        // A failure here is only logged, so the reminder is still posted.
        try {
            if (Build.VERSION.SDK_INT >= 34) {
                ServiceCompat.startForeground(this, AlarmActions.getMarker(), ongoing,
                        ServiceInfo.FOREGROUND_SERVICE_TYPE_SHORT_SERVICE);
            } else {
                startForeground(AlarmActions.getMarker(), ongoing);
            }
        } catch (Exception e) {
            Logger.error(LOG_TAG, "startForeground 失败: " + e.getMessage());
        }

        AlarmActions.postReminder(this, taskId, isPre, title, body);

        // 稍微停留一会儿再退出
        Handler h = new Handler(Looper.getMainLooper());
        // Passing startId makes stopSelf do nothing if a newer start arrived in the meantime, so a
        // second reminder within 2.5 seconds keeps the service until its own delayed stop runs.
        h.postDelayed(() -> finishService(startId), 2500L);

        // If the process is killed, the service is not recreated for this start.
        return START_NOT_STICKY;
    }

    public final void acquireWakeLock() {
        try {
            PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
            if (pm == null) return;
            wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "time:reminder_alert");
            wakeLock.setReferenceCounted(false);
            wakeLock.acquire(30_000L); // 30s
        } catch (Exception ignored) {
        }
    }

    public final void finishService(int startId) {
        try {
            stopForeground(STOP_FOREGROUND_REMOVE);
        } catch (Exception ignored) {
        }
        releaseWakeLock();
        stopSelf(startId);
    }

    @Override
    public void onDestroy() {
        releaseWakeLock();
        super.onDestroy();
    }

    /**
     * Nulling the field makes a second call, such as onDestroy after finishService, do nothing.
     */
    public final void releaseWakeLock() {
        try {
            if (wakeLock != null && wakeLock.isHeld()) {
                wakeLock.release();
            }
        } catch (Exception ignored) {
        }
        wakeLock = null;
    }
}
