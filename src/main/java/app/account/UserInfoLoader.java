/*
 * Groups the account requests a screen needs: WeChat and phone login, account deletion, WeChat
 * binding and fetching the profile, plus two confirm/cancel dialogs used around binding. Each
 * request method builds a TreeMap of parameters, may show a loading dialog from the shared
 * DialogHelper, and posts through HttpRequests. When the reply comes back, it dismisses the dialog
 * and reads the JSON code field, where the string "200" means success. Requests that need a
 * session send AppConfig.token in a token header. The context held here drives toasts, dialogs and
 * the login redirect, and release() clears it.
 */
package app.account;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import config.AppConfig;
import app.config.Api;
import app.http.HttpRequests;
import app.picker.ConfirmDialog;
import app.picker.ProgressDialog;
import app.ui2.DataStore;
import app.ui2.DialogHelper;
import app.util.CommonUtils;
import app.util.Logger;
import app.util.ToastUtils;

import com.blankj.utilcode.util.DeviceUtils;
import com.lzy.okhttputils.model.HttpHeaders;
import com.renrebex.time.AppResources;
import com.renrebex.time.part_user.activtiy.LoginActivity;

import java.util.TreeMap;

import okhttp3.Response;

import org.json.JSONObject;

/**
 * 用户相关数据处理
 */
public class UserInfoLoader {
    public static final String TAG = "==>LoginHttpDataSource";
    /**
     * Used for toasts, inflating dialogs and starting LoginActivity; release() sets it to null.
     */
    public Context context;
    public DialogHelper dialogHelper;
    public DataStore dataStore;

    public UserInfoLoader(Context context) {
        this.context = context;
        // Created once per loader and shared by every method that shows a loading dialog, and by
        // getUserInfo for the expiry tip.
        dialogHelper = DialogHelper.create(context);
        // Holds the device identifier that getUserInfo sends, so that identifier is built only on
        // the first call.
        dataStore = new DataStore(context);
    }

    /**
     * 微信登录
     *
     * @param wxCode   微信code
     */
    public void wxLogin(String wxCode, final PhoneLoginCallback callback) {
        Logger.error(TAG, "请求登录");
        // Without a code no request is sent; the user gets a toast and the callback is not called.
        if (CommonUtils.isEmptyString(wxCode)) {

            ToastUtils.showOnMainThread(context, "微信登录失败,请重试");
            return;
        }
        // The dialog reference is captured by the anonymous callback below, so the failure path
        // and the success path can both dismiss it.
        ProgressDialog loadingDialog = dialogHelper.showLoadingDialog("正在登陆...");
        //请求参数
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("code", wxCode);
        //发起请求
        HttpRequests.postJsonWithHeaders(Api.wxLoginUrl(), map, null, new HttpRequests.Callback() {
            @Override
            public void onFailure(Exception ex) {
                if (loadingDialog != null)
                    loadingDialog.dismiss();
                CommonUtils.logStackTrace(ex);
                if (callback != null) {
                    callback.onFailure(ex.toString());
                }
            }

            @Override
            public void onSuccess(String result, Response response) {
                Logger.debug(TAG, "result: response received");
                try {
                    //去掉加载进度
                    if (loadingDialog != null)
                        loadingDialog.dismiss();
                    // Parsing comes after the dismissal above, so a malformed body caught below
                    // still leaves no dialog showing.
                    JSONObject json = new JSONObject(result);
                    String code = json.optString("code");
                    //登录成功
                    if ("200".equals(code)) {
                        //获取token
                        String token = json.optString("data");
                        // Here data is the token string itself, so an empty string fills the
                        // openid slot; loginByPhone instead reads both values from a data object.
                        if (callback != null) {
                            callback.onSuccess("", token);
                        }
                    } else {//登录失败
                        // The server message is shown as a toast and also passed to the callback,
                        // so callers need not toast it again.
                        ToastUtils.showOnMainThread(context, json.optString("msg"));
                        if (callback != null) {
                            callback.onFailure(json.optString("msg"));
                        }
                    }
                } catch (Exception e) {
                    CommonUtils.logStackTrace(e);
                    if (callback != null) {
                        callback.onFailure(e.toString());
                    }
                }
            }
        });
    }

