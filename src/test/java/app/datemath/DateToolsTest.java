/*
 * Drives the date tab's remaining tools through their real screens under Robolectric. Each test
 * first calls signIn with its own phone number. That resets AppConfig, signs in on TestServer,
 * empties the saved history and grants ten uses per calculator counter. The test then opens one
 * screen, picks or types inputs, presses calculate and waits with TestServer.await for the
 * server-filled answer. Saved results are read back through MathHistoryStore by type key, and
 * expected values are built from LocalDate.now(), so the tests follow the current year.
 */
package app.datemath;

import static app.datemath.DateScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.renrebex.time.R;
import com.renrebex.time.TestServer;
import com.shawnlin.numberpicker.NumberPicker;
import org.robolectric.shadows.ShadowLooper;
import com.renrebex.time.part_date.activtiy.AgeMathActivity;
import com.renrebex.time.part_date.activtiy.DateConvertActivity;
import com.renrebex.time.part_date.activtiy.HolidaySearchActivity;
import com.renrebex.time.part_date.activtiy.LunarCalendarActivity;
import com.renrebex.time.part_date.activtiy.LunarConvertActivity;
import com.renrebex.time.part_date.activtiy.RetireMathActivity;
import com.renrebex.time.part_date.activtiy.ShelfLifeActivity;
import com.renrebex.time.part_date.activtiy.SolarTermActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.time.LocalDate;

import app.history.MathHistoryStore;
import config.AppConfig;

