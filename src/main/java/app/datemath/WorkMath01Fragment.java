/*
 * Counts workdays, holidays and adjusted rest days between two dates, and shows the dates behind
 * each count. Begin and end date/time, the weekend type and a calculation option live in fields.
 * Pickers, month shortcuts or a saved history entry set them, and each change is copied into the
 * matching text view. runCalculation passes the fields to WorkDayDataSource, whose callback feeds
 * showCalculationResult; that fills the result panel and hands each date list to one of three
 * pager pages. saveHistory stores the fields and last counts as a MathHistoryBean, and
 * restoreFromHistory reads its JSON part back. createContentView, initViews and initData must run
 * in that order, since each uses bindings set by the one before.
 */
package app.datemath;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.renrebex.time.R;
import com.renrebex.time.part_date.dateBean.MathHistoryBean;

import config.AppConfig;

import app.databinding.FragmentWorkMathBinding;
import app.databinding.MainSectionBinding;
import app.databinding.PartWorkdayItemBinding;
import app.databinding.PartWorkdayResultBinding;

import app.calendar.datasource.WorkDayDataSource;

import app.history.MathHistoryStore;

import app.model.DateItem;

import app.picker.CommonPickerDialog;
import app.picker.DateTimePickerDialog;
import app.picker.ProgressDialog;

import app.ui.BaseFragment;
import app.ui.FragmentPageAdapter;
import app.ui2.DialogHelper;

