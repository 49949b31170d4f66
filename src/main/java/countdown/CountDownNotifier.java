/*
 * Builds countdown reminder notifications through the shared alarm notification helper. It also
 * maps between countdown ids and notification ids, which carry an "cd:" prefix so they can be told
 * apart from other reminders.
 */
package countdown;

import android.content.Context;

import com.renrebex.time.part_home.homeBean.CountDownBean;

import app.reminder.AlarmActions;

/**
 * 倒数日提醒通知与通知 ID 前缀处理。
 */
public final class CountDownNotifier {

    public static final String ID_PREFIX = "cd:";

    /**
     * 确保通知渠道可用。
     */
    public static void refresh(Context context) {
        AlarmActions.ensureChannels(context);
    }

    /**
     * The text matches what scheduleAlarm shows: an empty or null title becomes the default label,
     * and a null date becomes empty.
     */
    public static void showNotification(Context context, CountDownBean bean) {
        if (context == null || bean == null) {
            return;
        }
        String title = bean.getTitle() == null || bean.getTitle().isEmpty()
                ? "倒数日提醒"
                : bean.getTitle();
        String text = "今天是「" + title + "」(" + (bean.getDate() == null ? "" : bean.getDate()) + ")，记得查看";
        String notificationId = addPrefix(bean.getCountId());
        AlarmActions.postNotification(context, notificationId, false, title, text, true);
    }

    public static boolean isCountDownId(String notificationId) {
        return notificationId != null && notificationId.startsWith(ID_PREFIX);
    }

    /**
     * This is the inverse of addPrefix. Ids without the prefix come back unchanged, so plain
     * countIds are also accepted.
     */
    public static String stripPrefix(String notificationId) {
        if (notificationId == null) {
            return null;
        }
        return notificationId.startsWith(ID_PREFIX)
                ? notificationId.substring(ID_PREFIX.length())
                : notificationId;
    }

    /**
     * Adding the prefix is idempotent: "7" becomes "cd:7", and "cd:7" stays "cd:7". A null id
     * gives the bare prefix.
     */
    public static String addPrefix(String countId) {
        if (countId == null) {
            return ID_PREFIX;
        }
        return countId.startsWith(ID_PREFIX) ? countId : ID_PREFIX + countId;
    }
}
