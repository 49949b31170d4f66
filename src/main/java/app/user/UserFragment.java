/*
 * Shows the user profile screen and its menu. onStart fetches the user when AppConfig.isLogin is
 * set, and parseLoginResult copies the response's "data" object into static AppConfig fields. It
 * then caches the raw response under "USER_INFO" in the inherited prefs field. refreshUserInfo
 * draws the logged-in or logged-out state only from whether that cache is empty. One ClickListener
 * class routes row clicks by view id to activities, customer service, logout or account deletion.
 * Logout and deletion both clear the cached user and token, AppConfig and target-day data, then
 * open LoginActivity and finish the host activity.
 */
package app.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.renrebex.time.AppResources;
import com.renrebex.time.part_user.activtiy.CalculateRuleActivity;
import com.renrebex.time.part_user.activtiy.FeedBackActivity;
import com.renrebex.time.part_user.activtiy.LoginActivity;
import com.renrebex.time.part_user.activtiy.OpenVIPActivity;
import com.renrebex.time.part_user.activtiy.PrivacyWebActivity;

import app.ui.BaseFragment;
import app.databinding.FragmentUserBinding;
import app.ui2.DialogHelper;
import app.ui2.DataStore;
import app.config.Api;
import app.account.UserInfoLoader;
import app.ui2.AppUpdater;
import app.util.CommonUtils;
import app.util.Logger;
import app.util.PreferenceHelper;
import app.util.ToastUtils;
import config.AppConfig;
import app.auth.AuthHelper;

import org.json.JSONObject;

public class UserFragment extends BaseFragment {
    public static final String TAG = "==>UserFragment";

    /**
     * Assigned in createContentView; every view access below goes through it.
     */
    public FragmentUserBinding binding;

    public DialogHelper accountApi;

    public AuthHelper serviceHelper;

    /**
     * Used for account deletion; fetchUserInfo builds its own loader instead.
     */
    public UserInfoLoader loginApi;