    /**
     * 手机号登陆
     */
    public void loginByPhone(String phone, String yzm, final PhoneLoginCallback callback) {
        // Phone is checked before yzm; the first empty one shows its toast and stops the method,
        // and the callback is not called.
        if (CommonUtils.isEmptyString(phone)) {
            ToastUtils.showOnMainThread(context, "请输入手机号");
            return;
        }
        if (CommonUtils.isEmptyString(yzm)) {
            ToastUtils.showOnMainThread(context, "请输入密码");
            return;
        }
        //显示加载进度
        ProgressDialog loadingDialog = dialogHelper.showLoadingDialog("正在登陆...");

        TreeMap<String, Object> map = new TreeMap<>();
        map.put("phone", phone);
        // yzm is sent under the password key.
        map.put("password", yzm);
        //发起请求
        HttpRequests.postJsonWithHeaders(Api.loginByPhoneUrl(), map, null, new HttpRequests.Callback() {
            @Override
            public void onFailure(Exception ex) {
                if (loadingDialog != null)
                    loadingDialog.dismiss();
                CommonUtils.logStackTrace(ex);
                if (callback != null) {
                    callback.onFailure(ex.toString());
                }
            }

            @Override
            public void onSuccess(String result, Response response) {
                Logger.debug(TAG, "loginByPhone: response received");
                try {
                    //去掉加载进度
                    if (loadingDialog != null)
                        loadingDialog.dismiss();
                    JSONObject json = new JSONObject(result);
                    String code = json.optString("code");
                    //登录成功
                    if ("200".equals(code)) {
                        // In this reply data is an object holding openId and token, which go to
                        // the callback in that order.
                        JSONObject object = json.optJSONObject("data");
                        //获取openid
                        String openid = object.optString("openId");
                        //获取token
                        String token = object.optString("token");
                        if (callback != null) {
                            callback.onSuccess(openid, token);
                        }
                    } else {//获取失败
                        // A non-200 reply here shows no toast; the message goes only to the
                        // callback.
                        if (callback != null) {
                            callback.onFailure(json.optString("msg"));
                        }
                    }
                } catch (Exception e) {
                    ToastUtils.showOnMainThread(context, e.getMessage());
                    CommonUtils.logStackTrace(e);

                }
            }
        });
    }

    /**
     * 用户注销
     */
    public void cancelUser(final CancelCallback callback) {
        // The form body is empty; the account to delete is identified only by the token header.
        TreeMap<String, Object> map = new TreeMap<>();
        //请求头携带token
        HttpHeaders headers = new HttpHeaders();
        headers.put("token", AppConfig.token);
        ProgressDialog loadingDialog = dialogHelper.showLoadingDialog("正在注销...");
        HttpRequests.postFormWithHeaders(Api.destroyAccountUrl(), map, headers, new HttpRequests.Callback() {
            @Override
            public void onFailure(Exception ex) {
                if (loadingDialog != null)
                    loadingDialog.dismiss();
                CommonUtils.logStackTrace(ex);
                if (callback != null) {
                    callback.onFailure(ex.toString());
                }
            }

            @Override
            public void onSuccess(String result, Response response) {
                Logger.debug(TAG, "userCancle:" + result);
                try {
                    //去掉加载进度
                    if (loadingDialog != null)
                        loadingDialog.dismiss();
                    JSONObject json = new JSONObject(result);
                    String code = json.optString("code");
                    //注销成功
                    if ("200".equals(code)) {
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    } else {//注销失败
                        ToastUtils.showOnMainThread(context, json.optString("msg"));
                        if (callback != null) {
                            callback.onFailure(json.optString("msg"));
                        }
                    }
                } catch (Exception e) {
                    CommonUtils.logStackTrace(e);
                    if (callback != null) {
                        callback.onFailure(e.toString());
                    }
                }
            }
        });
    }

    /**
     * 显示绑定微信对话框
     */
    public void showBandWxDialog(final BandWxCallback callback) {
        // The layout is inflated without a parent and set as the dialog window's content just
        // before show().
        RelativeLayout wxRoot = (RelativeLayout) LayoutInflater.from(this.context).inflate(AppResources.LayoutRes.dialog_bandwx, null);
        TextView cancel = wxRoot.findViewById(AppResources.IdRes.dialog_bandwx_cancel);
        TextView enter = wxRoot.findViewById(AppResources.IdRes.dialog_bandwx_enter);
        Dialog mPopupUpdate = new Dialog(this.context, AppResources.StyleRes.dialogNomal);
        // Both buttons dismiss the dialog first and then call back, so the dialog is already gone
        // when the callback runs.
        enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupUpdate != null) {
                    mPopupUpdate.dismiss();
                }

