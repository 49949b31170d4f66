/*
 * Runs two week-based date calculations on the server. One counts weeks and days between two
 * dates, and the other finds the date span covered by a given number of weeks from a start date.
 * Both build a parameter map, show a loading dialog and send a GET with the token header. On
 * success they dismiss the dialog, read the data object and turn its detailList into DateItem
 * objects. Results go to WeekRangeCallback or WeekDayCallback, while any parse error or request
 * failure is logged and shown as a toast instead.
 */
package app.calendar.datasource;

import android.app.Activity;

import com.lzy.okhttputils.model.HttpHeaders;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import app.picker.ProgressDialog;

import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import app.model.DateItem;
import app.util.CommonUtils;
import app.util.Logger;
import app.util.ToastUtils;
import app.config.Api;
import config.AppConfig;
import app.http.HttpRequests;
import app.ui2.DialogHelper;

/**
 * 周数计算数据源
 * 负责处理与周数计算相关的数据操作
 */
public class WeekCalcDataSource {
    public static final String TAG = "==>DateIntervalDataSource";
    /**
     * Read when a response arrives in order to show toasts; release() sets it to null.
     */
    public Activity activity;
    public DialogHelper mHelperUtils;

    /**
     * 构造函数
     *
     * @param activity 上下文
     */
    public WeekCalcDataSource(Activity activity) {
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
        activity = null;
    }

    /**
     * 计算两个日期之间的周数
     *
     * @param startDate 开始日期
     * @param startTime 开始时间
     * @param endDate 结束日期
     * @param endTime 结束时间
     * @param startReference 一周的开始
     * @param callback  回调接口
     */
    public void calculateWeekRange(String startDate, String startTime, String endDate, String endTime, int startReference, WeekRangeCallback callback) {
        Logger.error(TAG, "周数计算");
        TreeMap<String, Object> params_add_plan = new TreeMap<>();
        params_add_plan.put("startDate", startDate);
        params_add_plan.put("endDate", endDate);
        // startReference is sent as the option value, which by its parameter doc selects the first
        // day of the week.
        params_add_plan.put("option", startReference);

        final ProgressDialog progressDialog = mHelperUtils.showLoadingDialog("正在计算...");
        HttpHeaders header = new HttpHeaders();
        header.put("token", AppConfig.token);
        HttpRequests.getWithHeaders(Api.getWeekUrl(), params_add_plan, header, new HttpRequests.Callback() {
            @Override
            public void onSuccess(String response, Response originalResponse) {
                try {
                    Logger.error(TAG, "周数计算: " + response);
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    JSONObject jsonObj = new JSONObject(response);
                    // If the data object is missing, the next line throws, the exception is logged
                    // and shown to the user, and the callback is not called.
                    JSONObject dataObj = jsonObj.optJSONObject("data");
                    String weekCount = dataObj.optString("week");
                    String weekDay = dataObj.optString("day");
                    // An absent or empty detailList gives the callback an empty list, not null.
                    JSONArray jsonArray = dataObj.optJSONArray("detailList");
                    List<DateItem> dateItemList = new ArrayList<>();

                    if (!CommonUtils.isEmptyJsonArray(jsonArray)) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            // Each entry must be a JSON object. A non-object entry makes
                            // optJSONObject return null, so the next call throws and the whole
                            // result becomes an error toast.
                            JSONObject itemObj = jsonArray.optJSONObject(i);
                            DateItem dateItem = new DateItem();
                            dateItem.setDay(itemObj.optString("day"));
                            dateItem.setHoliday(itemObj.optString("holiday"));
                            dateItem.setWeek(itemObj.optString("week"));
                            dateItemList.add(dateItem);
                        }
                    }

                    // The week and day values are passed on as the server's strings, and an absent
                    // field arrives as an empty string.
                    if (callback != null) {
                        callback.onResult(weekCount, weekDay, dateItemList);
                    }

                } catch (Exception e) {
                    CommonUtils.logStackTrace(e);
                    ToastUtils.showOnMainThread(activity, e.getMessage());
                }
            }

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
     * 根据周数计算日期范围
     *
     * @param startDate      开始日期
     * @param startTime      开始时间
     * @param weekCount      周数量
     * @param startReference 一周的开始
     * @param callback       回调接口
     */
    public void calculateWeekOfDay(String startDate, String startTime, String weekCount, int startReference, WeekDayCallback callback) {
        Logger.error(TAG, "周数计算");
        TreeMap<String, Object> params_add_plan = new TreeMap<>();
        params_add_plan.put("startDate", startDate);
        // weekCount is sent as text without any check that it is numeric.
        params_add_plan.put("week", weekCount);
        params_add_plan.put("option", startReference);

        final ProgressDialog progressDialog = mHelperUtils.showLoadingDialog("正在计算...");
        HttpHeaders header = new HttpHeaders();
        header.put("token", AppConfig.token);
        HttpRequests.getWithHeaders(Api.getDayBetweenUrl(), params_add_plan, header, new HttpRequests.Callback() {
            @Override
            public void onSuccess(String response, Response originalResponse) {
                try {
                    Logger.error(TAG, "周数计算: " + response);
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    JSONObject jsonObj = new JSONObject(response);
                    // Without a data object the next read throws, and the catch below reports that
                    // as a toast instead of calling the callback.
                    JSONObject dataObj = jsonObj.optJSONObject("data");
                    String startDay = dataObj.optString("startDate");
                    String endDay = dataObj.optString("endDate");

                    JSONArray jsonArray = dataObj.optJSONArray("detailList");
                    List<DateItem> dateItemList = new ArrayList<>();

                    // An absent or empty detailList yields an empty list here as well, and each
                    // entry must again be an object.
                    if (!CommonUtils.isEmptyJsonArray(jsonArray)) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject itemObj = jsonArray.optJSONObject(i);
                            DateItem dateItem = new DateItem();
                            dateItem.setDay(itemObj.optString("day"));
                            dateItem.setHoliday(itemObj.optString("holiday"));
                            dateItem.setWeek(itemObj.optString("week"));
                            dateItemList.add(dateItem);
                        }
                    }

                    if (callback != null) {
                        callback.onResult(startDay, endDay, dateItemList);
                    }
                } catch (Exception e) {
                    // Exception messages from parsing are shown to the user exactly as they are.
                    CommonUtils.logStackTrace(e);
                    ToastUtils.showOnMainThread(activity, e.getMessage());
                }
            }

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
     * 周数计算回调接口
     */
    public interface WeekRangeCallback {
        /**
         * 计算结果回调
         *
         * @param weekCount 周数
         * @param dayCount  天数
         * @param dataList 日期详细列表
         */
        void onResult(String weekCount, String dayCount, List<DateItem> dataList);
    }

    /**
     * 日期范围计算回调接口
     */
    public interface WeekDayCallback {
        /**
         * 计算结果回调
         *
         * @param startDay 开始日期
         * @param endDay 结束日期
         * @param dataList 日期详细列表
         */
        void onResult(String startDay, String endDay, List<DateItem> dataList);
    }
}
