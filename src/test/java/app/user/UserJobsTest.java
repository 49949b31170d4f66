/*
 * Exercises the account flows end to end under Robolectric against TestServer: phone and WeChat
 * sign-in, the user tab's rows, logout and account removal, an expired token, VIP plans and
 * payments, feedback, and the calculation rule. Helpers sign in through LoginActivity, open
 * MainActivity from the intent sign-in produced, switch to the user tab, and click rows to read
 * the started activity. Server work runs in the background, so checks wait with await until an
 * activity, dialog or toast appears. setUp starts the server and resets PreferenceHelper and
 * AppConfig before each test.
 */
package app.user;

import static com.renrebex.time.StartApp.next;
import static com.renrebex.time.StartApp.settle;
import static com.renrebex.time.TestServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.renrebex.time.AppResources;
import com.renrebex.time.R;
import com.renrebex.time.StartApp;
import com.renrebex.time.TestServer;
import com.renrebex.time.activity.MainActivity;
import com.renrebex.time.part_user.activtiy.CalculateRuleActivity;
import com.renrebex.time.part_user.activtiy.FeedBackActivity;
import com.renrebex.time.part_user.activtiy.LoginActivity;
import com.renrebex.time.part_user.activtiy.OpenVIPActivity;
import com.renrebex.time.wxapi.WXEntryActivity;
import com.renrebex.time.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import app.ui2.DataStore;
import app.ui2.PermissionHelper;
import app.util.PreferenceHelper;
import app.config.Api;
import config.AppConfig;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import timeserver.Accounts;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UserJobsTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        // The helper keeps the first context it is given: here each test has its own app.
        PreferenceHelper.instance = null;
        AppConfig.clear();
    }

    /**
     * Signs in on a fresh LoginActivity with the given phone and code "123456", then builds
     * MainActivity from the intent returned by next(login). The main screen therefore starts in
     * the signed-in state.
     */
    private MainActivity signedIn(String phone) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        StartApp.signIn(login, phone, "123456");
        return Robolectric.buildActivity(MainActivity.class, next(login)).setup().get();
    }

    /**
     * Clicks the user tab button and calls settle(300) so the switch completes. It then takes the
     * fragment at index 3 of main.fragments as the user tab.
     */
    private UserFragment userTab(MainActivity main) throws Exception {
        main.findViewById(R.id.rb_mian_user).performClick();
        settle(300);
        return (UserFragment) main.fragments.get(3);
    }

    /**
     * Clicks a row and returns the started activity's short class name, followed by its title
     * extra when there is one, e.g. "PrivacyWebActivity 用户协议". Callers compare with endsWith
     * because a short class name may begin with a dot or a package.
     */
    private String clickRow(MainActivity main, UserFragment user, int row) {
        user.getView().findViewById(row).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        return intent.getComponent().getShortClassName() + (intent.hasExtra("title") ? " " + intent.getStringExtra("title") : "");
    }

    @Test
    public void profileRowsAndDeviceId() throws Exception {
        MainActivity main = signedIn("13900000001");
        UserFragment user = userTab(main);
        // The phone number is shown as the name, and a new account is labelled as a free user.
        assertEquals("13900000001", user.binding.tvUserText2.getText().toString());
        assertEquals("免费用户", user.binding.tvUserText1.getText().toString());
        assertTrue(user.binding.tvUserText3.getText().length() > 0);
        // DataStore must report a non-empty device id.
        assertTrue(new DataStore(main).getAndroidId().length() > 0);

        assertTrue(clickRow(main, user, AppResources.IdRes.rl_user_vip).endsWith(OpenVIPActivity.class.getSimpleName()));
        assertTrue(clickRow(main, user, AppResources.IdRes.rl_user_countRule).endsWith(CalculateRuleActivity.class.getSimpleName()));
        assertTrue(clickRow(main, user, AppResources.IdRes.rl_user_yijian).endsWith(FeedBackActivity.class.getSimpleName()));
        assertTrue(clickRow(main, user, AppResources.IdRes.rl_user_xieyi).endsWith("PrivacyWebActivity 用户协议"));
        assertTrue(clickRow(main, user, AppResources.IdRes.rl_user_yinsi).endsWith("PrivacyWebActivity 隐私政策"));
        user.getView().findViewById(AppResources.IdRes.rl_user_kefu).performClick();
        // The customer-service row opens a dialog that contains the WeChat id view.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(AppResources.IdRes.dialog_kefu_wxid));
    }

    @Test
    public void weChatSignInAnswersNotSignedInUnlessTheTestAnswers() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The agreement box is checked first, so the WeChat button proceeds to start the WeChat
        // entry.
        login.binding.agreeCheckBox.setChecked(true);
        login.binding.wechatOneLayout.performClick();
        Intent wx = shadowOf(login).getNextStartedActivity();
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, wx).setup().get();
        // With no answer given, the entry finishes at once with RESULT_CANCELED, which leaves the
        // user signed out.
        assertTrue(entry.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(entry).getResultCode());

        // The test plays the WeChat app's answer: errCode 0 with code "code1".
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = "code1";
        entry.onResp(resp);
        // Hands the entry's result back to LoginActivity, which signs in with the code. The user
        // name becomes "wx:" followed by the code.
        shadowOf(login).receiveResult(wx, Activity.RESULT_OK, shadowOf(entry).getResultIntent());
        await(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), next(login).getComponent().getClassName());
        assertEquals("wx:code1", AppConfig.userName);
    }

    @Test
    public void vipWhileSignedOutAsksToSignIn() throws Exception {
        // Built without signing in, so AppConfig stays cleared from setUp.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        UserFragment user = userTab(main);
        assertTrue(clickRow(main, user, AppResources.IdRes.rl_user_vip).endsWith("LoginActivity"));
        // Toasts are posted, so the main looper is idled before the toast is checked.
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowToast.showedToast("请先登录"));
    }

    @Test
    public void logoutAndAccountRemovalGoToLogin() throws Exception {
        MainActivity main = signedIn("13900000002");
        userTab(main).getView().findViewById(AppResources.IdRes.rl_user_logout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_logout_enter).performClick();
        assertEquals(LoginActivity.class.getName(), next(main).getComponent().getClassName());
        // Logout must empty the stored USER_INFO and clear the in-memory token.
        assertEquals("", new PreferenceHelper(main).getFileValue("USER_INFO"));
        assertEquals(null, AppConfig.token);

        main = signedIn("13900000003");
        // The token is kept so the test can show afterwards that the server no longer accepts it.
        String token = AppConfig.token;
        userTab(main).getView().findViewById(AppResources.IdRes.rl_user_logoff).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_usercancle_enter).performClick();
        MainActivity m = main;
        // Account removal waits for the server, so the test awaits the started LoginActivity.
        await(() -> shadowOf(m).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), next(main).getComponent().getClassName());
        assertEquals("", new PreferenceHelper(main).getFileValue("USER_TOKEN"));
        // The server no longer knows the account.
        Request info = new Request.Builder().url(Api.infoUrl()).header("token", token)
                .post(RequestBody.create("{}", MediaType.parse("application/json"))).build();
        // A direct request to the info endpoint with the removed account's token must be answered
        // with code 401.
        try (Response response = h4.b.client.newCall(info).execute()) {
            assertTrue(response.body().string().contains("\"code\":401"));
        }
    }

    @Test
    public void expiredTokenFromInfoGoesToLogin() throws Exception {
        // A signed-in state with a token the server rejects, so MainActivity's info request fails
        // on start.
        AppConfig.isLogin = true;
        AppConfig.token = "expired";
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The expiry notice appears in a dialog first, then LoginActivity is started.
        await(() -> StartApp.shownDialog(R.id.dialog_title) != null);
        assertEquals("登录已过期，即将跳转登录！",
                ((TextView) StartApp.shownDialog(R.id.dialog_title).findViewById(R.id.dialog_title)).getText().toString());
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), next(main).getComponent().getClassName());
    }

    @Test
    public void openVipPlansAndPayments() throws Exception {
        MainActivity main = signedIn("13900000004");
        OpenVIPActivity vip = Robolectric.buildActivity(OpenVIPActivity.class).setup().get();
        // Prices arrive from the server, and the month price gaining its ¥ shows they have loaded.
        await(() -> vip.binding.tvMonthPrice.getText().toString().startsWith("¥"));
        // The expected prices are in the order permanent, year, month.
        assertEquals("¥68 ¥28 ¥6", vip.binding.tvPermanentPrice.getText() + " "
                + vip.binding.tvYearPrice.getText() + " " + vip.binding.tvMonthPrice.getText());

        // WeChat pay: the order goes to WXPayEntryActivity, which answers unpaid.
        vip.binding.llYear.performClick();
        // The year plan is chosen with WeChat, and the order request completes before
        // WXPayEntryActivity is started.
        vip.binding.tvOpen.performClick();
        await(() -> shadowOf(vip).peekNextStartedActivity() != null);
        Intent order = shadowOf(vip).getNextStartedActivity();
        // Order ids handed to WeChat pay start with VIP.
        assertTrue(order.getStringExtra("wxPaymentId").startsWith("VIP"));
        WXPayEntryActivity pay = Robolectric.buildActivity(WXPayEntryActivity.class, order).setup().get();
        // Set up without any payment answer, the pay entry finishes at once, and its result is
        // shown as a payment failure.
        assertTrue(pay.isFinishing());
        shadowOf(vip).receiveResult(order, Activity.RESULT_OK, shadowOf(pay).getResultIntent());
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowToast.showedToast("支付失败"));

        // Alipay: the stand-in answers unpaid.
        vip.binding.rlZfb.performClick();
        // Opening with Alipay also ends unpaid, and the status still reads that no membership is
        // active.
        vip.binding.tvOpen.performClick();
        await(() -> ShadowToast.showedToast("支付未完成"));
        assertEquals("暂未开通会员服务", vip.binding.tvVipStatus.getText().toString());

        // A paid answer (the test's own call) reloads the user info.
        Accounts.setVip("13900000004", "2027-01-01");
        // The server now reports VIP until 2027-01-01. Switching back to WeChat pay repeats the
        // order path used above.
        vip.binding.rlWx.performClick();
        vip.binding.tvOpen.performClick();
        await(() -> shadowOf(vip).peekNextStartedActivity() != null);
        Intent order2 = shadowOf(vip).getNextStartedActivity();
        PayResp paid = new PayResp();
        paid.errCode = 0;
        // This time the entry is only created, so the test can deliver its own paid response
        // through onResp before reading the result.
        WXPayEntryActivity pay2 = Robolectric.buildActivity(WXPayEntryActivity.class, order2).create().get();
        pay2.onResp(paid);
        shadowOf(vip).receiveResult(order2, Activity.RESULT_OK, shadowOf(pay2).getResultIntent());
        // A paid result makes the screen reload the user info, and the awaited status then shows
        // the expiry date.
        await(() -> vip.binding.tvVipStatus.getText().toString().contains("2027"));
        assertEquals("会员有效期：2027-01-01", vip.binding.tvVipStatus.getText().toString());
    }

    @Test
    public void feedbackNeedsFiveCharactersThenIsSent() throws Exception {
        signedIn("13900000005");
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        // Two characters is below the five-character minimum, so the feedback is refused with a
        // toast.
        feedback.binding.etFirst.setText("太短");
        feedback.binding.tvFourth.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowToast.showedToast("请输入至少5个字的反馈内容"));

        // Eight characters pass the minimum, so the feedback is sent.
        feedback.binding.etFirst.setText("希望增加农历提醒");
        feedback.binding.tvFourth.performClick();
        // After the server accepts, the activity finishes and shows a confirmation dialog.
        await(() -> feedback.isFinishing());
        assertEquals("意见反馈已提交",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_title)).getText().toString());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void feedbackThatCannotReachTheServerSaysSo() throws Exception {
        int port;
        // Binding port 0 and closing the socket at once leaves a local port with nothing listening
        // on it.
        try (java.net.ServerSocket closed = new java.net.ServerSocket(0)) {
            port = closed.getLocalPort();
        }
        // Points the API at that port, so the feedback request fails to connect.
        Api.BASE_URL = "http://127.0.0.1:" + port + "/";
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        feedback.binding.etFirst.setText("希望增加农历提醒");
        feedback.binding.tvFourth.performClick();
        // The loading dialog closing marks the end of the failed request. The toast then carries
        // the exception's own text.
        await(() -> !feedback.loadingDialog.isShowing());
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowToast.showedToast("java.net.ConnectException: Failed to connect to /127.0.0.1:" + port));
    }

    @Test
    public void feedbackPhotoExplainsThePermissions() {
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        // Without the permissions, the photo row first shows a dialog explaining why they are
        // needed.
        feedback.binding.rlFourth.performClick();
        Dialog explanation = StartApp.shownDialog(R.id.dialog_permission_title);
        assertEquals("照相权限、相册读写权限说明",
                ((TextView) explanation.findViewById(R.id.dialog_permission_title)).getText().toString());
        // Answering the request with every result 0, which is PackageManager.PERMISSION_GRANTED,
        // closes the explanation.
        feedback.onRequestPermissionsResult(1000, PermissionHelper.getPermissions(), new int[]{0, 0});
        assertTrue(!explanation.isShowing());

        // Once the app already holds both permissions, the row no longer shows the explanation.
        shadowOf(feedback.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        feedback.binding.rlFourth.performClick();
        assertNull(StartApp.shownDialog(R.id.dialog_permission_title));
    }

    @Test
    public void calculateRuleIsSaved() {
        CalculateRuleActivity rule = Robolectric.buildActivity(CalculateRuleActivity.class).setup().get();
        // Choosing the fourth rule layout and confirming with ruleText1 stores "3" under
        // CALCULATE_TYPE, checks ruleCheck3 and closes the screen.
        rule.binding.ruleLayout4.performClick();
        rule.binding.ruleText1.performClick();
        assertEquals("3", PreferenceHelper.getInstance(rule).getFileValue("CALCULATE_TYPE"));
        assertTrue(rule.binding.ruleCheck3.isChecked() && rule.isFinishing());
    }
}