    /**
     * Clears stored target-day data on logout and account deletion.
     */
    public DataStore cleaner;

    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, AppResources.LayoutRes.fragment_user,
                container, false);
        // Ties binding updates to this fragment's lifecycle.
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (AppConfig.isLogin) {
            fetchUserInfo();
        }
    }

    /**
     * Takes login state from the cached "USER_INFO" value, not from AppConfig.isLogin, and writes
     * isLogin to match. A non-empty cache shows rows 5 and 6, hides the login icon and fills in
     * the name, avatar and VIP text from AppConfig. Exceptions, such as requireContext on a
     * detached fragment, are logged and leave the views partly updated.
     */
    public final void refreshUserInfo() {
        try {
            Logger.debug(TAG, "initUserInfo");
            if (!CommonUtils.isEmptyString(prefs.getFileValue("USER_INFO"))) {
                binding.rlUserItem6.setVisibility(View.VISIBLE);
                binding.rlUserItem5.setVisibility(View.VISIBLE);
                binding.ivUserIcon1.setVisibility(View.GONE);
                AppConfig.isLogin = true;
                binding.tvUserText2.setText(AppConfig.userName);
                Glide.with(this.requireContext()).load(AppConfig.headImgPath)
                        .placeholder(AppResources.MiscDrawableRes.ic_user)
                        .error(AppResources.MiscDrawableRes.ic_user).into(binding.civAvatar);
                // A VIP user sees the validity prefix followed by AppConfig.vipTime; anyone else
                // sees the free-user label.
                binding.tvUserText1.setText(AppConfig.isVip ? ("会员有效期：" + AppConfig.vipTime) : "免费用户");
            } else {
                binding.tvUserText2.setText("用户未登录");
                binding.tvUserText1.setText("点击登录");
                Glide.with(this.requireContext()).load(AppResources.MiscDrawableRes.ic_user)
                        .into(binding.civAvatar);
                binding.rlUserItem6.setVisibility(View.GONE);
                binding.rlUserItem5.setVisibility(View.GONE);
                binding.ivUserIcon1.setVisibility(View.VISIBLE);
                AppConfig.isLogin = false;
            }
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
    }

    private void fetchUserInfo() {
        // Replaces the prefs instance set in initData with the shared instance before the loader
        // runs.
        prefs = PreferenceHelper.getInstance(getActivity());
        new UserInfoLoader(getActivity()).getUserInfo(new UserInfoLoader.LoadCallback() {
            @Override
            public void onSuccess(String loginResult) {
                parseLoginResult(loginResult);
            }

            @Override
            public void onFailure(String message) {
                ToastUtils.showOnMainThread(getActivity(), message);
            }
        });
    }

    /**
     * An empty result clears isLogin. A result without a "data" object only shows a toast and
     * leaves AppConfig unchanged.
     */
    private void parseLoginResult(String loginResult) {
        try {
            if (CommonUtils.isEmptyString(loginResult)) {
                ToastUtils.showOnMainThread(getActivity(), "loginResult为空，登录失败");
                Logger.error(TAG, "loginResult为空，登录失败");
                AppConfig.isLogin = false;
                return;
            }
            // Malformed JSON throws here and is only logged by the catch below.
            JSONObject resultJSON = new JSONObject(loginResult);
            JSONObject jsonObject = resultJSON.optJSONObject("data");
            if (jsonObject == null) {
                ToastUtils.showOnMainThread(getActivity(), "获取用户信息失败");
                Logger.error(TAG, "获取用户信息失败");
                return;
            }
            final String userId = jsonObject.optString("id");
            final String userName = jsonObject.optString("name");
            // optString gives an empty string for missing keys, so the avatar then loads from an
            // empty path and falls back to ic_user through Glide's error drawable.
            final String headImgPath = jsonObject.optString("headImgPath");
            final String vipTime = jsonObject.optString("vipTime");
            // optInt gives 0 for a missing or non-numeric "isVip", so only an explicit 1 marks the
            // user as VIP.
            final int isVip = jsonObject.optInt("isVip");
            if (isVip == 1) {
                AppConfig.isVip = true;
            } else {
                AppConfig.isVip = false;
            }
            AppConfig.userId = userId;
            AppConfig.userName = userName;
            AppConfig.headImgPath = headImgPath;
            AppConfig.isLogin = true;
            AppConfig.vipTime = vipTime;
            // Caching the raw response before refreshUserInfo is what makes that method see a
            // non-empty value and draw the logged-in state.
            prefs.putFileValue("USER_INFO", loginResult);
            refreshUserInfo();
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
    }

    @Override
    public void initData() {
        prefs = new PreferenceHelper(requireActivity());
        accountApi = new DialogHelper(getActivity());
        serviceHelper = new AuthHelper(requireActivity());
        loginApi = new UserInfoLoader(requireActivity());
        cleaner = new DataStore(getActivity());
    }

    @Override
    public void initViews() {
        // Shows the installed version name, read through AppUpdater.
        binding.tvUserText3.setText(AppUpdater.getVersionName(requireContext()));
    }

    @Override
    public void initListeners() {
        // Only these rows get click handling; each gets its own stateless ClickListener, and the
        // id branches in onClick decide what a click does.
        binding.rlUserItem2.setOnClickListener(new ClickListener());
        binding.rlUserItem8.setOnClickListener(new ClickListener());
        binding.rlUserItem1.setOnClickListener(new ClickListener());
        binding.rlUserItem4.setOnClickListener(new ClickListener());
        binding.rlUserItem10.setOnClickListener(new ClickListener());
        binding.rlUserItem9.setOnClickListener(new ClickListener());
        binding.rlUserItem11.setOnClickListener(new ClickListener());
        binding.rlUserItem6.setOnClickListener(new ClickListener());
        binding.rlUserItem5.setOnClickListener(new ClickListener());
    }

    /**
     * Branches that do their own work return early, and ids that match nothing are ignored. Only
     * the branches that set a target class reach startActivity.
     */
    public class ClickListener implements View.OnClickListener {

        public ClickListener() {
        }

        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            int id = v.getId();
            // The header row only opens login when not logged in; otherwise the click does
            // nothing.
            if (id == AppResources.IdRes.rl_user_head) {
                showLoginIfNeeded();
                return;
            } else if (id == AppResources.IdRes.rl_user_vip) {
                // The VIP page needs a login first, so a logged-out user gets a toast and the
                // login screen instead.
                if (!AppConfig.isLogin) {
                    ToastUtils.showOnMainThread(requireActivity(), "请先登录");
                    showLoginIfNeeded();
                    return;
                }
                intent.setClass(getActivity(), OpenVIPActivity.class);
            } else if (id == AppResources.IdRes.rl_user_countRule) {
                intent.setClass(getActivity(), CalculateRuleActivity.class);
            } else if (id == AppResources.IdRes.rl_user_kefu) {
                serviceHelper.openKefu();
                return;
            } else if (id == AppResources.IdRes.rl_user_yijian) {
                intent.setClass(getActivity(), FeedBackActivity.class);
            } else if (id == AppResources.IdRes.rl_user_xieyi) {
                // The agreement and privacy rows open the same web activity and differ only in the
                // "url" and "title" extras.
                intent.putExtra("url", Api.USER_AGREEMENT_URL);
                intent.putExtra("title", "用户协议");
                intent.setClass(getActivity(), PrivacyWebActivity.class);
            } else if (id == AppResources.IdRes.rl_user_yinsi) {
                intent.putExtra("url", Api.PRIVACY_URL);
                intent.putExtra("title", "隐私政策");
                intent.setClass(getActivity(), PrivacyWebActivity.class);
            } else if (id == AppResources.IdRes.rl_user_logout) {
                logout();
                return;
            } else if (id == AppResources.IdRes.rl_user_logoff) {
                logoff();
                return;
            } else {
                return;
            }
            startActivity(intent);
        }
    }

    /**
     * Runs only after the confirm dialog reports a result. The views are reset even though the
     * host activity is finished right after, and token and isLogin are set explicitly after
     * AppConfig.clear().
     */
    public final void logout() {
        accountApi.showLogoutDialog(new DialogHelper.ConfirmCallback() {
            @Override
            public void onResult(String str) {
                prefs.clearFile("USER_INFO");
                prefs.clearFile("USER_TOKEN");
                AppConfig.clear();
                binding.tvUserText2.setText("用户未登录");
                binding.tvUserText1.setText("点击登录");
                Glide.with(requireContext()).load(AppResources.MiscDrawableRes.ic_user)
                        .into(binding.civAvatar);
                binding.rlUserItem6.setVisibility(View.GONE);
                binding.rlUserItem5.setVisibility(View.GONE);
                binding.ivUserIcon1.setVisibility(View.VISIBLE);
                cleaner.clearTargetDay();
                AppConfig.token = null;
                AppConfig.isLogin = false;
                Intent intent = new Intent(requireActivity(), LoginActivity.class);
                startActivity(intent);
                requireActivity().finish();
            }
        });
    }

    /**
     * Runs in two steps: first the confirm dialog, then the server-side cancelUser call. Local
     * data is cleared only when the server call succeeds; on failure the message is shown and the
     * user stays logged in.
     */
    public final void logoff() {
        accountApi.showUserCancelDialog(new DialogHelper.ConfirmCallback() {
            @Override
            public void onResult(String str) {
                loginApi.cancelUser(new UserInfoLoader.CancelCallback() {
                    @Override
                    public void onSuccess() {
                        ToastUtils.showOnMainThread(requireActivity(),
                                "用户已注销");
                        prefs.clearFile("USER_INFO");
                        prefs.clearFile("USER_TOKEN");
                        cleaner.clearTargetDay();
                        AppConfig.token = null;
                        AppConfig.clear();
                        Intent intent = new Intent(requireActivity(), LoginActivity.class);
                        startActivity(intent);
                        requireActivity().finish();
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.showOnMainThread(getActivity(), msg);
                    }
                });
            }
        });
    }

    /**
     * Has no effect when already logged in, so the header and VIP rows can call it
     * unconditionally.
     */
    public final void showLoginIfNeeded() {
        if (!AppConfig.isLogin) {
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            startActivity(intent);
        }
    }
}
