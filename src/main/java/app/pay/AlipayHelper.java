/*
 * Runs an Alipay payment for an order string and turns the returned result map into one callback:
 * success when resultStatus is "9000", otherwise an error with the memo entry.
 */
package app.pay;

import android.app.Activity;

import java.util.Map;

import standin.ServiceStandIn;

/**
 * 支付宝支付：resultStatus "9000" 为支付成功
 */
public class AlipayHelper {
    public Activity activity;
    public AlipayCallback callback;

    public AlipayHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * Must be set before pay, since onPayResult calls the callback without a null check.
     */
    public void setCallback(AlipayCallback callback) {
        this.callback = callback;
    }

    public void pay(String orderInfo) {
        onPayResult(ServiceStandIn.alipay(activity, orderInfo));
    }

    public void onPayResult(Map<String, String> result) {
        if ("9000".equals(result.get("resultStatus"))) {
            callback.onSuccess();
        } else {
            // A missing resultStatus also lands here, and memo may be null.
            callback.onError(result.get("memo"));
        }
    }

    public interface AlipayCallback {
        void onSuccess();

        void onError(String error);
    }
}
