/*
 * Sends age-calculation requests to the server, either from a lunar year, month and day or from a
 * date string, and hands back the reply's "data" object as JSON text. Each call shows a loading
 * dialog from the shared DialogHelper and sends a GET with the stored token header. The dialog is
 * dismissed in whichever HttpRequests callback fires. Network failures, empty replies and
 * unparsable replies only produce a toast on the held Activity, so the AgeCallback runs only when
 * a non-empty reply contains a data object. release() frees the dialog helper and clears the
 * Activity, which the callbacks still read when they run.
 */
package app.calendar.datasource;

import android.app.Activity;

import com.lzy.okhttputils.model.HttpHeaders;

import java.util.TreeMap;

import app.config.Api;
import config.AppConfig;
import app.http.HttpRequests;
import app.picker.ProgressDialog;
import app.ui2.DialogHelper;

import okhttp3.Response;

import org.json.JSONObject;

import app.util.CommonUtils;
import app.util.Logger;
import app.util.ToastUtils;

/**
 * 年龄数据源类
 * 负责处理年龄计算相关的数据请求
 */
public class AgeDataSource {
    /**
     * Read by the request callbacks when they run, to show toasts; release() sets it to null.
     */
    private Activity activity;
    private String tag = "==>AgeMathDatasource";
    /**
     * Created once in the constructor and reused for every request's loading dialog; release()
     * frees it.
     */
    private DialogHelper loader;

    /**
     * 构造函数
     * @param activity 上下文活动
     */
    public AgeDataSource(Activity activity) {
        this.activity = activity;
        this.loader = DialogHelper.create(activity);
    }

    /**
     * 释放资源
     * 释放加载框并清除对Activity的引用
     */
    public void release() {
        loader.release();
        activity = null;
    }

    /**
     * 根据农历日期计算年龄
     * @param chineseYear 农历年份
     * @param chineseMonth 农历月份（大于12表示闰月）
     * @param chineseDay 农历日期
     * @param callback 结果回调
     */
    public void calculateLunarAge(int chineseYear,int chineseMonth,int chineseDay,AgeCallback callback){
        try {
            Logger.error(tag,"农历生日计算");

            TreeMap<String, Object> params = new TreeMap<String, Object>();
            int isLeapMonth = 0;
            int chineseMonthNum = chineseMonth;
            // Months above 12 encode a leap month: 16 becomes month 4 with isLeapMonth true, while
            // 12 stays month 12 and is not leap.
            if(chineseMonth>12){
                chineseMonthNum = chineseMonth-12;
                isLeapMonth=1;
            }
            params.put("chineseYear", chineseYear);
            params.put("chineseMonth", chineseMonthNum);
            params.put("chineseDay", chineseDay);
            params.put("isLeapMonth", isLeapMonth == 1 ? true : false);
            // Shown before the request is sent; every callback path below dismisses it.
            ProgressDialog progressDialog = loader.showLoadingDialog("正在计算...");
            HttpHeaders headers = new HttpHeaders();
            headers.put("token", AppConfig.token);
            HttpRequests.getWithHeaders(Api.ageByLunarUrl(), params, headers, new HttpRequests.Callback() {
                @Override
                public void onFailure(Exception e) {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    Logger.error(tag,"年龄计算失败: " + e.getMessage());
                    ToastUtils.showOnMainThread(activity,e.getMessage());
                }

                @Override
                public void onSuccess(String res, Response response) {
                    try {
                        // Dismissed before parsing so the dialog closes even when parsing throws.
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        Logger.info(tag,"年龄计算成功: "+res);
                        // An empty reply counts as a failure, and the callback is not called.
                        if (!CommonUtils.isEmptyString(res)) {
                            JSONObject jsonObject = new JSONObject(res);
                            // optJSONObject returns null when data is missing or not an object;
                            // toString then throws, and the catch below reports the failure.
                            jsonObject = jsonObject.optJSONObject("data");
                            callback.onResult(jsonObject.toString());
                        } else {
                            ToastUtils.showOnMainThread(activity,"年龄计算失败");
                        }
                    } catch (Exception e) {
                        // Parse errors are logged and shown as a failed calculation; the callback is not invoked in that case.
                        CommonUtils.logStackTrace(e);
                        ToastUtils.showOnMainThread(activity,"年龄计算失败");
                    }
                }
            });
        } catch (Exception e) {
            // Errors while building or sending the request are only logged; neither the callback
            // nor a toast runs.
            CommonUtils.logStackTrace(e);
        }
    }

    /**
     * 根据公历日期计算年龄
     * @param date 日期字符串
     * @param callback 计算结果回调
     */
    public void calculateAgeByDate(String date,AgeCallback callback){
        // Same flow as calculateLunarAge but without an outer try, so an exception while setting
        // up the request reaches the caller.
        Logger.error(tag,"年龄计算");
        TreeMap<String, Object> params = new TreeMap<String, Object>();
        // The date string is sent unchanged, without validation.
        params.put("date", date);
        ProgressDialog progressDialog = loader.showLoadingDialog("正在计算...");
        HttpHeaders headers = new HttpHeaders();
        headers.put("token", AppConfig.token);
        HttpRequests.getWithHeaders(Api.ageBySolarUrl(), params, headers, new HttpRequests.Callback() {
            @Override
            public void onFailure(Exception e) {
                if(progressDialog != null){
                    progressDialog.dismiss();
                }
                Logger.error(tag,"年龄计算失败: " + e.getMessage());
                ToastUtils.showOnMainThread(activity,e.getMessage());
            }

            @Override
            public void onSuccess(String res, Response response) {
                try {
                    if(progressDialog != null){
                        progressDialog.dismiss();
                    }
                    Logger.info(tag,"年龄计算成功: "+res);
                    if(!CommonUtils.isEmptyString(res)){
                        JSONObject jsonObject = new JSONObject(res);
                        jsonObject = jsonObject.optJSONObject("data");
                        callback.onResult(jsonObject.toString());
                    }else{
                        ToastUtils.showOnMainThread(activity,"年龄计算失败");
                    }
                } catch (Exception e) {
                    CommonUtils.logStackTrace(e);
                    ToastUtils.showOnMainThread(activity,"年龄计算失败");
                }
            }
        });
    }

    /**
     * 年龄计算结果回调接口
     */
    public interface AgeCallback {
        /**
         * Receives the reply's data object serialized back to JSON text.
         */
        void onResult(String ageData);
    }
}
