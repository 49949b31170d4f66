/*
 * Manages countdown entries in two places: a local LitePal table of CountDownBean rows, and a
 * remote service reached through HttpRequests with the AppConfig token in a header. The local
 * methods run synchronously. All of them except updateLocalCountDown log database exceptions
 * instead of throwing. The remote add, update and delete calls show a loading dialog and keep it
 * in progressDialog. Their callbacks dismiss it, then report through a toast, and call the
 * supplied listener when the response code is 200. The list request rebuilds beans from the server
 * JSON and pushes them into the shared AppConfig.countDownList and CountDownAlarms.
 */
package app.datasource;

import android.app.Activity;

import com.lzy.okhttputils.model.HttpHeaders;
import com.renrebex.time.part_home.homeBean.CountDownBean;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import app.picker.ProgressDialog;

import app.callback2.CountDownListListener;

import config.AppConfig;
import app.config.Api;
import app.http.HttpRequests;
import app.ui2.DialogHelper;
import countdown.CountDownAlarms;

import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;
import org.litepal.LitePal;

import app.util.CommonUtils;
import app.util.Logger;
import app.util.ToastUtils;

/**
 * 倒数日模块 数据源.
 */

public class CountDownDataSource {

    public static final String TAG = "==>CountDataSource";
    /**
     * Holds the loading dialog of the latest delete, add or update request. Each such call
     * overwrites it, and that request's callbacks dismiss whatever the field holds when they run.
     */
    public ProgressDialog progressDialog;
    /**
     * Used for dialogs, and every callback passes it to ToastUtils for its messages.
     */
    public Activity activity;

