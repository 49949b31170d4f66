/*
 * Loads home-screen data from the server: the countdown to a chosen day, the festival list,
 * today's calendar, and the day, month and year progress percentages. Each method sends a GET with
 * the AppConfig token header and hands the result to its listener from the HttpRequests callback.
 * Network failures are logged and shown as a toast. Only loadCountdownDay shows a loading dialog,
 * taken from the DialogHelper made in the constructor. release drops both the helper and the
 * context, so it must be the last call on an instance.
 */
package app.datasource;

import android.app.Dialog;
import android.content.Context;

import com.lzy.okhttputils.model.HttpHeaders;
import com.renrebex.time.part_home.homeBean.DayModel;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import app.callback2.CalendarCallback;
import app.callback2.CoordinateListener;
import app.callback2.DateTimeSelectListener;
import app.callback2.DayListListener;
import config.AppConfig;
import app.config.Api;
import app.http.HttpRequests;
import app.picker.ProgressDialog;
import app.ui2.DialogHelper;

import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util.CommonUtils;
import app.util.Logger;
import app.util.ToastUtils;

/**
 * 首页 数据源.
 */

public class HomeDataSource {
    public static final String TAG = "==>HomeDataSource";
    public Context context;
    /**
     * Source of loading dialogs; it is null after release.
     */
    public DialogHelper loader;

    public HomeDataSource(Context context){
        this.context = context;
        this.loader = new DialogHelper(context);
    }

    /**
     * Null-safe dismiss used on every exit path of loadCountdownDay.
     */
    public final void dismiss(Dialog p) {
        if (p != null) p.dismiss();
    }

    /**
     * 查询某一天的倒数日数据
     */
    public void loadCountdownDay(DayModel dayModel, final DateTimeSelectListener listener) {
        // Shown before the date check, so the empty-date branch has to dismiss it too.
        final ProgressDialog dialog = loader.showLoadingDialog("正在计算...");
        String date = dayModel.getDate();
        if (CommonUtils.isEmptyString(date)) {
            dismiss(dialog);
            ToastUtils.showOnMainThread(context, "日期不能为空");
            return;
        }
        Logger.debug(TAG, "getCountdownDay: " + date);
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("date", date);

        HttpHeaders headers = new HttpHeaders();
        headers.put("token", AppConfig.token);

        HttpRequests.getWithHeaders(Api.getCountdownDayUrl(), params, headers, new HttpRequests.Callback() {

            @Override
            public void onFailure(Exception e) {
                // On failure the dialog is dismissed and the error is logged and shown; the
                // listener is not called.
                dismiss(dialog);
                CommonUtils.logStackTrace(e);
                ToastUtils.showOnMainThread(context, e.getMessage());
            }

            @Override
            public void onSuccess(String response, Response rawResponse) {
                // Dismissed before parsing, so a malformed body, caught below, cannot leave the
                // dialog open.
                dismiss(dialog);
                Logger.debug(TAG, "getCountdownDay: " + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // A missing data object makes data null. The reads that follow then throw into
                    // the catch, and the listener is not called.
                    JSONObject data = jsonObject.optJSONObject("data");
                    int day = data.optInt("day");
                    int hour = data.optInt("hour");
                    int minute = data.optInt("minute");
                    int second = data.optInt("second");
                    String workDay = data.optString("workday");//休息日 工作日
                    String lunarYear = data.optString("lunarYear");
                    String lunarMonth = data.optString("lunarMonth");
                    String lunarDay = data.optString("lunarDay");
                    String week = data.optString("week");

                    // The server's week value is converted to its Chinese form before it reaches
                    // the listener.
                    week = DayModel.getChineseWeek(week);

                    listener.onDateTimeSelected(day, hour, minute, second, lunarYear, lunarMonth, lunarDay, week, workDay);

                } catch (Exception e) {
                    CommonUtils.logStackTrace(e);
                }
            }
        });
    }


