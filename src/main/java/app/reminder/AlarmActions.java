/*
 * Posts alarm-style reminders and opens the full-screen ring page. postNotification, reached
 * through postReminder and showReminder, first calls ensureChannels and then
 * areNotificationsAllowed. If posting is blocked, it falls back to launchRingActivity. Otherwise
 * it posts a high-priority notification on the alert channel whose PendingIntents target
 * ReminderRingActivity, and when sound is requested it also starts AlarmPlayer and opens the ring
 * page directly. notifyIdFor turns a task id and its pre/main flag into the notification id used
 * by the posting and cancelling paths, so both must be given the same taskId and isPre.
 */
package app.reminder;

import android.app.ActivityOptions;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import model.ReminderTask;
import app.util.Logger;
import com.renrebex.time.AppResources;
import com.renrebex.time.part_home.activtiy.ReminderRingActivity;

/**
 * 提醒执行动作。
 *
 * <ul>
 *   <li>{@link #postReminder} 统一入口：发一条 heads-up 通知（带 fullScreenIntent），
 *       并直接 {@code startActivity(ReminderRingActivity)} 拉起响铃页。</li>
 *   <li>{@link #ensureChannels} 幂等建"闹钟"通道（IMPORTANCE_HIGH + USAGE_ALARM 铃声属性），
 *       删除旧通道；{@link #cancelNotification} 取消指定通知并停止播放。</li>
 * </ul>
 */
public final class AlarmActions {

    /** 固定标记值。 */
    public static int getMarker() {return 0x71E01001;}

