/*
 * Loads this year's holidays from the server, turns each entry into a HolidayItem and filters such
 * lists by keyword on the device. It also fills a button layout with keyword buttons that report
 * clicks to a listener. loadHolidays shows a loading dialog from the DialogHelper made in the
 * constructor and uses the context for toasts; release hands back the helper and drops the
 * context. filterHolidays and showHolidayKeys catch and log their own errors.
 */
package app.calendar.datasource;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lzy.okhttputils.model.HttpHeaders;
import com.syrotor.lib.ShowButtonLayout;
import com.renrebex.time.AppResources;
import com.renrebex.time.part_home.homeBean.DayModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TreeMap;

import config.AppConfig;
import app.config.Api;
import app.http.HttpRequests;
import app.model.HolidayItem;
import app.picker.ProgressDialog;
import app.ui2.DialogHelper;
import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.Logger;
import app.util.ToastUtils;

import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class HolidayDatasource {


    public static final String TAG = "==>HolidayDatasource";

    public Context context;
    public DialogHelper dialogHelper;
//查询日历节假日数据源
    public HolidayDatasource(Context context) {
        this.context = context;
        this.dialogHelper = DialogHelper.create(context);
    }
//根据关键字过滤节日
    public List<HolidayItem> filterHolidays(String holidayName, List<HolidayItem> allHolidays) {

        try {

            if (CommonUtils.isEmptyString(holidayName)) {

                // Returns the caller's own list, not a copy, so changes to the result also change
                // the input.
                return allHolidays;
            }

            // Every 节 is removed from the keyword first, so 中秋节 also matches names without 节. A
            // keyword made only of 节 becomes empty, and since every string contains the empty
            // string, every holiday matches.
            holidayName = holidayName.replaceAll("节", "");
            List<HolidayItem> itemList = new ArrayList<>();
            for (HolidayItem item : allHolidays) {

                if (item.getName().contains(holidayName)) {

                    itemList.add(item);
                }
            }

            return itemList;
        } catch (Exception e) {

            CommonUtils.logStackTrace(e);
        }

        // null comes back only after an exception, such as a null list or an item with a null
        // name; an empty list means nothing matched.
        return null;
    }

    /**
     * 加载节日
     */
    public void loadHolidays(final HolidayListCallback callback) {

        //获取当前年份
        Calendar calendar = Calendar.getInstance();
        // The year comes from the device's current date and is sent as the parameter y.
        int year = calendar.get(Calendar.YEAR);

        TreeMap<String, Object> params = new TreeMap<>();
        params.put("y", year);

        final ProgressDialog progressDialog = dialogHelper.showLoadingDialog("正在查询...");

        //保存请求头
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.put("token", AppConfig.token);

        //请求服务器信息
        HttpRequests.getWithHeaders(Api.getHolidayUrl(), params, httpHeaders, new HttpRequests.Callback() {
            @Override
            public void onSuccess(String body, Response res) {

                // Dismissed before parsing, so a bad body cannot leave the dialog open.
                if (progressDialog != null) progressDialog.dismiss();

                Logger.error(TAG, "getHolidayList: " + body);

                try {
                    // A body without a data array makes arr null and the loop throws, which shows
                    // 查询失败 and skips the callback.
                    JSONArray arr = new JSONObject(body).optJSONArray("data");

                    List<HolidayItem> itemList = new ArrayList<>();
                    for (int i = 0; i < arr.length(); i++) {

                        JSONObject holidayObject = arr.optJSONObject(i);

                        HolidayItem item = new HolidayItem();
                        item.setName(holidayObject.optString("name"));//节日名称
                        item.setDay(holidayObject.optString("day"));//日期
                        item.setTarget(holidayObject.optString("target"));
                        String week = holidayObject.optString("weekDay");

                        item.setWeek(DayModel.getChineseWeek(week));//周几
                        String diffDay = holidayObject.optString("daysDiff");//与当前日期相差天数
                        item.setDaysDiff(diffDay);//多少天
                        boolean isWorkDay = holidayObject.optBoolean("work");//是否是工作日
                        item.setWork(isWorkDay);//是否要上班
                        item.setUserId(AppConfig.userId);//所属用户
                        // Each item is stamped on the device with the current user id and a
                        // creation timestamp; neither value comes from the server.
                        item.setCreateTime(DateUtils.getShortTimestamp());//创建时间

                        itemList.add(item);
                    }
                    // A null callback is allowed, and the parsed list is then dropped.
                    if(callback!=null)callback.onHolidayListLoaded(itemList);
                } catch (Exception e) {

                    CommonUtils.logStackTrace(e);
                    ToastUtils.showOnMainThread(context, "查询失败");
                }
            }

            @Override
            public void onFailure(Exception e) {

                if (progressDialog != null) progressDialog.dismiss();
                CommonUtils.logStackTrace(e);
                //吐出网络异常提示
                ToastUtils.showOnMainThread(context, e.getMessage());
            }
        });

    }

    public void showHolidayKeys(List<String> keysList, ShowButtonLayout showButtonLayout, final HolidayKeyListener listener) {

        try {

            // Old buttons are cleared first, so repeated calls replace the keys instead of adding
            // to them.
            showButtonLayout.removeAllViews();
            int count = keysList.size();
            // A null list throws at size() and is only logged, leaving the layout empty.
            String[] keys = new String[count];
            for (int i = 0; i < keysList.size(); i++) {

                keys[i] = keysList.get(i);
            }
            // The inflated layout root must be a TextView; otherwise the cast throws, the error is
            // logged and only the buttons added so far stay.
            for (int i = 0; i < count; i++) {
                // 部件容器
                TextView button = (TextView) LayoutInflater.from(context)
                        .inflate(AppResources.LayoutRes.item_holidaykey, showButtonLayout, false);

                button.setText(keys[i]);
                // The key is stored as the tag so the click handler can read it back from the
                // clicked view.
                button.setTag(keys[i]);
                button.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        String key = (String) v.getTag();
                        // With a null listener, clicks do nothing.
                        if (listener != null) listener.onKeyClick(key);
                    }
                });
                // Added here because inflate was told not to attach the view.
                showButtonLayout.addView(button);
            }
        } catch (Exception e) {

            CommonUtils.logStackTrace(e);
        }
    }

    /**
     * 节日关键字点击监听
     */
    public interface HolidayKeyListener {
        public void onKeyClick(String key);
    }

    /**
     * 加载节日回调
     */
    public interface HolidayListCallback {
        public void onHolidayListLoaded(List<HolidayItem> list);
    }

    public void release() {
        dialogHelper.release();
        // Responses that arrive after this pass a null context to their toasts.
        context = null;
    }

}
