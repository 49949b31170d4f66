/*
 * Wraps an Activity for two actions. startAuth asks ServiceStandIn.oneTapAuth and shows a toast
 * when it returns empty. openKefu opens DialogHelper's kefu dialog with KEFU_WX_ID.
 */
package app.auth;

import android.app.Activity;

import app.ui2.DialogHelper;
import app.util.CommonUtils;
import app.util.ToastUtils;
import standin.ServiceStandIn;

/**
 * 一键登录与客服
 */
public class AuthHelper {
    public static final String KEFU_WX_ID = "YOUR_KEFU_WX_ID";
    public Activity activity;

    public AuthHelper(Activity activity) {
        this.activity = activity;
    }

    public void startAuth() {
        if (CommonUtils.isEmptyString(ServiceStandIn.oneTapAuth(activity))) {
            ToastUtils.showOnMainThread(activity, "一键登录不可用，请使用其他方式登录");
        }
    }

    public void openKefu() {
        DialogHelper.create(activity).showKefuDialog(KEFU_WX_ID);
    }
}
