/*
 * Shows a full-screen ringing page for a reminder, taking the task id, pre-reminder flag, title
 * and body from the launching Intent. onCreate and onNewIntent both bind that Intent to the views,
 * handle a one-shot alarm extra, start the sound and animations, and arm a three-minute timeout
 * that calls dismiss. The finished flag is shared by dismiss and snooze, so whichever of the
 * buttons, the back key or the timeout runs first does the cleanup, and later calls return at
 * once. onNewIntent clears that flag, so a fresh reminder can be handled again by the same page.
 */
package com.renrebex.time.part_home.activtiy;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.button.MaterialButton;
import com.renrebex.time.AppResources;

import app.reminder.AlarmPlayer;
import app.reminder.AlarmScheduler;
import app.reminder.AlarmActions;
import app.reminder.ReminderTrigger;

import countdown.CountDownAlarms;
import countdown.CountDownNotifier;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 全屏响铃页：显示提醒内容，提供「忽略」与「稍后提醒」。
 */
public class ReminderRingActivity extends AppCompatActivity {

    /* Intent extra 键名 */
    public static final String EXTRA_TASK_ID = "task_id";
    public static final String EXTRA_IS_PRE  = "is_pre";
    public static final String EXTRA_TITLE   = "title";
    public static final String EXTRA_BODY    = "body";
    public static final String EXTRA_FROM_ALARM = "from_alarm";

    /** 延后提醒的默认间隔：5 分钟后 */
    public static final long SNOOZE_MS = 5L * 60_000L;
    /** 无人处理时全屏页自动忽略的超时：3 分钟 */
    public static final long PRE_TIMEOUT_MS = 3L * 60_000L;

    /**
     * Set by bindIntent and null when the Intent has no task id; snooze then schedules nothing but
     * still closes the page.
     */
    public String taskId;
    public boolean isPre;
    /* 已结束标记：防止忽略 / 稍后提醒被重复处理 */
    public boolean finished;
    /**
     * Bound to the main looper, so the timeout runs dismiss on the UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Kept in a field so that the same instance can be passed to removeCallbacks in dismiss,
     * snooze, onNewIntent and onDestroy.
     */
    public final Runnable timeoutRunnable = () -> dismiss(); /* 自动超时（见 PRE_TIMEOUT_MS） */

