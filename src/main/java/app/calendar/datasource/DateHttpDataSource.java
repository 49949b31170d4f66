/*
 * Sends date requests to the server with the token header and stores date-calculation results
 * locally through LitePal. requestToday passes the raw response body to its callback.
 * calculateTime and calculateExclude post a JSON body behind a loading dialog, parse the returned
 * day into a DateMathBean plus a DateItem list, and hand both to a DateMathCallback.
 * calculateByUnit maps one count and unit label onto calculateTime's fields. The context and
 * DialogHelper set in the constructor serve every request, and release clears the context, so
 * callbacks that arrive afterwards toast with a null context. Network failures show the exception
 * message in a toast, while parse errors are only logged and skip the callback.
 */
package app.calendar.datasource;

import android.content.Context;

import com.lzy.okhttputils.model.HttpHeaders;
import com.renrebex.time.part_date.dateBean.DateMathBean;

import java.util.ArrayList;
import java.util.List;

import app.callback2.CalendarCallback;
import config.AppConfig;
import app.config.Api;
import app.http.HttpRequests;
import app.model.DateItem;
import app.picker.ProgressDialog;
import app.ui2.DialogHelper;
import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.Logger;
import app.util.ToastUtils;

import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;
import org.litepal.LitePal;

/**
 * @Description: 日期数据源类
 */
public class DateHttpDataSource {


    /**
     * Log tag passed to every Logger.error call in this class.
     */
    public static final String TAG = "==>DateHttpDataSource";

    /**
     * Used for toasts inside the HTTP callbacks; release sets it to null, so a response that
     * arrives after release passes null to ToastUtils.
     */
    public Context context;

    /**
     * Created once in the constructor and reused for the loading dialog of both calculation
     * requests; release hands it back.
     */
    public DialogHelper dialogHelper;

    public DateHttpDataSource(Context context) {

        this.context = context;
        dialogHelper = DialogHelper.create(context);
    }


    /**
     * 查询今天日历
     */
    public void requestToday(final CalendarCallback callback) {

        Logger.error(TAG, "请求今天日历");
        //保存请求头
        HttpHeaders httpHeaders = new HttpHeaders();
        // The token is read from AppConfig at call time, so a token changed later applies only to
        // requests made after the change.
        httpHeaders.put("token", AppConfig.token);

        //请求服务器信息
        HttpRequests.getWithHeaders(Api.todayUrl(), null, httpHeaders, new HttpRequests.Callback() {
            // No loading dialog covers this request, and the raw body string goes to the callback
            // unparsed, so the caller must parse it.
            @Override
            public void onSuccess(String body, Response res) {

                /** 回调结果 */
                callback.onResult(body);
            }

            // On failure the callback is never called; the user only sees a toast with the
            // exception message.
            @Override
            public void onFailure(Exception e) {


                CommonUtils.logStackTrace(e);
                /** 吐出网络异常提示 */
                ToastUtils.showOnMainThread(context, e.getMessage());
            }
        });
    }

    public void release() {

        // Drops the context reference; any request still in flight will later toast with a null
        // context.
        this.context = null;
        if (dialogHelper != null) dialogHelper.release();
    }

