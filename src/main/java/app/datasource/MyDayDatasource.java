/*
 * Keeps memorial-day records (MyDayBean) in two places: a local LitePal table and a remote HTTP
 * API. The local methods query, insert, overwrite or delete rows synchronously and mostly log
 * failures instead of throwing. The remote methods build a TreeMap of parameters, add a "token"
 * header from AppConfig.token, post the request, and treat a response whose "code" is 200 as
 * success; any other code shows a toast with the server's "message". The add, delete and update
 * calls show a loading dialog kept in the shared loadingDialog field and dismiss it on both
 * success and failure. None of the network calls writes to the local table here, so callers
 * combine the two sides themselves.
 */
package app.datasource;

import android.app.Activity;

import com.lzy.okhttputils.model.HttpHeaders;
import com.renrebex.time.part_home.homeBean.MyDayBean;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import app.callback2.MyDayListListener;
import app.config.Api;
import app.http.HttpRequests;
import app.picker.ProgressDialog;
import config.AppConfig;
import app.ui2.DialogHelper;

import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;
import org.litepal.LitePal;

import app.util.CommonUtils;
import app.util.Logger;
import app.util.ToastUtils;

public class MyDayDatasource {

    public static final String TAG = "==>MyDayDatasource";
    /**
     * The request callbacks read this field when they run, not the dialog their own call created,
     * so overlapping add, delete or update calls share one reference.
     */
    public ProgressDialog loadingDialog;
    /**
     * Context for the loading dialogs and for the toasts shown from the request callbacks.
     */
    public Activity activity;

    public MyDayDatasource(Activity activity) {
        this.activity = activity;
    }

    /**
     * Removes every MyDayBean row for all users; an exception is logged and swallowed, so the
     * caller cannot tell a failure from success.
     */
    public static void deleteAllMyDays() {
        try {
            Logger.error(TAG, "deleteTranslateContent");
            LitePal.deleteAll(MyDayBean.class);
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
    }

    /**
     * Every row whose mydayId matches is removed; no match deletes nothing.
     */
    public void deleteMyDayById(String mydayId) {
        try {
            Logger.error(TAG, "deleteMydayByID");
            LitePal.deleteAll(MyDayBean.class, "mydayId = ?", mydayId);
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
    }

    /**
     * Returns the user's rows newest createDate first; if the query throws, dataList was never
     * assigned and null is returned rather than an empty list.
     */
    public List<MyDayBean> findAllMyDays(String userId) {
        List<MyDayBean> dataList = null;
        try {
            Logger.error(TAG, "findAllMyDayModel");
            dataList = LitePal.where("userId = ?", userId).order("createDate desc").find(MyDayBean.class);
            return dataList;
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
        return dataList;
    }

    public void loadMyDayList(final MyDayListListener callback) {
        // Left empty, so the list request carries no form fields and the user is identified only
        // by the token header.
        final TreeMap<String, Object> paramsMap = new TreeMap<>();

        HttpHeaders headers = new HttpHeaders();
        headers.put("token", AppConfig.token);

        HttpRequests.postFormWithHeaders(Api.getMemorialDayListUrl(), paramsMap, headers, new HttpRequests.Callback() {
            @Override
            public void onFailure(Exception e) {
                // A network failure only logs; the listener is never called and AppConfig.myDays
                // keeps its old contents.
                CommonUtils.logStackTrace(e);
            }

            @Override
            public void onSuccess(String result, Response response) {
                Logger.debug("==>getMyDayList", result);
                try {
                    JSONObject get = new JSONObject(result);
                    // optInt yields 0 when "code" is absent, so such a body takes the error
                    // branch.
                    if (get.optInt("code") == 200) {
                        JSONArray arr = get.optJSONArray("data");
                        List<MyDayBean> myDayModels = new ArrayList<>();
                        // A null or empty "data" array still leads to an empty list, which clears
                        // the cache and is passed to the listener.
                        if (!CommonUtils.isEmptyJsonArray(arr)) {
                            for (int i = 0; i < arr.length(); i++) {
                                MyDayBean model = new MyDayBean();
                                // Only id, title and time are mapped (to mydayId, title and date);
                                // other MyDayBean fields stay at their defaults. A non-object
                                // element makes optJSONObject return null, and the resulting
                                // exception ends the parse in the catch below before the cache is
                                // touched.
                                model.setMydayId(arr.optJSONObject(i).optString("id"));
                                model.setTitle(arr.optJSONObject(i).optString("title"));
                                model.setDate(arr.optJSONObject(i).optString("time"));
                                myDayModels.add(model);

                            }
                        }
                        // Clearing then adding replaces the global cache with exactly this
                        // response, and it happens before the listener runs so the listener sees
                        // the new cache.
                        AppConfig.myDays.clear();
                        AppConfig.myDays.addAll(myDayModels);
                        if (callback != null) {
                            callback.onMyDaysLoaded(myDayModels);
                        }
                    } else {
                        // On a non-200 code the cache is left unchanged and the listener is not
                        // called.
                        ToastUtils.showLong(activity, "获取失败：" + get.optString("message"));
                    }
                } catch (Exception e) {
                    CommonUtils.logStackTrace(e);
                }
            }
        });
    }

    public interface AddMyDayCallback {
        void onAdded(MyDayBean dayModel);
    }

    public void addMyDay(final MyDayBean model, final AddMyDayCallback callback) {
        loadingDialog = DialogHelper.create(activity).showLoadingDialog("正在添加...");
        TreeMap<String, Object> paramsMap = new TreeMap<>();
        paramsMap.put("title", model.getTitle());
        // Every hyphen is removed from the date, so a value such as 01-02 is sent as 0102.
        paramsMap.put("time", model.getDate().replace("-", ""));
        HttpHeaders headers = new HttpHeaders();
        headers.put("token", AppConfig.token);

        HttpRequests.postJsonWithHeaders(Api.newMemorialDayUrl(), paramsMap, headers, new HttpRequests.Callback() {
            @Override
            public void onFailure(Exception e) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                CommonUtils.logStackTrace(e);
            }

            @Override
            public void onSuccess(String result, Response response) {
                Logger.debug("==>addMyDay", result);
                // Dismissed before parsing so the dialog closes even when the body is not valid
                // JSON.
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                try {
                    JSONObject get = new JSONObject(result);
                    if (get.optInt("code") == 200) {
                        ToastUtils.showLong(activity, "保存成功");
                        if (callback != null) {
                            // Passes back the caller's own model, not data from the response, so
                            // nothing the server returns is applied to it.
                            callback.onAdded(model);
                        }
                    } else {
                        ToastUtils.showLong(activity, "保存失败：" + get.optString("message"));
                    }
                } catch (Exception e) {
                    CommonUtils.logStackTrace(e);
                }
            }
        });
    }

    public interface DeleteMyDayCallback {
        void onDeleted();
    }

    public void deleteMyDay(final MyDayBean model, final DeleteMyDayCallback callback) {
        final String mydayId = model.getMydayId();

        // An id that CommonUtils.isEmpty rejects stops here with a toast, before any dialog or
        // request, and the callback never fires.
        if (CommonUtils.isEmpty(mydayId)) {
            ToastUtils.showLong(activity, "纪念日id为空");
            return;
        }
        loadingDialog = DialogHelper.create(activity).showLoadingDialog("正在删除...");
        TreeMap<String, Object> paramsMap = new TreeMap<>();
        paramsMap.put("id", mydayId);
        HttpHeaders headers = new HttpHeaders();
        headers.put("token", AppConfig.token);

        HttpRequests.postJsonWithHeaders(Api.deleteMemorialDayUrl(), paramsMap, headers, new HttpRequests.Callback() {
            @Override
            public void onFailure(Exception e) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                CommonUtils.logStackTrace(e);
            }

            @Override
            public void onSuccess(String result, Response response) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                try {
                    JSONObject get = new JSONObject(result);
                    // Success only notifies the callback; the local row is not deleted here.
                    if (get.optInt("code") == 200) {
                        if (callback != null) {
                            callback.onDeleted();
                        }
                    } else {
                        ToastUtils.showLong(activity, "保存失败：" + get.optString("message"));
                    }
                } catch (Exception e) {
                    CommonUtils.logStackTrace(e);
                }
            }
        });
    }

