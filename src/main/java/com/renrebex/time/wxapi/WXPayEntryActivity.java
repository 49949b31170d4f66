/*
 * Starts a WeChat payment for the prepay id passed as "wxPaymentId" and reports the outcome as a
 * "payResult" string. The first launch sends a PayReq unless its intent is already a WeChat
 * callback; later callbacks arrive through onNewIntent and reach onResp via handleIntent. onResp
 * maps the response code to success, canceled or failed, and finishWith returns it and closes. The
 * result code is RESULT_OK for every outcome, so callers must read payResult rather than the
 * result code.
 */
package com.renrebex.time.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.util.Logger;

/**
 * 微信支付：以 "wxPaymentId" 发起支付，结果以 "payResult"（success / canceled / failed）返回
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    public static final String TAG = "==>WXPayEntryActivity";
    public IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, WXEntryActivity.WX_APP_ID, false);
        if (!api.handleIntent(getIntent(), this)) {
            PayReq req = new PayReq();
            req.appId = WXEntryActivity.WX_APP_ID;
            req.prepayId = getIntent().getStringExtra("wxPaymentId");
            req.packageValue = "Sign=WXPay";
            // A missing WeChat app or a refused send ends at once as "failed" instead of leaving
            // the screen open.
            if (!api.isWXAppInstalled() || !api.sendReq(req)) {
                finishWith("failed");
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        Logger.debug(TAG, "onResp: " + resp.errCode);
        // Only ERR_OK and ERR_USER_CANCEL are told apart; any other code, whatever its cause,
        // reports failed.
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            finishWith("success");
        } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            finishWith("canceled");
        } else {
            finishWith("failed");
        }
    }

    public final void finishWith(String payResult) {
        Intent data = new Intent();
        data.putExtra("payResult", payResult);
        setResult(RESULT_OK, data);
        finish();
    }
}
