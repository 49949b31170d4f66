/*
 * Tests how the app starts under Robolectric. One test makes the full walk from the privacy dialog
 * through login to the four tabs of Main, against the in-process test server. Another checks the
 * input rules on the login screen, and a third leaves the splash screen early. The walk comes from
 * StartApp.walk, and these tests match the one-line summary it returns for each screen.
 */
package com.renrebex.time;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.test.core.app.ApplicationProvider;

import com.renrebex.time.activity.WelcomeActivity;
import com.renrebex.time.part_user.activtiy.LoginActivity;

import app.util.PreferenceHelper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartPathTest {

    @Test
    public void privacyLoginAndTheFourTabs() throws Exception {
        List<String> screens = StartApp.walk("13700000000", "123456", false);
        // Eight lines mean the WeChat binding dialog was shown: welcome, privacy, login, binding
        // dialog, then four tabs. Index 3 is that dialog and is not checked by text.
        assertEquals(8, screens.size());
        assertTrue(screens.get(0), screens.get(0).startsWith("== WelcomeActivity"));
        assertTrue(screens.get(1), screens.get(1).startsWith("== PrivacyDialog"));
        assertTrue(screens.get(2), screens.get(2).startsWith("== LoginActivity"));
        assertTrue(screens.get(4), screens.get(4).contains("HomeFragment"));
        assertTrue(screens.get(5), screens.get(5).contains("DateTimeFragment"));
        assertTrue(screens.get(6), screens.get(6).contains("CalculatorFragment"));
        // The user tab must show the phone number that signed in.
        assertTrue(screens.get(7), screens.get(7).contains("UserFragment") && screens.get(7).contains("13700000000"));
    }

    @Test
    public void loginNeedsTheAgreementAPhoneAndAPassword() throws InterruptedException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.phoneRowLayout.performClick();
        // The three toasts in order: agreement not ticked, phone empty, password empty.
        String[] expected = {"请先阅读并同意用户协议和隐私政策", "请输入手机号", "请输入密码"};
        for (int i = 0; i < expected.length; i++) {
            // Round 0 leaves the box unticked. Round 1 ticks it but leaves the phone empty. Round
            // 2 adds a phone. The password stays empty in every round, so each round fails on just
            // one check.
            login.binding.agreeCheckBox.setChecked(i > 0);
            login.binding.phoneEdit.setText(i > 1 ? "13700000001" : "");
            Thread.sleep(700);
            login.binding.loginText.performClick();
            ShadowLooper.idleMainLooper();
            assertTrue(expected[i], ShadowToast.showedToast(expected[i]));
        }
    }

    @Test
    public void leavingTheSplashBeforeItsTimerEndsOpensNoScreen() {
        // The agreement is stored beforehand, so the splash needs no privacy dialog before its
        // timer starts.
        new PreferenceHelper(ApplicationProvider.getApplicationContext()).putFileValue("SPLASH_AGREE", "1");
        ActivityController<WelcomeActivity> splash = Robolectric.buildActivity(WelcomeActivity.class).setup();
        splash.get().getOnBackPressedDispatcher().onBackPressed();
        splash.pause().stop().destroy();
        // 2100 ms is the same wait that walk uses to get past the splash. Because the activity is
        // already destroyed, no next screen may be started.
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }
}
