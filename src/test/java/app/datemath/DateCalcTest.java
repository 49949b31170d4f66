/*
 * Drives each date-tab calculator through its real activities, fragments and dialogs under
 * Robolectric, with network answers coming from TestServer. The statically imported DateScreens
 * helpers do the driving: signIn, open and main set up screens, type and press act on views, pick
 * and dialogPress work the latest dialog, and await and text read a view's text. Each test signs
 * in under its own account before opening a screen, and the @After method clears AppConfig so
 * static state set by one test does not reach the next.
 */
package app.datemath;

import static app.datemath.DateScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nlf.calendar.Solar;
import com.renrebex.time.R;
import com.renrebex.time.TestServer;
import org.robolectric.shadows.ShadowLooper;
import com.renrebex.time.activity.MainActivity;
import com.renrebex.time.part_date.activtiy.DateIntervalActivity;
import com.renrebex.time.part_date.activtiy.DateMathActivity;
import com.renrebex.time.part_date.activtiy.HourMathActivity;
import com.renrebex.time.part_date.activtiy.MathHistoryActivity;
import com.renrebex.time.part_date.activtiy.WeekMathActivity;
import com.renrebex.time.part_date.activtiy.WorkDayActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.List;

import app.history.MathHistoryStore;
import app.picker.ProgressDialog;
import config.AppConfig;