    public void loadFestivals(final DayListListener listener) {
        Logger.error(TAG, "请求节日");

        HttpHeaders headers = new HttpHeaders();
        headers.put("token", AppConfig.token);

        // No query parameters are sent.
        HttpRequests.getWithHeaders(Api.getFestivalsUrl(), null, headers, new HttpRequests.Callback() {

            @Override
            public void onFailure(Exception e) {
                CommonUtils.logStackTrace(e);
                ToastUtils.showOnMainThread(context, e.getMessage());
            }

            @Override
            public void onSuccess(String response, Response rawResponse) {
                try {
                    Logger.error(TAG, "getFestivals: " + response);
                    JSONObject jsonObject = new JSONObject(response);
                    // The code field is not examined. A missing data array yields an empty list,
                    // so the listener is still called.
                    JSONArray data = jsonObject.optJSONArray("data");
                    List<DayModel> list = new ArrayList<>();
                    if (data != null) {
                        for (int i = 0; i < data.length(); i++) {
                            JSONObject dataTemp = data.optJSONObject(i);
                            DayModel model = new DayModel();
                            model.setName(dataTemp.optString("name"));
                            model.setDate(dataTemp.optString("date"));
                            model.setLunarYear(dataTemp.optString("lunarYear"));
                            model.setWeek(DayModel.getChineseWeek(dataTemp.optString("week")));
                            list.add(model);
                        }
                    }
                    listener.onDaysLoaded(list);

                } catch (Exception e) {
                    CommonUtils.logStackTrace(e);
                }
            }
        });
    }


    public void loadTodayCalendar(final CalendarCallback listener) {
        Logger.error(TAG, "请求今天日历");

        HttpHeaders headers = new HttpHeaders();
        headers.put("token", AppConfig.token);

        HttpRequests.getWithHeaders(Api.todayUrl(), null, headers, new HttpRequests.Callback() {

            @Override
            public void onFailure(Exception e) {
                CommonUtils.logStackTrace(e);
                ToastUtils.showOnMainThread(context, e.getMessage());
            }

            @Override
            public void onSuccess(String response, Response rawResponse) {
                // The raw body is passed through unparsed; parsing is left to the listener.
                listener.onResult(response);
            }
        });
    }

    public void loadYearPercent(final CoordinateListener listener) {
        Logger.error(TAG, "年份进度占比");

        HttpHeaders headers = new HttpHeaders();
        headers.put("token", AppConfig.token);

        HttpRequests.getWithHeaders(Api.getTodayPercentUrl(), null, headers, new HttpRequests.Callback() {

            @Override
            public void onFailure(Exception e) {
                CommonUtils.logStackTrace(e);
                ToastUtils.showOnMainThread(context, e.getMessage());
            }

            @Override
            public void onSuccess(String response, Response rawResponse) {
                try {
                    Logger.error(TAG, "getTodayPercent: " + response);
                    JSONObject jsonObject = new JSONObject(response);
                    JSONObject data = jsonObject.optJSONObject("data");
                    // optDouble gives NaN for a missing key, so absent fields reach the listener
                    // as NaN rather than 0.
                    double todayPercent = data.optDouble("todayPercent");
                    double monthPercent = data.optDouble("monthPercent");
                    double yearPercent = data.optDouble("yearPercent");
                    // Unlike the other loaders in this class, this one tolerates a null listener.
                    if(listener != null){
                        listener.onCoordinateChanged(todayPercent, monthPercent, yearPercent);
                    }

                } catch (Exception e) {
                    CommonUtils.logStackTrace(e);
                }
            }
        });
    }


    /**
     * 释放加载对话框.
     */
    public void release(){
        // Releases the helper's dialogs first, then drops both references. loadCountdownDay must
        // not be called afterwards, since it reads the loader.
        if(this.loader != null){
            this.loader.release();
        }
        this.loader = null;
        this.context = null;
    }
}
