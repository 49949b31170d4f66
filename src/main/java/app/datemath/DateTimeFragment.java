/*
 * Shows a date dashboard: a month/day and hour:minute clock refreshed every second, today's year
 * and weekday, and an almanac panel filled from a JSON day record fetched through
 * DateHttpDataSource. Tapping an entry opens one of several date-calculation screens once
 * ensureLoggedIn passes, and for five entries a switch picks between two screen classes. The
 * switch state is written to prefs under MATHLAYOUT_TYPE on each change and read back in onStart.
 * infoBinding is set in initViews and then used by the clock and the calendar callback, so
 * initViews has to run before initData; initData creates calendarLoader before loadCalendarInfo
 * uses it.
 */
package app.datemath;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.renrebex.time.AppResources;
import com.renrebex.time.part_date.activtiy.AgeMathActivity;
import com.renrebex.time.part_date.activtiy.AgeMathOldActivity;
import com.renrebex.time.part_date.activtiy.DateConvertActivity;
import com.renrebex.time.part_date.activtiy.DateIntervalActivity;
import com.renrebex.time.part_date.activtiy.DateIntervalOldActivity;
import com.renrebex.time.part_date.activtiy.DateMathActivity;
import com.renrebex.time.part_date.activtiy.DateMathOldActivity;
import com.renrebex.time.part_date.activtiy.HolidaySearchActivity;
import com.renrebex.time.part_date.activtiy.HourMathActivity;
import com.renrebex.time.part_date.activtiy.LunarCalendarActivity;
import com.renrebex.time.part_date.activtiy.LunarConvertActivity;
import com.renrebex.time.part_date.activtiy.RetireMathActivity;
import com.renrebex.time.part_date.activtiy.ShelfLifeActivity;
import com.renrebex.time.part_date.activtiy.SolarTermActivity;
import com.renrebex.time.part_date.activtiy.WeekMathActivity;
import com.renrebex.time.part_date.activtiy.WeekMathOldActivity;
import com.renrebex.time.part_date.activtiy.WorkDayActivity;
import com.renrebex.time.part_date.activtiy.WorkDayOldActivity;

import app.databinding.ActivityCalendarDateBinding;
import app.databinding.FragmentDateBinding;
import app.ui.BaseFragment;
import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.Logger;
import app.calendar.datasource.DateHttpDataSource;
import app.callback2.CalendarCallback;
import ui.click.ThrottledClickListener;

import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONObject;

public class DateTimeFragment extends BaseFragment {

    public static final String TAG = "==>DateTimeFragment";


    public FragmentDateBinding binding;
    /**
     * Bound in initViews from binding.includedTitleBar and holds the clock, year, weekday and
     * almanac views, so it is null until initViews has run.
     */
    public ActivityCalendarDateBinding infoBinding;

    /**
     * Created by startClock on the thread that calls it; onDestroy clears its queue, which is what
     * stops the per-second tick.
     */
    public Handler handler;
    /**
     * Created in initData just before loadCalendarInfo, which calls requestToday on it.
     */
    public DateHttpDataSource calendarLoader;

    @Override
    public void initViews() {
        infoBinding = binding.includedTitleBar;
        infoBinding.tvMonthDay.setStrokeWidth(1.3f);
        infoBinding.tvTime.setStrokeWidth(1.3f);
        // The almanac starts collapsed, with the brief visible and the detail gone; the two
        // huangli toggles in DateClickListener swap these two states.
        infoBinding.huangliBrief.setVisibility(View.VISIBLE);
        infoBinding.huangliDetail.setVisibility(View.GONE);
    }