    /**
     * 处理日期推算
     */
    public void calculateTime(String startDate, String startTime, final boolean addMode, final int option, int year, int month, int week, int day, int hour, int minute, int second, final DateMathCallback callback) {

        Logger.error(TAG, "时间推算");
        // Every unit field is sent even when it is zero, and startTime is the date and time joined
        // by a single space.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("startTime", startDate + " " + startTime);
            jsonObject.put("addMode", addMode);
            jsonObject.put("option", option);
            jsonObject.put("year", year);
            jsonObject.put("month", month);
            jsonObject.put("week", week);
            jsonObject.put("day", day);
            jsonObject.put("hour", hour);
            jsonObject.put("minute", minute);
            jsonObject.put("second", second);
            //保存请求头
            HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.put("token", AppConfig.token);

            // The dialog is shown only after the JSON body is fully built, so an exception while
            // building skips both the dialog and the request and lands in the outer catch.
            final ProgressDialog progressDialog = dialogHelper.showLoadingDialog("正在计算...");
            // The anonymous callback captures progressDialog and callback, which is why both are
            // final.
            HttpRequests.postJsonBody(Api.dateCalculatorUrl(), jsonObject.toString().trim(), httpHeaders, new HttpRequests.Callback() {
                @Override
                public void onSuccess(String body, Response res) {

                    try {
                        Logger.error(TAG, "时间推算: " + body);
                        // Dismissed before any parsing, so a parse error cannot leave the dialog
                        // open.
                        if (progressDialog != null) progressDialog.dismiss();
                        JSONObject jsonObject1 = new JSONObject(body);
                        // A missing data object shows the server message. pastFestival and
                        // futureFestival must be present. A missing one throws NullPointerException,
                        // which the catch below logs without calling the callback.
                        JSONObject jsonObject2 = jsonObject1.optJSONObject("data");
                        if (jsonObject2 == null) {
                            ToastUtils.showOnMainThread(context, jsonObject1.optString("msg", "计算失败"));
                            return;
                        }
                        String solarDate = jsonObject2.optString("solarDate");
                        solarDate = formatSolarDate(solarDate);
                        String week = jsonObject2.optString("weekDay");
                        week = DateUtils.getChineseWeekday(week);
                        String lunarDate = jsonObject2.optString("lunarDate");
                        // Keeps only what follows the first 年; if there is none, indexOf gives -1,
                        // the start index becomes 0 and the whole string is kept.
                        lunarDate = lunarDate.substring(lunarDate.indexOf("年") + 1);
                        // A missing work flag reads as false, so the label then falls back to 休息日.
                        boolean isWork = jsonObject2.optBoolean("work");
                        String workDay = "";
                        if (isWork) {

                            workDay = "工作日";
                        } else {
                            workDay = "休息日";
                        }
                        String pastFestival = jsonObject2.optJSONObject("pastFestival").optString("name");//过去节日
                        JSONObject futureFestival = jsonObject2.optJSONObject("futureFestival");
                        String futureFestival1 = futureFestival.optString("name");//将来的节日
                        String futureFestivalDay = "" + DateUtils.daysFromToday(futureFestival.optString("date"));//将来节日天数

                        DateMathBean bean = new DateMathBean();
                        // The id comes from a short timestamp and the user id from AppConfig,
                        // which lets saveDateMath store the bean and findAllDateMath list it per
                        // user.
                        bean.setDateMathId(DateUtils.getShortTimestamp());
                        bean.setUserId(AppConfig.userId);
                        bean.setSolarDate(solarDate);
                        bean.setWeek(week);
                        bean.setLunarDate(lunarDate);
                        bean.setWorkDay(workDay);
                        bean.setPastFestival(pastFestival);
                        bean.setFutureFestival(futureFestival1);
                        bean.setFutureFestivalDay(futureFestivalDay);

                        JSONArray detailArr = jsonObject2.optJSONArray("detailList");
                        // The list is created before the check, so a detailList that
                        // CommonUtils.isEmptyJsonArray judges empty yields an empty list, not
                        // null.
                        List<DateItem> detailItems = new ArrayList<>();
                        if (!CommonUtils.isEmptyJsonArray(detailArr)) {

                            for (int i = 0; i < detailArr.length(); i++) {

                                // A non-object entry gives null here and the next read throws,
                                // which abandons the whole parse in the catch below.
                                JSONObject detailOb = detailArr.optJSONObject(i);

                                DateItem dateItem = new DateItem();
                                dateItem.setDay(detailOb.optString("day"));
                                dateItem.setHoliday(detailOb.optString("holiday"));
                                dateItem.setWeek(detailOb.optString("week"));
                                detailItems.add(dateItem);
                            }

                        }

                        // Reached only when every step above succeeded; callback must be non-null,
                        // or the NullPointerException lands in the catch below.
                        callback.onDateMathResult(bean, detailItems);
                    } catch (Exception e) {

                        // Parse errors are only logged: no toast and no callback, so the caller
                        // gets no signal.
                        CommonUtils.logStackTrace(e);

                    }


                }

                @Override
                public void onFailure(Exception e) {

                    // Dismissed first so the dialog closes even though no result follows.
                    if (progressDialog != null) progressDialog.dismiss();
                    CommonUtils.logStackTrace(e);
                    /** 吐出网络异常提示 */
                    ToastUtils.showOnMainThread(context, e.getMessage());

                }
            });
        } catch (Exception e) {

            CommonUtils.logStackTrace(e);
        }
    }


    /**
     * Turns one count and unit label into calculateTime's seven fields; the unit is compared with
     * 年, 月, 周, 天, 时, 分 and 秒, and only the matching field gets the count. Example: count 3 with
     * unit 周 sends week 3 and zero for the rest. An empty or unmatched unit sends all zeros.
     */
    public void calculateByUnit(String startDate, String startTime, boolean addMode, int option, int count, String unit, DateMathCallback callback) {

        int year = 0;
        int month = 0;
        int week = 0;
        int day = 0;
        int hour = 0;
        int minute = 0;
        int second = 0;

        if (!CommonUtils.isEmptyString(unit)) {

            if ("年".equals(unit)) {

                year = count;
            }

            if ("月".equals(unit)) {
                //选择月
                month = count;
            }

            if ("周".equals(unit)) {

                week = count;
            }

            if ("天".equals(unit)) {

                day = count;
            }
            if ("时".equals(unit)) {

                hour = count;
            }
            if ("分".equals(unit)) {

                minute = count;
            }
            if ("秒".equals(unit)) {

                second = count;
            }
        }
        calculateTime(startDate, startTime, addMode, option, year, month, week, day, hour, minute, second, callback);
    }

    /**
     * Replaces every T with a space, so a date and time joined by T come back joined by a space; a
     * null argument would throw, but both callers pass optString results, which are never null.
     */
    public static String formatSolarDate(String solarDate) {
        return solarDate.replace("T", " ");
    }

    /**
     * 日期差计算2
     */
    public void calculateExclude(String datetime,
                                 boolean isPlus,
                                 boolean isExcludingDates,
                                 String[] excludeDates,
                                 int year, int month, int week, int day,
                                 int[] weekDays,
                                 boolean isExcludeHoliday,
                                 int dateType,
                                 final DateMathCallback callback) {
        // Building and sending share this one try, so a null excludeDates or weekDays array throws
        // at its loop, nothing is sent and no dialog appears.
        try {

            Logger.error(TAG, "时间推算");
            JSONObject jsonObject = new JSONObject();
            // Unlike calculateTime, datetime is sent exactly as given, without joining separate
            // date and time parts.
            jsonObject.put("startTime", datetime);
            jsonObject.put("addMode", isPlus);
            jsonObject.put("isExclude", isExcludingDates);
            JSONArray arr = new JSONArray();
            // Each exclusion string is copied in input order; an empty array sends an empty JSON
            // array.
            for (String s : excludeDates) {
                arr.put(s);
            }
            jsonObject.put("customExcludeDates", arr);
            jsonObject.put("year", year);
            jsonObject.put("month", month);
            jsonObject.put("week", week);
            jsonObject.put("day", day);
            // The weekDays ints go out as excludeWeekendDays, and dateType is sent under the key
            // option.
            JSONArray arr2 = new JSONArray();
            for (int s : weekDays) {
                arr2.put(s);
            }
            jsonObject.put("excludeWeekendDays", arr2);
            jsonObject.put("isExcludeHolidays", isExcludeHoliday);
            jsonObject.put("option", dateType);

            //保存请求头
            HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.put("token", AppConfig.token);

            final ProgressDialog progressDialog = dialogHelper.showLoadingDialog("正在计算...");
            HttpRequests.postJsonBody(Api.dateDiff2Url(), jsonObject.toString().trim(), httpHeaders, new HttpRequests.Callback() {
                @Override
                public void onSuccess(String body, Response res) {

                    try {
                        Logger.error(TAG, "时间推算02: " + body);
                        if (progressDialog != null) progressDialog.dismiss();
                        JSONObject jsonObject1 = new JSONObject(body);
                        JSONObject jsonObject2 = jsonObject1.optJSONObject("data");
                        if (jsonObject2 == null) {//当结果为null时，没有相关属性
                            ToastUtils.showOnMainThread(context, jsonObject1.optString("msg", "计算失败"));
                            return;
                        }
                        // The day fields sit one level deeper here, under targetDayDetail; without
                        // it the user sees 计算结果为空 and no callback runs.
                        JSONObject dayDetail = jsonObject2.optJSONObject("targetDayDetail");
                        if (dayDetail == null) {
                            ToastUtils.showOnMainThread(context, "计算结果为空");
                            return;
                        }
                        String solarDate = dayDetail.optString("solarDate");
                        solarDate = formatSolarDate(solarDate);
                        String week = dayDetail.optString("weekDay");
                        week = DateUtils.getChineseWeekday(week);
                        String lunarDate = dayDetail.optString("lunarDate");
                        lunarDate = lunarDate.substring(lunarDate.indexOf("年") + 1);
                        boolean isWork = dayDetail.optBoolean("work");
                        String workDay = "";
                        if (isWork) {
                            workDay = "工作日";
                        } else {
                            workDay = "休息日";
                        }
                        // pastFestival and futureFestival must be present inside targetDayDetail;
                        // a missing one throws into the catch below and is only logged.
                        String pastFestival = dayDetail.optJSONObject("pastFestival").optString("name");//过去节日
                        JSONObject futureFestival = dayDetail.optJSONObject("futureFestival");
                        String futureFestival1 = futureFestival.optString("name");//将来的节日
                        String futureFestivalDay = "" + DateUtils.daysFromToday(futureFestival.optString("date"));//将来节日天数

                        DateMathBean bean = new DateMathBean();
                        bean.setDateMathId(DateUtils.getShortTimestamp());
                        bean.setUserId(AppConfig.userId);
                        bean.setSolarDate(solarDate);
                        bean.setWeek(week);
                        bean.setLunarDate(lunarDate);
                        bean.setWorkDay(workDay);
                        bean.setPastFestival(pastFestival);
                        bean.setFutureFestival(futureFestival1);
                        bean.setFutureFestivalDay(futureFestivalDay);

                        // detailList is read from data, not from targetDayDetail.
                        JSONArray detailArr = jsonObject2.optJSONArray("detailList");
                        List<DateItem> detailItems = new ArrayList<>();
                        if (!CommonUtils.isEmptyJsonArray(detailArr)) {

                            for (int i = 0; i < detailArr.length(); i++) {

                                JSONObject detailOb = detailArr.optJSONObject(i);
                                //保留有效日期
                                String description = detailOb.optString("description");
                                // Only entries whose description contains 有效 are kept; an entry
                                // with no description reads as an empty string and is dropped.
                                // Example: three entries of which one lacks 有效 give a list of two.
                                if (description.contains("有效")) {
                                    DateItem dateItem = new DateItem();
                                    dateItem.setDay(detailOb.optString("day"));
                                    dateItem.setHoliday(detailOb.optString("holiday"));
                                    dateItem.setWeek(detailOb.optString("week"));
                                    detailItems.add(dateItem);
                                }

                            }

                        }

                        callback.onDateMathResult(bean, detailItems);
                    } catch (Exception e) {
                        CommonUtils.logStackTrace(e);
                    }
                }

                @Override
                public void onFailure(Exception e) {

                    // Unlike calculateTime, the failure is written with Logger.error instead of a
                    // stack trace.
                    if (progressDialog != null) progressDialog.dismiss();
                    /** 吐出网络异常提示 */
                    ToastUtils.showOnMainThread(context, e.getMessage());
                    Logger.error(TAG, "时间推算: " + e.getMessage());

                }
            });
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
    }

    /**
     * 日期推算结果回调
     */
    public interface DateMathCallback {
        /**
         * Both calculation requests call it only after a full parse, and the details list they
         * pass is never null, though it may be empty.
         */
        public void onDateMathResult(DateMathBean bean, List<DateItem> details);

    }

    /**
     * Inserts through LitePal's save; a false return and an exception are both only logged, so the
     * caller cannot tell whether the row was written.
     */
    public void saveDateMath(DateMathBean bean) {

        try {

            boolean isSaved = bean.save();
            if (isSaved) {

                Logger.error(TAG, "数据库插入成功");
            } else {

                Logger.error(TAG, "数据库插入失败");
            }

        } catch (Exception e) {

            CommonUtils.logStackTrace(e);
        }

    }

    public void deleteDateMathById(String dateMathId) {

        try {
            Logger.error(TAG, "deleteDMByID");
            // The id is bound as a parameter of the where clause; every row with that dateMathId
            // is removed, and matching no rows is not an error.
            LitePal.deleteAll(DateMathBean.class, "dateMathId = ?", dateMathId);
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
    }

    public void deleteAllDateMath() {

        try {
            Logger.error(TAG, "deleteALLDM");
            // Removes rows for every user, unlike findAllDateMath, which filters by userId.
            LitePal.deleteAll(DateMathBean.class);
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
    }


    public List<DateMathBean> findAllDateMath(String userId) {
        try {
            Logger.error(TAG, "findStoreAllDM");
            // Returns only the given user's rows, newest createDate first.
            List<DateMathBean> beans = LitePal.where("userId = ?", userId).order("createDate desc").find(DateMathBean.class);
            return beans;
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
        // null means the query threw, while an empty list means the user has no rows.
        return null;
    }

}