    public interface UpdateMyDayCallback {
        void onUpdated();
    }


    public void updateMyDay(final MyDayBean model, final UpdateMyDayCallback callback){
        loadingDialog = DialogHelper.create(activity).showLoadingDialog("正在修改...");
        TreeMap<String, Object> paramsMap = new TreeMap<>();
        paramsMap.put("id", model.getMydayId());
        paramsMap.put("title", model.getTitle());
        // Same hyphen-stripped date format as addMyDay, so the server receives both in one form.
        paramsMap.put("time", model.getDate().replace("-",""));

        HttpHeaders headers = new HttpHeaders();
        headers.put("token",AppConfig.token);
        HttpRequests.postJsonWithHeaders(Api.updateMemorialDayUrl(),paramsMap, headers,new HttpRequests.Callback() {
            @Override
            public void onFailure(Exception e) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                CommonUtils.logStackTrace(e);
            }

            @Override
            public void onSuccess(String result, Response response) {
                Logger.debug("==>httpUpdateMyDay", result);
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                try {
                    JSONObject get = new JSONObject(result);
                    if (get.optInt("code") == 200) {
                        ToastUtils.showLong(activity, "修改成功");
                        if (callback != null) {
                            callback.onUpdated();
                        }
                    } else {
                        ToastUtils.showLong(activity, "保存失败：" + get.optString("message"));
                    }
                } catch (Exception e) {
                    CommonUtils.logStackTrace(e);
                }
            }
        });
    }


    public void saveMyDay(MyDayBean model) {
        try {
            // LitePal's save() returns whether the write happened; the outcome is only logged and
            // nothing is returned to the caller.
            if (model.save()) {
                Logger.error(TAG, "数据库插入成功");
            } else {
                Logger.error(TAG, "数据库插入失败");
            }
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
    }

    public void updateLocalMyDay(String mydayId, MyDayBean model) {
        // Only the first row with this mydayId is changed; unlike the other local methods, an
        // exception from this query is not caught here.
        MyDayBean dayBean = LitePal.where("mydayId = ?", mydayId).findFirst(MyDayBean.class);
        if (dayBean != null) {
            dayBean.setUserId(model.getUserId());
            // mydayId is copied too, so a model carrying a different id moves this row to that id.
            dayBean.setMydayId(model.getMydayId());
            dayBean.setTitle(model.getTitle());
            dayBean.setDate(model.getDate());
            dayBean.setLunarYear(model.getLunarYear());
            dayBean.setLunarMonth(model.getLunarMonth());
            dayBean.setLunarDay(model.getLunarDay());
            dayBean.setWeek(model.getWeek());
            dayBean.setWorkday(model.getWorkday());
            dayBean.setCountDay(model.getCountDay());
            dayBean.setCreateDate(model.getCreateDate());
            // The record was loaded from the table, so LitePal's save() updates that row instead
            // of inserting; its boolean result is ignored.
            dayBean.save();
        } else {
            // No row found means nothing is inserted; the miss is only logged.
            Logger.error(TAG, "未找到 mydayId 为 " + mydayId + " 的 MyDayBean 对象");
        }
    }

}