    public static Intent createIntent(Context context, String taskId, boolean isPre,
                                      String title, String body) {
        Intent intent = new Intent(context, ReminderRingActivity.class);
        intent.putExtra(EXTRA_TASK_ID, taskId);
        intent.putExtra(EXTRA_IS_PRE, isPre);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_BODY, body);
        // NEW_TASK allows starting from a non-Activity context; SINGLE_TOP with CLEAR_TOP makes an
        // existing instance on top receive onNewIntent instead of stacking a second page;
        // NO_USER_ACTION keeps onUserLeaveHint from firing for this launch.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_NO_USER_ACTION);
        return intent;
    }

    /**
     * 拉起响铃页。
     *
     * @param context Context
     * @param taskId  任务或倒数日 id
     * @param isPre   是否为「提前提醒」段
     * @param title   标题
     * @param body    正文（可空）
     */
    public static void start(Context context, String taskId, boolean isPre,
                             String title, String body) {
        AlarmActions.launchRingActivity(context, taskId, isPre, title, body);
    }

    /**
     * 将 Intent 中的任务信息渲染到响铃页 UI（角标 / 时间 / 标题 / 正文）并挂载点击监听。
     * 在新 Intent 到达时必须重新调用，避免显示上一条任务的文案。
     */
    public final void bindIntent(@Nullable Intent intent) {
        // A null Intent leaves isPre false and the id, title and body null, so the views fall back
        // to the defaults below.
        isPre = intent != null && intent.getBooleanExtra(EXTRA_IS_PRE, false);
        taskId = intent != null ? intent.getStringExtra(EXTRA_TASK_ID) : null;
        String title = intent != null ? intent.getStringExtra(EXTRA_TITLE) : null;
        String body = intent != null ? intent.getStringExtra(EXTRA_BODY) : null;

        TextView tvBadge = findViewById(AppResources.IdRes.tvAlarmBadge);
        TextView tvTime = findViewById(AppResources.IdRes.tvAlarmTime);
        TextView tvTitle = findViewById(AppResources.IdRes.tvAlarmTitle);
        TextView tvMessage = findViewById(AppResources.IdRes.tvAlarmMessage);
        MaterialButton btnDismiss = findViewById(AppResources.IdRes.btnDismissAlarm);
        TextView tvSnooze = findViewById(AppResources.IdRes.tvSnoozeAlarm);

        /* 角标文案：倒数日 → "倒数日提醒"；提前提醒 → alarm_pre_badge；正式提醒 → alarm_formal_badge */
        if (CountDownNotifier.isCountDownId(taskId)) {
            tvBadge.setText("倒数日提醒");
        } else {
            tvBadge.setText(isPre ? AppResources.StringRes.alarm_pre_badge : AppResources.StringRes.alarm_formal_badge);
        }
        // Shows the wall-clock time at binding, not the scheduled time, and it is not refreshed
        // later: binding at 7:05 shows "07:05" for as long as the page stays open.
        tvTime.setText(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date()));
        // A null or empty title falls back to the app name, so the title view is never left blank.
        tvTitle.setText(title == null || title.isEmpty() ? getString(AppResources.StringRes.app_name) : title);
        /* 正文为空时显式置空，避免残留上一条的正文 */
        tvMessage.setText(body == null ? "" : body);

        // Listeners are set again on every bind, replacing the earlier ones, so each rebind leaves
        // exactly one handler per control.
        btnDismiss.setOnClickListener(this::onDismissClick);
        tvSnooze.setOnClickListener(this::onSnoozeClick);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupWindowFlags();
        // Window flags are set before the content view, and the layout must exist before
        // bindIntent and startAnimations look up their views.
        setContentView(AppResources.LayoutRes.activity_reminder_ring);

        bindIntent(getIntent());
        // Runs after bindIntent because it reads the taskId and isPre fields that bindIntent just
        // set.
        handleAlarmExtra(getIntent());

        /* 立即开始响铃并启动响铃页动画 */
        startRinging();
        startAnimations();

        /* 3 分钟无人处理时自动忽略 */
        mainHandler.postDelayed(timeoutRunnable, PRE_TIMEOUT_MS);

        /* 返回键相当于「忽略」 */
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                dismissByBack();
            }
        });
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored Intent so that later getIntent calls see this reminder rather than
        // the first one.
        setIntent(intent);
        stopRinging();
        // Cleared after the old ringing is stopped, so that the new reminder can still be
        // dismissed or snoozed even if the previous one was already handled.
        finished = false;

        bindIntent(intent);
        handleAlarmExtra(intent);
        startRinging();
        startAnimations();
        // Removing first leaves only one pending timeout and restarts the three-minute window from
        // this Intent.
        mainHandler.removeCallbacks(timeoutRunnable);
        mainHandler.postDelayed(timeoutRunnable, PRE_TIMEOUT_MS);
    }

    @Override
    public void onDestroy() {
        // Keeps a pending timeout from calling dismiss after the page is gone.
        mainHandler.removeCallbacks(timeoutRunnable);
        stopRinging();
        super.onDestroy();
    }

    /**
     * 锁屏上显示、点亮屏幕并保持常亮。
     */
    public final void setupWindowFlags() {
        // From API 27 the Activity methods control lock-screen display and screen wake-up; older
        // versions use the window flags in the branch below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true);
            setTurnScreenOn(true);
        }
        // Added on every version so the screen stays on while the page is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) {
            getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                            | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                            | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
            );
        }
    }

    /**
     * 由闹钟拉起（{@code from_alarm}）时：补发通知，并交给 {@link ReminderTrigger} 处理本次触发。
     */
    public final void handleAlarmExtra(@Nullable Intent intent) {
        if (intent != null && intent.getBooleanExtra(EXTRA_FROM_ALARM, false)) {
            // Defaults to -1 when the alarm Intent carries no point index.
            int pointIndex = intent.getIntExtra("point_index", -1);
            AlarmActions.postNotification(
                    this,
                    taskId,
                    isPre,
                    intent.getStringExtra(EXTRA_TITLE),
                    intent.getStringExtra(EXTRA_BODY),
                    false
            );
            // Afterwards the extra is set back to false on this same Intent object, so calling
            // this method with it again posts nothing and does not report the alarm a second time.
            ReminderTrigger.onAlarmFired(this, taskId, isPre, pointIndex);
            /* 只处理一次 */
            intent.putExtra(EXTRA_FROM_ALARM, false);
        }
    }

    /**
     * 「忽略」按钮的点击监听。
     */
    public final void onDismissClick(View view) {
        dismiss();
    }

    /**
     * 「稍后提醒」的点击监听，交给 {@link #snooze()}。
     */
    public final void onSnoozeClick(View view) {
        snooze();
    }

    /**
     * 返回键按「忽略」处理。
     */
    private void dismissByBack() {
        dismiss();
    }

    /**
     * 「稍后提醒」：结束响铃和通知，再排一条 SNOOZE_MS 后的提醒；
     * 倒数日走 {@link CountDownAlarms#snoozeReminder}，其他走 {@link AlarmScheduler#scheduleSnooze}。
     */
    public final void snooze() {
        // The guard makes a second tap, the back key or the timeout a no-op once the page is
        // handled.
        if (finished) {
            return;
        }
        finished = true;
        mainHandler.removeCallbacks(timeoutRunnable);
        stopRinging();
        AlarmActions.cancelNotification(this, taskId, isPre);
        if (taskId != null) {
            // SNOOZE_MS is 300000, so a snooze tapped at 10:00:00 schedules the next ring for
            // 10:05:00.
            long atMillis = System.currentTimeMillis() + SNOOZE_MS; /* 下次闹钟时间戳：现在 + SNOOZE_MS */
            if (CountDownNotifier.isCountDownId(taskId)) {
                // Count-down ids are passed without their prefix; every other id goes to
                // AlarmScheduler together with its pre-reminder flag.
                CountDownAlarms.snoozeReminder(this, CountDownNotifier.stripPrefix(taskId), atMillis);
            } else {
                AlarmScheduler.scheduleSnooze(this, taskId, isPre, atMillis);
            }
        }
        finish();
    }

    /**
     * 「忽略」：取消通知、停止响铃；倒数日提醒还交给 {@link CountDownAlarms#cancelCountDown}，
     * 然后 {@link #finish()} 关闭全屏页。
     */
    public final void dismiss() {
        // Shares the finished guard with snooze, so only the first of the two ever runs its
        // cleanup.
        if (finished) {
            return;
        }
        finished = true;
        mainHandler.removeCallbacks(timeoutRunnable);
        stopRinging();
        AlarmActions.cancelNotification(this, taskId, isPre);
        // Only count-down reminders get extra cancellation; for ordinary tasks, dismissing just
        // clears the notification and sound.
        if (CountDownNotifier.isCountDownId(taskId)) {
            CountDownAlarms.cancelCountDown(this, CountDownNotifier.stripPrefix(taskId));
        }
        finish();
    }

    /** 开始播放响铃 */
    public final void startRinging() {
        // AlarmPlayer.stop takes no context, so stopRinging relies on whatever playback state
        // AlarmPlayer keeps between these calls.
        AlarmPlayer.start(this);
    }

    /** 启动响铃页动画：时钟摇摆 + 内外双环脉冲，脉冲错开 350ms 形成波纹感 */
    public final void startAnimations() {
        // These lookups assume the layout is already set.
        View ivClock = findViewById(AppResources.IdRes.ivAlarmClock);
        View ringOuter = findViewById(AppResources.IdRes.ringOuter);
        View ringInner = findViewById(AppResources.IdRes.ringInner);
        Animation shake = AnimationUtils.loadAnimation(this, AppResources.AnimRes.alarm_shake);
        Animation pulse1 = AnimationUtils.loadAnimation(this, AppResources.AnimRes.alarm_ring_pulse);
        Animation pulse2 = AnimationUtils.loadAnimation(this, AppResources.AnimRes.alarm_ring_pulse);
        // The two pulses are loaded as separate Animation objects, so this offset only delays the
        // inner ring and the outer ring starts at once.
        pulse2.setStartOffset(350L); /* 内环起步延后一点，与外环错开 */

        /* 先清除旧动画，避免 onNewIntent 重启时叠加 */
        ivClock.clearAnimation();
        ringOuter.clearAnimation();
        ringInner.clearAnimation();

        // Unlike stopRinging, there are no null checks here, so the ring layout must be in place
        // before this is called.
        ivClock.startAnimation(shake);
        ringOuter.startAnimation(pulse1);
        ringInner.startAnimation(pulse2);
    }

    /** 停止响铃声与动画。 */
    public final void stopRinging() {
        // Sound is stopped first; the view null checks let this also run from onDestroy or
        // onNewIntent when a view cannot be found.
        AlarmPlayer.stop();
        View ivClock = findViewById(AppResources.IdRes.ivAlarmClock);
        View ringOuter = findViewById(AppResources.IdRes.ringOuter);
        View ringInner = findViewById(AppResources.IdRes.ringInner);
        if (ivClock != null) {
            ivClock.clearAnimation();
        }
        if (ringOuter != null) {
            ringOuter.clearAnimation();
        }
        if (ringInner != null) {
            ringInner.clearAnimation();
        }
    }
}
