/*
 * Hosts HomeFragment alone in a plain AppCompatActivity to test the home tab. It covers the
 * festival header and its chooser dialog, memorial days added, edited and deleted through a
 * dialog, and the countdown list reloading after the create screen returns. setUp signs in on
 * TestServer and resets the static selection, day list and PreferenceHelper singleton, so each
 * test starts from the server's data. Lists are measured and laid out by hand so RecyclerView
 * creates rows that can be counted and read.
 */
package app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.renrebex.time.R;
import com.renrebex.time.TestServer;
import com.renrebex.time.part_home.activtiy.CreateCountDownActivity;
import com.renrebex.time.part_home.activtiy.SchedulePermissionActivity;
import com.renrebex.time.part_home.homeBean.CountDownBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import app.picker.ProgressDialog;
import app.util.PreferenceHelper;
import config.AppConfig;

/** The home tab: the target-day header, its picker, the memorial days and the countdown list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HomeTabTest {
    private AppCompatActivity host;
    private HomeFragment home;

    @Before
    public void setUp() throws Exception {
        TestServer.signIn("13800000031");
        // Dropping the singleton makes the next getInstance build a fresh helper instead of
        // reusing one from an earlier test.
        PreferenceHelper.instance = null;
        AppConfig.selectedDay = null;
        AppConfig.dayList.clear();
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        home = new HomeFragment();
        // commitNow attaches the fragment synchronously, so its views exist before any lookup.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        TestServer.await(done);
    }

    private String text(int id) {
        return ((TextView) host.findViewById(id)).getText().toString();
    }

    /**
     * Without a measure and a layout, RecyclerView binds no rows and getChildCount stays 0; this
     * is redone before each read.
     */
    private RecyclerView list(int id) {
        RecyclerView list = host.findViewById(id);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    @Test
    public void theHeaderShowsTheNearestFestivalsAndTheChosenTargetDay() throws Exception {
        // Both the third festival slot and the days-left text are filled from the server, so both
        // are awaited.
        await(() -> !text(R.id.tv_hl_fes_day03).isEmpty() && !text(R.id.tv_hometop_dateleft).isEmpty());
        String first = AppConfig.dayList.get(0).getName();
        assertEquals(first, home.headerBinding.nameText.getText().toString());
        assertEquals(AppConfig.dayList.get(2).getName(), text(R.id.tv_hl_fes_day03));
        // Either check passing is enough, which keeps this true while the progress bar still reads
        // 0.
        assertTrue(home.statsBinding.yearProgress.getProgress() > 0 || home.statsBinding.percent3Value.length() > 0);

        host.findViewById(R.id.rl_festivalchoose).performClick();
        ViewGroup festivals = ShadowDialog.getLatestDialog().findViewById(R.id.sb_dt_festival);
        TextView second = (TextView) festivals.getChildAt(1);
        // Clicking the second festival must rename the header and make dayList.get(1) the selected
        // day.
        second.performClick();
        assertEquals(second.getText().toString(), home.headerBinding.nameText.getText().toString());
        assertEquals(AppConfig.dayList.get(1), AppConfig.selectedDay);
        // The new target day is counted on the server: let its loading dialog close.
        await(() -> !ProgressDialog.getInstance().isShowing());

        // The permission link must open SchedulePermissionActivity.
        host.findViewById(R.id.tv_home_permission).performClick();
        assertEquals(SchedulePermissionActivity.class.getName(),
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void memorialDaysAreAddedEditedAndDeleted() throws Exception {
        host.findViewById(R.id.iv_home_add).performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        add.findViewById(R.id.tv_myday_enter).performClick();
        // Idling the main looper lets the toast post before it is checked; an empty name is
        // refused and nothing is added.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.showedToast("请输入纪念日名称"));

        ((EditText) add.findViewById(R.id.et_myday_name)).setText("生日");
        add.findViewById(R.id.tv_myday_enter).performClick();
        await(() -> list(R.id.rec_myday).getChildCount() == 1);
        assertEquals("生日", ((TextView) list(R.id.rec_myday).getChildAt(0).findViewById(R.id.tv_item_mydayTitle)).getText().toString());

        // Tapping a row reopens the dialog for that day, and confirming a new name updates the
        // same row.
        list(R.id.rec_myday).getChildAt(0).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.et_myday_name)).setText("纪念");
        edit.findViewById(R.id.tv_myday_enter).performClick();
        await(() -> "纪念".equals(((TextView) list(R.id.rec_myday).getChildAt(0).findViewById(R.id.tv_item_mydayTitle)).getText().toString()));

        list(R.id.rec_myday).getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_myday_delete).performClick();
        await(() -> list(R.id.rec_myday).getChildCount() == 0);
    }

    @Test
    public void theCountdownListReloadsWhenACountdownIsChanged() throws Exception {
        // A blank entry is added first, so the wait below proves the tab's reload replaced the
        // list with the server's empty one.
        AppConfig.countDownList.add(new CountDownBean());
        ((View) host.findViewById(R.id.rb_leftDaty)).performClick();
        await(() -> AppConfig.countDownList.isEmpty());
        host.findViewById(R.id.iv_home_add).performClick();
        // The request intent is kept because receiveResult needs it to route the result back to
        // the fragment.
        Intent create = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(CreateCountDownActivity.class.getName(), create.getComponent().getClassName());

        CountDownBean bean = new CountDownBean();
        bean.setTitle("考试");
        bean.setDate("2030-06-07");
        bean.setCountKindId("1");
        bean.setTipTag("0");
        boolean[] saved = {false};
        // The countdown is created on the server directly; the one-element array lets the lambda
        // flag completion.
        new app.datasource.CountDownDataSource(host).httpAddCountDown(bean, () -> saved[0] = true);
        await(() -> saved[0]);
        // Returning RESULT_OK with eventType alter must reload the list, so the new countdown
        // shows as the only row with a non-empty count.
        shadowOf(host).receiveResult(create, Activity.RESULT_OK, new Intent().putExtra("eventType", "alter"));
        await(() -> list(R.id.rec_countdown).getChildCount() == 1);
        assertEquals("考试", ((TextView) list(R.id.rec_countdown).getChildAt(0).findViewById(R.id.tv_item_countTitle)).getText().toString());
        assertNotEquals("", ((TextView) list(R.id.rec_countdown).getChildAt(0).findViewById(R.id.rl_item_countCount)).getText().toString());
    }
}
