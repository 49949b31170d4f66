package app.datemath;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.renrebex.time.R;
import com.renrebex.time.TestServer;
import com.renrebex.time.activity.MainActivity;
import com.shawnlin.numberpicker.NumberPicker;

import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import com.renrebex.time.part_date.dateBean.MathHistoryBean;

import app.util.PreferenceHelper;
import config.AppConfig;

/** Shared steps of the date screens' tests: sign in, open a screen, type, pick, press, read. */
final class DateScreens {
    private DateScreens() {
    }

    /** Signs the phone in on the replacement server, as the login screen leaves it, with ten free uses a calculator. */
    static void signIn(String phone) throws Exception {
        AppConfig.clear();
        TestServer.signIn(phone);
        AppConfig.isLogin = true;
        AppConfig.userName = phone;
        AppConfig.userId = phone;
        Context context = ApplicationProvider.getApplicationContext();
        LitePal.initialize(context);
        LitePal.deleteAll(MathHistoryBean.class);
        PreferenceHelper.instance = null;
        for (String key : new String[]{"COUNT_DATEMATH", "COUNT_DATEINTERVAL", "COUNT_WEEKMATH", "COUNT_HOURMATH", "COUNT_WORKDAY"}) {
            PreferenceHelper.getInstance(context).putString(phone, key, "10");
        }
    }

    static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** The hour screens' row list, laid out so that its rows exist. */
    static RecyclerView hourRows(View page) {
        RecyclerView rows = page.findViewById(R.id.recv_hm);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 1000);
        return rows;
    }

    static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    static void press(android.app.Activity screen, int id) {
        screen.findViewById(id).performClick();
    }

    static void press(View root, int id) {
        root.findViewById(id).performClick();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Waits for the server's answer to fill the view, then returns its text. */
    static String await(View root, int id) throws InterruptedException {
        TestServer.await(() -> text(root, id).length() > 0 && root.findViewById(id).isShown());
        return text(root, id);
    }

    /** Sets the open picker's wheels (id, value pairs) and presses its enter button. */
    static void pick(int enterId, int... wheels) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        for (int i = 0; i < wheels.length; i += 2) {
            ((NumberPicker) dialog.findViewById(wheels[i])).setValue(wheels[i + 1]);
        }
        dialog.findViewById(enterId).performClick();
    }

    /** Presses a button of the dialog shown last (the title, login or VIP dialog). */
    static Dialog dialogPress(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(id).performClick();
        return dialog;
    }

    static String nextScreen(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        return next == null ? null : next.getComponent().getShortClassName().replaceAll(".*\\.", "");
    }
}
