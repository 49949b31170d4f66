/*
 * Rings the default alarm sound on a loop and vibrates in a repeating waveform while holding a
 * partial wake lock, until stop runs or a main-thread timer calls it after STOP_DELAY_MS. All
 * state lives in static fields shared by every caller. start first clears any earlier session
 * through stop, then takes the wake lock, starts sound and vibration, and posts the timed stop.
 * Sound and vibration fail independently, so either can run without the other.
 */
package app.reminder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.VibratorManager;

import app.util.Logger;

/**
 * 循环播铃 + 振动，1 分钟后自动停止
 */
public final class AlarmPlayer {
    public static final String TAG = "==>ReminderAlarm";

    /**
     * The wake lock timeout is this plus 5000 ms, 65000 ms in all, so the lock outlasts the timed
     * stop.
     */
    public static final long STOP_DELAY_MS = 60_000L;

    /**
     * Bound to the main looper, so the timed stop runs on the main thread whichever thread called
     * start.
     */
    public static final Handler handler = new Handler(Looper.getMainLooper());

    public static MediaPlayer player;

    public static Vibrator vibrator;

    public static PowerManager.WakeLock wakeLock;

    public static void acquireWakeLock(Context context) {
        try {
            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            if (pm == null) {
                return;
            }
            //noinspection deprecation
            wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "time:alarm_player");
            // With reference counting off, one release call frees the lock.
            wakeLock.setReferenceCounted(false);
            // The timeout lets the system drop the lock by itself if stop never runs.
            wakeLock.acquire(STOP_DELAY_MS + 5000L);
        } catch (Exception ignored) {
        }
    }

    public static void releasePlayer() {
        if (player != null) {
            try {
                player.release();
            } catch (Exception ignored) {
            }
            player = null;
        }
    }

    public static void releaseWakeLock() {
        try {
            if (wakeLock != null && wakeLock.isHeld()) {
                wakeLock.release();
            }
        } catch (Exception ignored) {
        }
        wakeLock = null;
    }

    /**
     * One shared instance is kept because removeCallbacks matches by identity, so it must get the
     * same Runnable that postDelayed got; a fresh method reference would not match.
     */
    public static final Runnable stopRunnable = AlarmPlayer::stop;

    @SuppressLint("MissingPermission")
    public static synchronized void start(Context context) {
        Context ctx = context.getApplicationContext();
        // Stopping first ends the ringing, vibration, wake lock and pending timer of an earlier
        // start, so a second start replaces that session instead of adding to it.
        stop();
        acquireWakeLock(ctx);
        playAlarmSound(ctx);
        vibrate(ctx);
        handler.postDelayed(stopRunnable, STOP_DELAY_MS);
    }

    public static void playAlarmSound(Context ctx) {
        try {
            // When no alarm URI is returned, the notification sound is used instead.
            Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
            if (uri == null) {
                uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            }
            player = new MediaPlayer();
            player.setDataSource(ctx, uri);
            // USAGE_ALARM plays on the alarm stream, so the alarm volume applies rather than the
            // media volume.
            player.setAudioAttributes(
                    new AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_ALARM)
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .build()
            );
            player.setLooping(true);
            player.setVolume(1f, 1f);
            player.prepare();
            player.start();
            Logger.info(TAG, "AlarmPlayer 开始循环播铃");
        } catch (Exception e) {
            Logger.error(TAG, "AlarmPlayer 播铃失败: " + e.getMessage());
            // A player that failed partway is released and cleared, so stop finds nothing to act
            // on.
            releasePlayer();
        }
    }

    @SuppressLint("MissingPermission")
    public static void vibrate(Context ctx) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                VibratorManager vm = (VibratorManager) ctx.getSystemService(Context.VIBRATOR_MANAGER_SERVICE);
                vibrator = vm == null ? null : vm.getDefaultVibrator();
            } else {
                //noinspection deprecation
                vibrator = (Vibrator) ctx.getSystemService(Context.VIBRATOR_SERVICE);
            }
            if (vibrator == null || !vibrator.hasVibrator()) {
                return;
            }
            // Waveform timings in ms, alternating off and on: no delay, then pulses of 600, 600
            // and 900 ms separated by 280 ms gaps.
            long[] pattern = {0, 600, 280, 600, 280, 900};
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Repeat index 0 loops the whole pattern until stop calls cancel.
                vibrator.vibrate(VibrationEffect.createWaveform(pattern, 0));
            } else {
                //noinspection deprecation
                vibrator.vibrate(pattern, 0);
            }
            Logger.info(TAG, "AlarmPlayer 开始震动");
        } catch (Exception e) {
            Logger.error(TAG, "AlarmPlayer 震动失败: " + e.getMessage());
        }
    }

    public static synchronized void stop() {
        // Removing the timer first keeps a stale timer from an earlier start from cutting a later
        // session short.
        handler.removeCallbacks(stopRunnable);
        if (player != null) {
            try {
                if (player.isPlaying()) {
                    player.stop();
                }
            } catch (Exception ignored) {
            }
            // Stop and release are wrapped separately, so a stop that throws still lets release
            // and the cleanup below run.
            try {
                player.release();
            } catch (Exception ignored) {
            }
            player = null;
        }
        if (vibrator != null) {
            try {
                vibrator.cancel();
            } catch (Exception ignored) {
            }
            vibrator = null;
        }
        releaseWakeLock();
    }
}
