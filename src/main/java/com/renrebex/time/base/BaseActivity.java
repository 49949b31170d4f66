package com.renrebex.time.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.renrebex.time.AppResources;
import com.renrebex.time.part_user.activtiy.LoginActivity;
import com.renrebex.time.part_user.activtiy.OpenVIPActivity;

import app.ui2.DialogHelper;
import app.util.CommonUtils;
import app.util.PreferenceHelper;
import app.util.ToastUtils;
import config.AppConfig;

/**
 * Base of the app's screens: status bar and insets, the activity result launcher, the prefs
 * helper and the free-use count of the calculators.
 */
public class BaseActivity extends AppCompatActivity {
    public static final String TAG = "==>BaseActivity";
    public final String logTag = "==>" + getClass().getSimpleName();
    public PreferenceHelper dataStore;
    public ActivityResultLauncher<Intent> resultLauncher;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataStore = new PreferenceHelper(this);
    }

    /**
     * true lets the content draw under a transparent status bar (applyTopInsets then pads the
     * root); false gives an opaque status bar in the theme colour above the content.
     */
    public void setTransparentStatusBar(boolean transparent) {
        Window window = getWindow();
        WindowCompat.setDecorFitsSystemWindows(window, !transparent);
        window.setStatusBarColor(transparent ? Color.TRANSPARENT : ContextCompat.getColor(this, AppResources.ColorRes.theme));
    }

    /**
     * Pads the top of the view with the status bar height, on top of its own padding.
     */
    public void applyTopInsets(int rootId) {
        View root = findViewById(rootId);
        int top = root.getPaddingTop();
        ViewCompat.setOnApplyWindowInsetsListener(root, (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.statusBars());
            v.setPadding(v.getPaddingLeft(), top + bars.top, v.getPaddingRight(), v.getPaddingBottom());
            return insets;
        });
        ViewCompat.requestApplyInsets(root);
    }

    /**
     * Draws the screen edge to edge behind transparent bars and pads the root by the bars.
     */
    public void enableEdgeToEdgeInsets(int rootId) {
        Window window = getWindow();
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        View root = findViewById(rootId);
        ViewCompat.setOnApplyWindowInsetsListener(root, (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(bars.left, bars.top, bars.right, bars.bottom);
            return insets;
        });
        ViewCompat.requestApplyInsets(root);
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = getWindow().peekDecorView();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Must run in onCreate: the Activity Result API only registers before the screen is STARTED.
     */
    public void registerResultCallback(ActivityResultHandler handler) {
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), handler::onResult);
    }

    public void launchForResult(Intent intent) {
        resultLauncher.launch(intent);
    }

    /**
     * Same rule as BaseFragment.consumeFreeQuota: a signed-in VIP passes; others spend one of the
     * free uses stored under their name for this key, and at 0 get the VIP dialog.
     */
    public boolean consumeFreeCount(String key) {
        if (!AppConfig.isLogin) {
            DialogHelper.create(this).showLoginDialog(result -> startActivity(new Intent(this, LoginActivity.class)));
            return false;
        }
        if (AppConfig.isVip) {
            return true;
        }
        String countStr = dataStore.getString2(AppConfig.userName, key);
        if (!CommonUtils.isEmptyString(countStr)) {
            int count = Integer.valueOf(countStr);
            if (count > 0) {
                count--;
                dataStore.putString(AppConfig.userName, key, String.valueOf(count));
                ToastUtils.showOnMainThread(this, "\u514d\u8d39\u5269\u4f59\u6b21\u6570\uff1a" + count + "\u6b21");
                return true;
            }
            DialogHelper.create(this).showVipTipDialog(
                    "\u514d\u8d39\u6b21\u6570\u5df2\u7528\u5b8c\n\u5145\u503c\u4f1a\u5458\u53ef\u65e0\u9650\u6b21\u4f7f\u7528",
                    result -> startActivity(new Intent(this, OpenVIPActivity.class)));
        }
        return false;
    }

    public interface ActivityResultHandler {
        void onResult(ActivityResult result);
    }
}
