/*
 * Calls the membership endpoints through HttpRequests with AppConfig.token as a header. loadPlans
 * turns the goods list into VipPlans placed in three fixed slots by id. createOrder posts a goods
 * id and pay type and sends the returned orderId to onWechatOrder or onAlipayOrder. A reply whose
 * code is not "200", a network failure or a parse exception ends in the callback's onError.
 */
package app.account;

import android.content.Context;

import config.AppConfig;
import app.config.Api;
import app.http.HttpRequests;
import app.util.CommonUtils;
import app.util.Logger;
import app.vip.VipPlan;

import com.lzy.okhttputils.model.HttpHeaders;

import java.util.TreeMap;

import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 会员商品与下单
 */
public class PayManager {
    public static final String TAG = "==>PayManager";
    public Context context;

    public PayManager(Context context) {
        this.context = context;
    }

    /**
     * Drops only the Context reference. Requests already in flight still reach their callbacks,
     * since those never read it.
     */
    public void release() {
        this.context = null;
    }

    /**
     * 获取商品列表：id "1" 永久，"2" 年度，"3" 月卡
     */
    public void loadPlans(final PlanLoadCallback callback) {
        HttpHeaders headers = new HttpHeaders();
        // The token is read at call time, so a token stored after construction is still sent.
        headers.put("token", AppConfig.token);
        HttpRequests.postJsonWithHeaders(Api.getGoodsListUrl(), new TreeMap<>(), headers, new HttpRequests.Callback() {
            @Override
            public void onFailure(Exception e) {
                callback.onError(e);
            }

            @Override
            public void onSuccess(String result, Response response) {
                Logger.debug(TAG, "goods: " + result);
                try {
                    JSONObject json = new JSONObject(result);
                    // optString yields "" when code is absent, which fails this check. The
                    // server's msg then becomes the exception text.
                    if (!"200".equals(json.optString("code"))) {
                        callback.onError(new Exception(json.optString("msg")));
                        return;
                    }
                    JSONArray goods = json.getJSONArray("data");
                    // index = parsed id − 1, so id "1" fills permanent (0), "2" year (1) and "3"
                    // month (2). An id of "4" gives 3 and is skipped, and a repeated id keeps the
                    // later entry.
                    VipPlan[] plans = new VipPlan[3];
                    for (int i = 0; i < goods.length(); i++) {
                        VipPlan plan = new VipPlan(goods.getJSONObject(i));
                        int index = CommonUtils.parseIntSafe(plan.getId()) - 1;
                        if (index >= 0 && index < 3) {
                            plans[index] = plan;
                        }
                    }
                    // A slot with no matching entry is passed as null, so receivers must handle a
                    // missing plan.
                    callback.onPlansLoaded(plans[0], plans[1], plans[2]);
                } catch (Exception e) {
                    callback.onError(e);
                }
            }
        });
    }

    /**
     * 下单：payType "0" 支付宝，"1" 微信
     */
    public void createOrder(String productId, final String payType, final OrderCallback callback) {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("goodsId", productId);
        map.put("payType", payType);
        HttpHeaders headers = new HttpHeaders();
        headers.put("token", AppConfig.token);
        HttpRequests.postJsonWithHeaders(Api.openVipUrl(), map, headers, new HttpRequests.Callback() {
            @Override
            public void onFailure(Exception e) {
                // Order errors travel as strings, so the exception becomes its toString text,
                // class name included.
                callback.onError(e.toString());
            }

            @Override
            public void onSuccess(String result, Response response) {
                Logger.debug(TAG, "order: " + result);
                try {
                    JSONObject json = new JSONObject(result);
                    if (!"200".equals(json.optString("code"))) {
                        callback.onError(json.optString("msg"));
                        return;
                    }
                    // A missing data object throws here and lands in onError. A missing orderId
                    // yields "" instead.
                    String orderId = json.getJSONObject("data").optString("orderId");
                    // Only "1" goes to onWechatOrder; "0" and any other value go to onAlipayOrder.
                    // Both receive the same orderId.
                    if ("1".equals(payType)) {
                        callback.onWechatOrder(orderId);
                    } else {
                        callback.onAlipayOrder(orderId);
                    }
                } catch (Exception e) {
                    callback.onError(e.toString());
                }
            }
        });
    }

    public interface PlanLoadCallback {
        void onPlansLoaded(VipPlan permanent, VipPlan year, VipPlan month);

        void onError(Exception e);
    }

    public interface OrderCallback {
        void onWechatOrder(String prepayId);

        void onAlipayOrder(String orderInfo);

        void onError(String error);
    }
}
