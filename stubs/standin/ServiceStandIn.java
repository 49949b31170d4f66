// Stand-in for the sign-in and billing services (Alipay, one-tap sign-in), which are not rebuilt: it answers unpaid / not signed in.
package standin;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class ServiceStandIn {

    /** Alipay's answer to a payment: resultStatus "6001", not paid. */
    public static Map<String, String> alipay(Activity activity, String orderInfo) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "支付未完成");
        return result;
    }

    /** The one-tap sign-in's token: none, not signed in. */
    public static String oneTapAuth(Activity activity) {
        return null;
    }
}
