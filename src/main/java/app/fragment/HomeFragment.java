/*
 * Drives the home screen: a header that counts down to a selected day, a stats strip with the
 * first three loaded days and three progress percentages, and three child pages swapped by a radio
 * tab group. initData builds the helpers, shows any day already in AppConfig.selectedDay, then
 * loads the day list and the percentages. Each countdown load reports through CalendarListener,
 * which fills the header and restarts the one-second timer. Tabs go through selectPage, which
 * hides and shows child fragments by index. The add button acts per tab, and activity results
 * reload only the page on the current tab.
 */
package app.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.renrebex.time.R;
import com.renrebex.time.part_home.activtiy.CreateCountDownActivity;
import com.renrebex.time.part_home.activtiy.CreateScheduleActivity;
import com.renrebex.time.part_home.activtiy.SchedulePermissionActivity;
import com.renrebex.time.part_home.homeBean.DayModel;

import config.AppConfig;

import app.databinding.FragmentHomeBinding;
import app.databinding.FragmentHomeBindingBase;
import app.databinding.PartHomeLeftBinding;
import app.datasource.HomeDataSource;
import app.ui2.DataStore;
import app.ui2.DialogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.callback2.CoordinateListener;
import app.callback2.DateTimeSelectListener;
import app.callback2.DayListListener;
import app.picker.FestivalPicker;
import app.picker.MyDayAddDialog;
import app.ui.BaseFragment;
import app.util.CommonUtils;
import app.util.DateUtils;

//首页
public class HomeFragment extends BaseFragment {

    public static final String TAG = "==>HomeFragment";

    //region 公共参数
    public FragmentHomeBinding binding;
    /**
     * Taken from binding.listBinding in initViews; holds the selected-day header with its
     * countdown digits, the day chooser and the add button.
     */
    public FragmentHomeBindingBase headerBinding;
    /**
     * Taken from binding.headerBinding in initViews; holds the three day slots and the three
     * progress bars with their value texts.
     */
    public PartHomeLeftBinding statsBinding;
    /**
     * Rebuilt on every showTipPopup call.
     */
    public PopupWindow tipPopup;

    public HomeDataSource dataLoader;
    public DataStore calendarManager;
    public DialogHelper helper;
    public FestivalPicker datePicker;
    /**
     * startCountDown and onStop cancel this and set it to null before replacing or dropping it, so
     * at most one timer writes to the header.
     */
    public CountDownTimer countDownTimer;
    //endregion

    //region 页面控制变量
    public int selectedTab = 0;
    /**
     * Index of the page shown last; -1 means none yet, so the first selectPage hides nothing.
     */
    public int previousPage = -1;
    /**
     * Order is fixed in initPages: 0 MyDayFragment, 1 CountDownFragment, 2 ScheduleFragment; tab
     * positions and selectedTab use the same indexes.
     */
    public List<Fragment> fragments;

    public MyDayFragment firstPage;
    public CountDownFragment countDownPage;
    public ScheduleFragment schedulePage;

    /**
     * The first three entries of AppConfig.dayList, built only when it holds at least three;
     * bindDayView reads it by index.
     */
    public List<DayModel> days;
    //endregion

