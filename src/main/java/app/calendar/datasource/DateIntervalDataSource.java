/*
 * Asks the server for the interval between two date-times and turns the reply into a
 * DateIntervalBean plus a list of DateItem rows. A call shows a loading dialog, then sends a GET
 * with the stored token header and the option value. The dialog is dismissed in either
 * HttpRequests callback. On success the bean is stamped with a new id and the current user id,
 * each numeric field is copied as text, and one DateItem is built per detailList entry before the
 * callback runs. Any failure or parse error ends in a toast on the held Activity instead.
 */
package app.calendar.datasource;

import android.app.Activity;

import com.lzy.okhttputils.model.HttpHeaders;
import com.renrebex.time.part_date.dateBean.DateIntervalBean;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import app.model.DateItem;
import app.config.Api;
import config.AppConfig;
import app.http.HttpRequests;
import app.picker.ProgressDialog;
import app.ui2.DialogHelper;

import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.Logger;
import app.util.ToastUtils;

/**
 * 日期区间数据源类
 * 负责处理与日期区间计算相关的数据获取和处理
 */
public class DateIntervalDataSource{
    private static final String TAG = "==>DateIntervalDataSource";
    /**
     * Used for toasts when the callbacks run; release() clears it.
     */
    private Activity activity;
    private DialogHelper loader;

    /**
     * 构造函数
     * @param activity 上下文活动，用于显示UI反馈
     */
    public DateIntervalDataSource(Activity activity) {
        this.activity = activity;
        this.loader = DialogHelper.create(activity);
    }
    
    /**
     * 释放资源
     * 释放加载框并清除对Activity的引用
     */
    public void release() {
        if (loader != null) {
            loader.release();
        }
        activity = null;
    }
    
    /**
     * 计算两个日期之间的区间
     * 向服务器发送请求计算指定日期范围内的天数、周数等信息
     * @param startDate 开始日期
     * @param startTime 开始时间
     * @param endDate 结束日期
     * @param endTime 结束时间
     * @param selectedWeekIndex 计算选项
     * @param callback 计算结果回调
     */
    public void calculateDateInterval(String startDate,String startTime,
                                      String endDate,String endTime,int selectedWeekIndex,
                                      DateIntervalCallback callback){
        Logger.error(TAG,"时间间隔");
        TreeMap<String, Object> params = new TreeMap<String, Object>();
        // Date and time are joined by one space, giving a single value for each end of the range.
        params.put("startDateTime",startDate+" "+startTime);
        params.put("endDateTime",endDate+" "+endTime);
        // The option index is sent as given; this class does not check its range.
        params.put("option",selectedWeekIndex);
        ProgressDialog progressDialog = loader.showLoadingDialog("正在计算...");
        HttpHeaders headers = new HttpHeaders();
        headers.put("token", AppConfig.token);
        HttpRequests.getWithHeaders(Api.dateDiffUrl(), params, headers, new HttpRequests.Callback() {
            @Override
            public void onFailure(Exception e) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                CommonUtils.logStackTrace(e);
                ToastUtils.showOnMainThread(activity,e.getMessage());
            }
            @Override
            public void onSuccess(String res, Response response) {
                try {
                    Logger.error(TAG, "时间间隔: "+res);
                    // Dismissed after logging but before parsing, so the dialog closes even if
                    // parsing fails.
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    // There is no empty-reply check here: an empty or non-JSON body throws
                    // JSONException and reaches the catch below.
                    JSONObject jo = new JSONObject(res);
                    DateIntervalBean dateIntervalBean = new DateIntervalBean();
                    // dateId and userId are set locally, not taken from the reply.
                    dateIntervalBean.setDateId(DateUtils.getShortTimestamp());
                    dateIntervalBean.setUserId(AppConfig.userId);
                    // A missing data object makes the optInt calls below throw, which ends in the
                    // failure toast.
                    JSONObject data = jo.optJSONObject("data");
                    // optInt yields 0 for a missing field, and concatenating the empty string
                    // turns the number into text. A reply with "year": 3 stores "3", and a reply
                    // without it stores "0".
                    dateIntervalBean.setYear(data.optInt("year")+"");
                    dateIntervalBean.setMonth(data.optInt("month")+"");
                    dateIntervalBean.setWeek(data.optInt("week")+"");
                    dateIntervalBean.setWeekPlusDay(data.optInt("weekPlusDay")+"");
                    dateIntervalBean.setDay(data.optInt("day")+"");
                    dateIntervalBean.setDayRemainderHour(data.optInt("dayRemainderHour")+"");
                    dateIntervalBean.setHour(data.optInt("hour")+"");
                    dateIntervalBean.setMinute(data.optInt("minute")+"");
                    dateIntervalBean.setTotalYear(data.optInt("totalYear")+"");
                    dateIntervalBean.setTotalYearPlusMonth(data.optInt("totalYearPlusMonth")+"");
                    dateIntervalBean.setTotalDay(data.optInt("totalDay")+"");
                    dateIntervalBean.setTotalWeek(data.optInt("totalWeek")+"");
                    JSONArray arr = data.optJSONArray("detailList");
                    // The list is created before the check, so the callback always receives a
                    // non-null list.
                    List<DateItem> dateItems = new ArrayList<>();
                    if(!CommonUtils.isEmptyJsonArray(arr)){
                        for(int i = 0;i<arr.length();i++){
                            // A non-object entry yields null here and the setters throw, which
                            // sends the whole reply to the failure toast.
                            JSONObject jsonObject = arr.optJSONObject(i);
                            DateItem detailData = new DateItem();
                            detailData.setDay(jsonObject.optString("day"));
                            detailData.setHoliday(jsonObject.optString("holiday"));
                            detailData.setWeek(jsonObject.optString("week"));
                            dateItems.add(detailData);
                        }
                    }
                    // With a null callback the reply is still parsed and the dialog closed, but
                    // nothing is delivered.
                    if(callback!=null){
                        callback.onResult(dateIntervalBean,dateItems);
                    }
                } catch (Exception e) {
                    // Any parse error is logged and shown, and the callback is not called.
                    CommonUtils.logStackTrace(e);
                    ToastUtils.showOnMainThread(activity, "计算失败");
                }
            }
        });
    }
    
    /**
     * 日期区间计算结果回调接口
     * 用于将计算结果传递给调用者
     */
    public interface DateIntervalCallback{
        /**
         * bean holds the interval fields as strings; dateItems holds the detail rows in reply
         * order.
         */
        void onResult(DateIntervalBean bean, List<DateItem> dateItems);
    }
}