                callback.onConfirm();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupUpdate != null) {
                    mPopupUpdate.dismiss();
                }
                callback.onCancel();
            }
        });
        mPopupUpdate.getWindow().setContentView(wxRoot);
        mPopupUpdate.show();
    }

    /**
     * Same flow as showBandWxDialog but with the dialog_bandwx_prepare layout. That layout must
     * hold views with the dialog_bandwx_cancel and dialog_bandwx_enter ids, because the lookups
     * below use them.
     */
    public void showBandWxPrepareDialog(final BandWxCallback callback) {
        RelativeLayout wxRoot = (RelativeLayout) LayoutInflater.from(this.context).inflate(AppResources.LayoutRes.dialog_bandwx_prepare, null);
        TextView cancel = wxRoot.findViewById(AppResources.IdRes.dialog_bandwx_cancel);
        TextView enter = wxRoot.findViewById(AppResources.IdRes.dialog_bandwx_enter);
        Dialog mPopupUpdate = new Dialog(this.context, AppResources.StyleRes.dialogNomal);
        enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupUpdate != null) {
                    mPopupUpdate.dismiss();
                }

                callback.onConfirm();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupUpdate != null) {
                    mPopupUpdate.dismiss();
                }
                callback.onCancel();
            }
        });
        mPopupUpdate.getWindow().setContentView(wxRoot);
        mPopupUpdate.show();
    }

    /**
     * 释放资源
     */
    public void release() {
        // Only the context field is cleared; dialogHelper and dataStore are left as they are.
        this.context = null;
    }


    /**
     * 绑定微信
     */
    public void bindWx(String wxcode, String forced, String openId, final BindCallback callback) {
        // forced and openId are sent unchanged beside the WeChat code; this method does not
        // interpret the server's answer.
        ProgressDialog loadingDialog = dialogHelper.showLoadingDialog("正在绑定信息...");
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("code", wxcode);
        map.put("forced", forced);
        map.put("openId", openId);
        //请求头携带token
        HttpHeaders headers = new HttpHeaders();
        headers.put("token", AppConfig.token);
        HttpRequests.postJsonWithHeaders(Api.bindWxUrl(), map, headers, new HttpRequests.Callback() {
            @Override
            public void onFailure(Exception e) {
                if (loadingDialog != null)
                    loadingDialog.dismiss();
                callback.onFailure(e.getMessage());
            }

            @Override
            public void onSuccess(String result, Response response) {
                Logger.debug(TAG, "result:" + result);
                if (loadingDialog != null) loadingDialog.dismiss();
                // The raw body goes to the callback whatever its code field says, so the caller
                // must parse it and check it.
                if (callback != null) {
                    callback.onSuccess(result);
                }
            }
        });
    }


    /**
     * 自动获取用户信息
     */
    public void getUserInfo(final LoadCallback callback) {
        // Without a token the method returns quietly, with no toast and no callback.
        if (CommonUtils.isEmptyString(AppConfig.token)) {
            Logger.debug(TAG, "token为空，未登录");
            return;
        }

        Logger.error(TAG, "获取用户信息");
        TreeMap<String, Object> map = new TreeMap<>();
        String androidID = dataStore.getAndroidId();
        // The first call builds the id from the device model followed by the Android ID and stores
        // it; later calls reuse the stored value. For example, model "M1" and Android ID "abc"
        // give "M1abc".
        if (CommonUtils.isEmptyString(androidID)) {
            String phoneNum = DeviceUtils.getModel();
            androidID = phoneNum + DeviceUtils.getAndroidID();
            // 保存并发送拼接值
            dataStore.setAndroidId(androidID);
        }
        Logger.debug(TAG, "androidID:" + androidID);
        map.put("androidId", androidID);
        //请求头携带token
        HttpHeaders headers = new HttpHeaders();
        // The token travels in the header while the device id goes in the JSON body.
        headers.put("token", AppConfig.token);
        HttpRequests.postJsonWithHeaders(Api.infoUrl(), map, headers, new HttpRequests.Callback() {
            @Override
            public void onFailure(Exception ex) {
                CommonUtils.logStackTrace(ex);
                if (callback != null) {
                    callback.onFailure(ex.toString());
                }
            }

            @Override
            public void onSuccess(String s, Response response) {
                Logger.debug(TAG, "getUserInfo:" + s);
                try {
                    JSONObject json = new JSONObject(s);
                    String code = json.optString("code");
                    //成功获取结果
                    if ("200".equals(code)) {
                        if (callback != null) {
                            callback.onSuccess(s);

                        }
                    }else if ("401".equals(code)){
                        // A "401" code shows an auto-dismissing tip (first argument "3") whose
                        // confirm action opens LoginActivity; the callback is not called on this
                        // path.
                        dialogHelper.showAutoDismissTipDialog("3", "登录已过期，即将跳转登录！", new ConfirmDialog.Callback() {
                            @Override
                            public void onConfirm() {
                                Intent intent=new Intent(context, LoginActivity.class);
                                context.startActivity(intent);
                            }
                        });
                    } else {//获取失败
                        ToastUtils.showOnMainThread(context, json.optString("msg"));
                        if (callback != null) {
                            callback.onFailure(json.optString("msg"));
                        }
                    }
                } catch (Exception e) {
                    CommonUtils.logStackTrace(e);
                    if (callback != null) {
                        callback.onFailure(e.toString());
                    }
                }
            }
        });
    }

    /**
     * wxLogin always passes an empty openid; loginByPhone passes the openId from the reply.
     */
    public interface PhoneLoginCallback {
        void onSuccess(String openid, String token);

        void onFailure(String msg);
    }

    public interface LoadCallback {
        void onSuccess(String s);

        void onFailure(String msg);
    }

    /**
     * The confirm and cancel buttons each call one of these, after dismissing the dialog.
     */
    public interface BandWxCallback {
        void onConfirm();

        void onCancel();
    }

    public interface CancelCallback {
        void onSuccess();

        void onFailure(String msg);
    }

    /**
     * onSuccess receives the raw response body, not a parsed result.
     */
    public interface BindCallback {
        void onSuccess(String s);

        void onFailure(String msg);
    }

}
