/*
 * Robolectric tests that call each date-tab data source against TestServer and check the values
 * its callbacks deliver. setUp signs in a test user and builds a plain Activity to give the
 * sources a context. Each callback appends what it got to the shared list, and await polls through
 * TestServer until that list is non-empty, or until a test-specific condition holds, before
 * assertions read it in arrival order. Tests making two calls either clear the list in between or
 * wait for two entries and use contains, so they do not depend on which answer comes first.
 */
package app.calendar.datasource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.renrebex.time.TestServer;
import com.renrebex.time.part_date.dateBean.DateIntervalBean;
import com.renrebex.time.part_date.dateBean.DateMathBean;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

import app.model.DateItem;
import app.model.HolidayItem;

/** The date tab's data sources against the replacement backend. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CalendarDataSourcesTest {
    private Activity activity;
    /**
     * Object lets one list collect arrays, strings, beans and JSON text from the different
     * callbacks.
     */
    private final List<Object> got = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        TestServer.signIn("13800000001");
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private void await() throws InterruptedException {
        // Waits only for the first callback; tests expecting more call TestServer.await with their
        // own condition.
        TestServer.await(() -> !got.isEmpty());
    }

    @Test
    public void workdayCountAcrossNationalDayKeepsMakeUpDaysAsWorkdays() throws Exception {
        // 2023-09-25 to 2023-10-08 covers 14 days; the expected counts 6 work, 0 weekend and 8
        // holiday add up to that total, and the 2 make-up days are a separate count.
        new WorkDayDataSource(activity).calculateWorkDays("2023-09-25", "2023-10-08", "双休", 2, new WorkDayDataSource.WorkDayDetailCallback() {
            @Override
            public void onResult(int total, int work, int weekend, int holiday, int makeUp, List<DateItem> w, List<DateItem> h, List<DateItem> m) {
                got.add(new int[]{total, work, weekend, holiday, makeUp});
                // m holds the make-up days, whose week text carries the make-up label instead of a
                // plain weekday.
                got.add(m.get(0).getWeek());
            }

            @Override
            public void onError() {
                got.add("error");
            }
        });
        await();
        assertEquals("[14, 6, 0, 8, 2]", java.util.Arrays.toString((int[]) got.get(0)));
        assertEquals("国庆节后补班", got.get(1));
    }

    @Test
    public void workdaysOnSkipTheHolidayAndCountItsMakeUpDays() throws Exception {
        // Four workdays from 2023-09-27 end on 2023-10-09 once the holiday is passed over, and the
        // third listed day is the labelled make-up Saturday.
        new WorkDayDataSource(activity).calculateWorkDayRange("2023-09-27", "4", "双休", 0, (start, end, days) -> {
            got.add(end);
            got.add(days.get(0).getDay() + " " + days.get(2).getWeek());
        });
        await();
        assertEquals("2023-10-09 星期一", got.get(0));
        assertEquals("2023-09-27 国庆节后补班(星期六)", got.get(1));
    }

    @Test
    public void workdayCountWithABadDateReportsAnError() throws Exception {
        // An empty start date must reach onError, never onResult.
        new WorkDayDataSource(activity).calculateWorkDays("", "2023-10-08", "单休", 0, new WorkDayDataSource.WorkDayDetailCallback() {
            @Override
            public void onResult(int total, int work, int weekend, int holiday, int makeUp, List<DateItem> w, List<DateItem> h, List<DateItem> m) {
                got.add("result");
            }

            @Override
            public void onError() {
                got.add("error");
            }
        });
        await();
        assertEquals("error", got.get(0));
    }

    @Test
    public void solarToLunarAndBackWithALeapMonth() throws Exception {
        LunarConvertDatasource source = new LunarConvertDatasource(activity);
        // 2023-04-01 lies in the leap second lunar month, so the lunar text carries 闰二月.
        source.convertSolarToLunar("2023-04-01", (solar, lunar, zodiac, star) -> got.add(lunar + "|" + zodiac + "|" + star));
        await();
        assertEquals("癸卯年 二零二三年闰二月十一|兔|白羊座", got.get(0));
        got.clear();
        // Month 14 names that leap second month, following 13 for the leap first month below, and
        // the round trip lands back on 2023-04-01.
        source.convertLunarToSolar(2023, 14, 11, (solar, lunar, zodiac, star) -> got.add(solar));
        await();
        assertEquals("2023-04-01", got.get(0));
    }

    @Test
    public void solarTermsOfAYear() throws Exception {
        new SolarTermDataSource(activity).loadSolarTerms(2024, result -> got.add(result));
        await();
        // The callback hands back raw JSON text; in 2024, index 2 of the 24 entries is 立春.
        JSONArray terms = new JSONArray((String) got.get(0));
        assertEquals(24, terms.length());
        JSONObject lichun = terms.getJSONObject(2);
        assertEquals("立春 2024-02-04 16:26:53 春", lichun.getString("term") + " " + lichun.getString("solarDate")
                + " " + lichun.getString("time") + " " + lichun.getString("season"));
    }

    @Test
    public void dateMathAddsDaysAndSkipsExcludedDays() throws Exception {
        DateHttpDataSource source = new DateHttpDataSource(activity);
        DateHttpDataSource.DateMathCallback callback = (bean, details) -> {
            got.add(bean);
            got.add(details.size() + " " + details.get(0).getDay());
        };
        // The arguments ask for a five-day step: 2023-09-25 08:00 becomes 2023-09-30 08:00, a 休息日,
        // and details lists 5 days beginning with the start date.
        source.calculateTime("2023-09-25", "08:00:00", true, 0, 0, 0, 0, 5, 0, 0, 0, callback);
        await();
        DateMathBean bean = (DateMathBean) got.get(0);
        assertEquals("2023-09-30 08:00:00 星期六 八月十六 休息日", bean.getSolarDate() + " " + bean.getWeek() + " " + bean.getLunarDate() + " " + bean.getWorkDay());
        assertEquals("5 2023-09-25", got.get(1));
        got.clear();
        // With the {6, 7} exclusion the same start lands on 2023-10-10 instead of 2023-09-30, and
        // details still holds 5 entries.
        source.calculateExclude("2023-09-25", true, false, new String[0], 0, 0, 0, 5, new int[]{6, 7}, true, 0, callback);
        await();
        assertEquals("2023-10-10 00:00:00", ((DateMathBean) got.get(0)).getSolarDate());
        assertEquals("5 2023-09-25", got.get(1));
    }

    @Test
    public void dateMathFailureShowsTheServerMessage() throws Exception {
        new DateHttpDataSource(activity).calculateExclude("", true, false, new String[0], 0, 0, 0, 5, new int[0], false, 0, (bean, details) -> got.add(bean));
        // A failure shows up only as a toast carrying the server's message, so the wait is on the
        // toast text and the callback list must stay empty.
        TestServer.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("参数错误"));
        assertTrue(got.isEmpty());
    }

    @Test
    public void intervalAndWeeksBetweenTwoDates() throws Exception {
        new DateIntervalDataSource(activity).calculateDateInterval("2024-01-01", "08:00", "2024-03-01", "20:30", 0, (bean, items) -> got.add(bean));
        await();
        DateIntervalBean bean = (DateIntervalBean) got.get(0);
        // 2024-01-01 08:00 to 2024-03-01 20:30 is 60 days (31+29 in a leap year) and 12.5 hours;
        // the 30 minutes are dropped, so total hours are 60×24+12 = 1452.
        assertEquals("2/60/12/1452", bean.getMonth() + "/" + bean.getDay() + "/" + bean.getDayRemainderHour() + "/" + bean.getHour());
        got.clear();
        WeekCalcDataSource weeks = new WeekCalcDataSource(activity);
        // The same 60 days split as 8 weeks and 4 days, 56+4.
        weeks.calculateWeekRange("2024-01-01", "", "2024-03-01", "", 0, (week, day, items) -> got.add(week + "周" + day + "天"));
        weeks.calculateWeekOfDay("2024-01-01", "", "2", 2, (start, end, items) -> got.add(end));
        // Both requests are in flight together, so the test waits for two entries and checks them
        // with contains.
        TestServer.await(() -> got.size() == 2);
        assertTrue(got.contains("8周4天"));
        assertTrue(got.contains("2024-01-14"));
    }

    @Test
    public void ageFromASolarAndALunarBirthday() throws Exception {
        AgeDataSource source = new AgeDataSource(activity);
        source.calculateAgeByDate("2000-01-01", got::add);
        await();
        JSONObject age = new JSONObject((String) got.get(0));
        // Both expectations are computed from today, so they stay right as the date moves on.
        assertEquals(ChronoUnit.YEARS.between(LocalDate.of(2000, 1, 1), LocalDate.now()), age.getLong("age"));
        assertEquals("兔 摩羯座", age.getString("chineseZodiac") + " " + age.getString("zodiac"));
        got.clear();
        // Uses the same leap-month numbering as the conversion test; days of life count from
        // 2023-04-01, the solar date it maps to.
        source.calculateLunarAge(2023, 14, 11, got::add);
        await();
        assertEquals(ChronoUnit.DAYS.between(LocalDate.of(2023, 4, 1), LocalDate.now()), new JSONObject((String) got.get(0)).getLong("daysOfLife"));
    }

    @Test
    public void ageAndConversionOfALunarDateThatDoesNotExistSayTheyFailed() throws Exception {
        // 2024 has no leap month, so its leap first month (13) does not exist and the server answers without data.
        new AgeDataSource(activity).calculateLunarAge(2024, 13, 1, got::add);
        TestServer.await(() -> ShadowToast.showedToast("年龄计算失败"));
        new LunarConvertDatasource(activity).convertLunarToSolar(2024, 13, 1, (solar, lunar, zodiac, star) -> got.add(solar));
        TestServer.await(() -> ShadowToast.showedToast("换算失败"));
        assertTrue(got.isEmpty());
    }

    @Test
    public void almanacOfADay() throws Exception {
        new LunarCalendarDatasource(activity).queryLunarCalendar("2024-05-08", (lunar, week, year, yi, ji) -> got.add(lunar + "|" + week + "|" + year + "|" + ji));
        await();
        // The expected text keeps the trailing space after 诸事不宜 exactly as delivered.
        assertEquals("四月初一|星期三|甲辰龙年|诸事不宜 ", got.get(0));
    }

    @Test
    public void shelfLifeAndRetirement() throws Exception {
        // Three months after 2024-05-01 08:00:00 is 2024-08-01, written in the source's 年月日
        // format.
        new ProtectionPeriodDataSource(activity).calculateProtectionPeriod("2024-05-01", "08:00:00", 3, "月", got::add);
        // 61 years 5 months after 1970-06-01 is 2031-11-01, which is 17 months past age 60 (12+5).
        new RetirementDataSource(activity).calculateRetirement(1970, 6, 1, (age, date, months) -> got.add(age + "|" + date + "|" + months));
        TestServer.await(() -> got.size() == 2);
        assertTrue(got.contains("2024年08月01日08:00:00"));
        assertTrue(got.contains("61|2031年11月01日|17"));
    }

    @Test
    public void holidaysOfThisYearAndTheKeywordFilter() throws Exception {
        HolidayDatasource source = new HolidayDatasource(activity);
        // addAll puts the whole list into got in one callback, so await returns with every holiday
        // present.
        source.loadHolidays(got::addAll);
        await();
        List<HolidayItem> all = new ArrayList<>();
        for (Object item : got) all.add((HolidayItem) item);
        // The list starts at New Year's Day of the current year.
        assertEquals(LocalDate.now().getYear() + "-01-01", all.get(0).getDay());
        List<HolidayItem> found = source.filterHolidays("国庆节", all);
        // The filter must narrow the list without emptying it, and each hit's name must contain
        // 国庆.
        assertTrue(!found.isEmpty() && found.size() < all.size());
        for (HolidayItem item : found) assertTrue(item.getName().contains("国庆"));
    }
}
