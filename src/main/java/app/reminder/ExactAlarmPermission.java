/*
 * Checks, and opens the settings for, three reminder permissions: posting notifications,
 * scheduling exact alarms and showing full-screen intents. Each check returns true below the
 * Android version that introduced its permission, so callers can test all three the same way on
 * any device. The open methods build a settings intent for this package and pass it to
 * openSettings, which falls back to the app details page when the intent can't start. Below the
 * required version they go to the app details page directly.
 */
package app.reminder;

import android.Manifest;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

/**
 * 提醒所需的三项权限：通知（Android 13+ 运行时权限）、精确闹钟（Android 12+）、全屏通知（Android 14+），
 * 以及各自的系统设置页入口。低于对应版本时视为已授权。
 */
public final class ExactAlarmPermission {

    public static boolean hasNotificationPermission(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return true;
        return ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS)
                == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean canScheduleExactAlarms(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) return true;
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // A missing AlarmManager counts as not allowed.
        return am != null && am.canScheduleExactAlarms();
    }

    public static boolean canUseFullScreenIntent(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) return true;
        NotificationManager nm = context.getSystemService(NotificationManager.class);
        return nm != null && nm.canUseFullScreenIntent();
    }

    public static void openNotificationSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        // EXTRA_APP_PACKAGE selects this app's own notification page.
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        openSettings(context, intent);
    }

    public static void openExactAlarmSettings(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            AutoStartHelper.openAppDetails(context);
            return;
        }
        openSettings(context, new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM,
                Uri.parse("package:" + context.getPackageName())));
    }

    public static void openFullScreenIntentSettings(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            AutoStartHelper.openAppDetails(context);
            return;
        }
        openSettings(context, new Intent(Settings.ACTION_MANAGE_APP_USE_FULL_SCREEN_INTENT,
                Uri.parse("package:" + context.getPackageName())));
    }

    /** 设置页打不开时退回应用详情页。 */
    public static void openSettings(Context context, Intent intent) {
        try {
            // NEW_TASK lets a non-activity context, such as the application, start the settings
            // screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            // Any failure, such as no activity handling the action on a device, falls back to the
            // app details page.
            AutoStartHelper.openAppDetails(context);
        }
    }
}
