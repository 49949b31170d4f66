/*
 * Sends a start date and time, an amount and a time unit to the expiry-date endpoint, and hands
 * the returned moment back as Chinese-formatted text. The constructor binds a DialogHelper to the
 * activity. calculateProtectionPeriod shows a loading dialog and issues a GET with the token
 * header. Its anonymous callback dismisses the dialog before it parses the reply or reports an
 * error. Results reach the caller only through ProtectionPeriodCallback, and release() drops both
 * the helper and the activity reference.
 */
package app.calendar.datasource;

import android.app.Activity;

import com.lzy.okhttputils.model.HttpHeaders;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TreeMap;

import app.picker.ProgressDialog;

import okhttp3.Response;

import org.json.JSONObject;

import app.util.CommonUtils;
import app.util.Logger;
import app.util.ToastUtils;
import app.config.Api;
import config.AppConfig;
import app.http.HttpRequests;
import app.ui2.DialogHelper;

/**
 * 保质期数据源
 * 负责处理与保质期相关的数据操作
 */
public class ProtectionPeriodDataSource {
    public static final String TAG = "==>DateIntervalDataSource";
    /**
     * Read again inside each response handler to show toasts, so its value at the moment a
     * response arrives is what counts; release() sets it to null.
     */
    public Activity activity;
    public DialogHelper mHelperUtils;

    /**
     * 构造函数
     *
     * @param activity 上下文
     */
    public ProtectionPeriodDataSource(Activity activity) {
        this.activity = activity;
        mHelperUtils = DialogHelper.create(activity);
    }

    /**
     * 释放资源
     */
    public void release() {
        if (mHelperUtils != null) {
            mHelperUtils.release();
        }
        // A request still in flight after this runs will pass a null activity to ToastUtils when
        // its response or failure arrives.
        activity = null;
    }

    /**
     * 计算保质期
     *
     * @param startDate 开始日期
     * @param startTime 开始时间
     * @param number    时间数量
     * @param unit      时间单位（年、月、周、天、时、分、秒）
     * @param callback  回调接口
     */
    public void calculateProtectionPeriod(String startDate, String startTime, int number, String unit, ProtectionPeriodCallback callback) {
        Logger.error(TAG, "保质期计算");

        TreeMap<String, Object> params_add_plan = new TreeMap<>();
        // Date and time are joined with a single space into one startTime value, and both parts
        // are sent as given, without any checking.
        params_add_plan.put("startTime", startDate + " " + startTime);
        params_add_plan.put("num", number);
        // The Chinese unit label is mapped to a one-letter code where case matters, so 月 becomes M
        // and 分 becomes m. An empty or unrecognised label leaves unit out of the query, and the
        // server then gets only startTime and num.
        if (!CommonUtils.isEmptyString(unit)) {
            if ("年".equals(unit)) {
                params_add_plan.put("unit", "Y");
            }
            if ("月".equals(unit)) {
                params_add_plan.put("unit", "M");
            }
            if ("周".equals(unit)) {
                params_add_plan.put("unit", "W");
            }
            if ("天".equals(unit)) {
                params_add_plan.put("unit", "D");
            }
            if ("时".equals(unit)) {
                params_add_plan.put("unit", "H");
            }
            if ("分".equals(unit)) {
                params_add_plan.put("unit", "m");
            }
            if ("秒".equals(unit)) {
                params_add_plan.put("unit", "s");
            }
        }
        // The dialog is shown before the request and is dismissed first thing in both onSuccess
        // and onFailure.
        final ProgressDialog progressDialog = mHelperUtils.showLoadingDialog("正在计算...");
        HttpHeaders headers = new HttpHeaders();
        headers.put("token", AppConfig.token);
        HttpRequests.getWithHeaders(Api.getExpireDateUrl(), params_add_plan, headers, new HttpRequests.Callback() {
            @Override
            public void onSuccess(String response, Response originalResponse) {
                try {
                    Logger.error(TAG, "保质期计算: " + response);
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }

                    // An empty response ends here, with the dialog already dismissed, a message
                    // shown and no callback.
                    if (CommonUtils.isEmptyString(response)) {
                        ToastUtils.showOnMainThread(activity, "计算失败");
                        return;
                    }
                    JSONObject jsonObj = new JSONObject(response);
                    // optString yields an empty string when data is absent, and that empty string
                    // then fails to parse below; quote characters are stripped before parsing.
                    String day = jsonObj.optString("data").replaceAll("\"", "");
                    // The input must match yyyy-MM-dd'T'HH:mm:ss with a literal T. parse ignores
                    // trailing text such as fractions of a second or a zone. A parse failure is
                    // logged and shown, and the callback is skipped.
                    DateFormat format1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
                    DateFormat format2 = new SimpleDateFormat("yyyy年MM月dd日HH:mm:ss", Locale.getDefault());
                    // Reformatting keeps every date and time field but changes the separators, so
                    // text shaped yyyy-MM-ddTHH:mm:ss comes out shaped yyyy年MM月dd日HH:mm:ss.
                    String info = format2.format(format1.parse(day));
                    Logger.error(TAG, "计算结果: " + info);
                    if (callback != null) {
                        callback.onResult(info);
                    }
                } catch (Exception e) {
                    CommonUtils.logStackTrace(e);
                    ToastUtils.showOnMainThread(activity, e.getMessage());
                }
            }

            // Network or request failures also skip the callback, and the exception message
            // becomes the toast text.
            @Override
            public void onFailure(Exception e) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }

                CommonUtils.logStackTrace(e);
                ToastUtils.showOnMainThread(activity, e.getMessage());
            }
        });
    }

    /**
     * 保质期计算回调接口
     */
    public interface ProtectionPeriodCallback {
        /**
         * 计算结果回调
         *
         * @param result 计算结果
         */
        void onResult(String result);
    }
}
