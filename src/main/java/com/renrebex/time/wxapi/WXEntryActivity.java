/*
 * Runs WeChat sign-in and hands the authorization code back to the caller. On first start the
 * launch intent goes to handleIntent; when that is not a WeChat callback, a SendAuth request is
 * sent and the activity waits. WeChat's answer comes back as a new launch or through onNewIntent,
 * both fed to handleIntent, which calls onResp. Only a successful SendAuth response sets RESULT_OK
 * with the code under "loginResult", and onResp finishes on any response, so failures and cancels
 * return with no data.
 */
package com.renrebex.time.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.util.Logger;
import app.util.ToastUtils;

/**
 * 微信登录：向微信请求授权，授权码以 "loginResult" 返回
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    public static final String TAG = "==>WXEntryActivity";
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    public IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, WX_APP_ID, false);
        api.registerApp(WX_APP_ID);
        // Started by the app itself: ask WeChat to sign in. Started by WeChat: its answer.
        if (!api.handleIntent(getIntent(), this)) {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "login";
            // When WeChat is missing, sendReq is not attempted; either failure shows a toast and
            // closes, so the caller is not left waiting.
            if (!api.isWXAppInstalled() || !api.sendReq(req)) {
                ToastUtils.showOnMainThread(this, "微信登录失败,请重试");
                finish();
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the newest delivery before passing it to the SDK.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        Logger.debug(TAG, "onResp: " + resp.errCode);
        if (resp.errCode == BaseResp.ErrCode.ERR_OK && resp instanceof SendAuth.Resp) {
            Intent data = new Intent();
            data.putExtra("loginResult", ((SendAuth.Resp) resp).code);
            setResult(RESULT_OK, data);
        }
        finish();
    }
}
