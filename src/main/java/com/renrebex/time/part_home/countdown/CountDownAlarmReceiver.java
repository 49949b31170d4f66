/*
 * Handles the exact-alarm broadcast for a countdown entry. Any intent whose action is not
 * ACTION_COUNTDOWN_FIRE is dropped; otherwise goAsync keeps the broadcast open, a partial wake
 * lock keeps the CPU awake, the "countdown_id" extra is looked up through CountDownStore, and the
 * found CountDownBean is handed to CountDownNotifier to post the notification. Every path after
 * goAsync goes through the finally block, which releases the lock and then finishes the pending
 * result.
 */
package com.renrebex.time.part_home.countdown;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import com.renrebex.time.part_home.homeBean.CountDownBean;

import countdown.CountDownNotifier;
import countdown.CountDownStore;

import app.util.Logger;

/**
 * 倒数日闹钟触发接收器。
 * <p>
 * 收到广播后按 countId 查 {@code CountDownBean}，再调 {@link CountDownNotifier#showNotification}。
 * <p>
 * 用 {@code goAsync()} 延长广播处理时间。
 */
public class CountDownAlarmReceiver extends BroadcastReceiver {

    public static final String TAG = "==>CountDownAlarm";

    /**
     * 精确闹钟 PendingIntent 用的 action。
     */
    public static final String ACTION_COUNTDOWN_FIRE = "com.renrebex.time.action.COUNTDOWN_FIRE";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Both checks come before goAsync, so a rejected intent never opens a pending result that
        // would need finishing.
        if (intent == null || intent.getAction() == null) return;
        if (!ACTION_COUNTDOWN_FIRE.equals(intent.getAction())) return;

        // This must be matched by exactly one finish call, which is why finish sits in the finally
        // block.
        final PendingResult pendingResult = goAsync();
        PowerManager.WakeLock wakeLock = null;
        try {
            // 广播运行期间持有 CPU 唤醒锁，30 秒上限兜底，finish 前会显式释放。
            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            if (pm != null) {
                wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
                        "time:countdown_receiver");
                // With reference counting off, one release frees the lock however many times it
                // was acquired.
                wakeLock.setReferenceCounted(false);
                wakeLock.acquire(30000L);
            }

            String countId = intent.getStringExtra("countdown_id");
            Logger.info(TAG, "倒数日提醒触发 countId=" + countId);
            CountDownBean countDown = CountDownStore.findById(context, countId);
            // A missing entry only logs and returns; the return still runs the finally block, so
            // the lock is released and the broadcast is finished.
            if (countDown == null) {
                Logger.error(TAG, "未找到倒数日: " + countId);
                return;
            }
            CountDownNotifier.showNotification(context, countDown);
        } catch (Exception e) {
            Logger.error(TAG, "处理失败: " + e.getMessage());
        } finally {
            try {
                if (wakeLock != null && wakeLock.isHeld()) {
                    wakeLock.release();
                }
            } catch (Exception ignored) {
                // 释放失败时忽略
            }
            pendingResult.finish();
        }
    }
}
