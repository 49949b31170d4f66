/*
 * Runs the home tab's memorial-day, countdown, feedback and header data sources against
 * TestServer, with a plain Robolectric activity as their context. Every callback appends what it
 * receives to the shared got list, and await blocks until that list holds at least a given number
 * of entries. Entry counts therefore depend on call order and on which helper last cleared the
 * list. setUp starts the server and builds a fresh activity before each test, and four of the five
 * tests sign in before using a source.
 */
package app.datasource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.renrebex.time.TestServer;
import com.renrebex.time.part_home.homeBean.CountDownBean;
import com.renrebex.time.part_home.homeBean.DayModel;
import com.renrebex.time.part_home.homeBean.MyDayBean;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

import app.account.FeedbackDataSource;
import config.AppConfig;

/** The home tab's and the user area's data sources against the replacement backend. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HomeDataSourcesTest {
    private Activity activity;
    /**
     * Single sink for every callback in a test; only the load helpers clear it, so a count passed
     * to await includes entries left from earlier steps.
     */
    private final List<Object> got = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Waits through TestServer.await until the count is reached; using >= rather than == keeps an
     * extra callback from making the condition miss.
     */
    private void await(int count) throws InterruptedException {
        TestServer.await(() -> got.size() >= count);
    }

    /**
     * Clearing first puts the delivered list at index 0; the unchecked cast relies on nothing else
     * being added before await(1) returns.
     */
    private List<MyDayBean> loadMyDays(MyDayDatasource source) throws InterruptedException {
        got.clear();
        source.loadMyDayList(got::add);
        await(1);
        @SuppressWarnings("unchecked") List<MyDayBean> days = (List<MyDayBean>) got.get(0);
        return days;
    }

    @Test
    public void memorialDaysAreAddedListedUpdatedAndDeleted() throws Exception {
        TestServer.signIn("13800000011");
        MyDayDatasource source = new MyDayDatasource(activity);
        assertTrue(loadMyDays(source).isEmpty());
        MyDayBean day = new MyDayBean();
        day.setTitle("生日");
        day.setDate("2020-05-01");
        source.addMyDay(day, added -> got.add("added"));
        // got still holds the list loaded just before plus the add marker, hence a wait for two
        // entries rather than one.
        await(2);
        MyDayBean saved = loadMyDays(source).get(0);
        assertEquals("生日 2020-05-01", saved.getTitle() + " " + saved.getDate());
        // Saving also fills the static AppConfig.myDays cache, which is expected to hold exactly
        // the one record.
        assertEquals(1, AppConfig.myDays.size());
        saved.setTitle("纪念");
        source.updateMyDay(saved, () -> got.add("updated"));
        // The list loaded before the update is still in got, so the update marker arrives as the
        // second entry.
        await(2);
        assertEquals("纪念", loadMyDays(source).get(0).getTitle());
        source.deleteMyDay(saved, () -> got.add("deleted"));
        await(2);
        assertTrue(loadMyDays(source).isEmpty());
    }

    private List<CountDownBean> loadCountDowns(CountDownDataSource source) throws InterruptedException {
        got.clear();
        source.httpGetCountDownList(got::add);
        await(1);
        @SuppressWarnings("unchecked") List<CountDownBean> list = (List<CountDownBean>) got.get(0);
        return list;
    }

    @Test
    public void countdownsAreAddedListedUpdatedAndDeleted() throws Exception {
        TestServer.signIn("13800000014");
        CountDownDataSource source = new CountDownDataSource(activity);
        CountDownBean bean = new CountDownBean();
        bean.setTitle("考试");
        bean.setDate("2027-06-07");
        bean.setTipTag("1");
        bean.setDayTipTime("08:30:00");
        bean.setCountKindId("3");
        source.httpAddCountDown(bean, () -> got.add("added"));
        // Here got was empty before the add, so the marker alone is enough.
        await(1);
        CountDownBean saved = loadCountDowns(source).get(0);
        assertEquals("考试 2027-06-07 08:30:00 1 3", saved.getTitle() + " " + saved.getDate() + " "
                + saved.getDayTipTime() + " " + saved.getTipTag() + " " + saved.getCountKindId());
        saved.setTitle("期末考试");
        saved.setTipTag("0");
        source.httpUpdateCountDown(saved, () -> got.add("updated"));
        await(2);
        CountDownBean updated = loadCountDowns(source).get(0);
        // Clearing the tip flag to "0" is expected to reset the tip time to 00:00:00 while keeping
        // the new title.
        assertEquals("期末考试 00:00:00 0", updated.getTitle() + " " + updated.getDayTipTime() + " " + updated.getTipTag());
        assertEquals(1, AppConfig.countDownList.size());
        // Deletion goes by the saved record's countdown id, not by the bean.
        source.httpDeleteCountDown(saved.getCountId(), () -> got.add("deleted"));
        await(2);
        assertTrue(loadCountDowns(source).isEmpty());
    }

    @Test
    public void recordsWithAnUnknownTokenOrNoIdAreRefused() throws Exception {
        // With a token the server does not know, the list call fails, and the failure is visible
        // only as the toast text because nothing reaches got.
        AppConfig.token = "unknown";
        MyDayDatasource source = new MyDayDatasource(activity);
        source.loadMyDayList(got::add);
        TestServer.await(() -> ShadowToast.showedToast("获取失败：登录已失效，请重新登录"));
        source.deleteMyDay(new MyDayBean(), () -> got.add("deleted"));
        // A bean with no id is refused before any request, so the toast is checked at once without
        // waiting.
        assertTrue(ShadowToast.showedToast("纪念日id为空"));
        new CountDownDataSource(activity).httpGetCountDownList(got::add);
        TestServer.await(() -> ShadowToast.showedToast("获取倒数日列表失败：登录已失效，请重新登录"));
        // None of the three calls delivered a list or a done marker.
        assertTrue(got.isEmpty());
    }

    @Test
    public void feedbackIsSentWithItsPhotoAndShortTextIsRefused() throws Exception {
        TestServer.signIn("13800000012");
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        FeedbackDataSource.FeedbackCallback callback = new FeedbackDataSource.FeedbackCallback() {
            @Override
            public void onSuccess() {
                got.add("sent");
            }

            @Override
            public void onFailure(String msg) {
                got.add(msg);
            }
        };
        FeedbackDataSource source = new FeedbackDataSource(activity);
        source.submitFeedback("页面很好用，谢谢", "13800000012", photo, callback);
        await(1);
        assertEquals("sent", got.get(0));
        // Text below the five-character minimum is refused with a toast before any callback runs,
        // so got keeps only the first result.
        source.submitFeedback("太短", "", null, callback);
        TestServer.await(() -> ShadowToast.showedToast("请输入至少5个字的反馈内容"));
        assertEquals(1, got.size());
    }

    @Test
    public void homeHeaderCountdownFestivalsProgressAndToday() throws Exception {
        TestServer.signIn("13800000013");
        HomeDataSource source = new HomeDataSource(activity);
        // The target is the first of January of next year, which is always after today, so the
        // countdown is positive on any run date.
        LocalDate newYear = LocalDate.of(LocalDate.now().getYear() + 1, 1, 1);
        source.loadCountdownDay(new DayModel("元旦", newYear.toString()),
                (d, h, m, s, lunarYear, lunarMonth, lunarDay, week, workday) -> got.add(d + " " + week + " " + workday));
        source.loadFestivals(days -> got.add(days));
        source.loadYearPercent((day, month, year) -> got.add(new double[]{day, month, year}));
        source.loadTodayCalendar(body -> got.add(body));
        // Four loads yield four results: the countdown string, the festival list, the
        // year-progress array and the raw calendar body, in whatever order they arrive.
        await(4);
        // The expected count is one less than the calendar difference; with 100 days between today
        // and the target, the string must start with 99. The workday flag must be false.
        long days = ChronoUnit.DAYS.between(LocalDate.now(), newYear) - 1;
        assertTrue(got.contains(days + " " + DayModel.getChineseWeek(newYear.getDayOfWeek().name()) + " false"));
        // Results are told apart by type, since their arrival order is not fixed: a List holds the
        // festivals, a double[] the progress, whose third value must lie between 0 and 100, and a
        // String starting with { the calendar JSON.
        for (Object o : got) {
            if (o instanceof List) assertTrue(((List<?>) o).size() > 3);
            if (o instanceof double[]) assertTrue(((double[]) o)[2] >= 0 && ((double[]) o)[2] <= 100);
            if (o instanceof String && ((String) o).startsWith("{")) {
                assertTrue(new JSONObject((String) o).getJSONObject("data").has("lunarDate"));
            }
        }
    }
}
