/*
 * Fetches almanac data for one solar date and hands the lunar date parts, a locally computed
 * weekday, and the yi and ji lists joined into strings to a LunarResultCallback. A loading dialog
 * from the DialogHelper built in the constructor covers the request and is closed on both success
 * and failure. The activity is used for toasts and is cleared by release, so later responses toast
 * with a null activity.
 */
package app.calendar.datasource;

import android.app.Activity;

import com.lzy.okhttputils.model.HttpHeaders;

import java.util.TreeMap;

import config.AppConfig;
import app.config.Api;
import app.http.HttpRequests;
import app.picker.ProgressDialog;
import app.ui2.DialogHelper;
import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.Logger;
import app.util.ToastUtils;

import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * @Description: 黄历
 */
public class LunarCalendarDatasource {


    public String TAG = "==>LunarCalendatDatasource";

    public Activity activity;

    public DialogHelper dialogHelper;

    public LunarCalendarDatasource(Activity activity) {
        this.activity = activity;
        this.dialogHelper = DialogHelper.create(activity);
    }

    public void release() {

        dialogHelper.release();

        this.activity = null;
    }

    /**
     * 黄历查询
     */
    public void queryLunarCalendar(final String solarDate, final LunarResultCallback callback) {

        Logger.error(TAG, "黄历查询");

        TreeMap<String, Object> params = new TreeMap<>();
        // Sent exactly as given; the same string is reused below to compute the weekday on the
        // device.
        params.put("solarDate", solarDate);//公历日期

        //保存请求头
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.put("token", AppConfig.token);

        final ProgressDialog progressDialog = dialogHelper.showLoadingDialog("正在计算...");

        HttpRequests.getWithHeaders(Api.getHuangLiUrl(), params, httpHeaders, new HttpRequests.Callback() {
            @Override
            public void onSuccess(String body, Response res) {

                try {
                    if (progressDialog != null) progressDialog.dismiss();

                    Logger.info(TAG, "黄历查询成功: " + body);
                    // An empty body shows a failure toast. A non-empty body without data throws at
                    // the next read, is logged and also shows a failure toast.
                    if (!CommonUtils.isEmptyString(body)) {
                        JSONObject jsonObject = new JSONObject(body);
                        JSONObject jsonObject1 = jsonObject.optJSONObject("data");

                        //黄历
                        String lunarDateStr = jsonObject1.optString("lunarDateStr");
                        // Split on single spaces; the first two parts become lunar and lunar1, and
                        // fewer than two parts throws into the catch, which shows the failure
                        // toast.
                        String[] array1 = lunarDateStr.split(" ");

                        String lunar = array1[0];
                        String lunar1 = array1[1];
                        // Worked out from the requested solar date, not read from the response.
                        String week = DateUtils.getWeekdayOfDate(solarDate);
                        //宜
                        JSONArray yi = jsonObject1.optJSONArray("yi");
                        String newYi = "";
                        // Each entry is followed by one space, so entries a and b give "a b " with
                        // a trailing space, and an empty array gives an empty string.
                        for (int i = 0; i < yi.length(); i++) {
                            String s = yi.getString(i);
                            newYi += s + " ";
                        }
                        //忌
                        JSONArray ji = jsonObject1.optJSONArray("ji");
                        String newJi = "";
                        for (int i = 0; i < ji.length(); i++) {
                            String s = ji.getString(i);
                            newJi += s + " ";
                        }
                        // Argument order is lunar, week, lunar1, yi, ji; callback must be
                        // non-null, since a null one throws into the catch and shows the failure
                        // toast.
                        callback.onLunarResult(lunar, week, lunar1, newYi, newJi);
                    } else {
                        ToastUtils.showOnMainThread(activity, "黄历查询失败");
                    }
                } catch (Exception e) {
                    CommonUtils.logStackTrace(e);
                    ToastUtils.showOnMainThread(activity, "黄历查询失败");
                }
            }

            @Override
            public void onFailure(Exception e) {

                if (progressDialog != null) progressDialog.dismiss();
                Logger.error(TAG, "黄历查询失败: " + e.getMessage());
                //吐出网络异常提示
                ToastUtils.showOnMainThread(activity, e.getMessage());
            }
        });
    }

    /**
     * 黄历相关查询回调
     */
    public interface LunarResultCallback {
        public void onLunarResult(String lunar, String week, String lunar1, String yi, String ji);

    }
}
