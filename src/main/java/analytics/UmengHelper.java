/*
 * Static wrapper around the Umeng analytics SDK. preInit and then init configure it with the fixed
 * key and channel, onResume and onPause report page sessions, and fetchOaid retrieves the device
 * OAID asynchronously.
 */
package analytics;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.listener.OnGetOaidListener;

import app.util.Logger;

/**
 * 类描述：友盟助手类，封装了友盟统计所需的基本方法
 */
public class UmengHelper {
    public static final String APP_KEY = "YOUR_UMENG_APP_KEY";
    public static final String CHANNEL = "Umeng";
    public static String oaid = "";
    /**
     * When false, init skips SDK initialization, while preInit still runs.
     */
    public static boolean initEnabled = true;

    public static void onPause(Context context) {
        MobclickAgent.onPause(context);
    }

    public static void onResume(Context context) {
        MobclickAgent.onResume(context);
    }

    public interface OaidListener {
        void onOaidReceived(String oaid);
    }

    public static void fetchOaid(Context context,OaidListener listener) {
        UMConfigure.getOaid(context, new OnGetOaidListener() {
            @Override
            public void onGetOaid(String local) {
                Logger.error("==>getUMOAID", "oaid: " + local);
                // Cached in the static field before the callback runs, so later readers see it;
                // the listener must be non-null or this call throws.
                oaid = local;
                listener.onOaidReceived(local);
            }
        });
    }

    public static void init(Context context) {

        if (initEnabled) {
            UMConfigure.init(context, APP_KEY, CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, "");
        }
    }

    public static void preInit(Context context) {
        UMConfigure.preInit(context, APP_KEY, CHANNEL);
    }
}
