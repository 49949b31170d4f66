package com.renrebex.time;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renrebex.time.activity.MainActivity;
import com.renrebex.time.activity.WelcomeActivity;
import com.renrebex.time.part_user.activtiy.LoginActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start command: runs the app in Robolectric from its manifest (MyApplication, then
 * WelcomeActivity) against the replacement server on 127.0.0.1 and prints each screen it reaches.
 * Run by `mvn -B -o test -Dtest=StartApp`; the normal test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        walk("13800000000", "123456", true);
    }

    /** Privacy, agree, splash, login with phone and password, then each of Main's four tabs. */
    public static List<String> walk(String phone, String password, boolean print) throws Exception {
        TestServer.start();
        List<String> screens = new ArrayList<>();
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        screens.add(screen("WelcomeActivity", welcome.getWindow().getDecorView(), print));
        Dialog privacy = ShadowDialog.getLatestDialog();
        screens.add(screen("PrivacyDialog", privacy.getWindow().getDecorView(), print));
        privacy.findViewById(AppResources.IdRes.dialog_splash_enter).performClick();
        ShadowLooper.idleMainLooper(2100, java.util.concurrent.TimeUnit.MILLISECONDS);

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next(welcome)).setup().get();
        screens.add(screen("LoginActivity", login.getWindow().getDecorView(), print));
        Dialog bind = signIn(login, phone, password);
        if (bind != null) {
            screens.add(screen("WeChat binding dialog", bind.getWindow().getDecorView(), print));
        }

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next(login)).setup().get();
        int[] tabs = {R.id.rb_mian_first, R.id.rb_mian_save, R.id.rb_mian_midu, R.id.rb_mian_user};
        String[] names = {"home", "date", "calculator", "user"};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            settle(1000);
            screens.add(screen("MainActivity, tab " + names[i] + " (" + main.fragments.get(i).getClass().getSimpleName() + ")",
                    main.fragments.get(i).getView(), print));
        }
        return screens;
    }

    /**
     * Signs in on the login screen with a phone and password. The replacement answers no WeChat
     * openId, so the app offers to bind WeChat: "cancel" goes on. Returns that dialog.
     */
    public static Dialog signIn(LoginActivity login, String phone, String password) throws InterruptedException {
        login.binding.agreeCheckBox.setChecked(true);
        login.binding.phoneRowLayout.performClick();
        login.binding.phoneEdit.setText(phone);
        login.binding.passwordEdit.setText(password);
        login.binding.loginText.performClick();
        TestServer.await(() -> bindDialog() != null || shadowOf(login).peekNextStartedActivity() != null);
        Dialog bind = bindDialog();
        if (bind != null) {
            bind.findViewById(AppResources.IdRes.dialog_bandwx_cancel).performClick();
            TestServer.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        }
        return bind;
    }

    public static Intent next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            throw new IllegalStateException(from.getClass().getSimpleName() + " opened no screen");
        }
        return intent;
    }

    static Dialog bindDialog() {
        return shownDialog(AppResources.IdRes.dialog_bandwx_cancel);
    }

    /** The dialog on screen that holds this view, or null. */
    public static Dialog shownDialog(int viewId) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(viewId) != null) {
                return d;
            }
        }
        return null;
    }

    public static void settle(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 20) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The screen's name and the texts shown in it, one line. */
    static String screen(String name, View root, boolean print) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        String line = "== " + name + ": " + String.join(" | ", texts);
        if (print) {
            System.out.println(line);
        }
        return line;
    }

    static void collect(View v, List<String> texts) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            texts.add(((TextView) v).getText().toString().replace('\n', ' '));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), texts);
            }
        }
    }
}