    @Override
    public void initListeners() {
        // Every row and both almanac toggles get their own DateClickListener instance, and that
        // one handler routes all of them by view id.
        binding.rlItem1.setOnClickListener(new DateClickListener());
        binding.rlItem2.setOnClickListener(new DateClickListener());
        binding.rlItem3.setOnClickListener(new DateClickListener());
        binding.rlItem4.setOnClickListener(new DateClickListener());
        binding.rlItem5.setOnClickListener(new DateClickListener());
        binding.rlItem6.setOnClickListener(new DateClickListener());
        binding.rlItem7.setOnClickListener(new DateClickListener());
        binding.rlItem8.setOnClickListener(new DateClickListener());
        binding.rlItem9.setOnClickListener(new DateClickListener());
        binding.rlItem10.setOnClickListener(new DateClickListener());
        binding.rlItem11.setOnClickListener(new DateClickListener());
        binding.rlItem12.setOnClickListener(new DateClickListener());
        binding.rlItem13.setOnClickListener(new DateClickListener());
        infoBinding.tvHuangliShow.setOnClickListener(new DateClickListener());
        infoBinding.tvHuangliHide.setOnClickListener(new DateClickListener());

        // Persists the switch as the string "true" or "false"; launchActivity reads the live
        // switch state at tap time, not this stored value.
        binding.swInRange.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                /**
                 * 1.保存历史版本开关
                 */
                prefs.putFileValue("MATHLAYOUT_TYPE", isChecked ? "true" : "false");
            }
        });
    }

    @Override
    public void initData() {
        /**
         * 1.初始化时间显示
         */
        startClock();
        // Must exist before loadCalendarInfo below, which dereferences it without a null check.
        calendarLoader = new DateHttpDataSource(requireActivity());
        /**
         * 1.初始化日历显示
         */
        loadCalendarInfo();
    }


    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, AppResources.LayoutRes.fragment_date, container, false);
        binding.setLifecycleOwner(this);

        return binding.getRoot();
    }

    /**
     * 1.启动当前时间，每秒更新一次
     */
    public final void startClock() {
        // new Handler() binds to the Looper of the calling thread, so every tick runs on that
        // thread and updates the views from there.
        handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The runnable reposts itself only at the end of the try block; if any earlier
                // line throws, the exception is logged and the clock stops updating.
                try {
                    Calendar calendar = Calendar.getInstance();
                    // Calendar.MONTH is zero-based, so January, stored as 0, is shown as 1.
                    int month = calendar.get(Calendar.MONTH) + 1;
                    int day = calendar.get(Calendar.DAY_OF_MONTH);
                    int hour = calendar.get(Calendar.HOUR_OF_DAY);
                    int minute = calendar.get(Calendar.MINUTE);
                    infoBinding.tvMonthDay.setText(month + "月" + day + "日");
                    // Zero-padded 24-hour time, e.g. hour 9 and minute 5 become 09:05; seconds are
                    // not shown even though the tick runs once a second.
                    infoBinding.tvTime.setText(String.format("%02d:%02d", hour, minute));
                    handler.postDelayed(this, 1000);
                } catch (Exception e) {
                    CommonUtils.logStackTrace(e);
                }
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending runnable and message on this handler, ending the
        // self-reposting clock so it stops writing into the views after destruction.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Routes taps by view id; every tap, the almanac show/hide toggles included, is first gated by
     * ensureLoggedIn and does nothing when that returns false.
     */
    public class DateClickListener extends ThrottledClickListener{
        @Override
        public void onThrottledClick(View v) {
            if (!ensureLoggedIn(requireActivity())) {
                return;
            }
            int id = v.getId();
            // The shared Intent is filled only by branches that start a screen with no variant
            // choice; an id that matches no branch falls through with no action.
            Intent intent = new Intent();
            if (id == AppResources.IdRes.tv_huangli_show) {
                infoBinding.huangliBrief.setVisibility(View.GONE);
                infoBinding.huangliDetail.setVisibility(View.VISIBLE);
            } else if (id == AppResources.IdRes.tv_huangli_hide) {
                infoBinding.huangliBrief.setVisibility(View.VISIBLE);
                infoBinding.huangliDetail.setVisibility(View.GONE);
            } else if (id == AppResources.IdRes.rl_datetime_ts) {
                // Entries with two screen variants go through launchActivity, which picks by the
                // switch: switch on opens DateMathOldActivity, switch off opens DateMathActivity.
                launchActivity(DateMathOldActivity.class, DateMathActivity.class);
            } else if (id == AppResources.IdRes.rl_datetime_jg) {
                launchActivity(DateIntervalOldActivity.class, DateIntervalActivity.class);
            } else if (id == AppResources.IdRes.rl_datetime_week) {
                launchActivity(WeekMathOldActivity.class, WeekMathActivity.class);
            } else if (id == AppResources.IdRes.rl_datetime_hm) {
                intent.setClass(requireActivity(), HourMathActivity.class);
                startActivity(intent);
            } else if (id == AppResources.IdRes.rl_datetime_bzq) {
                intent.setClass(requireActivity(), ShelfLifeActivity.class);
                startActivity(intent);
            } else if (id == AppResources.IdRes.rl_datetime_work) {
                launchActivity(WorkDayOldActivity.class, WorkDayActivity.class);
            } else if (id == AppResources.IdRes.rl_datetime_festival) {
                intent.setClass(requireActivity(), HolidaySearchActivity.class);
                startActivity(intent);
            } else if (id == AppResources.IdRes.rl_datetime_age) {
                launchActivity(AgeMathOldActivity.class, AgeMathActivity.class);
            } else if (id == AppResources.IdRes.rl_datetime_tx) {
                intent.setClass(requireActivity(), RetireMathActivity.class);
                startActivity(intent);
            } else if (id == AppResources.IdRes.rl_datetime_lunar) {
                intent.setClass(requireActivity(), LunarCalendarActivity.class);
                startActivity(intent);
            } else if (id == AppResources.IdRes.rl_datetime_term) {
                intent.setClass(requireActivity(), SolarTermActivity.class);
                startActivity(intent);
            } else if (id == AppResources.IdRes.rl_datetime_change) {
                intent.setClass(requireActivity(), LunarConvertActivity.class);
                startActivity(intent);
            } else if (id == AppResources.IdRes.rl_datetime_dwhs) {
                intent.setClass(requireActivity(), DateConvertActivity.class);
                startActivity(intent);
            }
        }
    }

    /**
     * Picks oldClass when the switch is checked and newClass otherwise, reading the switch at tap
     * time, then starts the chosen screen from the hosting activity.
     */
    public final void launchActivity(Class oldClass, Class newClass) {
        Intent intent = new Intent();
        if (binding.swInRange.isChecked()) {
            intent.setClass(requireActivity(), oldClass);
        } else {
            intent.setClass(requireActivity(), newClass);
        }
        startActivity(intent);
    }

    /**
     * Fills the year and weekday at once from the device clock, then asks calendarLoader for
     * today's record and fills the almanac views in the callback.
     */
    public final void loadCalendarInfo() {
        Calendar calendarAct = Calendar.getInstance();
        int year = calendarAct.get(Calendar.YEAR);
        infoBinding.tvYear.setText(year + "年");
        String today = DateUtils.getCurrentTime("yyyy-MM-dd");
        String weekText = DateUtils.getWeekdayOfDate(today);
        infoBinding.tvWeekday.setText(weekText + "·");
        calendarLoader.requestToday(new CalendarCallback() {
            @Override
            public void onResult(String result) {
                Logger.error(TAG, "今日日历：" + result);
                try {
                    // Any parse failure, or a missing data object (optJSONObject returns null and
                    // the next call throws), lands in the catch below; views set before the
                    // failure keep their new text and the rest keep their old text.
                    JSONObject jsonObject = new JSONObject(result);
                    JSONObject data = jsonObject.optJSONObject("data");
                    /**
                     * 1.工作日
                     */
                    boolean isWorkDay = data.optBoolean("workday");
                    // optBoolean yields false when "workday" is absent, so a missing flag shows
                    // the rest-day label.
                    if (isWorkDay){
                        infoBinding.tvWorkday.setText("工作日");
                    } else {
                        infoBinding.tvWorkday.setText("休息日");
                    }

                    String zodiac = data.optString("zodiac");
                    infoBinding.tvZodiac.setText(zodiac);

                    String lunarDate = data.optString("lunarDate");
                    infoBinding.tvLunarDate.setText(lunarDate);

                    String term = data.optString("term");
                    infoBinding.tvTerm.setText(term);

                    // optInt returns 0 for a missing key, so an absent dayOfYear or weekOfYear is
                    // shown as 0.
                    int dayOfYear = data.optInt("dayOfYear");
                    infoBinding.tvDayOfYear.setText(dayOfYear+"");

                    int weekOfYear = data.optInt("weekOfYear");
                    infoBinding.tvWeekOfYear.setText(weekOfYear+"");

                    // Each entry is joined with a trailing space, e.g. ["a","b"] becomes "a b ";
                    // if the "yi" or "ji" array is missing, length() throws and the views after it
                    // are left unchanged.
                    JSONArray yiArray = data.optJSONArray("yi");
                    String yiText = "";
                    for (int i = 0; i < yiArray.length(); i++) {
                        String yi = yiArray.getString(i);
                        yiText += yi+" ";
                    }
                    infoBinding.tvYi.setText(yiText);

                    JSONArray jiArray = data.optJSONArray("ji");
                    String jiText = "";
                    for (int i = 0; i < jiArray.length(); i++) {
                        String ji = jiArray.getString(i);
                        jiText += ji+" ";
                    }
                    infoBinding.tvJi.setText(jiText);
                } catch (Exception e) {
                    CommonUtils.logStackTrace(e);
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        /**
         * 1.显示历史版本开关状态
         */
        String mathLayoutType = prefs.getFileValue("MATHLAYOUT_TYPE");
        // Only the exact string "true" checks the switch; null, empty or any other stored value
        // unchecks it, and if this changes the state, the change listener writes the same value
        // back.
        if (!CommonUtils.isEmptyString(mathLayoutType) && mathLayoutType.equals("true")) {
            binding.swInRange.setChecked(true);
        } else {
            binding.swInRange.setChecked(false);
        }
    }
}
