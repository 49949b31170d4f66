/*
 * Splash screen that shows the app version and SDK level, then moves to the login or main screen
 * after a two-second countdown. On first run, when no SPLASH_AGREE value is stored, the user must
 * accept a privacy dialog first; accepting stores the flag and continues, and declining closes the
 * activity. initUserInfo restores login and VIP state from stored JSON into AppConfig and loads
 * the stored days. Only after that does it start the timer, whose onFinish chooses the next screen
 * from AppConfig.isLogin.
 */
package com.renrebex.time.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.databinding.DataBindingUtil;

import com.renrebex.time.R;
import com.renrebex.time.base.BaseActivity;
import com.renrebex.time.part_home.homeBean.DayModel;
import com.renrebex.time.part_user.activtiy.LoginActivity;
import com.renrebex.time.part_user.activtiy.PrivacyWebActivity;

import app.config.Api;
import config.AppConfig;
import app.databinding.ActivityWelcomeBinding;
import app.picker.PrivacyDialog;
import app.ui2.DataStore;
import app.ui2.AppUpdater;
import app.util.CommonUtils;
import app.util.Logger;
import app.util.PreferenceHelper;

import java.util.List;

import org.json.JSONObject;

public class WelcomeActivity extends BaseActivity {

    public static final String LOG_TAG = "==>WelcomeActivity";
    public ActivityWelcomeBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_welcome);
        enableEdgeToEdgeInsets(R.id.welcome_root);

        String versionName = AppUpdater.getVersionName(this);
        int sdkVersoin = Build.VERSION.SDK_INT;

        dataStore = new PreferenceHelper(this);
        // An empty value means the privacy terms were never accepted. After acceptance the value
        // is "1" and the dialog is skipped.
        String splashAgree = dataStore.getFileValue("SPLASH_AGREE");
        binding.textOne.setText(versionName + " - SDK " + sdkVersoin);

        if (CommonUtils.isEmptyString(splashAgree)) {
            showPrivacyDialog();
        } else {
            initUserInfo();
        }
    }

    /**
     * 初始化用户信息
     */
    public final void initUserInfo() {
        try {
            dataStore = new PreferenceHelper(this);
            String fileValue = dataStore.getFileValue("USER_INFO");
            // No stored user info means the user is logged out, so the cached user fields are
            // cleared.
            if (CommonUtils.isEmptyString(fileValue)) {
                AppConfig.clearUserInfo();
                AppConfig.isLogin = false;
            } else {
                Logger.debug(LOG_TAG, "initUerInfo: " + fileValue);
                JSONObject jsonObject = new JSONObject(fileValue);
                // optJSONObject returns null when "data" is missing or is not an object. The next
                // line then throws, the catch logs the error, and the timer is never started.
                JSONObject dataObject = jsonObject.optJSONObject("data");

                String id = dataObject.optString("id");
                String name = dataObject.optString("name");
                String headImgPath = dataObject.optString("headImgPath");
                String vipTime = dataObject.optString("vipTime");
                // optInt gives 0 when the key is absent, so only an explicit 1 marks a VIP. Any
                // other value clears the VIP flag and the expiry.
                int isVip = dataObject.optInt("isVip");
                // The token is stored apart from the user JSON, under its own key.
                String userToken = dataStore.getFileValue("USER_TOKEN");

                //更新本地缓存
                AppConfig.token = userToken;
                AppConfig.userId = id;
                AppConfig.userName = name;
                AppConfig.headImgPath = headImgPath;
                AppConfig.isLogin = true;

                if (isVip == 1) {
                    AppConfig.isVip = true;
                    AppConfig.vipTime = vipTime;
                } else {
                    AppConfig.isVip = false;
                    AppConfig.vipTime = "";
                }
            }
            // loadLocalData catches its own errors, so a failure there still lets the timer start.
            loadLocalData();
            // The timer is started only here, after login state is set, because onFinish reads
            // AppConfig.isLogin. If anything above throws, the error is logged and the timer is
            // not started.
            countDownTimer.start();
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
    }

    public final void loadLocalData() {
        try {
            DataStore dataStore = new DataStore(this);
            DayModel targetDay = dataStore.getTargetDay();
            if (null != targetDay) {
                // A missing target day leaves any existing selection as it is.
                AppConfig.selectedDay = targetDay;
                Logger.error("==>WelcomeActivity", "Common.targetDay: " + AppConfig.selectedDay);
            }
            List<DayModel> dayModels = dataStore.getFestivalList();
            // The cached list is replaced only when the stored list has entries; a null or empty
            // result keeps the current list.
            if (!CommonUtils.isEmptyList(dayModels)) {
                AppConfig.dayList.clear();
                AppConfig.dayList.addAll(dayModels);
            }
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }

    }


    /**
     * Runs for 2000 ms with a tick every 1000 ms. It is created together with the activity but is
     * not started here.
     */
    public CountDownTimer countDownTimer = new CountDownTimer(2000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, e.g. 1500 ms left shows "1s".
            binding.textTwo.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            Intent intent;
            // isLogin was set by initUserInfo before the timer started, so this branch reflects
            // the stored data.
            if (!AppConfig.isLogin) {
                intent = new Intent(WelcomeActivity.this, LoginActivity.class);
            } else {
                intent = new Intent(WelcomeActivity.this, MainActivity.class);
            }
            startActivity(intent);
            // finish removes the splash, so pressing Back on the next screen does not return to
            // it.
            finish();
        }
    };

    @Override
    public void onDestroy() {
        // Cancelling stops onFinish from opening a screen after the splash is gone, e.g. when the
        // user leaves in the middle of the countdown.
        countDownTimer.cancel();
        super.onDestroy();
    }

    public final void showPrivacyDialog() {
        try {
            PrivacyDialog privacyDialog = new PrivacyDialog(this,
                    R.style.dialogNomal);
            // The dialog cannot be dismissed by a touch outside it or by Back, so only its buttons
            // can continue or exit.
            privacyDialog.setCanceledOnTouchOutside(false);
            privacyDialog.setCancelable(false);
            privacyDialog.show();

            privacyDialog.setLinkListener(new PrivacyDialog.AgreeListener() {
                @Override
                public void onPrivacyClick() {
                    // Both links open the same web page activity and differ only in the URL and
                    // title extras.
                    Intent intent = new Intent(WelcomeActivity.this, PrivacyWebActivity.class);
                    intent.putExtra("url", Api.PRIVACY_URL);
                    intent.putExtra("title", "隐私政策");
                    startActivity(intent);
                }

                @Override
                public void onAgreementClick() {
                    Intent intent = new Intent(WelcomeActivity.this, PrivacyWebActivity.class);
                    intent.putExtra("url", Api.USER_AGREEMENT_URL);
                    intent.putExtra("title", "用户协议");
                    startActivity(intent);
                }
            });

            privacyDialog.setButtonListener(new PrivacyDialog.DisagreeListener() {
                @Override
                public void onDisagree() {
                    privacyDialog.dismiss();
                    // Declining closes the splash without starting the timer, so no next screen
                    // opens.
                    finish();
                }

                @Override
                public void onAgree() {
                    /**
                     * 同意隐私,只有首次安装时候需要协议
                     * 不管是否登入
                     */

                    dataStore.putFileValue("SPLASH_AGREE", "1");
                    privacyDialog.dismiss();
                    // Consent is stored first so later launches skip the dialog, and then the
                    // normal startup path continues.
                    initUserInfo();
                }
            });
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
    }
}