/** The date tab's calculators, each through its screen against the replacement server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DateCalcTest {
    /**
     * Read once per test instance from the system clock, so picks of year + 1 stay relative to the
     * run date.
     */
    private final int year = LocalDate.now().getYear();

    @After
    public void signOut() {
        // AppConfig holds static state such as the login flag that tests change directly, so it is
        // cleared after every test.
        AppConfig.clear();
    }

    @Test
    public void todayPanelAndAlmanacToggle() throws Exception {
        signIn("13700000001");
        MainActivity main = main();
        // Clicking this radio button brings up the second fragment; idling the main looper lets
        // the pending work run before that fragment's view is read.
        main.findViewById(R.id.rb_mian_save).performClick();
        ShadowLooper.idleMainLooper();
        View tab = main.fragments.get(1).getView();
        assertTrue(await(tab, R.id.tv_date_lunarmounth).length() > 0);
        assertTrue(text(tab, R.id.tv_date_work).matches("工作日|休息日"));
        // The day index must equal today's day of the year, e.g. 32 on the first of February.
        assertEquals(String.valueOf(LocalDate.now().getDayOfYear()), text(tab, R.id.tv_date_dayindex));
        // Tapping the almanac label must make the detail panel visible.
        press(tab, R.id.tv_huangli_show);
        assertTrue(tab.findViewById(R.id.rl_huangli_detail).isShown());
        LocalDate today = LocalDate.now();
        // The expected list comes from the calendar library's lunar day for today, joined with
        // single spaces plus one trailing space to match the screen's text.
        List<String> yi = Solar.fromYmd(today.getYear(), today.getMonthValue(), today.getDayOfMonth()).getLunar().getDayYi();
        assertEquals(String.join(" ", yi) + " ", text(tab, R.id.tv_date_lunar_allow));
    }

    /** Plus ten days; saved under an empty title and a titled one, listed, restored, deleted, cleared. */
    @Test
    public void dateMathSavesAndRestoresFromHistory() throws Exception {
        signIn("13700000002");
        DateMathActivity screen = open(DateMathActivity.class);
        View page = screen.firstFragment.getView();
        type(page, R.id.et_dmtop_day, "10");
        press(page, R.id.tv_dmtop_math);
        // The result must begin with the ISO date ten days on, followed by a space and further
        // text.
        assertTrue(await(page, R.id.tv_dmresult_date).startsWith(LocalDate.now().plusDays(10) + " "));
        press(page, R.id.rl_dmresult_save);
        // Confirming the title dialog with nothing typed saves the record under the default title
        // alone.
        dialogPress(R.id.dialog_edit_enter);
        assertEquals("日期推算", new MathHistoryStore().queryByType("DM01").get(0).getTitle());
        press(page, R.id.rl_dmresult_save);
        // The typed title is appended to the default after a hyphen, as the history list shows
        // below.
        type(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.dialog_et_title, "b");
        dialogPress(R.id.dialog_edit_enter);

        // The history screen is started for a result, so the test builds it from the captured
        // intent and later feeds its result back by hand.
        press(screen, R.id.ll_dm_history);
        MathHistoryActivity history = Robolectric.buildActivity(MathHistoryActivity.class,
                shadowOf(screen).peekNextStartedActivityForResult().intent).setup().get();
        RecyclerView list = history.binding.historyList;
        // Measuring and laying out the list by hand ensures its rows exist as children before
        // getChildAt is used.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // The later, titled save sits at the top of the list.
        assertEquals("日期推算-b", ((TextView) list.getChildAt(0).findViewById(R.id.item_his_title)).getText().toString());
        // Emptying the input first proves that the restore, not leftover text, puts 10 back.
        type(page, R.id.et_dmtop_day, "");
        list.getChildAt(0).performClick();
        // Delivers the history screen's result code and intent to the calculator, as the framework
        // would on return.
        shadowOf(screen).receiveResult(
                shadowOf(screen).getNextStartedActivityForResult().intent,
                shadowOf(history).getResultCode(),
                shadowOf(history).getResultIntent());
        assertEquals("10", text(page, R.id.et_dmtop_day));
        // Deleting the top row removes the titled record and leaves the untitled one first for
        // this type.
        list.getChildAt(0).findViewById(R.id.item_his_delete).performClick();
        assertEquals("日期推算", new MathHistoryStore().queryByType("DM01").get(0).getTitle());
        // Clearing removes every record of this calculator type.
        press(history, R.id.ll_his_clear);
        assertEquals(0, new MathHistoryStore().queryByType("DM01").size());
        // The restore recalculates: let its loading dialog close before the test ends.
        TestServer.await(() -> !ProgressDialog.getInstance().isShowing());
    }

    /** Five days back: the direction picker on the sort row (DM02). */
    @Test
    public void dateMathExcludeGoesBack() throws Exception {
        signIn("13700000003");
        DateMathActivity screen = open(DateMathActivity.class);
        View page = screen.secondFragment.getView();
        type(page, R.id.et_dmtop_day, "5");
        press(page, R.id.rl_dmtop_sort);
        // Choosing index 0 in the common picker sets the backward direction, whose label is
        // checked next.
        pick(R.id.tv_common_enter, R.id.pick_common, 0);
        assertEquals("往前", text(page, R.id.tv_dmtop_sort));
        press(page, R.id.tv_dmtop_math);
        assertTrue(await(page, R.id.tv_dmresult_date).startsWith(LocalDate.now().minusDays(5).toString()));
    }

    @Test
    public void dateIntervalsOfAYear() throws Exception {
        signIn("13700000004");
        DateIntervalActivity screen = open(DateIntervalActivity.class);
        View first = screen.firstFragment.getView();
        press(first, R.id.rl_ditop_end);
        // Only the year column is set, so the end date becomes today's month and day in the next
        // year.
        pick(R.id.tv_dt_enter, R.id.pick_dt_year, year + 1);
        press(first, R.id.tv_ditop_math);
        // The picked end has no time of day, so it lies just short of a whole year from now.
        assertEquals("0", await(first, R.id.tv_diresult_year));
        // Just short of a year reads as 0 whole years and 11 whole months.
        assertEquals("11", text(first, R.id.tv_diresult_month));
        // Inside one day: the list holds that day, so the result is drawn.
        press(first, R.id.rl_ditop_begin);
        ((Switch) ShadowDialog.getLatestDialog().findViewById(R.id.switch_dt_time)).setChecked(true);
        pick(R.id.tv_dt_enter, R.id.pick_dt_year, 2026, R.id.pick_dt_month, 12, R.id.pick_dt_day, 16, R.id.pick_dt_hour, 8, R.id.pick_dt_minute, 0, R.id.pick_dt_second, 0);
        press(first, R.id.rl_ditop_end);
        ((Switch) ShadowDialog.getLatestDialog().findViewById(R.id.switch_dt_time)).setChecked(true);
        pick(R.id.tv_dt_enter, R.id.pick_dt_year, 2026, R.id.pick_dt_month, 12, R.id.pick_dt_day, 16, R.id.pick_dt_hour, 17, R.id.pick_dt_minute, 30, R.id.pick_dt_second, 0);
        press(first, R.id.tv_ditop_math);
        // Waiting on the message prefix keeps the test from reading the earlier year-long result.
        TestServer.await(() -> text(first, R.id.tv_diresult_msg).startsWith("0天"));
        // From 08:00:00 to 17:30:00 on one day is 9 hours 30 minutes, and 9 × 60 + 30 = 570
        // minutes in total.
        assertEquals("0天9小时30分钟0秒", text(first, R.id.tv_diresult_msg));
        assertEquals("570", text(first, R.id.tv_diresult_minute));
        assertEquals("详细列表(共1条)", text(first, R.id.tv_dmitem_title));

        View second = screen.secondFragment.getView();
        press(second, R.id.rl_ditop_end);
        pick(R.id.tv_date_enter, R.id.pick_date_year, year + 1);
        press(second, R.id.tv_ditop_math);
        // The number of days to the same date next year is 365 or 366, and the message must
        // contain it.
        int days = (int) java.time.temporal.ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.now().plusYears(1));
        assertTrue(await(second, R.id.tv_diresult_msg).contains(String.valueOf(days)));
        // Saved, reset and restored on the second tab (DateIntervalActivity hands it on).
        press(second, R.id.rl_diresult_save);
        dialogPress(R.id.dialog_edit_enter);
        press(second, R.id.tv_ditop_reset);
        press(screen, R.id.rb_di02);
        screen.binding.historyView.performClick();
        // The result intent is built here from the stored DI02 record instead of running the
        // history screen.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("historyBean", new MathHistoryStore().queryByType("DI02").get(0)));
        // The restored end date is today's ISO date with its first four characters, the year,
        // replaced by year + 1.
        assertEquals((year + 1) + LocalDate.now().toString().substring(4), screen.secondFragment.endDate);
    }

    @Test
    public void weeksBetweenAndWeeksOn() throws Exception {
        signIn("13700000005");
        WeekMathActivity screen = open(WeekMathActivity.class);
        View first = screen.firstFragment.getView();
        press(first, R.id.rl_wmtop_end);
        pick(R.id.tv_dt_enter, R.id.pick_dt_year, year + 1);
        press(first, R.id.tv_wmtop_math);
        // A year from today holds 52 whole weeks, since 365 or 366 days divided by 7 leaves a
        // remainder of 1 or 2 days.
        assertEquals("52", await(first, R.id.tv_wmresult_week));

        View second = screen.secondFragment.getView();
        type(second, R.id.et_wmtop_monthnum, "2");
        press(second, R.id.tv_wmtop_math);
        // Two weeks on from today must lead the result as an ISO date.
        assertTrue(await(second, R.id.tv_wmresult_end).startsWith(LocalDate.now().plusWeeks(2).toString()));
    }

    /** A date picked after a calculation is not saved beside the old result. */
    @Test
    public void weeksNotSavedWithADatePickedAfterTheResult() throws Exception {
        signIn("13700000010");
        WeekMathActivity screen = open(WeekMathActivity.class);
        View first = screen.firstFragment.getView();
        press(first, R.id.rl_wmtop_end);
        pick(R.id.tv_dt_enter, R.id.pick_dt_year, year + 1);
        press(first, R.id.tv_wmtop_math);
        assertEquals("52", await(first, R.id.tv_wmresult_week));
        // The end date changes after the calculation, so the shown result no longer matches the
        // inputs when save is pressed.
        press(first, R.id.rl_wmtop_end);
        pick(R.id.tv_dt_enter, R.id.pick_dt_year, year + 2);
        press(first, R.id.rl_dmresult_save);
        dialogPress(R.id.dialog_edit_enter);
        // Idling the main looper lets the toast appear before it is checked.
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowToast.showedToast("请先计算结果"));
        // Nothing may be stored under the first week calculator's type.
        assertEquals(0, new MathHistoryStore().queryByType("WEEKM01").size());
    }

    @Test
    public void workdaysInARangeAndWorkdaysOn() throws Exception {
        signIn("13700000006");
        WorkDayActivity screen = open(WorkDayActivity.class);
        View first = screen.firstFragment.getView();
        // Monday to Saturday under 算头不算尾: Monday to Friday count.
        press(first, R.id.rl_wdtop_begin);
        pick(R.id.tv_dt_enter, R.id.pick_dt_year, 2026, R.id.pick_dt_month, 11, R.id.pick_dt_day, 2);
        press(first, R.id.rl_wdtop_end);
        pick(R.id.tv_dt_enter, R.id.pick_dt_year, 2026, R.id.pick_dt_month, 11, R.id.pick_dt_day, 7);
        press(first, R.id.tv_wdtop_math);
        assertEquals("5", await(first, R.id.tv_wdresult_workday));

        View second = screen.secondFragment.getView();
        type(second, R.id.et_wdtop_daynum, "5");
        press(second, R.id.tv_wdtop_math);
        // Five workdays on from today depends on the run date, so only the end date's presence is
        // checked, while the count shown must be 5.
        assertTrue(await(second, R.id.tv_result_enddate).length() > 0);
        assertEquals("5", text(second, R.id.tv_result_workday));
    }

    @Test
    public void hoursAddedAndIntervalsSummed() throws Exception {
        signIn("13700000007");
        HourMathActivity screen = open(HourMathActivity.class);
        View add = screen.dateFragment.getView();
        // The calculator takes its input as rows of a RecyclerView, each with its own hour and
        // minute fields.
        RecyclerView rows = hourRows(add);
        type(rows.getChildAt(0), R.id.item_et_hour, "1");
        type(rows.getChildAt(0), R.id.item_et_minute, "30");
        press(add, R.id.tv_hm_math);
        // 1 h 30 min is 1 + 30/60 = 1.5 hours, shown with two decimals and an h suffix.
        assertEquals("1.50 h", text(add, R.id.tv_hm_result));

        View interval = screen.timeFragment.getView();
        rows = hourRows(interval);
        type(rows.getChildAt(0), R.id.item_et_hour, "8");
        type(rows.getChildAt(0), R.id.item_et_hour_end, "17");
        type(rows.getChildAt(0), R.id.item_et_minute_end, "30");
        press(interval, R.id.tv_hm_math);
        // From 8:00 to 17:30 on the row is 17.5 − 8 = 9.5 hours.
        assertEquals("9.50 h", text(interval, R.id.tv_hm_result));
    }

    /** 400 h and 300 h: a total past 596 h no longer overflows. */
    @Test
    public void hoursAddedPastSixHundred() throws Exception {
        signIn("13700000009");
        HourMathActivity screen = open(HourMathActivity.class);
        View add = screen.dateFragment.getView();
        RecyclerView rows = hourRows(add);
        type(rows.getChildAt(0), R.id.item_et_hour, "400");
        // The two values go into separate rows and are summed: 400 + 300 = 700.
        type(rows.getChildAt(1), R.id.item_et_hour, "300");
        press(add, R.id.tv_hm_math);
        assertEquals("700.00 h", text(add, R.id.tv_hm_result));
    }

    /** Signed out, a calculation offers the login; with the free count spent, the VIP dialog. */
    @Test
    public void signedOutGoesToLoginAndSpentCountToVip() throws Exception {
        signIn("13700000008");
        DateMathActivity screen = open(DateMathActivity.class);
        View page = screen.firstFragment.getView();
        type(page, R.id.et_dmtop_day, "1");
        // Clearing the login flag after the screen has opened makes the calculate press offer the
        // login dialog, and confirming it must start the login screen.
        AppConfig.isLogin = false;
        press(page, R.id.tv_dmtop_math);
        dialogPress(R.id.dialog_login_enter);
        assertEquals("LoginActivity", nextScreen(screen));

        AppConfig.isLogin = true;
        // Storing a free count of 0 for this user makes the next calculation offer the VIP dialog
        // instead.
        app.util.PreferenceHelper.getInstance(screen).putString(AppConfig.userName, "COUNT_DATEMATH", "0");
        press(page, R.id.tv_dmtop_math);
        dialogPress(R.id.dialog_viptip_enter);
        assertEquals("OpenVIPActivity", nextScreen(screen));
        // The result stays empty because neither blocked press ran the calculation.
        assertEquals("", text(page, R.id.tv_dmresult_date));
    }
}
