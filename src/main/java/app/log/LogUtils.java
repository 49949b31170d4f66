/*
 * Thin wrapper over android.util.Log with one shared default tag and one on/off switch. Every
 * level has a form using the default tag and a form taking its own tag. Each of them does nothing
 * while logging is disabled.
 */
package app.log;

import android.util.Log;

public class LogUtils {
    /**
     * Static, so setConfig from anywhere changes the tag for all callers.
     */
    public static String tag = "OkHttpUtils";//tag

    /**
     * Static switch shared by every caller; it is checked on each call, so toggling it takes
     * effect immediately.
     */
    public static boolean enabled = true;

    public static void debug(String debug){
        debugTag(tag,debug);
    }
    public static void debugTag(String tag,String debug){
        if (enabled){
            Log.d(tag,debug);
        }
    }

    public static void setConfig(String setTag,boolean setEnabled){
        tag = setTag;
        enabled = setEnabled;
    }

    public static void setEnabled(boolean setEnabled){
        // Passes the current tag back in, so only the switch changes.
        setConfig(tag,setEnabled);
    }

    public static void error(String error){
        errorTag(tag,error);
    }

    public static void errorTag(String tag,String error){
        if (enabled){
            Log.e(tag,error);
        }
    }

    public static void printError(Throwable throwable){
        if (enabled){
            // Goes to standard error via printStackTrace rather than through Log, so it carries no
            // tag.
            throwable.printStackTrace();
        }
    }

    public static void info(String info){
        infoTag(tag,info);
    }

    public static void infoTag(String tag,String info){
        if (enabled){
            Log.i(tag,info);
        }
    }

    public static void verbose(String verbose){
        verboseTag(tag,verbose);
    }
    public static void verboseTag(String tag,String verbose){
        if (enabled){
            Log.v(tag,verbose);
        }
    }

    public static void warn(String warn){
        warnTag(tag,warn);
    }
    public static void warnTag(String tag,String warn){
        if (enabled){
            Log.w(tag,warn);
        }
    }
}