    public CountDownDataSource(Activity activity){
        this.activity = activity;
    }
    /** 本地删除所有倒数日信息 */
    public static void deleteAllCountDown() {
        try {
            Logger.error(TAG, "deleteALLCD");
            // Removes every CountDownBean row, not only the current user's. The method is static,
            // so it needs no activity.
            LitePal.deleteAll(CountDownBean.class);

        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
    }

    /** 本地按 id 删除一个倒数日信息 */
    public void deleteCountDownById(String id) {
        try {
            Logger.error(TAG, "deleteCDByID");
            // Matches on countId, the server-side id, so every row carrying that id is removed. An
            // unknown id deletes nothing.
            LitePal.deleteAll(CountDownBean.class, "countId = ?", id);
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
    }

    /**
     * 本地查询当前用户倒数日数据
     */
    public List<CountDownBean> findAllCountDown(String userId) {
        try {
            Logger.error(TAG, "findAllCD");
            // Only rows of this userId are returned, newest createDate first.
            return LitePal.where("userId = ?", userId).order("createDate desc").find(CountDownBean.class);
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }

        // Reached only when the query throws, so callers must tell null apart from an empty
        // result.
        return null;
    }

    /**
     * Fired only after the server answers with code 200.
     */
    public interface OnDeleteListener {
        public void onDeleted();
    }

    public void httpDeleteCountDown(String id, final OnDeleteListener listener) {

        // The request body carries just the entry id.
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("id", id);

        HttpHeaders headers = new HttpHeaders();
        headers.put("token", AppConfig.token);

        // Shown before the request is sent. Both callbacks dismiss it, so it closes whether the
        // request succeeds or fails.
        progressDialog = DialogHelper.create(activity).showLoadingDialog("正在删除...");
        HttpRequests.postJsonWithHeaders(Api.deleteCountdownDayUrl(), params, headers, new HttpRequests.Callback() {

            @Override
            public void onFailure(Exception e) {
                if(progressDialog != null){
                    progressDialog.dismiss();
                }
                CommonUtils.logStackTrace(e);
                ToastUtils.showOnMainThread(activity, e.getMessage());

            }

            @Override
            public void onSuccess(String response, Response rawResponse) {
                Logger.debug("==>httpDeleteCountDown", response);
                try{
                    if(progressDialog != null){
                        progressDialog.dismiss();
                    }
                    JSONObject jsonObject = new JSONObject(response);
                    // optInt yields 0 when code is missing or not numeric, which leads to the
                    // failure toast with the server msg.
                    if(200 == jsonObject.optInt("code")){
                        Logger.debug(TAG, "删除倒数日成功");
                        ToastUtils.showOnMainThread(activity, "删除成功");
                        if(listener != null){
                            listener.onDeleted();
                        }
                    }else{
                        ToastUtils.showOnMainThread(activity, "删除失败：" + jsonObject.optString("msg"));
                    }
                }catch (Exception e){
                    // A body that is not JSON ends here. The dialog is already dismissed, but no
                    // toast is shown and the listener is not called.
                    CommonUtils.logStackTrace(e);
                }

            }
        });
    }

    /**
     * 查询一个倒数日详情，只记录返回结果
     * @param id
     */
    public void httpGetCountDownInfo(String id) {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("id", id);

        HttpHeaders headers = new HttpHeaders();
        headers.put("token", AppConfig.token);

        // No loading dialog and no listener are involved; the result is only logged.
        HttpRequests.postJsonWithHeaders(Api.countdownDayInfoUrl(), params, headers, new HttpRequests.Callback() {

            @Override
            public void onFailure(Exception e) {
                CommonUtils.logStackTrace(e);
                ToastUtils.showOnMainThread(activity, e.getMessage());
            }

            @Override
            public void onSuccess(String response, Response rawResponse) {
                Logger.debug("==>httpGetCountDownInfo", response);
            }
        });
    }

    /**
     * Shared by add and update, and fired only on a response code of 200.
     */
    public interface OnSaveListener {
        public void onSaved();
    }
    /**
     * 新增一个倒数日
     * @param bean
     */
    public void httpAddCountDown(CountDownBean bean, final OnSaveListener listener) {

        Logger.error(TAG, "httpAddCountDown");

        TreeMap<String, Object> params = new TreeMap<>();
        params.put("classificationId", bean.getCountKindId());
        params.put("isCall", bean.getTipTag());

        // tipTag "0" is the all-day case and is sent with a midnight time. Otherwise the reminder
        // time is appended, e.g. date D and tip time 08:30:00 give "D 08:30:00". equals is called
        // on tipTag, so it must be non-null.
        if(bean.getTipTag().equals("0")){//全天
            params.put("time", bean.getDate() + " 00:00:00");
        }else{//指定时间
            params.put("time", bean.getDate() + " " + bean.getDayTipTime());
        }
        // timeStr carries the bare date alongside the combined time.
        params.put("timeStr", bean.getDate());

        params.put("title", bean.getTitle());

        params.put("calendarMode", 1);

        HttpHeaders headers = new HttpHeaders();
        headers.put("token", AppConfig.token);

        progressDialog = DialogHelper.create(activity).showLoadingDialog("正在添加...");
        HttpRequests.postJsonWithHeaders(Api.addCountdownDayUrl(), params, headers, new HttpRequests.Callback() {

            @Override
            public void onFailure(Exception e) {
                CommonUtils.logStackTrace(e);
                ToastUtils.showOnMainThread(activity, e.getMessage());
                if(progressDialog != null){
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onSuccess(String response, Response rawResponse) {
                Logger.debug("==>httpAddCountDown", response);
                try{
                    if(progressDialog != null){
                        progressDialog.dismiss();
                    }

                    JSONObject jsonObject = new JSONObject(response);
                    // On 200 the listener fires after the success toast. Any other code shows msg
                    // and leaves the listener uncalled.
                    if(200 == jsonObject.optInt("code")){
                        Logger.debug(TAG, "添加倒数日成功");
                        ToastUtils.showOnMainThread(activity, "设置成功");
                        if(listener != null){
                            listener.onSaved();
                        }
                    }else{
                        ToastUtils.showOnMainThread(activity, "设置失败：" + jsonObject.optString("msg"));
                    }
                }catch (Exception e){
                    CommonUtils.logStackTrace(e);
                }

            }
        });
    }

    /**
     * 更新一个倒数日
     * @param bean
     */
    public void httpUpdateCountDown(CountDownBean bean, final OnSaveListener listener) {

        Logger.error(TAG, "httpAddCountDown");

        // Same body as httpAddCountDown, plus the server id that selects the entry to change.
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("classificationId", bean.getCountKindId());
        params.put("isCall", bean.getTipTag());

        if(bean.getTipTag().equals("0")){//全天
            params.put("time", bean.getDate() + " 00:00:00");
        }else{//指定时间
            params.put("time", bean.getDate() + " " + bean.getDayTipTime());
        }
        params.put("timeStr", bean.getDate());
        params.put("id", bean.getCountId());

        params.put("title", bean.getTitle());

        params.put("calendarMode", 1);

        HttpHeaders headers = new HttpHeaders();
        headers.put("token", AppConfig.token);

        progressDialog = DialogHelper.create(activity).showLoadingDialog("正在提交...");
        HttpRequests.postJsonWithHeaders(Api.updateCountdownDayUrl(), params, headers, new HttpRequests.Callback() {

            @Override
            public void onFailure(Exception e) {
                if(progressDialog != null){
                    progressDialog.dismiss();
                }
                CommonUtils.logStackTrace(e);
                ToastUtils.showOnMainThread(activity, e.getMessage());
            }

            @Override
            public void onSuccess(String response, Response rawResponse) {
                Logger.debug("==>httpUpdateCountDown", response);
                try{
                    if(progressDialog != null){
                        progressDialog.dismiss();
                    }

                    JSONObject jsonObject = new JSONObject(response);
                    if(200 == jsonObject.optInt("code")){

                        Logger.debug(TAG, "添加倒数日成功");
                        ToastUtils.showOnMainThread(activity, "修改成功");
                        if(listener != null){
                            listener.onSaved();
                        }

                    }else{
                        ToastUtils.showOnMainThread(activity, "修改失败：" + jsonObject.optString("msg"));
                    }
                }catch (Exception e){
                    CommonUtils.logStackTrace(e);
                }

            }
        });
    }

    /**
     * 查询当前用户倒数日数据
     * 并更新至本地列表
     * @param listener
     */
    public void httpGetCountDownList(final CountDownListListener listener) {
        // Params are empty, so the token header alone identifies whose list is returned.
        TreeMap<String, Object> params = new TreeMap<>();

        HttpHeaders headers = new HttpHeaders();
        headers.put("token", AppConfig.token);

        HttpRequests.postJsonWithHeaders(Api.countdownDayListUrl(), params, headers, new HttpRequests.Callback() {

            @Override
            public void onFailure(Exception e) {
                CommonUtils.logStackTrace(e);
                ToastUtils.showOnMainThread(activity, e.getMessage());

            }

            @Override
            public void onSuccess(String response, Response rawResponse) {
                Logger.debug("==>httpGetCountDownList", response);
                try{
                    JSONObject jsonObject = new JSONObject(response);

                    if(200 == jsonObject.optInt("code")){

                        List<CountDownBean> tempList = new ArrayList<>();
                        JSONArray data = jsonObject.optJSONArray("data");
                        for(int i = 0; i < data.length(); i ++){
                            CountDownBean tempcountDownBean = new CountDownBean();
                            JSONObject jsonObject1 = data.optJSONObject(i);
                            tempcountDownBean.setCountId(jsonObject1.optString("id"));
                            tempcountDownBean.setTitle(jsonObject1.optString("title"));
                            // The category id is read from the numeric iconId and stored as a
                            // string.
                            tempcountDownBean.setCountKindId("" + jsonObject1.optInt("iconId"));
                            // Splits "date time" on a space. "D 08:30:00" gives date D and tip
                            // time 08:30:00. A bare "D" keeps the default 00:00:00, and an empty
                            // time gives an empty date.
                            String[] time = jsonObject1.optString("time").split(" ");
                            String date = "";//日期
                            if(time.length > 0){
                                date = time[0];
                            }
                            String dayTipTime = "00:00:00";//提醒时间
                            if(time.length > 1){
                                dayTipTime = time[1];
                            }
                            tempcountDownBean.setDate(date);
                            tempcountDownBean.setDayTipTime(dayTipTime);//全天提醒 00:00:00

                            // optString reads a string, boolean or number value of isCall as text.
                            // Only when that text is empty does the optInt fallback produce "-1".
                            String isCall = jsonObject1.optString("isCall", "");
                            if(isCall.isEmpty()){
                                isCall = String.valueOf(jsonObject1.optInt("isCall", -1));
                            }
                            if("1".equals(isCall) || "true".equalsIgnoreCase(isCall)){
                                tempcountDownBean.setTipTag("1");//提醒
                            }else if("0".equals(isCall) || "false".equalsIgnoreCase(isCall)){
                                tempcountDownBean.setTipTag("0");//不提醒
                            }else{
                                // Any other value, such as "-1" for an absent key, is decided by
                                // the time: 00:00:00 means no reminder, anything else means one.
                                // For example, "D 00:00:00" with no isCall gives tipTag "0".
                                tempcountDownBean.setTipTag("00:00:00".equals(dayTipTime) ? "0" : "1");//按提醒时间判断
                            }

                            tempList.add(tempcountDownBean);
                        }

                        // The shared list is cleared and refilled only after the whole array
                        // parsed, so a parse error leaves the previous list and alarms as they
                        // were.
                        AppConfig.countDownList.clear();
                        AppConfig.countDownList.addAll(tempList);
                        // Alarms are replaced with the same parsed entries before the listener
                        // sees them.
                        CountDownAlarms.replaceAll(activity, tempList);
                        // listener is called without a null check, so callers must pass one.
                        listener.onCountDownsLoaded(tempList);

                    }else{
                        ToastUtils.showOnMainThread(activity, "获取倒数日列表失败：" + jsonObject.optString("msg"));
                    }
                }catch (Exception e){
                    CommonUtils.logStackTrace(e);
                    ToastUtils.showOnMainThread(activity, e.getMessage());
                }

            }
        });
    }

    /**
     * 本地更新用户的一个倒数日信息
     * @param id
     * @param bean
     */
    public void updateLocalCountDown(String id, CountDownBean bean) {
        // Only the first row with this countId is updated. Database exceptions are not caught
        // here.
        CountDownBean updateBean = LitePal.where("countId = ?", id).findFirst(CountDownBean.class);
        if (updateBean != null) {
            // Copies the listed fields from bean onto the stored row; the row's countId is left as
            // found.
            updateBean.setUserId(bean.getUserId());
            updateBean.setCountKind(bean.getCountKind());
            updateBean.setDayTipTime(bean.getDayTipTime());
            updateBean.setTipTag(bean.getTipTag());
            updateBean.setTitle(bean.getTitle());
            updateBean.setDate(bean.getDate());
            updateBean.setLunarYear(bean.getLunarYear());
            updateBean.setLunarMonth(bean.getLunarMonth());
            updateBean.setLunarDay(bean.getLunarDay());
            updateBean.setWeek(bean.getWeek());
            updateBean.setWorkday(bean.getWorkday());
            updateBean.setCountDay(bean.getCountDay());
            updateBean.setCreateDate(bean.getCreateDate());
            updateBean.save();
        } else {
            // When no row matches, nothing is inserted and the miss is only logged.
            Logger.error(TAG, "未找到 countId 为 " + id + " 的 CountDownBean 对象");
        }
    }

    /**
     * 将一个倒数日保存到数据库
     * @param bean
     */
    public void saveCountDown(CountDownBean bean) {
        try {
            // LitePal's save returns false rather than throwing when it cannot store the row, so
            // both outcomes are logged.
            if (bean.save()) {
                Logger.error(TAG, "数据库插入成功");
            } else {
                Logger.error(TAG, "数据库插入失败");
            }
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
    }


}