import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.Logger;
import app.util.ToastUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class WorkMath01Fragment extends BaseFragment {
    public static final String TAG = "==>WorkMath01Fragment";
    private MainSectionBinding contentBinding;
    private PartWorkdayResultBinding resultBinding;
    private PartWorkdayItemBinding pagerBinding;
    private WorkDayWeekendFragment weekendPage;
    private FestivalFragment festivalPage;
    private TiaoxiuFragment tiaoxiuPage;
    private MathHistoryStore historyRepository;
    private FragmentWorkMathBinding binding;
    private DialogHelper ruleHelper;
    /**
     * The inputs are kept as text: dates as yyyy-MM-dd and times as HH:mm:ss, which is how they
     * are shown, sent to the calculator and saved. weekendType starts equal to the first entry of
     * weekendOptions.
     */
    private String beginDate = "", beginTime = "", endDate = "", endTime = "", weekendType = "双休";
    private ProgressDialog loadingDialog;
    private FragmentPageAdapter pagerAdapter;
    /**
     * Page order is fixed by setupPager: index 0 weekend, 1 festival, 2 tiaoxiu.
     * WeekendRadioListener and onPageSelected both map radio buttons to these same indices.
     */
    private List<Fragment> pages = new ArrayList<>();
    private final String[] weekendOptions = {"双休", "单休"};
    private WorkDayDataSource workDayCalculator;
    /**
     * Set by the rule dialog or a restored history entry. It is passed unchanged to the calculator
     * and saved under the key mathOption_4.
     */
    private int mathOption = 0;
    /**
     * These stay empty strings until the first result arrives. saveHistory embeds whatever they
     * hold at the time it runs.
     */
    private String workDayCount = "", holidayCount = "", adjustCount = "";

    /**
     * Puts both dates and times back to the current moment and hides the result panel and pager
     * until the next calculation. weekendType and mathOption are left as they are.
     */
    private void resetToday() {
        beginDate=DateUtils.getCurrentTime("yyyy-MM-dd");
        endDate=DateUtils.getCurrentTime("yyyy-MM-dd");
        contentBinding.beginDateText.setText(beginDate);
        contentBinding.endDateText.setText(endDate);
        beginTime=DateUtils.getCurrentTime("HH:mm:ss");
        endTime=DateUtils.getCurrentTime("HH:mm:ss");
        contentBinding.beginTimeText.setText(beginTime);
        contentBinding.endTimeText.setText(endTime);
        resultBinding.getRoot().setVisibility(View.INVISIBLE);
        pagerBinding.getRoot().setVisibility(View.INVISIBLE);
        binding.radioWeekend.setChecked(false);
        binding.radioTiaoxiu.setChecked(false);
        binding.radioFestival.setChecked(false);
    }

    /**
     * An empty or missing title gives the plain default title; otherwise the user text is appended
     * after a dash. Any failure, including in the JSON or the store, is only logged, so no success
     * toast appears.
     */
    private void saveHistory(String title) {
        try {
            MathHistoryBean historyBean = new MathHistoryBean();
            historyBean.setUserId(AppConfig.userId);
            historyBean.setMathDate(DateUtils.getCurrentTime("yyyy-MM-dd HH:mm"));
            historyBean.setMathType("WORKM01");
            historyBean.setCreateDate(new Date());
            historyBean.setHistoryId(DateUtils.getShortTimestamp());
            historyBean.setTitle(CommonUtils.isEmptyString(title) ? "工作日时段计算" : "工作日时段计算-" + title);
            // The readable params text is for display. The JSON below is the part
            // restoreFromHistory parses, so its key names must stay in step with that method.
            historyBean.setParams("    开始时间：" + beginDate + " " + beginTime + "\n" +
                    "    结束时间：" + endDate + " " + endTime + "\n" +
                    "    周末：" + weekendType);
            JSONObject json = new JSONObject();
            json.put("beginDate", beginDate);
            json.put("beginTime", beginTime);
            json.put("endDate", endDate);
            json.put("endTime", endTime);
            json.put("weekendType", weekendType);
            json.put("mathOption_4", mathOption);
            historyBean.setParamsDetial(json.toString());
            // Uses the counts from the latest showCalculationResult, not a fresh calculation.
            // Dates edited after calculating are saved next to older counts.
            historyBean.setResult("    工作日：" + workDayCount + "天\n" +
                    "    节假日：" + holidayCount + "天\n" +
                    "    调休：" + adjustCount + "天");
            historyRepository.save(historyBean);
            ToastUtils.showOnMainThread(getActivity(), "保存成功");
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
    }

    /**
     * setupPager is called once from initData, and each call appends to pages. The page order
     * added here is the index order the radio listeners rely on.
     */
    private void setupPager() {
        weekendPage = new WorkDayWeekendFragment();
        festivalPage = new FestivalFragment();
        tiaoxiuPage = new TiaoxiuFragment();
        pages.add(weekendPage);
        pages.add(festivalPage);
        pages.add(tiaoxiuPage);

        pagerAdapter = new FragmentPageAdapter(this, pages);
        pagerBinding.pager.setAdapter(pagerAdapter);
        // With three pages, a limit of 3 keeps every page attached, not only the neighbours of the
        // current one.
        pagerBinding.pager.setOffscreenPageLimit(3);
        pagerAdapter.notifyDataSetChanged();
        pagerBinding.pager.setCurrentItem(0);
    }

    private DateTimePickerDialog beginPicker;

    /**
     * The picker opens on whatever the two begin text views show, joined as "date time". Those
     * views are always written in step with beginDate and beginTime.
     */
    private void showBeginPicker() {
        String currentDateTime = contentBinding.beginDateText.getText().toString() + " " + contentBinding.beginTimeText.getText().toString();
        beginPicker = new DateTimePickerDialog(getActivity(), currentDateTime, "日期选择", new DateTimePickerDialog.DateTimeCallback() {
            @Override
            public void onSelected(String year, String month, String day, String hour, String minute, String second) {
                try {
                    Logger.error(TAG, "开始时间选择：" + year + "-" + month + "-" + day + "-" + hour + ":" + minute + ":" + second);
                    // Month and day are concatenated exactly as the picker delivers them. No zero
                    // padding is added here.
                    beginDate = year + "-" + month + "-" + day;
                    beginTime = hour + ":" + minute + ":" + second;
                    contentBinding.beginDateText.setText(beginDate);
                    contentBinding.beginTimeText.setText(beginTime);
                } catch (Exception e) {
                    CommonUtils.logStackTrace(e);
                }
            }
        });
        beginPicker.show();
    }

    private void showMathRule() {
        // Only records the chosen option. Nothing is recalculated until the next runCalculation.
        ruleHelper.showCalculateType02Dialog(mathOption, new DialogHelper.StringCallback() {
            @Override
            public void onResult(String pickedOption) {
                Logger.debug(TAG, "计算规则: " + pickedOption);
                // parseIntSafe turns the picked string into the int that is later passed to the
                // calculator.
                mathOption = CommonUtils.parseIntSafe(pickedOption);
            }
        });
    }

    private DateTimePickerDialog endPicker;

    /**
     * Mirrors showBeginPicker but writes the end fields. The order of begin and end is only
     * checked later, in runCalculation.
     */
    private void showEndPicker() {
        String currentDateTime = contentBinding.endDateText.getText().toString() + " " + contentBinding.endTimeText.getText().toString();
        endPicker = new DateTimePickerDialog(getActivity(), currentDateTime, "日期选择", new DateTimePickerDialog.DateTimeCallback() {
            @Override
            public void onSelected(String year, String month, String day, String hour, String minute, String second) {
                try {
                    Logger.error(TAG, "结束时间选择：" + year + "-" + month + "-" + day + "-" + hour + ":" + minute + ":" + second);
                    endDate = year + "-" + month + "-" + day;
                    endTime = hour + ":" + minute + ":" + second;
                    contentBinding.endDateText.setText(endDate);
                    contentBinding.endTimeText.setText(endTime);
                } catch (Exception e) {
                    CommonUtils.logStackTrace(e);
                }
            }
        });
        endPicker.show();
    }

    private void showHistoryDialog() {
        ruleHelper.showHistoryTitleDialog("历史标题标注", new DialogHelper.ConfirmCallback() {
            @Override
            public void onResult(String text) {
                // The keyboard is hidden before saving because the title was typed into a text
                // field.
                hideKeyboard();
                saveHistory(text);
            }
        });
    }

    /**
     * The chosen text is stored as-is in weekendType and later sent to the calculator. It must
     * therefore be one of the two weekendOptions strings.
     */
    private void showWeekendPicker() {
        CommonPickerDialog pickerDialog = new CommonPickerDialog(
                requireActivity(),
                "单双休选择",
                weekendOptions,
                new CommonPickerDialog.CommonPickListener() {
                    @Override
                    public void onItemSelected(String selected, int index) {
                        Logger.error(TAG, "选择排序：" + selected);
                        weekendType = selected;
                        contentBinding.weekendTypeText.setText(selected);
                    }
                }
        );

        // Preselects the current weekendType so the picker opens on the value already in use.
        pickerDialog.selectItem(weekendType);
    }

    /**
     * Restores inputs from a saved entry and recalculates right away. optString yields an empty
     * string and optInt yields 0 for missing keys, so a partial entry blanks those fields rather
     * than failing.
     */
    public void restoreFromHistory(MathHistoryBean historyBean) {
        try {
            String paramsDetial = historyBean.getParamsDetial();
            // Entries without the JSON detail cannot be restored, so the method stops after a
            // toast and leaves the current inputs untouched.
            if (CommonUtils.isEmptyString(paramsDetial)) {
                ToastUtils.showOnMainThread(getActivity(), "历史查询失败");
                return;
            }
            JSONObject json = new JSONObject(paramsDetial);
            Logger.debug(TAG, "paramsDetial:" + json.toString());

            beginDate = json.optString("beginDate");
            contentBinding.beginDateText.setText(beginDate);
            beginTime = json.optString("beginTime");
            contentBinding.beginTimeText.setText(beginTime);
            endDate = json.optString("endDate");
            contentBinding.endDateText.setText(endDate);
            endTime = json.optString("endTime");
            contentBinding.endTimeText.setText(endTime);
            weekendType = json.optString("weekendType");
            contentBinding.weekendTypeText.setText(weekendType);
            mathOption = json.optInt("mathOption_4");

            // This path calls runCalculation directly, without the consumeFreeQuota check the
            // calculate button uses.
            runCalculation();
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
    }

    /**
     * Moving back one month first and then setting day 1 avoids month-length problems. For
     * example, on 31 March, add(-1) lands on 28 or 29 February, then day 1 gives 1 February, and
     * getActualMaximum gives 28 or 29 as the last day.
     */
    private void setLastMonthRange() {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.MONTH, -1);
        cal.set(Calendar.DATE, 1);
        Date firstDay = cal.getTime();
        cal.set(Calendar.DATE, cal.getActualMaximum(Calendar.DATE));
        Date lastDay = cal.getTime();

        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        beginDate = sdf.format(firstDay);
        endDate = sdf.format(lastDay);
        contentBinding.beginDateText.setText(beginDate);
        contentBinding.endDateText.setText(endDate);
        runCalculation();
    }

    /**
     * Works the same way as setLastMonthRange, one month ahead. On 31 January, add(+1) lands on
     * February's last day, then day 1 and getActualMaximum give the full February range. Times are
     * not changed.
     */
    private void setNextMonthRange() {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.MONTH, 1);
        cal.set(Calendar.DATE, 1);
        Date firstDay = cal.getTime();
        cal.set(Calendar.DATE, cal.getActualMaximum(Calendar.DATE));
        Date lastDay = cal.getTime();

        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        beginDate = sdf.format(firstDay);
        endDate = sdf.format(lastDay);
        contentBinding.beginDateText.setText(beginDate);
        contentBinding.endDateText.setText(endDate);
        runCalculation();
    }

    private void setThisMonthRange() {
        Calendar cal = Calendar.getInstance();
        // Adding zero months leaves the calendar on today. Only the day-of-month settings below
        // change, giving the first and last day of the current month.
        cal.add(Calendar.MONTH, 0);
        cal.set(Calendar.DATE, 1);
        Date firstDay = cal.getTime();
        cal.set(Calendar.DATE, cal.getActualMaximum(Calendar.DATE));
        Date lastDay = cal.getTime();

        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        beginDate = sdf.format(firstDay);
        endDate = sdf.format(lastDay);
        contentBinding.beginDateText.setText(beginDate);
        contentBinding.endDateText.setText(endDate);
        runCalculation();
    }

    /**
     * Only the two dates are compared and sent to the calculator. beginTime and endTime are
     * ignored here, though saveHistory records them. A compare result of 1 is treated as end
     * before begin.
     */
    private void runCalculation() {
        try {
            int compare = DateUtils.compareDateTime(beginDate, endDate, "yyyy-MM-dd");
            if (compare == 1) {
                ToastUtils.showOnMainThread(requireActivity(), "结束日期不能小于开始日期");
            } else {
                // The loading dialog is dismissed either by showCalculationResult on success or by
                // onError. Each run replaces the stored reference with a new dialog.
                loadingDialog = ruleHelper.showLoadingDialog("正在计算...");
                workDayCalculator.calculateWorkDays(beginDate, endDate, weekendType, mathOption, new WorkDayDataSource.WorkDayDetailCallback() {
                    @Override
                    public void onResult(int total, int workDays, int salaryDays, int holidays, int adjustDays, List<DateItem> weekendDays, List<DateItem> festivalDays, List<DateItem> tiaoxiuDays) {
                        showCalculationResult(workDays, salaryDays, holidays, adjustDays, weekendDays, festivalDays, tiaoxiuDays);
                    }

                    @Override
                    public void onError() {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                    }
                });
            }
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
    }

    /**
     * Stores the counts as strings for saveHistory, then shows them. Each date list goes to its
     * own page, so all three page fragments must already exist, as set up in setupPager.
     */
    private void showCalculationResult(int workDays, int salaryDays, int holidays, int adjustDays, List<DateItem> weekendDays, List<DateItem> festivalDays, List<DateItem> tiaoxiuDays) {
        try {
            workDayCount = String.valueOf(workDays);
            holidayCount = String.valueOf(holidays);
            adjustCount = String.valueOf(adjustDays);

            resultBinding.getRoot().setVisibility(View.VISIBLE);
            // The binding names do not match the content: noteText shows workdays, titleText shows
            // holidays and valueText shows adjusted days.
            resultBinding.noteText.setText("" + workDays);
            resultBinding.titleText.setText("" + holidays);
            resultBinding.valueText.setText("" + adjustDays);

            pagerBinding.getRoot().setVisibility(View.VISIBLE);
            weekendPage.showWeekendDays(weekendDays);
            festivalPage.showHolidays(festivalDays);
            tiaoxiuPage.showRestDays(tiaoxiuDays);

            // Dismissal comes last, so the dialog stays up while the panels and pages are filled.
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
    }

    @Override
    public void initData() {
        // The calculator, history store and dialog helper are created here. Every picker, save and
        // calculation path uses them, so initData must run before any listener can fire.
        workDayCalculator = new WorkDayDataSource(requireActivity());
        historyRepository = new MathHistoryStore();
        ruleHelper = new DialogHelper(requireActivity());
        beginDate=DateUtils.getCurrentTime("yyyy-MM-dd");
        endDate=DateUtils.getCurrentTime("yyyy-MM-dd");
        // contentBinding is written here, so initViews must already have run.
        contentBinding.beginDateText.setText(beginDate);
        contentBinding.endDateText.setText(endDate);
        beginTime=DateUtils.getCurrentTime("HH:mm:ss");
        endTime=DateUtils.getCurrentTime("HH:mm:ss");
        contentBinding.beginTimeText.setText(beginTime);
        contentBinding.endTimeText.setText(endTime);

        setupPager();
    }

    @Override
    public void initListeners() {
        // One ClickListener class handles every tappable view and tells them apart by view id in
        // onClick.
        contentBinding.beginLayout.setOnClickListener(new ClickListener());
        contentBinding.endLayout.setOnClickListener(new ClickListener());
        contentBinding.weekendLayout.setOnClickListener(new ClickListener());
        contentBinding.resetText.setOnClickListener(new ClickListener());
        contentBinding.mathText.setOnClickListener(new ClickListener());
        contentBinding.mathRuleText.setOnClickListener(new ClickListener());
        // The pager and the option radio group drive each other: a page change checks the matching
        // button, and a button change moves the pager.
        pagerBinding.pager.registerOnPageChangeCallback(new PageChangeListener());
        pagerBinding.optionGroup.setOnCheckedChangeListener(new WeekendRadioListener());
        binding.itemTypeGroup.setOnCheckedChangeListener(new MonthRadioListener());
        resultBinding.secondRow.setOnClickListener(new ClickListener());
    }

    @Override
    public void initViews() {
        // The include names do not match their roles: resultInclude holds the inputs, typeInclude
        // the result panel and itemInclude the pager. The other methods depend on this mapping.
        contentBinding = binding.resultInclude;
        resultBinding = binding.typeInclude;
        pagerBinding = binding.itemInclude;
        resultBinding.getRoot().setVisibility(View.INVISIBLE);
        pagerBinding.getRoot().setVisibility(View.INVISIBLE);
    }

    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the layout and keeps the binding. initViews reads its includes, so this must
        // come first.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_work_math01, container, false);
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    public class ClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            int viewId = v.getId();

            if (viewId == R.id.rl_wdtop_begin) {
                showBeginPicker();
            } else if (viewId == R.id.rl_wdtop_end) {
                showEndPicker();
            } else if (viewId == R.id.rl_wdtop_weekend) {
                showWeekendPicker();
            } else if (viewId == R.id.tv_wdtop_reset) {
                resetToday();
            } else if (viewId == R.id.tv_wdtop_math) {
                // The calculate button runs only when consumeFreeQuota with this key returns true.
                // Month shortcuts and history restore bypass this check.
                if (consumeFreeQuota("COUNT_WORKDAY")) {
                    runCalculation();
                }
            } else if (viewId == R.id.tv_wdtop_mathrule) {
                showMathRule();
            } else if (viewId == R.id.rl_wdresult_save) {
                showHistoryDialog();
            }
        }
    }

    public class PageChangeListener extends ViewPager2.OnPageChangeCallback {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            // Move the tab indicator along with the pager scroll.
            int iconWidth = pagerBinding.statusIcon.getWidth();
            // The indicator moves one icon width per page. For example, with position 1, offset
            // 0.5 and iconWidth 120, currentScrollX is 180, and scrollTo(-180) shifts the parent's
            // content 180 px to the right.
            int currentScrollX = (int) ((position + positionOffset) * iconWidth);
            ((View) pagerBinding.statusIcon.getParent()).scrollTo(-currentScrollX, pagerBinding.statusIcon.getScrollY());
        }

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            // Assumes the group's children follow page order. Checking the button also fires
            // WeekendRadioListener, which points the pager at this same index.
            RadioButton radioButton = (RadioButton) pagerBinding.optionGroup.getChildAt(position);
            radioButton.setChecked(true);
            // Only the newly selected button gets the checked style here. The other buttons' text
            // appearance is not reset in this method; the style's colour follows the checked state.
            radioButton.setTextAppearance(R.style.RadioButtonCheckedStyle);
        }
    }

    public class WeekendRadioListener implements RadioGroup.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // The group's current selection is read instead of trusting the passed id; each known
            // id then selects the page at the matching index.
            checkedId = group.getCheckedRadioButtonId();
            if (checkedId == R.id.rb_weekend) {
                pagerBinding.pager.setCurrentItem(0);
            } else if (checkedId == R.id.rb_festival) {
                pagerBinding.pager.setCurrentItem(1);
            } else if (checkedId == R.id.rb_tiaoxiu) {
                pagerBinding.pager.setCurrentItem(2);
            }
        }
    }

    public class MonthRadioListener implements RadioGroup.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            try {
                // Each month option fills in a date range and immediately recalculates. Ids
                // outside these three do nothing.
                if (checkedId == R.id.rb_lastmonth) {
                    setLastMonthRange();
                } else if (checkedId == R.id.rb_thismonth) {
                    setThisMonthRange();
                } else if (checkedId == R.id.rb_nextmonth) {
                    setNextMonthRange();
                }
            } catch (Exception e) {
                CommonUtils.logStackTrace(e);
            }
        }
    }
}
