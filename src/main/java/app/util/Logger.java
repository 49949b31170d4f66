/*
 * Static wrapper over android.util.Log whose output is gated by the shared loggable flag, which
 * starts false. The level methods all go through log(), which joins the message parts, or, when a
 * Throwable is given, formats its message and stack trace with FORMAT. errorLong also writes the
 * joined message directly to Log.e in 4000-character chunks, without checking the flag.
 */
package app.util;

import android.util.Log;

/**
 * 输出日志工具类
 */
public class Logger {

    /**
     * Public and not final, so any code can switch logging on or off; while false, log() returns
     * at once.
     */
    public static boolean loggable = false;

    public static boolean isLoggable() {
        return loggable;
    }

    public static void setLoggable(boolean flag) {
        Logger.loggable = flag;
    }

    /**
     * The first placeholder takes Throwable.getMessage() and the second the full stack trace, on
     * separate lines.
     */
    public static final String FORMAT = "%1$s\n%2$s";

    public static void info(String tag, Object... msg) {
        log(Log.INFO, null, tag, msg);
    }

    public static void warn(String tag, Object... msg) {
        log(Log.WARN, null, tag, msg);
    }

    public static void error(String tag, Object... msg) {
        log(Log.ERROR, null, tag, msg);
    }

    public static void errorLong(Throwable t, String tag, Object... msg) {
        log(Log.ERROR, t, tag, msg);
        StringBuilder content = new StringBuilder();
        if (msg != null) {
            for (Object value : msg) {
                content.append(value);
            }
        }
        String cnt = content.toString();
        if (cnt.length() > 4000) {
            // Example: 9000 characters give chunkCount 8999/4000 = 2, so three chunks, 0-3999,
            // 4000-7999 and 8000-8999, under tags suffixed 0, 4000 and 8000.
            int chunkCount = (cnt.length() - 1) / 4000;     // 分段
            for (int i = 0; i <= chunkCount; i++) {
                int max = 4000 * (i + 1);
                if (max < cnt.length()) {
                    Log.e(tag + (4000 * i), cnt.substring(4000 * i, max));
                } else {
                    Log.e(tag + (4000 * i), cnt.substring(4000 * i, cnt.length()));
                }
            }
        } else {
            Log.e(tag, content.toString());
        }
    }

    public static void errorThrowable(Throwable t) {
        log(Log.ERROR, t, null);
    }

    public static void debug(String tag, Object... msg) {
        log(Log.DEBUG, null, tag, msg);
    }

    public static void log(int priority, Throwable t, String tag, Object... msg) {
        if (!loggable) return;
        String content = "";
        if (t == null) {
            if (msg != null && msg.length > 0) {
                StringBuilder contentBuilder = new StringBuilder();
                for (Object value : msg) {
                    contentBuilder.append(value);
                }
                content = contentBuilder.toString();
            }
        } else {
            // When a Throwable is present, the msg parts are ignored.
            content = String.format(FORMAT, t.getMessage(), Log.getStackTraceString(t));
        }
        Log.println(priority, tag, content);
    }

}
