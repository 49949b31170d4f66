/*
 * Shows Toast messages from raw strings or string resources. Every public entry ends in
 * show(context, message, duration), which drops the call when the context is null, belongs to a
 * finishing Activity, or the message is empty or only whitespace. showOnMainThread posts the same
 * path onto the main Looper so it can be called from a background thread.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * 说明:提示信息
 */
public class ToastUtils {

    /**
     * Toast显示短时间提示信息
     */
    public static void showShort(String message, Context context) {
        if (!TextUtils.isEmpty(message) && !"".equals(message.trim())) {
            show(context, message, Toast.LENGTH_SHORT);
        }
    }

    /**
     * String.xml中配置的id调用
     */
    public static void showShortRes(Context context, int messageId) {
        showRes(context, messageId, Toast.LENGTH_LONG);
    }

    /**
     * Toast显示长时间提示信息
     */
    public static void showLong(Context context, String message) {
        if (!TextUtils.isEmpty(message) && !"".equals(message.trim())) {
            show(context, message, Toast.LENGTH_LONG);
        }
    }

    /**
     * String.xml中配置的id调用
     */
    public static void showLongRes(Context context, int messageId) {
        showRes(context, messageId, Toast.LENGTH_SHORT);
    }

    public static void show(Context context, String message) {
        showShort(message, context);
    }

    /**
     * 提示信息显示在主线程
     */
    public static void showOnMainThread(Context context, String message) {
        // A new Handler on the main Looper is made per call; the toast appears once the main
        // thread handles the message.
        new Handler(Looper.getMainLooper())
                .post(() -> showShort(message, context));
    }

    public static void showRes(Context context, int messageId, int duration) {
        if (context == null) {
            return;
        }
        // Checked before getString, so a null context returns without resolving the resource.
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) {
                return;
            }
        }
        show(context, context.getString(messageId), duration);
    }

    public static void show(Context context, String message, int duration) {
        if (context == null) {
            return;
        }
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) {
                return;
            }
        }
        if (!TextUtils.isEmpty(message) && !"".equals(message.trim())) {
            // Runs only after all three guards: a non-null context, an Activity that is not
            // finishing, and a non-blank message.
            Toast.makeText(context, message, duration).show();
        }
    }

}
