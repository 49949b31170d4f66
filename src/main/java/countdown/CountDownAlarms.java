/*
 * Schedules exact alarms for countdown reminders and keeps the local reminder table in step with
 * them. Callers use scheduleReminder for a single item, replaceAll to swap in the whole list,
 * rescheduleAll to rebuild alarms from storage, snoozeReminder for a one-off delay, and
 * cancelCountDown to remove one. Each alarm is a broadcast PendingIntent keyed by
 * requestCodeFor(countId), so scheduling again or cancelling with the same id targets the same
 * alarm. The notification text is read back from CountDownStore, so an item must be stored before
 * its alarm is set.
 */
package countdown;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.renrebex.time.part_home.activtiy.ReminderRingActivity;
import com.renrebex.time.part_home.countdown.CountDownAlarmReceiver;
import com.renrebex.time.part_home.homeBean.CountDownBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.util.Logger;

/**
 * 倒数日定时触发管理：精确闹钟调度与本地提醒表维护。
 */
public final class CountDownAlarms {

    public static final String LOG_TAG = "==>CountDownAlarm";

    public static final String EXTRA_COUNTDOWN_ID = "countdown_id";

    /** 调度单条倒数日提醒的精确闹钟。 */
    public static void scheduleReminder(Context context, CountDownBean bean) {
        if (context == null || bean == null || TextUtils.isEmpty(bean.getCountId())) {
            return;
        }
        Context app = context.getApplicationContext();
        CountDownNotifier.refresh(app);
        // The old alarm is cancelled first, so a reminder whose time changed or that was switched
        // off never fires at its previous time.
        cancelAlarm(app, bean.getCountId());

        if (!"1".equals(bean.getTipTag())
                || TextUtils.isEmpty(bean.getDate())
                || TextUtils.isEmpty(bean.getDayTipTime())) {
            CountDownStore.removeById(app, bean.getCountId());
            return;
        }

        // A date or time that cannot be parsed yields -1, which is in the past, so it takes the
        // expired branch and is removed from the store.
        long triggerTime = parseTriggerTime(bean.getDate(), bean.getDayTipTime());
        if (triggerTime <= System.currentTimeMillis()) {
            Logger.info(LOG_TAG, "提醒时间已过期，跳过调度: " + bean.getTitle()
                    + " " + bean.getDate() + " " + bean.getDayTipTime());
            CountDownStore.removeById(app, bean.getCountId());
            return;
        }

        // The upsert must come before scheduleAlarm, because scheduleAlarm reads the title and
        // date back from the store to build the alarm-clock text.
        CountDownStore.upsert(app, bean);
        scheduleAlarm(app, bean.getCountId(), triggerTime);
        Logger.info(LOG_TAG, "已调度倒数日提醒: " + bean.getTitle()
                + " @ " + bean.getDate() + " " + bean.getDayTipTime());
    }

    /** 重新调度全部有效提醒。 */
    public static void rescheduleAll(Context context) {
        if (context == null) {
            return;
        }
        Context app = context.getApplicationContext();
        CountDownNotifier.refresh(app);
        List<CountDownBean> all = CountDownStore.loadAll(app);
        // Expired or unparseable entries stay in the store; they only get no alarm. Stored entries
        // with no tipTag are read as "1", so they are treated as enabled.
        for (CountDownBean bean : all) {
            cancelAlarm(app, bean.getCountId());
            if (!"1".equals(bean.getTipTag())) {
                continue;
            }
            long triggerTime = parseTriggerTime(bean.getDate(), bean.getDayTipTime());
            if (triggerTime > System.currentTimeMillis()) {
                scheduleAlarm(app, bean.getCountId(), triggerTime);
                Logger.info(LOG_TAG, "重调度: " + bean.getTitle()
                        + " @ " + bean.getDate() + " " + bean.getDayTipTime());
            }
        }
    }

    /** 整表替换本地提醒（清空旧闹钟后重新调度）。 */
    public static void replaceAll(Context context, List<CountDownBean> beans) {
        if (context == null) {
            return;
        }
        Context app = context.getApplicationContext();
        List<CountDownBean> old = CountDownStore.loadAll(app);
        // Old alarms are cancelled before the store is overwritten, because ids that drop out of
        // the new list could not be found again to cancel.
        for (CountDownBean bean : old) {
            cancelAlarm(app, bean.getCountId());
        }
        // Only enabled items with a date and a time are kept. rescheduleAll then cancels and sets
        // alarms for the new list; a null list leaves the store empty.
        CountDownStore.saveTipReminders(app, beans);
        rescheduleAll(app);
    }

    /**
     * 「稍后提醒」：为已存储的提醒临时调度闹钟，不改动本地存储。
     */
    public static void snoozeReminder(Context context, String countId,
                                      long triggerTimeMillis) {
        if (context == null || TextUtils.isEmpty(countId)) {
            return;
        }
        Context app = context.getApplicationContext();
        CountDownBean bean = CountDownStore.findById(app, countId);
        if (bean == null) {
            Logger.error(LOG_TAG, "稍后提醒失败，未找到: " + countId);
            return;
        }
        // The same request code and intent are reused, so this replaces any pending alarm for this
        // id rather than adding a second one. The past-time guard in scheduleAlarm still applies.
        scheduleAlarm(app, countId, triggerTimeMillis);
        Logger.info(LOG_TAG, "稍后提醒已调度: " + bean.getTitle()
                + " @ " + triggerTimeMillis);
    }

