/*
 * Base fragment that gets its content view from createContentView and then, once the view exists,
 * runs initViews, initData and initListeners in that order. Exceptions from those three are logged
 * rather than thrown. It holds a PreferenceHelper fetched in onCreate and an optional
 * activity-result launcher. It also offers checks for actions that need a logged-in user or, for
 * non-VIP users, a remaining free-use count.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.renrebex.time.part_user.activtiy.LoginActivity;
import com.renrebex.time.part_user.activtiy.OpenVIPActivity;

import config.AppConfig;

import app.ui2.DialogHelper;

import app.util.CommonUtils;
import app.util.PreferenceHelper;
import app.util.ToastUtils;

public abstract class BaseFragment extends Fragment {
    public ActivityResultLauncher<Intent> resultLauncher;
    public PreferenceHelper prefs;

    /**
     * Fragments must register for results before they reach the created state, so call this during
     * construction or early in onCreate. launchForResult depends on it, since resultLauncher stays
     * null until this runs.
     */
    public void registerResultHandler(ActivityResultHandler onActivityResultHandler) {
        resultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        onActivityResultHandler.onResult(result);
                    }
                });
    }

    public void launchForResult(Intent intent) {
        resultLauncher.launch(intent);
    }

    public void hideKeyboard() {
        // Needs an attached activity. peekDecorView returns null when the window has no decor yet,
        // and then nothing is hidden.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = getActivity().getWindow().peekDecorView();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = PreferenceHelper.getInstance(requireActivity());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view returned by super is dropped; the subclass's createContentView supplies the
        // content.
        super.onCreateView(inflater, container, savedInstanceState);
        return createContentView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: views are found before data fills them, and listeners are attached last.
        // An exception in initViews skips both later steps.
        try {
            initViews();
            initData();
            initListeners();
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public abstract View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    public abstract void initViews();

    public abstract void initData();

    public abstract void initListeners();

    public boolean ensureLoggedIn(Context context) {
        // Returns true at once when logged in. Otherwise it shows a login dialog whose confirm
        // button starts LoginActivity and returns false right away, so callers must stop and let
        // the user retry after logging in.
        if (AppConfig.isLogin) {
            return true;
        }

        DialogHelper.create(context)
                .showLoginDialog(new DialogHelper.ConfirmCallback() {
                    @Override
                    public void onResult(String result) {
                        Intent intent = new Intent(context, LoginActivity.class);
                        startActivity(intent);
                    }
                });
        return false;
    }

    /**
     * Per-user free count stored as a string under userName and userId. Example: stored "3"
     * becomes "2", the remaining count is toasted, and true is returned. Stored "0" opens the VIP
     * dialog and returns false. With no stored value it returns false with no dialog. VIP users
     * pass without using a count.
     */
    public boolean consumeFreeQuota(String userId) {
        if (!ensureLoggedIn(requireActivity())) {
            return false;
        }
        if (AppConfig.isVip) {
            return true;
        }
        prefs = PreferenceHelper.getInstance(requireActivity());
        String countStr = prefs.getString2(AppConfig.userName, userId);
        if (!CommonUtils.isEmptyString(countStr)) {
            int count = Integer.valueOf(countStr);
            if (count > 0) {
                count--;
                prefs.putString(AppConfig.userName, userId, String.valueOf(count));
                ToastUtils.showOnMainThread(requireActivity(), "\u514d\u8d39\u5269\u4f59\u6b21\u6570\uff1a" + count + "\u6b21");
                return true;
            } else {
                DialogHelper.create(requireActivity())
                        .showVipTipDialog(
                                "\u514d\u8d39\u6b21\u6570\u5df2\u7528\u5b8c\n\u5145\u503c\u4f1a\u5458\u53ef\u65e0\u9650\u6b21\u4f7f\u7528",
                                new DialogHelper.ConfirmCallback() {
                                    @Override
                                    public void onResult(String result) {
                                        startActivity(new Intent(requireActivity(), OpenVIPActivity.class));
                                    }
                                });
            }
        }
        return false;
    }

    public interface ActivityResultHandler {
        void onResult(ActivityResult result);
    }
}