    //region 重写
    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        // Refreshes the greeting from login state and reloads the selected day's countdown, which
        // restarts the timer cancelled in onStop; this uses dataLoader, so initData has to have
        // run first.
        super.onStart();
        binding.dateText.setText(AppConfig.isLogin ? "Hi~欢迎使用" : "Hi~请登录");
        if (AppConfig.selectedDay != null) {
            dataLoader.loadCountdownDay(AppConfig.selectedDay, new CalendarListener());
        }
    }

    @Override
    public void onStop() {
        // Cancelling here stops the timer from writing to the header while the fragment is not
        // visible.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onStop();
    }

    @Override
    public void initViews() {
        registerResultHandler(new CreateResultListener());

        headerBinding = binding.listBinding;
        statsBinding = binding.headerBinding;

        statsBinding.festival1Left.setStrokeWidth(1.3f);
        statsBinding.festival2Left.setStrokeWidth(1.3f);
        statsBinding.festival3Left.setStrokeWidth(1.3f);
        statsBinding.percent1Value.setStrokeWidth(1.3f);
        statsBinding.percent2Value.setStrokeWidth(1.3f);
        statsBinding.percent3Value.setStrokeWidth(1.3f);

        // Adds page 0 straight away, so a child page exists before any data arrives.
        initPages();
    }

    @Override
    public void initListeners() {
        headerBinding.festivalChooseLayout.setOnClickListener(new ClickListener());
        headerBinding.addButton.setOnClickListener(new ClickListener());
        binding.iconImage.setOnClickListener(new ClickListener());
        binding.titleText.setOnClickListener(new ClickListener());
        binding.tabGroup.setOnCheckedChangeListener(new TabCheckListener());
    }

    @Override
    public void initData() {
        // All four helpers are created before showDayDetails and the two loads, which use
        // calendarManager and dataLoader.
        datePicker = new FestivalPicker(getActivity());
        calendarManager = new DataStore(getActivity());
        dataLoader = new HomeDataSource(getActivity());
        helper = DialogHelper.create(getActivity());

        if (AppConfig.selectedDay != null)
            showDayDetails(AppConfig.selectedDay);

        loadDayList();
        loadStats();
    }
    //endregion

    //region 数据加载
    public final void loadDayList() {
        dataLoader.loadFestivals(new DayListListener() {
            @Override
            public void onDaysLoaded(List<DayModel> dayList) {

                // When CommonUtils.isEmptyList reports the result empty, the method returns before
                // touching AppConfig.dayList or the stats slots.
                if (CommonUtils.isEmptyList(dayList)) return;
                // The shared list is cleared and refilled in place rather than replaced, then
                // handed to calendarManager.
                AppConfig.dayList.clear();
                AppConfig.dayList.addAll(dayList);
                calendarManager.setFestivalList(AppConfig.dayList);
                // With nothing selected yet, the first loaded day becomes the selected one, since
                // showDayDetails stores it in AppConfig.selectedDay.
                if (AppConfig.selectedDay == null) showDayDetails(AppConfig.dayList.get(0));

                // Fewer than three days leaves the three stats slots as they were.
                if (AppConfig.dayList.size() >= 3) {
                    days = new ArrayList<>();
                    days.add(AppConfig.dayList.get(0));
                    days.add(AppConfig.dayList.get(1));
                    days.add(AppConfig.dayList.get(2));

                    bindDayView(statsBinding.festival1Left, statsBinding.festival1Day, 0);
                    bindDayView(statsBinding.festival2Left, statsBinding.festival2Day, 1);
                    bindDayView(statsBinding.festival3Left, statsBinding.festival3Day, 2);
                }
            }
        });
    }

    public final void loadStats() {
        dataLoader.loadYearPercent(new CoordinateListener() {
            @Override
            public void onCoordinateChanged(double percent1, double percent2, double percent3) {
                // Each bar gets the value cut to an int while its text keeps the full double, e.g.
                // 37.8 sets progress 37 and text "37.8".
                statsBinding.todayProgress.setProgress((int) percent1);
                statsBinding.percent1Value.setText(String.valueOf(percent1));
                statsBinding.monthProgress.setProgress((int) percent2);
                statsBinding.percent2Value.setText(String.valueOf(percent2));
                statsBinding.yearProgress.setProgress((int) percent3);
                statsBinding.percent3Value.setText(String.valueOf(percent3));
            }
        });
    }
    //endregion

    //region 交互逻辑
    private void initPages() {
        fragments = new ArrayList<>();

        firstPage = new MyDayFragment();
        countDownPage = new CountDownFragment();
        schedulePage = new ScheduleFragment();

        fragments.add(firstPage);
        fragments.add(countDownPage);
        fragments.add(schedulePage);

        selectPage(0);
    }

    /**
     * 页面切换
     */
    public final void selectPage(int status) {
        try {
            // selectedTab is set before anything can throw, so it changes even when the
            // transaction fails; previousPage changes only after commitNow succeeds.
            selectedTab = status;
            // status must be 0, 1 or 2; any other index throws and is only logged.
            Fragment fragment = fragments.get(status);
            FragmentManager fm = getChildFragmentManager();
            FragmentTransaction trx = fm.beginTransaction();
            //隐藏上一个选中的Fragment，不可以是replace方法
            if (-1 != previousPage) {
                // When status equals previousPage, the same fragment is hidden and shown again
                // within one transaction.
                trx.hide(fragments.get(previousPage));
            }
            //已添加过则直接显示，否则添加
            if (fragment.isAdded()) {
                trx.show(fragment);
            } else {
                // The first visit adds the page into fl_home; later visits only show it, keeping
                // each page's instance and state.
                trx.add(R.id.fl_home, fragment);
            }
            // commitNow applies the change synchronously, so isAdded is already true on the next
            // call for this page.
            trx.commitNow();
            //重新赋值上一个显示的Fragment索引
            previousPage = status;
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
    }


    public final void showCreateDialog() {
        MyDayAddDialog dialog = new MyDayAddDialog(requireActivity(), "新建纪念日",
                (type, line, name, date) -> {
                    onDateCreated(type, line, name, date);
                }
        );
        dialog.show();
    }

    public final void showTipPopup() {
        // A new popup is built from dialog_popup_hometip each call, sized to its content;
        // focusable and outside-touchable so a tap outside dismisses it.
        tipPopup = new PopupWindow(requireContext());
        View popupView = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_popup_hometip, null);
        tipPopup.setContentView(popupView);
        tipPopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        tipPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        tipPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        tipPopup.setFocusable(true);

        tipPopup.setOutsideTouchable(true);
        tipPopup.showAsDropDown(headerBinding.festivalChooseLayout);
        tipPopup.showAtLocation(headerBinding.festivalChooseLayout, Gravity.CENTER, 0, 0);
    }

    public final void setupFestivalPicker() {
        FestivalPicker datePicker = this.datePicker;
        datePicker.showDialog(new FestivalPicker.OnDaySelectedListener() {
            @Override
            public void onDaySelected(DayModel day) {
                // A null pick is ignored; otherwise the day is stored globally and the header is
                // rebuilt for it.
                if (day != null) {
                    AppConfig.selectedDay = day;
                    showDayDetails(day);
                }
            }
        });
    }
    //endregion

    //region 回调
    public class ClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // Dispatches on the clicked view's id; ids without a branch do nothing.
            if (view.getId() == R.id.rl_festivalchoose) {
                setupFestivalPicker();
            } else if (view.getId() == R.id.iv_home_add) {
                openCreateForTab();
            } else if (view.getId() == R.id.iv_hometop_tip) {
                showTipPopup();
            } else if (view.getId() == R.id.tv_home_permission) {
                startActivity(new Intent(getActivity(), SchedulePermissionActivity.class));
            }
        }
    }

    public class TabCheckListener implements RadioGroup.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            try {
                // The index of the checked child becomes the page index, so the radio buttons must
                // sit in the same order as fragments; a child that is not a RadioButton throws and
                // is only logged.
                for (int i = 0; i < group.getChildCount(); i++) {
                    RadioButton rb = (RadioButton) group.getChildAt(i);
                    if (rb.isChecked()) {
                        selectPage(i);
                    }
                }
            } catch (Exception e) {
                CommonUtils.logStackTrace(e);
            }
        }
    }

    public class CalendarListener implements DateTimeSelectListener {

        @Override
        public void onDateTimeSelected(int day, int hour, int minute, int second, String nongli, String year, String month, String week, String isWork) {
            // Receives the countdown to the selected day split into days, hours, minutes and
            // seconds plus lunar and week text; the digits written here are overwritten each
            // second once startCountDown runs below.
            headerBinding.daysText.setText(day + "");
            headerBinding.hoursText.setText(hour + "");
            headerBinding.minutesText.setText(minute + "");
            headerBinding.secondsText.setText(second + "");
            headerBinding.lunarYearText.setText(nongli);
            headerBinding.lunarDateText.setText(year + month);
            headerBinding.weekText.setText(week);
            // Only the exact string "true" marks a working day; null, empty or any other value
            // shows the non-working label.
            if (!TextUtils.isEmpty(isWork) && "true".equals(isWork)) {
                headerBinding.dayTypeText.setText("·工作日");
            } else {
                headerBinding.dayTypeText.setText("·非工作日");
            }

            startCountDown(day, hour, minute, second);
        }
    }

    public class CreateResultListener implements ActivityResultHandler {

        @Override
        public void onResult(ActivityResult result) {
            // Only the page on the current tab is reloaded: tab 1 reloads countdowns, tab 2
            // reloads schedules, and tab 0 has no reload here; a null data intent returns early.
            if (result.getResultCode() == Activity.RESULT_OK) {
                try {
                    Intent intent = result.getData();
                    if (intent == null) return;
                    String eventType = intent.getStringExtra("eventType");
                    // equals is called on the literals, so a null eventType simply fails every
                    // test.
                    if ("create".equals(eventType) || "update".equals(eventType)
                            || "alter".equals(eventType) || "delete".equals(eventType)) {
                        if (selectedTab == 1 && countDownPage != null) {
                            countDownPage.loadCountDowns();
                        } else if (selectedTab == 2 && schedulePage != null) {
                            schedulePage.reloadItems();
                        }
                    }
                } catch (Exception e) {
                    CommonUtils.logStackTrace(e);
                }
            }
        }
    }
    //endregion

    //region 辅助方法
    public final void onDateCreated(String type, String name, String date, String week) {
        // Does nothing until initPages has created firstPage.
        if (firstPage != null) {
            firstPage.addMyDay(type, name, date, week);
        }
    }

    public final void openCreateForTab() {
        // Tab 0 opens an in-place dialog; tabs 1 and 2 open activities whose results come back to
        // CreateResultListener.
        if (selectedTab == 0) {
            showCreateDialog();
        } else if (selectedTab == 1) {
            launchForResult(new Intent(requireActivity(), CreateCountDownActivity.class));
        } else if (selectedTab == 2) {
            launchForResult(new Intent(requireActivity(), CreateScheduleActivity.class));
        }
    }

    public final void bindDayView(TextView tvDay, TextView tvName, int index) {
        // Needs days built first, as loadDayList does; the countdown to that day is shown one
        // higher, e.g. a reported 5 displays "6", with the day's name beside it.
        DayModel selectedDay = days.get(index);
        dataLoader.loadCountdownDay(selectedDay,
                (countDownDay, hour, minute, second, nongli, year, month, week, isworkday) -> {
                    tvDay.setText((countDownDay + 1) + "");
                    tvName.setText(days.get(index).getName());
                }
        );
    }

    public final void showDayDetails(DayModel day) {
        // Fills the header's fixed fields from the day, records it as the selected day for
        // calendarManager and AppConfig, then starts a countdown load whose CalendarListener
        // restarts the timer.
        if (day == null) return;
        headerBinding.nameText.setText(day.getName());
        headerBinding.lunarYearText.setText(day.getLunarYear());
        headerBinding.weekText.setText(day.getWeek());

        // The parts are read as year, month and day at indexes 0, 1 and 2.
        int[] dateParts = DateUtils.parseDateParts(day.getDate());
        headerBinding.yearText.setText(dateParts[0] + "年");
        headerBinding.solarDateText.setText(dateParts[1] + "月" + dateParts[2] + "日");
        headerBinding.shortNameText.setText(day.getName());

        AppConfig.selectedDay = day;
        calendarManager.setTargetDay(day);
        dataLoader.loadCountdownDay(AppConfig.selectedDay, new CalendarListener());
    }

    public final void startCountDown(int days, int hours, int minutes, int seconds) {
        // Any running timer is cancelled first, so only one timer writes to the header.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        // Example: 1 day, 2 h, 3 min, 4 s gives 86,400,000 + 7,200,000 + 180,000 + 4,000 =
        // 93,784,000 ms.
        long totalMillis = days * 86400 * 1000L
                + hours * 3600 * 1000L
                + minutes * 60 * 1000L
                + seconds * 1000L;

        // Ticks every 1000 ms until totalMillis runs out, after which onFinish sets all four digit
        // fields to "00".
        countDownTimer = new CountDownTimer(totalMillis, 1000L) {
            @SuppressLint("DefaultLocale")
            @Override
            public void onTick(long millisUntilFinished) {
                // Peels off whole days, then hours, minutes and seconds from what remains;
                // 93,784,000 ms gives 1, 2, 3 and 4, shown as "01", "02", "03", "04".
                long d = TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
                millisUntilFinished -= TimeUnit.DAYS.toMillis(d);

                long h = TimeUnit.MILLISECONDS.toHours(millisUntilFinished);
                millisUntilFinished -= TimeUnit.HOURS.toMillis(h);

                long m = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                millisUntilFinished -= TimeUnit.MINUTES.toMillis(m);

                long s = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);

                headerBinding.daysText.setText(String.format("%02d", d));
                headerBinding.hoursText.setText(String.format("%02d", h));
                headerBinding.minutesText.setText(String.format("%02d", m));
                headerBinding.secondsText.setText(String.format("%02d", s));
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onFinish() {
                headerBinding.daysText.setText("00");
                headerBinding.hoursText.setText("00");
                headerBinding.minutesText.setText("00");
                headerBinding.secondsText.setText("00");
            }
        }.start();
    }
    //endregion
}