    /**
     * 后台 PendingIntent 启动 Activity 的 ActivityOptions 开关。
     *
     * @return  Bundle，开关生效；运行于 &lt; 34 时返回 null。
     */
    public static Bundle makeBackgroundStartOptions() {
        // Background-start modes on ActivityOptions exist only from API 34, so older devices get
        // null and callers carry on without options.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) return null;
        try {
            ActivityOptions opts = ActivityOptions.makeBasic();
            // Android 14+: MODE_BACKGROUND_ACTIVITY_START_ALLOWED，明确允许后台拉起 Activity
            opts.setPendingIntentBackgroundActivityStartMode(
                ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
            return opts.toBundle();
        } catch (Exception e) {
            // Any failure while building the options degrades to null, which behaves the same as a
            // pre-34 device.
            return null;
        }
    }

    /* ================= Channels ================= */

    /** 提醒响铃 + 震动，HIGH 级别允许 fullScreenIntent。 */
    public static final String alertChannelId    = "schedule_reminder_alert_v4";
    /** foreground service 自身的 channel，IMPORTANCE_LOW，无声音无震动。 */
    public static final String silentChannelId   = "schedule_reminder_fgs_silent";
    /** 任务存活期间的常驻通知 channel，IMPORTANCE_LOW，无声音无震动。 */
    public static final String keepAliveChannelId = "schedule_reminder_keepalive";

    /**
     * Channel names are applied only when a channel is first created, because ensureChannels skips
     * channels that already exist.
     */
    public static final String alertChannelName = "定时提醒闹钟";
    public static final String fgsChannelName = "提醒服务";
    public static final String keepAliveChannelName = "提醒保活";

    /**
     * Tag passed to Logger for every log line from this class.
     */
    public static final String logTag = "==>ReminderAlarm";

    /**
     * 构造提醒通知：闹钟通道 + fullScreenIntent 拉起响铃页，带铃声与震动，点击后自动取消。
     */
    public static Notification buildAlertNotification(
            Context ctx, String taskId, boolean isPre, String title, String body) {
        // Creating the channels first makes sure alertChannelId exists on API 26+ before the
        // builder refers to it.
        ensureChannels(ctx);
        Intent launchIntent = ReminderRingActivity.createIntent(ctx, taskId, isPre, title, body);
        // The request code is the notification id, so each task and pre/main pair gets its own
        // PendingIntent. FLAG_UPDATE_CURRENT refreshes the extras when the same pair fires again,
        // and API 31+ requires a mutability flag such as FLAG_IMMUTABLE.
        PendingIntent fullScreenPi = PendingIntent.getActivity(
                ctx, notifyIdFor(taskId, isPre), launchIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE,
                makeBackgroundStartOptions());
        // One PendingIntent serves as both the full-screen intent and the tap action. On API 26+
        // the channel's settings decide sound and vibration rather than these builder calls.
        return new NotificationCompat.Builder(ctx, alertChannelId)
                .setSmallIcon(AppResources.ShapeDrawableRes.ic_notify_reminder)
                .setContentTitle(title == null ? "定时提醒" : title)
                .setContentText(body == null ? "到时间请处理事务" : body)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setCategory(NotificationCompat.CATEGORY_ALARM)
                .setFullScreenIntent(fullScreenPi, true)
                .setContentIntent(fullScreenPi)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM))
                .setVibrate(vibrationPattern)
                .setAutoCancel(true)
                .build();
    }

    /**
     * Build the persistent notification that keeps the foreground service
     * alive. Uses the silent channel so user never sees sound / vibration.
     *
     * <p>
     * setPriority(PRIORITY_LOW) + setSilent(true) + setOngoing(true)：常驻、不叫不震动。
     */
    public static Notification buildOngoingNotification(Context ctx) {
        // Posts on silentChannelId (IMPORTANCE_LOW, no sound), not on keepAliveChannelId.
        ensureChannels(ctx);
        return new NotificationCompat.Builder(ctx, silentChannelId)
                .setSmallIcon(AppResources.ShapeDrawableRes.ic_notify_reminder)
                .setContentTitle("定时提醒")
                .setContentText("正在触发提醒…")
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setOngoing(true)
                .setSilent(true)
                .build();
    }

    /**
     * 判断当前是否允许发通知：先查 {@link ExactAlarmPermission#hasNotificationPermission}，
     * 再查系统层面授权开关（{@link NotificationManagerCompat#areNotificationsEnabled()}）。
     */
    public static boolean areNotificationsAllowed(Context ctx) {
        // Both the app-level permission check and the system-wide toggle must pass; if either
        // fails, the result is false.
        if (!ExactAlarmPermission.hasNotificationPermission(ctx)) return false;
        return NotificationManagerCompat.from(ctx).areNotificationsEnabled();
    }

    /** 取消指定通知并停止播放系统闹铃。 */
    public static void cancelNotification(Context ctx, String taskId, boolean isPre) {
        try {
            // The id only matches a posted notification when taskId and isPre equal the values
            // used at posting time. Failures are swallowed so that AlarmPlayer.stop below still
            // runs.
            NotificationManagerCompat.from(ctx).cancel(notifyIdFor(taskId, isPre));
        } catch (Exception ignored) {
        }
        // 停铃
        AlarmPlayer.stop();
    }

    /* ================= Channel ================= */

    /**
     * Create the notification channels（已存在则跳过），并删除旧版本的通道 ID。
     */
    public static void ensureChannels(Context ctx) {
        // Notification channels exist only from API 26; earlier versions use the settings on each
        // notification.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return;
        NotificationManager mgr = ctx.getSystemService(NotificationManager.class);
        if (mgr == null) return;

        // 清理历史 channel。
        try {
            // Removes retired channel ids so they disappear from system settings; the try keeps
            // channel creation going if a deletion throws.
            mgr.deleteNotificationChannel("schedule_reminder");
            mgr.deleteNotificationChannel("schedule_reminder_alert_v2");
            mgr.deleteNotificationChannel("schedule_reminder_alert_v3");
        } catch (Exception ignored) {}

        // Existing channels are left untouched, which makes this method idempotent. On devices
        // that already have the channel, changes to importance, sound or vibration here only take
        // effect under a new channel id.
        if (mgr.getNotificationChannel(alertChannelId) == null) {
            NotificationChannel ch = new NotificationChannel(
                    alertChannelId,
                    alertChannelName,
                    NotificationManager.IMPORTANCE_HIGH);
            ch.setDescription("到点弹出响铃界面并震动（需允许全屏通知）");
            ch.enableLights(true);
            ch.setLightColor(Color.BLUE);
            ch.enableVibration(true);
            ch.setVibrationPattern(vibrationPattern);
            ch.setLockscreenVisibility(android.app.Notification.VISIBILITY_PUBLIC);
            // 铃声优先用系统闹钟铃声，没有则退回通知铃声；属性为 USAGE_ALARM + CONTENT_TYPE_SONIFICATION。
            android.net.Uri base = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
            if (base == null) base = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            // USAGE_ALARM makes the channel sound play as an alarm rather than as a plain
            // notification.
            android.media.AudioAttributes attrs = new android.media.AudioAttributes.Builder()
                    .setUsage(android.media.AudioAttributes.USAGE_ALARM)
                    .setContentType(android.media.AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();
            ch.setSound(base, attrs);
            mgr.createNotificationChannel(ch);
        }

        if (mgr.getNotificationChannel(silentChannelId) == null) {
            NotificationChannel ch = new NotificationChannel(
                    silentChannelId,
                    fgsChannelName,
                    NotificationManager.IMPORTANCE_LOW);
            ch.setDescription("提醒服务运行占位");
            // A null sound together with IMPORTANCE_LOW keeps the service channel silent.
            ch.setSound(null, null);
            ch.enableVibration(false);
            ch.setShowBadge(false);
            mgr.createNotificationChannel(ch);
        }

        // 保活 channel：IMPORTANCE_LOW，不发出任何声音震动。
        if (mgr.getNotificationChannel(keepAliveChannelId) == null) {
            NotificationChannel ch = new NotificationChannel(
                    keepAliveChannelId,
                    keepAliveChannelName,
                    NotificationManager.IMPORTANCE_LOW);
            ch.setDescription("有运行中任务时的常驻通知，减少系统杀后台");
            ch.setSound(null, null);
            ch.enableVibration(false);
            ch.setShowBadge(false);
            mgr.createNotificationChannel(ch);
        }
    }

    /* ================= 提醒 ================= */

    public static final long[] vibrationPattern =
            new long[]{0, 600, 280, 600, 280, 900};

    /**
     * Plays a short cue that is separate from the notification path. It picks the default alarm
     * sound (or the notification sound), turns off looping on API 28+, and schedules a stop on the
     * main looper after 3000 ms. The application context is used so the Ringtone does not hold on
     * to an Activity.
     */
    public static void playReminderSound(Context ctx) {
        // 优先系统闹钟铃声，没有则用通知铃声。
        try {
            Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
            if (soundUri == null) {
                soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            }
            final Ringtone ring = RingtoneManager.getRingtone(ctx.getApplicationContext(), soundUri);
            // getRingtone yields null when the URI cannot be resolved, and then nothing plays.
            if (ring == null) return;

            // API 28+ 关闭循环播放。
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                ring.setLooping(false);
            }
            ring.play();

            // 3 秒后停止播放
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                // stopRingtone checks isPlaying, so this does nothing if playback already ended.
                stopRingtone(ring);
            }, 3000);
        } catch (Exception e) {
            Logger.error(logTag,"播放提醒音失败: " + e.getMessage());
        }
    }

    /**
     * Swallows exceptions from the ringtone so the delayed callback never throws on the main
     * thread.
     */
    public static void stopRingtone(Ringtone ring) {
        try {
            if (ring.isPlaying()) ring.stop();
        } catch (Exception ignored) {
        }
    }

    /**
     * 触发一次提醒：弹通知 + 铃声，并尝试立即拉起响铃全屏页。
     */
    public static void showReminder(Context ctx, ReminderTask task, boolean isPre) {
        // Pre-reminders get a prefix to set them apart from the main alert, e.g. taskName
        // "Meeting" with isPre true becomes "预备提醒 · Meeting".
        String displayTitle = isPre ? "预备提醒 · " + task.taskName : task.taskName;
        // Blank or whitespace-only text falls back to the default body; otherwise the text is
        // trimmed.
        String body = task.text != null && !task.text.trim().isEmpty()
                ? task.text.trim()
                : "到时间请处理事务";
        // Always passes sound=true, so this both notifies and opens the ring page.
        postNotification(ctx, task.id, isPre, displayTitle, body, true);
    }

    /* ================= 内部 ================= */

    /**
     * 统一提醒入口：发 heads-up 通知 + 直接 startActivity 拉起响铃全屏页。
     */
    public static void postReminder(Context ctx, String taskId, boolean isPre, String title, String body) {
        // 使用 heads-up 通知路径（IMPORTANCE_HIGH 通道会弹出浮动通知并响铃）
        postNotification(ctx, taskId, isPre, title, body, true);
    }

    /**
     * The sound flag controls the notification's audio and vibration, and also whether
     * AlarmPlayer, the ring page and the full-screen intent are started. With sound=false only a
     * silent notification is posted.
     */
    public static void postNotification(
            Context ctx, String taskId, boolean isPre, String title, String body, boolean sound) {
        ensureChannels(ctx);

        // When notifications are blocked, the ring page is opened directly, but only if sound is
        // set; with sound false nothing is shown at all.
        if (!areNotificationsAllowed(ctx)) {
            Logger.error(logTag,"无法发通知：权限未开或系统通知被关");
            // 兜底：直接拉起响铃 Activity
            if (sound) {
                launchRingActivity(ctx, taskId, isPre, title, body);
            }
            return;
        }

        // cancelNotification computes the same id for this taskId/isPre pair, so a repeat of the
        // same reminder replaces the earlier notification.
        int notifyId = notifyIdFor(taskId, isPre);

        // 构造 intent（带所有提醒数据）
        Intent launchIntent = ReminderRingActivity.createIntent(ctx, taskId, isPre, title, body);

        Bundle bgOpts = makeBackgroundStartOptions();
        int piFlags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        // fullScreenIntent 的 requestCode 与 contentIntent 不同
        PendingIntent fullScreenPi = PendingIntent.getActivity(
                ctx, notifyId ^ 0x00050000, launchIntent, piFlags, bgOpts);
        // The tap action uses notifyId itself, while the full-screen intent uses notifyId ^
        // 0x00050000, e.g. 100 versus 327780. The different request codes keep them as two
        // separate PendingIntents even though both wrap the same launchIntent.
        PendingIntent contentPi = PendingIntent.getActivity(
                ctx, notifyId, launchIntent, piFlags, bgOpts);

        // Prefers the default alarm sound and falls back to the notification sound; on API 26+ the
        // alert channel's own sound applies instead.
        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
        if (soundUri == null) {
            soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        }

        // BigTextStyle lets long bodies expand. A null title or body falls back to the same
        // defaults used in buildAlertNotification.
        NotificationCompat.Builder b = new NotificationCompat.Builder(ctx, alertChannelId)
                .setSmallIcon(AppResources.ShapeDrawableRes.ic_notify_reminder)
                .setContentTitle(title != null ? title : "定时提醒")
                .setContentText(body != null ? body : "到时间请处理事务")
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(body != null ? body : "到时间请处理事务"))
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setCategory(NotificationCompat.CATEGORY_ALARM)
                // VISIBILITY_PUBLIC：锁屏原文显示
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setAutoCancel(true)
                .setContentIntent(contentPi)
                .setFullScreenIntent(fullScreenPi, true)
                // ONLY_ALERT_ONCE=false：重复提醒时仍响一次
                .setOnlyAlertOnce(false)
                // 按钮：用户可手动拉起响铃页。
                .addAction(0, ctx.getString(AppResources.StringRes.alarm_open), fullScreenPi);

        // DEFAULT_LIGHTS asks only for default lights; sound and vibration come from the explicit
        // calls before it.
        if (sound) {
            b.setSound(soundUri)
                    .setVibrate(vibrationPattern)
                    .setDefaults(Notification.DEFAULT_LIGHTS);
        } else {
            b.setSilent(true);
        }

        try {
            // A SecurityException is logged and not rethrown, so the sound and ring page below
            // still start.
            NotificationManagerCompat.from(ctx).notify(notifyId, b.build());
            // fsi logs whether full-screen intents are currently permitted, which helps explain a
            // ring page that did not appear.
            Logger.info(logTag,"已发通知 notifyId=" + notifyId
                    + " sound=" + sound
                    + " fsi=" + ExactAlarmPermission.canUseFullScreenIntent(ctx));
        } catch (SecurityException e) {
            Logger.error(logTag,"发通知被拒绝: " + e.getMessage());
        }

        if (sound) {
            // 启动 AlarmPlayer 播放闹铃
            AlarmPlayer.start(ctx);

            // 直接 startActivity 拉起全屏响铃页。
            launchRingActivity(ctx, taskId, isPre, title, body);

            // 主动触发 fullScreenPi。
            try {
                fullScreenPi.send();
            } catch (Exception e) {
                Logger.error(logTag,"fullScreenPi.send 失败: " + e.getMessage());
            }
        }
    }

    /**
     * 直接拉起响铃全屏页；API 34+ 带上 {@code MODE_BACKGROUND_ACTIVITY_START_ALLOWED}。
     * 启动失败只记录日志。
     */
    public static void launchRingActivity(
            Context ctx, String taskId, boolean isPre, String title, String body) {
        Intent intent = ReminderRingActivity.createIntent(ctx, taskId, isPre, title, body);
        try {
            Bundle opts = makeBackgroundStartOptions();
            // Options are passed only when non-null, which is on API 34+ where the
            // background-start mode exists.
            if (opts != null) {
                ctx.startActivity(intent, opts);
            } else {
                ctx.startActivity(intent);
            }
        } catch (Exception e) {
            Logger.error(logTag,"后台 startActivity 被拦截（属系统限制）: " + e.getMessage());
        }
    }

    /**
     * Example: taskId "a" (hashCode 97) gives 97*31+2 = 3009 for the main alert and 3008 for the
     * pre alert, while a null id gives 2 or 1. The multiply may overflow; masking with 0x7FFFFFFF
     * clears the sign bit so the id is never negative.
     */
    public static int notifyIdFor(String taskId, boolean isPre) {
        // 用 task.id 的 hashCode 区分不同任务；pre 与 main 的后缀不同
        int base = taskId == null ? 0 : taskId.hashCode();
        return (base * 31 + (isPre ? 1 : 2)) & 0x7FFFFFFF;
    }

}
