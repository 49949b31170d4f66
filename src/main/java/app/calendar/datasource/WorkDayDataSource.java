/*
 * Computes workday figures through two server endpoints. One breaks a date range down into weekend
 * days, holidays and make-up workdays, and the other finds the end date reached after a given
 * number of workdays from a start date. Both turn the weekend choice into one boolean and send it
 * with the dates and the week-start option under a token header. Each returned array becomes
 * DateItem rows whose week field holds a display label. calculateWorkDays shows no loading dialog
 * and reports through WorkDayDetailCallback, while calculateWorkDayRange shows one and reports
 * failures only as toasts.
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
import app.util.DateUtils;
import app.util.Logger;
import app.util.ToastUtils;
import app.config.Api;
import config.AppConfig;
import app.http.HttpRequests;
import app.ui2.DialogHelper;

/**
 * 工作日计算数据源
 * 负责处理与工作日计算相关的数据操作
 */
public class WorkDayDataSource {
    public static final String TAG = "==>WorkDayDataSource";
    /**
     * Read by the response handlers for toasts; release() sets it to null.
     */
    public Activity activity;
    public DialogHelper mHelperUtils;

    /**
     * 构造函数
     *
     * @param activity 上下文
     */
    public WorkDayDataSource(Activity activity) {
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
     * 计算时间间隔（按工作日计算）
     *
     * @param startDate     开始日期
     * @param endDate       结束日期
     * @param weekend       周末休息方式（单休/双休）
     * @param startReference 一周的开始
     * @param callback      回调接口
     */
    public void calculateWorkDays(String startDate, String endDate, String weekend, int startReference, WorkDayDetailCallback callback) {
        Logger.error(TAG, "工作日计算");
        // Only the exact text 单休 sets single to true, and any other value, including 双休, sends
        // false. A null weekend throws here before any request is made.
        boolean isOneDayRest = weekend.equals("单休");
        TreeMap<String, Object> params_add_plan = new TreeMap<>();
        params_add_plan.put("startDate", startDate);
        params_add_plan.put("endDate", endDate);
        params_add_plan.put("single", isOneDayRest);
        params_add_plan.put("option", startReference);

        HttpHeaders header = new HttpHeaders();
        header.put("token", AppConfig.token);
        // No loading dialog is shown for this request, so neither handler has anything to dismiss.
        HttpRequests.getWithHeaders(Api.getWeekDayUrl(), params_add_plan, header, new HttpRequests.Callback() {
            @Override
            public void onSuccess(String response, Response originalResponse) {
                try {
                    Logger.error(TAG, "时间间隔: " + response);
                    JSONObject jsonObj = new JSONObject(response);
                    JSONObject dataObj = jsonObj.optJSONObject("data");
                    // totalDays is the base of the workday figure below and reads as 0 when it is
                    // absent.
                    int dayCount = dataObj.optInt("totalDays");
                    int weekendDayNum = 0;
                    int holidayDayNum = 0;
                    int bbcDayNum = 0;

                    JSONArray weekendDays = dataObj.optJSONArray("weekendDays");
                    List<DateItem> weekendDayList = new ArrayList<>();

                    if (!CommonUtils.isEmptyJsonArray(weekendDays)) {
                        // Each count is the length of its array, so every listed entry counts
                        // once.
                        weekendDayNum = weekendDays.length();

                        for (int i = 0; i < weekendDays.length(); i++) {
                            JSONObject itemObj = weekendDays.optJSONObject(i);
                            DateItem dateItem = new DateItem();
                            dateItem.setDay(itemObj.optString("day"));
                            dateItem.setHoliday(itemObj.optString(""));
                            // DateUtils converts the server's weekDay value into a Chinese weekday
                            // label for the week field.
                            dateItem.setWeek(DateUtils.getChineseWeekday(itemObj.optString("weekDay")));
                            weekendDayList.add(dateItem);
                        }
                    }

                    JSONArray holiday = dataObj.optJSONArray("holidayDays");
                    List<DateItem> holidayDayList = new ArrayList<>();

                    if (!CommonUtils.isEmptyJsonArray(holiday)) {
                        holidayDayNum = holiday.length();

                        for (int i = 0; i < holiday.length(); i++) {
                            JSONObject itemObj = holiday.optJSONObject(i);
                            DateItem dateItem = new DateItem();
                            dateItem.setDay(itemObj.optString("day"));
                            // Holiday rows carry the holiday name in both the holiday and week
                            // fields, so a list shows the name where other rows show a weekday.
                            dateItem.setHoliday(itemObj.optString("name"));
                            dateItem.setWeek(itemObj.optString("name"));
                            holidayDayList.add(dateItem);
                        }
                    }

                    JSONArray fuckDay = dataObj.optJSONArray("fuckDays");
                    List<DateItem> fuckDayList = new ArrayList<>();

                    if (!CommonUtils.isEmptyJsonArray(fuckDay)) {
                        // bbcDayNum counts the fuckDays entries, and it is reported on its own
                        // rather than subtracted in the workday total.
                        bbcDayNum = fuckDay.length();

                        for (int i = 0; i < fuckDay.length(); i++) {
                            JSONObject itemObj = fuckDay.optJSONObject(i);
                            DateItem dateItem = new DateItem();
                            String currentDay = itemObj.optString("day");
                            String targetDay = itemObj.optString("target");
                            dateItem.setDay(currentDay);
                            dateItem.setHoliday(itemObj.optString("name"));
                            // When compareDateTime of day against target, both in yyyy-MM-dd,
                            // returns 1, the label is the name plus 后补班; any other result gives
                            // the name plus 前补班.
                            dateItem.setWeek(DateUtils.compareDateTime(currentDay, targetDay, "yyyy-MM-dd") == 1 ? itemObj.optString("name") + "后补班" : itemObj.optString("name") + "前补班");
                            fuckDayList.add(dateItem);
                        }
                    }

                    // Make-up days are workdays: totalDays 10 with 2 weekend days and 3 holiday
                    // days gives 10 - 2 - 3 = 5.
                    int workDayNum = dayCount - weekendDayNum - holidayDayNum;

                    if (callback != null) {
                        callback.onResult(dayCount, workDayNum, weekendDayNum, holidayDayNum, bbcDayNum, weekendDayList, holidayDayList, fuckDayList);
                    }
                } catch (Exception e) {
                    CommonUtils.logStackTrace(e);
                    // Any parse error, such as a missing data object, reaches the caller through
                    // onError, and unlike onFailure it shows no toast.
                    callback.onError();
                }
            }

            @Override
            public void onFailure(Exception e) {
                CommonUtils.logStackTrace(e);
                ToastUtils.showOnMainThread(activity, e.getMessage());
                // Request failures both show a toast and call onError.
                callback.onError();
            }
        });
    }

    /**
     * 计算工作日（按工作日计算）
     *
     * @param startDate      开始日期
     * @param workDays       工作日天数
     * @param weekend        周末休息方式（单休/双休）
     * @param startReference 一周的开始
     * @param callback       回调接口
     */
    public void calculateWorkDayRange(String startDate, String workDays, String weekend, int startReference, WorkDayRangeCallback callback) {
        Logger.error(TAG, "工作日计算02");
        boolean isOneDayRest = weekend.equals("单休");
        TreeMap<String, Object> params_add_plan = new TreeMap<>();
        params_add_plan.put("startDate", startDate);
        params_add_plan.put("day", workDays);
        params_add_plan.put("single", isOneDayRest);
        params_add_plan.put("option", startReference);
        // This method does show a loading dialog, and both handlers dismiss it before doing
        // anything else.
        final ProgressDialog progressDialog = mHelperUtils.showLoadingDialog("正在计算...");
        HttpHeaders headers = new HttpHeaders();
        headers.put("token", AppConfig.token);
        HttpRequests.getWithHeaders(Api.getWorkDayUrl(), params_add_plan, headers, new HttpRequests.Callback() {
            @Override
            public void onSuccess(String response, Response originalResponse) {
                try {
                    Logger.error(TAG, "工作日计算02: " + response);
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    JSONObject jsonObj = new JSONObject(response);
                    JSONObject dataObj = jsonObj.optJSONObject("data");
                    String startDay = dataObj.optString("startDay");
                    String startWeekDay = dataObj.optString("startWeekDay");
                    String endDay = dataObj.optString("endDay");
                    String endWeekDay = dataObj.optString("endWeekDay");
                    JSONArray jsonArray = dataObj.optJSONArray("workDays");
                    List<DateItem> dateItemList = new ArrayList<>();

                    // The callback is called only inside this branch. An absent or empty workDays
                    // array therefore ends the request with the dialog closed and no result or
                    // message.
                    if (!CommonUtils.isEmptyJsonArray(jsonArray)) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject itemObj = jsonArray.optJSONObject(i);
                            DateItem dateItem = new DateItem();
                            String currentDay = itemObj.optString("day");
                            String targetDay = itemObj.optString("target");
                            dateItem.setDay(currentDay);
                            dateItem.setHoliday(itemObj.optString("name"));
                            String weekDay = DateUtils.getChineseWeekday(itemObj.optString("weekDay"));
                            // Rows without a target date are ordinary workdays labelled with their
                            // weekday, while rows with one are make-up days.
                            if (CommonUtils.isEmptyString(targetDay)) {
                                dateItem.setWeek(weekDay);
                            } else {
                                // A make-up day's label is the name plus 后补班 when compareDateTime
                                // returns 1, otherwise the name plus 前补班, followed by the weekday
                                // in parentheses.
                                dateItem.setWeek(DateUtils.compareDateTime(currentDay, targetDay, "yyyy-MM-dd") == 1 ? itemObj.optString("name") + "后补班(" + weekDay + ")" : itemObj.optString("name") + "前补班(" + weekDay + ")");
                            }
                            dateItemList.add(dateItem);
                        }

                        // Start and end are each sent as the day text, a space and the Chinese
                        // weekday converted from startWeekDay or endWeekDay.
                        callback.onResult(startDay + " " + DateUtils.getChineseWeekday(startWeekDay), endDay + " " + DateUtils.getChineseWeekday(endWeekDay), dateItemList);
                    }
                } catch (Exception e) {
                    CommonUtils.logStackTrace(e);
                    // Parse errors show a fixed 计算失败 message rather than the exception text.
                    ToastUtils.showOnMainThread(activity, "计算失败");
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
     * 工作日计算详细回调接口
     */
    public interface WorkDayDetailCallback {
        /**
         * 计算结果回调
         *
         * @param totalDays 总天数
         * @param workDays 工作日天数
         * @param weekendDays 周末天数
         * @param holidayDays 节假日天数
         * @param fuckDays 补班天数
         * @param weekendList 周末日期列表
         * @param holidayList 节假日日期列表
         * @param fuckList 补班日期列表
         */
        void onResult(int totalDays, int workDays, int weekendDays, int holidayDays, int fuckDays,
                      List<DateItem> weekendList, List<DateItem> holidayList, List<DateItem> fuckList);

        /**
         * 错误回调
         */
        void onError();
    }

    /**
     * 工作日计算范围回调接口
     */
    public interface WorkDayRangeCallback {
        /**
         * 计算结果回调
         *
         * @param startDate 开始日期
         * @param endDate   结束日期
         * @param workDayList 工作日日期列表
         */
        void onResult(String startDate, String endDate, List<DateItem> workDayList);
    }
}
