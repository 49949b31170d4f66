package app.check;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * 判断Context是否仍可使用
 */
public class ContextChecker {

    /**
     * False for a missing context or one whose activity is finishing or destroyed.
     */
    public static boolean isAlive(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return context != null;
    }
}
