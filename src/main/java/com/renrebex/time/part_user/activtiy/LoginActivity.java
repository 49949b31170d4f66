/*
 * Signs a user in through WeChat or by phone and password, then loads the profile, copies it into
 * the AppConfig globals and preferences, and opens MainActivity. Both routes first require the
 * agreement checkbox to be ticked. On the WeChat route, startWxLogin launches WXEntryActivity, and
 * onResult sends the returned code to wxLogin, whose WxLoginCallback stores the token and calls
 * loadUserInfo. On the phone route, a successful login may offer WeChat binding, and a code
 * returned from that flow goes to loginWithCode instead. The loginType field decides which of
 * these two paths onResult takes, and every success path ends in loadUserInfo and then
 * passLoginResult.
 */
package com.renrebex.time.part_user.activtiy;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.renrebex.time.AppResources;
import com.renrebex.time.activity.MainActivity;
import com.renrebex.time.base.BaseActivity;
import com.renrebex.time.wxapi.WXEntryActivity;

import app.account.UserInfoLoader;
import app.auth.AuthHelper;
import app.config.Api;
import config.AppConfig;
import app.databinding.ActivityLoginBinding;
import app.picker.ProgressDialog;
import app.ui2.DialogHelper;
import app.util.CommonUtils;
import app.util.Logger;
import app.util.PreferenceHelper;
import app.util.ToastUtils;
import ui.click.ThrottledClickListener;

import org.json.JSONObject;

public class LoginActivity extends BaseActivity implements BaseActivity.ActivityResultHandler {

    public DialogHelper dialogHelper;
    public ProgressDialog loadingDialog;
    public AuthHelper authHelper;
    public ActivityLoginBinding binding;
    public UserInfoLoader loginApi;
    /**
     * Kept in sync with the agreement checkbox by the listener in bindListeners; startWxLogin and
     * loginByPhone both refuse to proceed while it is false.
     */
    public boolean privacyAgreed = false;
    /**
     * Set to "wx" by startWxLogin and "phone" by loginByPhone; checkWxBinding leaves it unchanged,
     * so a WeChat code requested after a phone login is routed by onResult to loginWithCode rather
     * than wxLogin.
     */
    public String loginType = "wx";


    /**
     * Reads binding, so it must run after onCreate has set the content view; the screen starts
     * with the WeChat layout shown and the phone form hidden.
     */
    private void initViews() {
        loginApi = new UserInfoLoader(this);
        authHelper = new AuthHelper(this);
        dataStore = new PreferenceHelper(this);
        dialogHelper = new DialogHelper(this);
        binding.wechatLayout.setVisibility(View.VISIBLE);
        binding.phoneLayout.setVisibility(View.GONE);
        setupAgreementText();
    }