/** The date tab's other tools, each through its screen against the replacement server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DateToolsTest {
    /**
     * JUnit builds a new instance per test, so this is read fresh for each test; pickers are set
     * relative to it, for example year - 30 for a thirty-year-old.
     */
    private final int year = LocalDate.now().getYear();

    @After
    public void signOut() {
        // AppConfig fields are static and outlive the test instance, so the login state set by
        // signIn has to be cleared here before the next test.
        AppConfig.clear();
    }

    @Test
    public void ageFromSolarAndLunarBirthDates() throws Exception {
        // A distinct number per test keeps each test's signed-in user apart from the others on
        // TestServer.
        signIn("13600000001");
        AgeMathActivity screen = open(AgeMathActivity.class);
        View root = screen.getWindow().getDecorView();
        press(root, R.id.rl_age_begin);
        // Only the year wheel moves, so month and day keep the picker's values; the asserted age
        // is then exactly 30, with 31 as the other result.
        pick(R.id.tv_date_enter, R.id.pick_date_year, year - 30);
        press(root, R.id.tv_age_math);
        // The answer arrives after the click, so await blocks until the field is non-empty and
        // shown before its text is compared.
        assertEquals("30", await(root, R.id.tv_ageresult_year));
        assertEquals("31", text(root, R.id.tv_ageresult_virtual));
        press(root, R.id.rl_ageresult_save);
        // Confirming the dialog saves the record; signIn deleted all history, so the only AGEM
        // entry is at index 0.
        dialogPress(R.id.dialog_edit_enter);
        String saved = new MathHistoryStore().queryByType("AGEM").get(0).getResult();
        // Passing saved as the message prints the whole stored text if the prefix check fails.
        assertTrue(saved, saved.startsWith("    年龄：30岁0月"));

        press(root, R.id.rl_age_lunar);
        pick(R.id.tv_date_enter, R.id.pick_date_year, year - 40);
        press(root, R.id.tv_agelunar_math);
        // The previous answer was 30, so waiting for a value that no longer starts with 3 detects
        // the lunar result; it is then checked loosely as at least 39 rather than an exact number.
        TestServer.await(() -> text(root, R.id.tv_ageresult_year).startsWith("3") == false);
        assertTrue(Integer.parseInt(text(root, R.id.tv_ageresult_year)) >= 39);
    }

    @Test
    public void lunarCalendarOfToday() throws Exception {
        signIn("13600000002");
        LunarCalendarActivity screen = open(LunarCalendarActivity.class);
        // This screen is read through its binding root, and its calculate button needs no input
        // first.
        press(screen.binding.getRoot(), R.id.tv_lc_math);
        assertTrue(await(screen.binding.getRoot(), R.id.tv_resultlc_year).startsWith("农历"));
        assertTrue(text(screen.binding.getRoot(), R.id.tv_resultlc_allow).length() > 0);
    }

    /** Both ways; the saved record names the solar and lunar dates under their own labels and restores. */
    @Test
    public void lunarConvertBothWaysSavedAndRestored() throws Exception {
        signIn("13600000003");
        LunarConvertActivity screen = open(LunarConvertActivity.class);
        View root = screen.binding.getRoot();
        // Converts the default lunar date; the later restore shows that default as 正月初一 of the
        // current year, so the solar result begins with that year.
        press(root, R.id.tv_lv_lunarmath);
        assertTrue(await(root, R.id.tv_lvresult_solar).startsWith("公历：" + year));
        // solarText holds the converted solar date; it is kept so the test can see it change and
        // come back.
        String solar = screen.solarText;
        press(root, R.id.rl_lvresult_save);
        dialogPress(R.id.dialog_edit_enter);
        String saved = new MathHistoryStore().queryByType("LUNARCONVERT").get(0).getResult();
        // The record stores the solar date and the lunar date on two indented, labelled lines,
        // solar first, each matching the screen's fields.
        assertTrue(saved, saved.startsWith("    公历日期：" + solar + "\n    农历日期：" + screen.lunarText));

        press(root, R.id.tv_lv_solarmath);
        // Converting the other way first changes solarText. The later wait for the old value
        // therefore proves restoreFromHistory put it back, not that it never changed.
        TestServer.await(() -> !screen.solarText.equals(solar));
        screen.restoreFromHistory(new MathHistoryStore().queryByType("LUNARCONVERT").get(0));
        TestServer.await(() -> screen.solarText.equals(solar));
        assertEquals(year + "年正月初一", text(root, R.id.tv_lv_lunardate));

        // 2020's leap month sits right after 四月 on the wheel and goes out as month 16.
        press(root, R.id.rl_lv_lunardate);
        // turn is used for the year so the picker's listener sees 2020 before the month is set;
        // with the leap month after 四月, month value 5 is 闰四月 and day 15 is 十五.
        turn(R.id.pick_date_year, 2020);
        pick(R.id.tv_date_enter, R.id.pick_date_month, 5, R.id.pick_date_day, 15);
        press(root, R.id.tv_lv_lunarmath);
        // Waits for the solar date of that leap-month day; the label must then name the leap
        // month.
        TestServer.await(() -> screen.solarText.equals("2020-06-06"));
        assertEquals("2020年闰四月十五", text(root, R.id.tv_lv_lunardate));
    }

    /** A date picked after a conversion leaves the saved record with the date that was converted. */
    @Test
    public void lunarConvertSavesTheDateItConverted() throws Exception {
        signIn("13600000009");
        LunarConvertActivity screen = open(LunarConvertActivity.class);
        View root = screen.binding.getRoot();
        press(root, R.id.tv_lv_solarmath);
        // Converts today's solar date first, so the result starts with the current year.
        assertTrue(await(root, R.id.tv_lvresult_solar).startsWith("公历：" + year));
        press(root, R.id.rl_lv_solardate);
        // Picking year 2000 after converting changes only the input. The saved params must
        // therefore still name today in ISO form, as LocalDate.now() prints it.
        pick(R.id.tv_date_enter, R.id.pick_date_year, 2000);
        press(root, R.id.rl_lvresult_save);
        dialogPress(R.id.dialog_edit_enter);
        assertEquals("    公历日期：" + LocalDate.now(), new MathHistoryStore().queryByType("LUNARCONVERT").get(0).getParams());
    }

    /** Turns a wheel of the open picker as a finger does, so that its listener hears of the change. */
    private static void turn(int wheel, int value) throws Exception {
        // setValueInternal is not public, so reflection opens it; its true flag asks for the
        // change notification that the wheel's listener needs.
        Method set = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
        set.setAccessible(true);
        set.invoke(ShadowDialog.getLatestDialog().findViewById(wheel), value, true);
    }

    /** The history button opens the list for a result, so a picked record comes back (RetireMath:329). */
    @Test
    public void retirementAgeAndHistoryForResult() throws Exception {
        signIn("13600000004");
        RetireMathActivity screen = open(RetireMathActivity.class);
        View root = screen.binding.getRoot();
        press(root, R.id.rl_rm_birthday);
        // Born in month 5 of 1990; an age of 63 gives 1990 + 63 = 2053 as the retirement year.
        pick(R.id.tv_date_enter, R.id.pick_date_year, 1990, R.id.pick_date_month, 5);
        press(root, R.id.tv_rm_math);
        assertEquals("63岁", await(root, R.id.tv_rm_retireage));
        // The first seven characters with 年 turned into a dash make a label like 2053年05 compare
        // as 2053-05.
        assertEquals("2053-05", text(root, R.id.tv_rm_retiredate).substring(0, 7).replace('年', '-'));
        press(root, R.id.ll_rm_history);
        // peekNextStartedActivityForResult sees only launches made for a result, so a plain
        // startActivity would fail here.
        assertNotNull(shadowOf(screen).peekNextStartedActivityForResult());
    }

    /** A new birthday hides the old result; after a reset the saved day is today's, as shown. */
    @Test
    public void retirementResultHiddenOnNewBirthdayAndResetDaySaved() throws Exception {
        signIn("13600000010");
        RetireMathActivity screen = open(RetireMathActivity.class);
        View root = screen.binding.getRoot();
        LocalDate today = LocalDate.now();
        press(root, R.id.rl_rm_birthday);
        // The day is folded into 1 to 28 so it exists in May; for example, the 31st gives 31 % 28
        // + 1 = 4.
        pick(R.id.tv_date_enter, R.id.pick_date_year, 1990, R.id.pick_date_month, 5, R.id.pick_date_day, today.getDayOfMonth() % 28 + 1);
        press(root, R.id.tv_rm_math);
        assertEquals("63岁", await(root, R.id.tv_rm_retireage));
        press(root, R.id.rl_rm_birthday);
        pick(R.id.tv_date_enter, R.id.pick_date_year, 1970);
        // A newly picked birthday must hide the earlier result's save button.
        assertFalse(root.findViewById(R.id.rl_rmresult_save).isShown());

        // Reset puts the birthday back on today. The saved params must then contain today as year,
        // month and day without zero padding, since the parts are joined as plain ints.
        press(root, R.id.tv_rm_reset);
        press(root, R.id.tv_rm_math);
        await(root, R.id.tv_rm_retireage);
        press(root, R.id.rl_rmresult_save);
        dialogPress(R.id.dialog_edit_enter);
        String params = new MathHistoryStore().queryByType("RETIREM").get(0).getParams();
        assertTrue(params, params.contains(today.getYear() + "年" + today.getMonthValue() + "月" + today.getDayOfMonth() + "日"));
    }

    @Test
    public void shelfLifeInMonthsWithFoodLabel() throws Exception {
        signIn("13600000005");
        ShelfLifeActivity screen = open(ShelfLifeActivity.class);
        View root = screen.binding.getRoot();
        // Three units with the screen's default unit; the expiry must contain the day of month
        // three months on.
        type(root, R.id.et_sltop_number, "3");
        press(root, R.id.tv_sltop_math);
        String expiry = await(root, R.id.tv_slresult_date);
        // Ticking the food-label box and recalculating must give a different expiry; the wait on
        // that change is what shows the box is read.
        screen.contentBinding.checkBox.setChecked(true);
        press(root, R.id.tv_sltop_math);
        TestServer.await(() -> !text(root, R.id.tv_slresult_date).equals(expiry));
        // Only the day of month is matched, as a substring, so the rest of the date's format does
        // not matter.
        assertTrue(expiry, expiry.contains(String.valueOf(LocalDate.now().plusMonths(3).getDayOfMonth())));
        assertTrue(!text(root, R.id.tv_slresult_date).equals(expiry));
    }

    /** A year's terms in four seasons; an empty year search shows its prompt. */
    @Test
    public void solarTermsOfAYear() throws Exception {
        signIn("13600000006");
        SolarTermActivity screen = open(SolarTermActivity.class);
        // The term lists fill after the server answers, so this waits until the first and last
        // season pages have adapters.
        TestServer.await(() -> screen.springFragment.adapter != null && screen.winterFragment.adapter != null);
        // Each season page lists six terms; the spring and winter pages are checked.
        assertEquals(6, screen.springFragment.adapter.getItemCount());
        assertEquals(6, screen.winterFragment.adapter.getItemCount());
        // After paging through 1 to 2, the summer and autumn tabs must not share a text colour.
        screen.binding.termPager.setCurrentItem(1, false);
        screen.binding.termPager.setCurrentItem(2, false);
        TextView summer = screen.findViewById(R.id.rb_summer), autumn = screen.findViewById(R.id.rb_autumn);
        assertNotEquals(autumn.getCurrentTextColor(), summer.getCurrentTextColor());
        screen.binding.searchEdit.setText("");
        // Fires the keyboard's search action on the empty field directly; the prompt toast must
        // appear.
        screen.binding.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestServer.await(() -> ShadowToast.showedToast("请输入年份"));
    }

    /** The year's holidays, a keyword filter, and an empty keyword that brings all back. */
    @Test
    public void holidaysFilteredByKeyword() throws Exception {
        signIn("13600000007");
        HolidaySearchActivity screen = open(HolidaySearchActivity.class);
        // allHolidays fills once the server answers; the size of searchResults at that point is
        // the unfiltered baseline.
        TestServer.await(() -> !screen.allHolidays.isEmpty());
        int all = screen.searchResults.size();
        screen.search("国庆");
        assertTrue(screen.searchResults.size() > 0 && screen.searchResults.size() < all);
        // The keyword used is recorded at the head of savedKeywords.
        assertEquals("国庆", screen.savedKeywords.get(0));
        // An empty keyword must bring the full list back.
        screen.search("");
        assertEquals(all, screen.searchResults.size());
    }

    @Test
    public void unitsConvertedLocally() throws Exception {
        signIn("13600000008");
        DateConvertActivity screen = open(DateConvertActivity.class);
        View root = screen.binding.getRoot();
        // One day and twelve hours is 24 + 12 = 36 hours, shown with four decimals; no server is
        // involved, so the result is read without waiting.
        type(root, R.id.et_dc_in_day, "1");
        type(root, R.id.et_dc_in_hour, "12");
        press(root, R.id.tv_dc_positive_calc);
        assertTrue(text(root, R.id.tv_dc_positive_result).contains("总小时：36.0000 h"));
    }

    /** Seconds that round up to a whole minute carry into the minute and the hour. */
    @Test
    public void reverseConversionCarriesRoundedSeconds() throws Exception {
        signIn("13600000011");
        DateConvertActivity screen = open(DateConvertActivity.class);
        View root = screen.binding.getRoot();
        // 0.9999 h is 3599.64 s; rounding to 3600 s must carry to 60 minutes and then to one hour,
        // giving 1时 0分 0秒 rather than 59分 60秒.
        type(root, R.id.et_dc_total_hour, "0.9999");
        press(root, R.id.tv_dc_reverse_calc);
        String result = text(root, R.id.tv_dc_reverse_result);
        assertTrue(result, result.contains("折合：0月 0天 1时 0分 0秒"));
    }
}
