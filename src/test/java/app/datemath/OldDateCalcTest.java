/*
 * Exercises the older calculator screens that the date tab opens when its layout switch is on, and
 * the switch itself. Each test signs in with signIn, opens one old screen, enters values through
 * pickers or text fields, presses calculate and waits on TestServer. Two-page screens are reached
 * through their firstFragment and secondFragment fields. Repeated taps are spaced by a 700 ms
 * sleep because the buttons ignore taps within 600 ms.
 */
package app.datemath;

import static app.datemath.DateScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import com.renrebex.time.R;
import com.renrebex.time.TestServer;
import org.robolectric.shadows.ShadowLooper;
import com.renrebex.time.activity.MainActivity;
import com.renrebex.time.part_date.activtiy.AgeMathOldActivity;
import com.renrebex.time.part_date.activtiy.DateIntervalOldActivity;
import com.renrebex.time.part_date.activtiy.DateMathOldActivity;
import com.renrebex.time.part_date.activtiy.WeekMathOldActivity;
import com.renrebex.time.part_date.activtiy.WorkDayOldActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.LocalDate;

import config.AppConfig;

/** The date tab with the old-layout switch on: the older calculators. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OldDateCalcTest {
    private final int year = LocalDate.now().getYear();

    @After
    public void signOut() {
        AppConfig.clear();
    }

    @Test
    public void layoutSwitchPicksOldOrNewScreens() throws Exception {
        signIn("13500000001");
        MainActivity main = main();
        // Presses this button and idles the main looper so the fragment change runs and
        // fragments.get(1) has its view.
        main.findViewById(R.id.rb_mian_save).performClick();
        ShadowLooper.idleMainLooper();
        DateTimeFragment tab = (DateTimeFragment) main.fragments.get(1);
        // With the switch on, the date-math and workday entries must open the old screens.
        // getNextStartedActivity consumes each started intent, so each assertion sees only the
        // launch it caused.
        tab.binding.swInRange.setChecked(true);
        press(tab.getView(), R.id.rl_datetime_ts);
        assertEquals("DateMathOldActivity", nextScreen(main));
        press(tab.getView(), R.id.rl_datetime_work);
        assertEquals("WorkDayOldActivity", nextScreen(main));
        // With the switch off, the age entry opens the new screen, and the switch state is stored
        // as the string false under MATHLAYOUT_TYPE.
        tab.binding.swInRange.setChecked(false);
        press(tab.getView(), R.id.rl_datetime_age);
        assertEquals("AgeMathActivity", nextScreen(main));
        assertEquals("false", tab.prefs.getFileValue("MATHLAYOUT_TYPE"));
    }

    @Test
    public void dateMathOldAddsDaysWithDetails() throws Exception {
        signIn("13500000002");
        DateMathOldActivity screen = open(DateMathOldActivity.class);
        View root = screen.binding.getRoot();
        type(root, R.id.et_dtold_num, "3");
        press(root, R.id.tv_dtold_math);
        // Three days from today; the result starts with that ISO date and the screen keeps one
        // detail row per day.
        assertTrue(await(root, R.id.tv_dtold_result).startsWith(LocalDate.now().plusDays(3).toString()));
        assertEquals(3, screen.dataList.size());
    }

    /** After a count of days, a count of hours clears the day rows, and scrolling down brings none back. */
    @Test
    public void dateMathOldHoursLeaveNoDayRows() throws Exception {
        signIn("13500000007");
        DateMathOldActivity screen = open(DateMathOldActivity.class);
        View root = screen.binding.getRoot();
        type(root, R.id.et_dtold_num, "40");
        press(root, R.id.tv_dtold_math);
        // A count of 40 first fills dataList with 30 rows; waiting for 30 makes sure the day rows
        // exist before the unit is changed.
        TestServer.await(() -> screen.dataList.size() == 30);
        press(root, R.id.ll_dtold_addtype);
        // Switches the add-type wheel to the entry this test counts as hours before typing 48.
        pick(R.id.tv_common_enter, R.id.pick_common, 4);
        type(root, R.id.et_dtold_num, "48");
        Thread.sleep(700); // the taps are throttled to one per 600 ms
        press(root, R.id.tv_dtold_math);
        TestServer.await(() -> screen.dataList.isEmpty());
        View scroll = root.findViewById(R.id.nestedScroll);
        // An exact 1000 by 200 measure gives the scroll view a real height. Scrolling far past the
        // end then reaches the bottom, where more day rows could be added, and none may be.
        scroll.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        scroll.layout(0, 0, 1000, 200);
        scroll.scrollTo(0, 100000);
        assertEquals(0, screen.dataList.size());
    }

    /** Days between two dates on the old interval screen, again after a visit to another screen. */
    @Test
    public void dateIntervalOldCalculatesAgainAfterLeaving() throws Exception {
        signIn("13500000003");
        // The controller is kept, not only the activity, so the screen can later be paused,
        // stopped, restarted and resumed.
        ActivityController<DateIntervalOldActivity> controller = Robolectric.buildActivity(DateIntervalOldActivity.class).setup();
        View first = controller.get().firstFragment.getView();
        press(first, R.id.ll_diold_enddate);
        pick(R.id.tv_date_enter, R.id.pick_date_year, year + 1);
        press(first, R.id.tv_diold_math);
        assertTrue(await(first, R.id.tv_diold_result).length() > 0);

        View second = controller.get().secondFragment.getView();
        press(second, R.id.ll_diold_enddate);
        pick(R.id.tv_date_enter, R.id.pick_date_year, year + 1);
        press(second, R.id.tv_diold_math);
        String days = await(second, R.id.tv_diold_result);
        // Simulates leaving for another screen and returning; a calculation after that must still
        // run and refresh the result.
        controller.pause().stop();
        controller.restart().resume();
        Thread.sleep(700); // the taps are throttled to one per 600 ms
        press(second, R.id.ll_diold_enddate);
        pick(R.id.tv_date_enter, R.id.pick_date_year, year + 2);
        press(second, R.id.tv_diold_math);
        TestServer.await(() -> !text(second, R.id.tv_diold_result).equals(days));
        // Only digits are compared, so an end date two years on must give more days than one year
        // on.
        assertTrue(Integer.parseInt(text(second, R.id.tv_diold_result).replaceAll("\\D", ""))
                > Integer.parseInt(days.replaceAll("\\D", "")));
    }

    /** After a reset both dates are today again, so the interval is zero days. */
    @Test
    public void dateIntervalOldResetCountsFromToday() throws Exception {
        signIn("13500000007");
        DateIntervalOldActivity screen = open(DateIntervalOldActivity.class);
        View first = screen.firstFragment.getView();
        press(first, R.id.ll_diold_enddate);
        pick(R.id.tv_date_enter, R.id.pick_date_year, year + 1);
        // After a later end date is picked, reset must put both dates back on today, leaving only
        // the digit 0 in the result.
        press(first, R.id.tv_diold_reset);
        press(first, R.id.tv_diold_math);
        assertEquals("0", await(first, R.id.tv_diold_result).replaceAll("\\D", ""));
    }

    @Test
    public void weekMathOldBetweenAndOn() throws Exception {
        signIn("13500000004");
        WeekMathOldActivity screen = open(WeekMathOldActivity.class);
        View first = screen.firstFragment.getView();
        press(first, R.id.ll_wmold_enddate);
        pick(R.id.tv_date_enter, R.id.pick_date_year, year + 1);
        press(first, R.id.tv_wmold_math);
        // A year ahead spans 365 / 7, just over 52 weeks, so the result begins 52周.
        assertTrue(await(first, R.id.tv_wmold_result).startsWith("52周"));

        View second = screen.secondFragment.getView();
        type(second, R.id.et_wmold_weeknumb, "2");
        press(second, R.id.tv_wmold_math);
        // Two weeks from today must appear as an ISO date in the second page's result.
        assertTrue(await(second, R.id.tv_wmold_result_c).contains(LocalDate.now().plusWeeks(2).toString()));
    }

    /** This month's counts now reach the result panel; the month page gives the date N workdays on. */
    @Test
    public void workDayOldCountsAndWorkdaysOn() throws Exception {
        signIn("13500000005");
        WorkDayOldActivity screen = open(WorkDayOldActivity.class);
        View first = screen.firstFragment.getView();
        press(first, R.id.tv_wmold_this);
        // The pattern requires all four counts, for workdays, weekends, holidays and make-up days,
        // each as a number of days.
        assertTrue(await(first, R.id.tv_wmold_result).matches("工作日\\d+天，周末\\d+天，节假日\\d+天，补班\\d+天"));

        View second = screen.secondFragment.getView();
        type(second, R.id.et_wmold_worknumb, "5");
        press(second, R.id.tv_wmold_math);
        assertTrue(await(second, R.id.tv_wmold_result_c).length() > 0);
    }

    @Test
    public void ageMathOld() throws Exception {
        signIn("13500000006");
        AgeMathOldActivity screen = open(AgeMathOldActivity.class);
        View root = screen.getWindow().getDecorView();
        press(root, R.id.ll_amold_startdate);
        pick(R.id.tv_date_enter, R.id.pick_date_year, year - 20);
        press(root, R.id.tv_amold_math);
        // Waits on both the panel being shown and 岁 appearing in its text before the age is read.
        TestServer.await(() -> root.findViewById(R.id.ll_amold_result).isShown() && text(root, R.id.tv_amold_result_t).contains("岁"));
        // A birth twenty years back gives a decimal age starting 已经 20.0.
        assertTrue(text(root, R.id.tv_amold_result_t).startsWith("已经 20.0"));
    }
}