    /** 取消定时提醒并从本地调度表移除。 */
    public static void cancelCountDown(Context context, String countId) {
        if (context == null || TextUtils.isEmpty(countId)) {
            return;
        }
        Context app = context.getApplicationContext();
        cancelAlarm(app, countId);
        CountDownStore.removeById(app, countId);
    }

    public static void cancelAlarm(Context context, String countId) {
        if (context == null || TextUtils.isEmpty(countId)) {
            return;
        }
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (am == null) {
            return;
        }
        try {
            // The intent is rebuilt with the same action, package and request code so that it
            // matches the one that was scheduled. Cancelling the PendingIntent too invalidates it.
            PendingIntent pi = createPendingIntent(context, countId);
            am.cancel(pi);
            pi.cancel();
        } catch (Exception e) {
            Logger.error(LOG_TAG, "取消失败: " + e.getMessage());
        }
    }

    /**
     * 将提醒时间转为精确时间戳（毫秒），解析失败返回 -1。
     *
     * @param dayTipTime {@code HH:mm} 或 {@code HH:mm:ss}，为空时按 09:00:00
     */
    public static long parseTriggerTime(String date, String dayTipTime) {
        try {
            // Times are padded to seconds. For example, "08:30" has length 5 and becomes
            // "08:30:00"; other lengths are passed through unchanged.
            String timePart = TextUtils.isEmpty(dayTipTime) ? "09:00:00" : dayTipTime;
            if (timePart.length() == 5) {
                timePart = timePart + ":00";
            }
            // The text is parsed in the device's default time zone. A format object is created on
            // each call, so there is no shared parser.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            Date parsed = format.parse(date + " " + timePart);
            return parsed != null ? parsed.getTime() : -1L;
        } catch (Exception e) {
            return -1L;
        }
    }

    /**
     * The context must be non-null; unlike the public entry points, this method does not check it.
     */
    public static void scheduleAlarm(Context context, String countId,
                                     long triggerTimeMillis) {
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (am == null) {
            return;
        }
        // Trigger times are clamped to at least 1.5 s in the future. A snooze time that is already
        // 10 s in the past therefore fires 1500 ms from now, not immediately.
        long safeTrigger = Math.max(triggerTimeMillis, System.currentTimeMillis() + 1500L);
        PendingIntent pending = createPendingIntent(context, countId);

        // If no stored bean is found, both the title and the text fall back to the default label.
        CountDownBean bean = CountDownStore.findById(context, countId);
        String dayTitle = "倒数日提醒";
        if (bean != null && bean.getTitle() != null) {
            dayTitle = bean.getTitle();
        }
        String content = "倒数日提醒";
        if (bean != null) {
            content = "今天是「" + dayTitle + "」(" + orEmpty(bean.getDate()) + ")，记得查看";
        }
        Intent activityIntent = ReminderRingActivity.createIntent(
                context,
                CountDownNotifier.addPrefix(countId),
                false,
                dayTitle,
                content
        );
        // XOR with a fixed nonzero constant gives the alarm-clock display intent a request code
        // that differs from the broadcast's for the same id.
        int activityCode = requestCodeFor(countId) ^ 0x33CC;
        PendingIntent showPending = PendingIntent.getActivity(
                context,
                activityCode,
                activityIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // Three ways of setting the alarm are tried in order: the alarm clock with the display
        // intent, then an exact idle-allowed alarm, then an inexact set. A failure in one falls
        // through to the next, and a failure of the last is ignored.
        try {
            AlarmManager.AlarmClockInfo info = new AlarmManager.AlarmClockInfo(safeTrigger, showPending);
            am.setAlarmClock(info, pending);
            return;
        } catch (Exception e) {
            Logger.error(LOG_TAG, "setAlarmClock 失败: " + e.getMessage());
        }

        try {
            am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, safeTrigger, pending);
            return;
        } catch (Exception e) {
            Logger.error(LOG_TAG, "setExact 失败: " + e.getMessage());
        }
        try {
            am.set(AlarmManager.RTC_WAKEUP, safeTrigger, pending);
        } catch (Exception ignored) {
        }
    }

    public static PendingIntent createPendingIntent(Context context, String countId) {
        Intent intent = new Intent(context, CountDownAlarmReceiver.class);
        // The explicit receiver class plus setPackage keep the broadcast in-app. Extras do not
        // count when PendingIntents are matched, so the request code is what keeps ids apart.
        intent.setAction("com.renrebex.time.action.COUNTDOWN_FIRE");
        intent.setPackage(context.getPackageName());
        intent.putExtra(EXTRA_COUNTDOWN_ID, countId);
        return PendingIntent.getBroadcast(
                context,
                requestCodeFor(countId),
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public static int requestCodeFor(String countId) {
        // The hash is masked to its low 28 bits and bit 30 is set, so the result is always
        // positive and lies in 0x40000000 to 0x4FFFFFFF. For example, a null id gives 0x40000000.
        return ((countId == null ? 0 : countId.hashCode()) & 0x0FFFFFFF) | 0x40000000;
    }

    public static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