    /**
     * Sends a WeChat code to bindWx and branches on the server's "code": 200 and 202 load the
     * profile, 201 asks the user to bind using the returned openId, and any other value shows
     * "msg" but still loads the profile. From onResult the last two arguments are empty strings;
     * from bindWxAccount they are "1" and the openId.
     */
    public final void loginWithCode(String code, String loginResult, String credential) {
        loginApi.bindWx(code, loginResult, credential, new UserInfoLoader.BindCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    int code1 = object.optInt("code");
                    JSONObject data = object.optJSONObject("data");
                    if (code1 == 200) {
                        loadUserInfo();
                    } else if (code1 == 201) {
                        String openId = data.optString("openId");
                        // The openId becomes bindWxAccount's second parameter, which that method
                        // forwards as the credential when it calls back here.
                        bindWxAccount(code, openId);
                    } else if (code1 == 202) {
                        loadUserInfo();
                    } else {
                        String message = object.optString("msg");
                        ToastUtils.showOnMainThread(LoginActivity.this, message);
                        loadUserInfo();
                    }

                } catch (Exception jsonException) {
                    ToastUtils.showOnMainThread(LoginActivity.this, jsonException.getMessage());
                    CommonUtils.logStackTrace(jsonException);
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                Logger.error(logTag, "onFailure:" + errorMessage);
                ToastUtils.showOnMainThread(LoginActivity.this, errorMessage);
            }
        });
    }


    /**
     * Replaces loginApi with a new loader on each call and keeps the loading dialog in
     * loadingDialog, so either the failure branch below or passLoginResult can dismiss it.
     */
    public final void loadUserInfo() {
        loginApi = new UserInfoLoader(this);
        loadingDialog = dialogHelper.showLoadingDialog("正在获取信息...");
        loginApi.getUserInfo(new UserInfoLoader.LoadCallback() {
            @Override
            public void onSuccess(String loginResult) {
                passLoginResult(loginResult);
            }

            @Override
            public void onFailure(String error) {
                // Copies the field to a local before the null check and dismiss.
                Dialog dialog = loadingDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                ToastUtils.showOnMainThread(LoginActivity.this, error);
            }
        });
    }


    public final void setupAgreementText() {
        SpannableString spannableString = new SpannableString("我已阅读并同意日期计算器《用户协议》和《隐私政策》");

        // The offsets mark the bracketed titles in the sentence above: 12 to 18 covers the six
        // characters of 《用户协议》 and 19 to 25 covers 《隐私政策》; changing the text means recounting
        // these offsets.
        spannableString.setSpan(new ForegroundColorSpan(getColor(AppResources.ColorRes.theme)),
                12, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getColor(AppResources.ColorRes.theme)),
                19, 25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Tapping either title opens PrivacyWebActivity, passing the page address and heading as
        // the "url" and "title" extras.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(LoginActivity.this, PrivacyWebActivity.class);
                intent.putExtra("url", Api.USER_AGREEMENT_URL);
                intent.putExtra("title", "用户协议");
                startActivity(intent);
            }
        }, 12, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(LoginActivity.this, PrivacyWebActivity.class);
                intent.putExtra("url", Api.PRIVACY_URL);
                intent.putExtra("title", "隐私政策");
                startActivity(intent);
            }

        }, 19, 25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.agreeText.setText(spannableString);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
        binding.agreeText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Expects JSON with a "data" object holding the profile; if parsing fails, the catch below
     * dismisses the dialog, shows the error and leaves the user on this screen.
     */
    public final void passLoginResult(String loginResult) {
        try {
            // This early return closes the loading dialog from loadUserInfo before leaving.
            if (CommonUtils.isEmptyString(loginResult)) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                ToastUtils.showOnMainThread(this, "loginResult为空，登录失败");
                Logger.error(logTag, "loginResult为空，登录失败");
                AppConfig.isLogin = false;
                return;
            }
            JSONObject data = new JSONObject(loginResult).optJSONObject("data");
            String id = data.optString("id");
            String name = data.optString("name");
            String headImgPath = data.optString("headImgPath");
            String vipTime = data.optString("vipTime");
            // Only an isVip value of 1 sets VIP status; 0, any other number or a missing key gives
            // false.
            if (data.optInt("isVip") == 1) {
                AppConfig.isVip = true;
            } else {
                AppConfig.isVip = false;
            }
            AppConfig.userId = id;
            AppConfig.userName = name;
            AppConfig.headImgPath = headImgPath;
            AppConfig.isLogin = true;
            AppConfig.vipTime = vipTime;
            // The raw response is persisted under USER_INFO; initCountDefaults must come after
            // AppConfig.userName is set because it keys its values on that name.
            dataStore.putFileValue("USER_INFO", loginResult);
            initCountDefaults();
            Dialog dialog = loadingDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
            startActivity(new Intent(this, MainActivity.class));
            // Finishing removes the login screen, so pressing back from MainActivity does not
            // return here.
            finish();
        } catch (Exception exception) {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            ToastUtils.showOnMainThread(this, exception.getMessage());
            CommonUtils.logStackTrace(exception);
        }
    }

    /**
     * For each of five counters stored under the current user name, writes "10" only when the
     * stored value is empty or absent, so counts survive a re-login; for example, a stored
     * COUNT_WORKDAY of "3" stays "3", while a missing one becomes "10".
     */
    public final void initCountDefaults() {
        if (CommonUtils.isEmptyString(dataStore.getString2(AppConfig.userName, "COUNT_DATEMATH"))) {
            dataStore.putString(AppConfig.userName, "COUNT_DATEMATH", "10");
        }
        if (CommonUtils.isEmptyString(dataStore.getString2(AppConfig.userName, "COUNT_DATEINTERVAL"))) {
            dataStore.putString(AppConfig.userName, "COUNT_DATEINTERVAL", "10");
        }
        if (CommonUtils.isEmptyString(dataStore.getString2(AppConfig.userName, "COUNT_WEEKMATH"))) {
            dataStore.putString(AppConfig.userName, "COUNT_WEEKMATH", "10");
        }
        if (CommonUtils.isEmptyString(dataStore.getString2(AppConfig.userName, "COUNT_HOURMATH"))) {
            dataStore.putString(AppConfig.userName, "COUNT_HOURMATH", "10");
        }
        if (CommonUtils.isEmptyString(dataStore.getString2(AppConfig.userName, "COUNT_WORKDAY"))) {
            dataStore.putString(AppConfig.userName, "COUNT_WORKDAY", "10");
        }
    }

    public final void bindListeners() {
        // Both WeChat entries lead to the same startWxLogin, which performs the consent check.
        binding.wechatRowLayout.setOnClickListener(v ->
                startWxLogin());

        binding.wechatOneLayout.setOnClickListener(v ->
                startWxLogin());

        binding.loginText.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onThrottledClick(View v) {
                loginByPhone();
            }
        });

        // Switching to the phone form hides both the phone row and the WeChat layout, and nothing
        // in this class shows them again.
        binding.phoneRowLayout.setOnClickListener(v -> {
            binding.phoneRowLayout.setVisibility(View.GONE);
            binding.wechatLayout.setVisibility(View.GONE);
            binding.phoneLayout.setVisibility(View.VISIBLE);
        });

        binding.agreeCheckBox.setOnCheckedChangeListener((buttonView, isChecked) ->
                privacyAgreed = isChecked);

        // The service text starts AuthHelper's flow and does not go through the consent check.
        binding.serviceText.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onThrottledClick(View v) {
                authHelper.startAuth();
            }
        });
    }

    /**
     * Trims both fields and sends them unchecked; on success the token is stored in AppConfig and
     * in the file store before branching, and an empty msg leads to the WeChat binding offer while
     * a non-empty one goes straight to loading the profile.
     */
    public final void loginByPhone() {
        if (!privacyAgreed) {
            ToastUtils.showOnMainThread(LoginActivity.this, "请先阅读并同意用户协议和隐私政策");
            return;
        }
        loginType = "phone";
        String phone = binding.phoneEdit.getText().toString().trim();
        String password = binding.passwordEdit.getText().toString().trim();

        loginApi.loginByPhone(phone, password, new UserInfoLoader.PhoneLoginCallback() {
            @Override
            public void onSuccess(String msg, String token) {
                AppConfig.token = token;
                dataStore.putFileValue("USER_TOKEN", token);
                if (CommonUtils.isEmptyString(msg)) {
                    checkWxBinding();
                } else {
                    loadUserInfo();
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                ToastUtils.showOnMainThread(LoginActivity.this, errorMessage);
                Logger.error(logTag, "onFailure:" + errorMessage);
            }
        });
    }

    /**
     * Sets loginType before launching so that onResult hands the returned code to wxLogin.
     */
    public final void startWxLogin() {
        if (privacyAgreed) {
            loginType = "wx";
            Intent intent = new Intent(this, WXEntryActivity.class);
            launchForResult(intent);
        } else {
            ToastUtils.showOnMainThread(this, "请先阅读并同意用户协议和隐私政策");
        }
    }


    /**
     * Cancelling skips binding and loads the profile; confirming launches WXEntryActivity while
     * loginType is still "phone".
     */
    public final void checkWxBinding() {
        loginApi.showBandWxPrepareDialog(new UserInfoLoader.BandWxCallback() {
            @Override
            public void onCancel() {
                loadUserInfo();
            }

            @Override
            public void onConfirm() {
                Intent intent = new Intent(LoginActivity.this, WXEntryActivity.class);
                launchForResult(intent);
            }
        });
    }

    /**
     * Confirming retries loginWithCode with "1" and the openId; cancelling loads the profile
     * without binding.
     */
    public final void bindWxAccount(String code, String loginResult) {
        loginApi.showBandWxDialog(new UserInfoLoader.BandWxCallback() {
            @Override
            public void onCancel() {
                loadUserInfo();
            }

            @Override
            public void onConfirm() {
                loginWithCode(code, "1", loginResult);
            }
        });
    }


    /**
     * Used only by the "wx" branch of onResult; unlike the phone callback, it always goes straight
     * to loadUserInfo after saving the token.
     */
    public class WxLoginCallback implements UserInfoLoader.PhoneLoginCallback {
        @Override
        public void onSuccess(String msg, String token) {
            AppConfig.token = token;
            dataStore.putFileValue("USER_TOKEN", token);
            loadUserInfo();
        }

        @Override
        public void onFailure(String errorMessage) {
            ToastUtils.showOnMainThread(LoginActivity.this, errorMessage);
            Logger.error(logTag, "onFailure:" + errorMessage);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initViews and bindListeners run, since both use it.
        binding = DataBindingUtil.setContentView(this, AppResources.LayoutRes.activity_login);
        enableEdgeToEdgeInsets(AppResources.IdRes.login_root);
        initViews();
        bindListeners();
        // Registers this activity as the handler, so results of launchForResult arrive in
        // onResult.
        registerResultCallback(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loginApi != null) {
            // Only the loader currently held in loginApi is released here.
            loginApi.release();
        }
        if (dialogHelper != null) {
            dialogHelper.release();
        }
    }

    @Override
    public void onResult(ActivityResult result) {
        int resultCode = result.getResultCode();
        if (resultCode == RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                String loginCode = data.getStringExtra("loginResult");
                Logger.debug(logTag, "wxcode:" + loginCode);
                // A loginType other than "wx" or "phone" would leave the code unused, though this
                // class only ever sets those two values.
                if (loginType.equals("wx")) {
                    loginApi.wxLogin(loginCode, new WxLoginCallback());
                } else if (loginType.equals("phone")) {
                    loginWithCode(loginCode, "", "");
                }
            }
        }
    }
}
