/*
 * Runs the membership purchase screen: it shows the cached profile from AppConfig, loads three
 * plans through PayManager, lets the user pick a plan and a payment method, and then places an
 * order. The two selection fields are written by VIPClick and read by the refresh methods and by
 * triggerPurchase. Depending on which order callback fires, payment goes either to
 * WXPayEntryActivity through launchForResult or to AlipayHelper. Both success paths end in
 * loadUserInfo, which rewrites the AppConfig user fields, caches the raw response and repaints the
 * name and status views. onCreate must create the helpers before loadVipPlans, which uses
 * payManager.
 */
package com.renrebex.time.part_user.activtiy;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.renrebex.time.AppResources;
import com.renrebex.time.base.BaseActivity;

import app.account.PayManager;
import app.account.UserInfoLoader;
import config.AppConfig;
import app.config.Api;
import app.databinding.OpenVipBinding;
import app.pay.AlipayHelper;
import app.picker.ProgressDialog;
import app.ui2.DialogHelper;
import app.util.CommonUtils;
import app.util.Logger;
import app.util.ToastUtils;
import app.vip.VipPlan;

import org.json.JSONObject;

public class OpenVIPActivity extends BaseActivity {
    public OpenVipBinding binding;
    /**
     * Defaults to "1", which refreshPlanViews treats as the permanent row. Tapping a plan row
     * replaces it with that plan's getId().
     */
    public String selectedProductId = "1";
    // "0" = Alipay, "1" = WeChat Pay
    public String selectedPayType = "1";
    public PayManager payManager;
    public UserInfoLoader loginManager;
    /**
     * All three stay null until onPlansLoaded runs, so the plan-row clicks depend on the plans
     * having loaded first.
     */
    public VipPlan permanentPlan, yearPlan, monthPlan;
    public AlipayHelper alipayHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, AppResources.LayoutRes.activity_open_vip);
        enableEdgeToEdgeInsets(AppResources.IdRes.vip_root);
        initUserViews();
        // Must come before loadVipPlans, because that call dereferences payManager.
        initHelpers();
        setClickListeners();
        loadVipPlans();
        // Receives the result of the launchForResult call that starts the WeChat pay activity.
        registerResultCallback(new WechatPayResultListener());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Checks for null so that release runs only if initHelpers created the manager.
        PayManager payManager = this.payManager;
        if (payManager != null) {
            payManager.release();
        }
    }

    private void initHelpers() {
        payManager = new PayManager(this);
        loginManager = new UserInfoLoader(this);
        alipayHelper = new AlipayHelper(this);
        // The callback is set here, before any pay call, so every Alipay outcome reaches
        // AlipayResultListener.
        alipayHelper.setCallback(new AlipayResultListener());
    }

    private void setClickListeners() {
        VIPClick mClick = new VIPClick();
        binding.ivVipBack.setOnClickListener(mClick);
        binding.llPermanent.setOnClickListener(mClick);
        binding.llYear.setOnClickListener(mClick);
        binding.llMonth.setOnClickListener(mClick);
        binding.rlZfb.setOnClickListener(mClick);
        binding.rlWx.setOnClickListener(mClick);
        binding.tvOpen.setOnClickListener(mClick);
        binding.tvVipPrivacy.setOnClickListener(mClick);
    }

    /**
     * A single listener dispatches on view id. Plan rows copy the plan id and repaint, payment
     * rows set "0" or "1" and repaint, and tv_open starts the purchase.
     */
    public class VIPClick implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            int mID = view.getId();
            if (mID == AppResources.IdRes.iv_vip_back) {
                finish();
            } else if (mID == AppResources.IdRes.ll_permanent) {
                selectedProductId = permanentPlan.getId();
                refreshPlanViews();
            } else if (mID == AppResources.IdRes.ll_year) {
                selectedProductId = yearPlan.getId();
                refreshPlanViews();
            } else if (mID == AppResources.IdRes.ll_month) {
                selectedProductId = monthPlan.getId();
                refreshPlanViews();
            } else if (mID == AppResources.IdRes.rl_zfb) {
                selectedPayType = "0";
                refreshPayMethodViews();
            } else if (mID == AppResources.IdRes.rl_wx) {
                selectedPayType = "1";
                refreshPayMethodViews();
            } else if (mID == AppResources.IdRes.tv_open) {
                triggerPurchase();
            } else if (mID == AppResources.IdRes.tv_vip_privacy) {
                // PrivacyWebActivity reads these "url" and "title" extras to load the page and set
                // its header.
                Intent vip_intent = new Intent(OpenVIPActivity.this, PrivacyWebActivity.class);
                vip_intent.putExtra("url", Api.MEMBER_AGREEMENT_URL);
                vip_intent.putExtra("title", "会员购买协议");
                OpenVIPActivity.this.startActivity(vip_intent);
            }
        }
    }

    private void initUserViews() {
        // Any exception is only logged, so bad profile data can leave these views partly filled.
        try {
            Glide
                    .with(this)
                    .load(AppConfig.headImgPath)
                    .into(binding.ivAvatar);
            binding.tvUserName.setText(AppConfig.userName);
            binding.tvVipStatus.setText(AppConfig.isVip
                    ? "会员有效期：" + AppConfig.vipTime
                    : "暂未开通会员服务");

            // ORing in STRIKE_THRU_TEXT_FLAG keeps the existing paint flags and adds a
            // strike-through to each original price.
            binding.tvOriginalPermanent.setPaintFlags(binding.tvOriginalPermanent.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            binding.tvOriginalYear.setPaintFlags(binding.tvOriginalYear.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            binding.tvOriginalMonth.setPaintFlags(binding.tvOriginalMonth.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
    }

    public final void loadVipPlans() {
        // On success this stores the plans in the fields the click handler reads and fills in the
        // three price labels. On error it shows the exception message.
        payManager.loadPlans(new PayManager.PlanLoadCallback() {
            @Override
            public void onPlansLoaded(VipPlan permanent, VipPlan year, VipPlan month) {
                Logger.debug(TAG, "永久会员：" + permanent.toString());
                Logger.debug(TAG, "年度会员：" + year.toString());
                Logger.debug(TAG, "月卡会员：" + month.toString());

                // 保存到成员变量
                permanentPlan = permanent;
                yearPlan = year;
                monthPlan = month;

                // 更新 UI
                binding.tvPermanentPrice.setText(permanent.getPriceText());
                binding.tvYearPrice.setText(year.getPriceText());
                binding.tvMonthPrice.setText(month.getPriceText());
            }

            @Override
            public void onError(Exception e) {
                ToastUtils.showOnMainThread(OpenVIPActivity.this, e.getMessage());
            }
        });
    }

    public final void refreshPlanViews() {
        try {
            // Highlighting depends on the id strings "1", "2" and "3". For example, a year plan
            // whose getId() returns "2" highlights only llYear. Any other id leaves all
            // backgrounds unchanged.
            if (selectedProductId.equals("1")) {
                binding.llPermanent.setBackground(getDrawable(AppResources.ShapeDrawableRes.bg_vip_selected));
                binding.llYear.setBackground(getDrawable(AppResources.ShapeDrawableRes.bg_vip_unselected));
                binding.llMonth.setBackground(getDrawable(AppResources.ShapeDrawableRes.bg_vip_unselected));
            } else if (selectedProductId.equals("2")) {
                binding.llPermanent.setBackground(getDrawable(AppResources.ShapeDrawableRes.bg_vip_unselected));
                binding.llYear.setBackground(getDrawable(AppResources.ShapeDrawableRes.bg_vip_selected));
                binding.llMonth.setBackground(getDrawable(AppResources.ShapeDrawableRes.bg_vip_unselected));
            } else if (selectedProductId.equals("3")) {
                binding.llPermanent.setBackground(getDrawable(AppResources.ShapeDrawableRes.bg_vip_unselected));
                binding.llYear.setBackground(getDrawable(AppResources.ShapeDrawableRes.bg_vip_unselected));
                binding.llMonth.setBackground(getDrawable(AppResources.ShapeDrawableRes.bg_vip_selected));
            }
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
    }

    public final void refreshPayMethodViews() {
        try {
            // "0" shows the Alipay layout and highlights rlZfb, while "1" does the same for
            // WeChat. Any other value changes nothing.
            if (selectedPayType == "0") {
                binding.layoutZfb.setVisibility(View.VISIBLE);
                binding.layoutWx.setVisibility(View.GONE);
                binding.rlZfb.setBackground(getResources().getDrawable(AppResources.ShapeDrawableRes.bg_pay_method_selected));
                binding.rlWx.setBackground(getResources().getDrawable(AppResources.ShapeDrawableRes.bg_pay_method));
            } else if (selectedPayType == "1") {
                binding.layoutWx.setVisibility(View.VISIBLE);
                binding.layoutZfb.setVisibility(View.GONE);
                binding.rlWx.setBackground(getResources().getDrawable(AppResources.ShapeDrawableRes.bg_pay_method_selected));
                binding.rlZfb.setBackground(getResources().getDrawable(AppResources.ShapeDrawableRes.bg_pay_method));
            }
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
    }

    public final void loadUserInfo() {
        // Replaces the loader created in initHelpers with a new one on every call.
        loginManager = new UserInfoLoader(this);
        loginManager.getUserInfo(new UserInfoLoader.LoadCallback() {
            @Override
            public void onSuccess(String data) {
                try {
                    // An empty response marks the user as logged out and returns without touching
                    // the views.
                    if (CommonUtils.isEmptyString(data)) {
                        ToastUtils.showOnMainThread(OpenVIPActivity.this, "loginResult为空，登录失败");
                        Logger.error(TAG, "loginResult为空，登录失败");
                        AppConfig.isLogin = false;
                        return;
                    }

                    JSONObject obj_loginResult = new JSONObject(data);
                    // A missing "data" object makes the next line throw, and the catch below logs
                    // it. Missing keys inside it read as "" through optString.
                    obj_loginResult = obj_loginResult.optJSONObject("data");

                    String compId = obj_loginResult.optString("id");
                    String compName = obj_loginResult.optString("name");
                    String headImgPath = obj_loginResult.optString("headImgPath");
                    String vipTime = obj_loginResult.optString("vipTime");

                    // Only an integer value of exactly 1 counts as a member. A missing key reads
                    // as 0 and therefore gives false.
                    if (obj_loginResult.optInt("isVip") == 1) {
                        AppConfig.isVip = true;
                    } else {
                        AppConfig.isVip = false;
                    }

                    AppConfig.userId = compId;
                    AppConfig.userName = compName;
                    AppConfig.headImgPath = headImgPath;
                    AppConfig.isLogin = true;
                    AppConfig.vipTime = vipTime;

                    // Caches the whole raw response, not just the parsed fields, under
                    // "USER_INFO".
                    dataStore.putFileValue("USER_INFO", data);

                    // Only the name and status text are refreshed here. The avatar loaded in
                    // initUserViews is not reloaded.
                    binding.tvUserName.setText(AppConfig.userName);
                    binding.tvVipStatus.setText(AppConfig.isVip
                            ? "会员有效期：" + AppConfig.vipTime
                            : "暂未开通会员服务");
                } catch (Exception e) {
                    CommonUtils.logStackTrace(e);
                }
            }

            @Override
            public void onFailure(String error) {
                ToastUtils.showOnMainThread(OpenVIPActivity.this, error);
            }
        });
    }

    public final void triggerPurchase() {
        try {
            // A permanent membership is stored with an expiry in 2099
            if (AppConfig.vipTime.contains("2099")) {
                ToastUtils.showOnMainThread(this, "您已是永久会员");
                return;
            }

            // The loading dialog is shown before the request, and each of the three callbacks
            // dismisses it.
            ProgressDialog progressDialog = DialogHelper.create(this)
                    .showLoadingDialog("正在购买...");

            // The pay type goes to the server as "0" or "1". Which callback then fires decides
            // whether the WeChat path or the Alipay path runs.
            payManager.createOrder(
                    selectedProductId,
                    String.valueOf(selectedPayType),
                    new PayManager.OrderCallback() {
                        @Override
                        public void onWechatOrder(String prepayId) {
                            Logger.debug(TAG, "微信下单成功:" + prepayId);
                            if (progressDialog != null) progressDialog.dismiss();

                            Intent intent = new Intent(OpenVIPActivity.this, com.renrebex.time.wxapi.WXPayEntryActivity.class);
                            // The prepay id is passed in the "wxPaymentId" extra. The outcome
                            // comes back through WechatPayResultListener.
                            intent.putExtra("wxPaymentId", prepayId);
                            launchForResult(intent);
                        }

                        @Override
                        public void onAlipayOrder(String orderInfo) {
                            Logger.debug(TAG, "支付宝下单成功:" + orderInfo);
                            if (progressDialog != null) progressDialog.dismiss();
                            startAlipayPay(orderInfo);
                        }

                        @Override
                        public void onError(String error) {
                            if (progressDialog != null) progressDialog.dismiss();
                            ToastUtils.showOnMainThread(OpenVIPActivity.this, error);
                        }
                    });
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
    }


    public class WechatPayResultListener implements ActivityResultHandler {
        @Override
        public void onResult(ActivityResult activityResult) {
            try {
                // Result codes other than RESULT_OK are ignored without a message.
                if (activityResult.getResultCode()==RESULT_OK){
                    Logger.debug(TAG,"ResultCode: " + activityResult.getResultCode());
                    Intent data =  activityResult.getData();
                    String payResult = data.getStringExtra("payResult");
                    // "success" reloads the user info so the membership status updates, "canceled"
                    // shows a cancel toast, and any other value is reported as a failure.
                    if (payResult.equals("success")){
                        Logger.debug(TAG,"微信支付成功");
                        loadUserInfo();
                    } else if (payResult.equals("canceled")) {
                        Logger.debug(TAG,"微信支付取消");
                        ToastUtils.showOnMainThread(OpenVIPActivity.this,"支付取消");
                    } else {
                        Logger.debug(TAG,"微信支付失败");
                        ToastUtils.showOnMainThread(OpenVIPActivity.this,"支付失败");
                    }
                }
            } catch (Exception e) {
                CommonUtils.logStackTrace(e);
            }
        }
    }

    public final void startAlipayPay(String orderInfo) {
        // The outcome arrives asynchronously through the AlipayResultListener set in initHelpers,
        // not as a return value.
        alipayHelper.pay(orderInfo);
    }

    public class AlipayResultListener implements AlipayHelper.AlipayCallback {
        @Override
        public void onSuccess() {
            // Like the WeChat success path, this reloads the user info so the new membership
            // status reaches AppConfig and the views.
            loadUserInfo();
        }

        @Override
        public void onError(String error) {
            ToastUtils.showOnMainThread(OpenVIPActivity.this, error);
        }
    }


}
