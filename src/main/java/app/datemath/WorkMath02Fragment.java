/*
 * Projects a span of working days from a chosen start date and time, with a single- or two-day
 * weekend and a selectable counting rule, and lists the resulting dates. runCalculation sends
 * beginDate, dayNum, weekendType and mathOption to WorkDayDataSource; its callback goes to
 * showResult, which shows the start, end and count and feeds the list page by page as the scroll
 * view reaches its bottom. saveHistory writes the inputs as JSON together with the last result,
 * and loadHistory reads the same keys back and reruns. initViews must run before initData, because
 * initData writes to listBinding, which initViews assigns.
 */
package app.datemath;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.drarania.common.customView.MyNestScrollView;
import com.renrebex.time.AppResources;
import com.renrebex.time.part_date.dateBean.MathHistoryBean;

import app.ui.BaseFragment;
import config.AppConfig;
import app.databinding.PartWorkday02TopBinding;
import app.databinding.WorkMath02Binding;
import app.picker.CommonPickerDialog;
import app.picker.DateTimePickerDialog;
import app.adapter.DateItemAdapter2;
import app.calendar.datasource.WorkDayDataSource;
import app.model.DateItem;
import app.history.MathHistoryStore;
import app.ui2.DialogHelper;
import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.Logger;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

/**
 * Workday count by exact start date/time and working-day span.
 */
public class WorkMath02Fragment extends BaseFragment {
    public static final String TAG = "==>WorkMath02Fragment";

    public WorkMath02Binding binding;
    /**
     * The included top panel holding the inputs, taken from binding.toolbarInclude in initViews.
     */
    public PartWorkday02TopBinding listBinding;
    /**
     * Holds the most recently opened date-time picker, replaced on each open.
     */
    public DateTimePickerDialog adapterHelper;
    public DialogHelper settings;
    public MathHistoryStore historyStore;

    /**
     * workdays is the list handed to the adapter; holidays keeps the full result so later pages
     * can be appended from it.
     */
    public DateItemAdapter2 workdayAdapter;
    public List<DateItem> workdays, holidays;

    public WorkDayDataSource calculator;
    public String beginDate = "";
    public String beginTime = "";
    /**
     * Kept as the raw edit-field text and passed to the calculator as a string.
     */
    public String dayNum = "";
    public String weekendType = "双休";
    /**
     * Choices offered by showWeekendChoice; the picked text becomes weekendType and goes to the
     * calculator unchanged.
     */
    public final String[] weekendOptions = new String[]{"双休", "单休"};
    /**
     * Counting-rule index chosen in showRuleChooser; stored in history under the key mathOption_2.
     */
    public int mathOption = 0;
    /**
     * Set by showResult and read by saveHistory, so a save before any calculation stores empty
     * strings.
     */
    public String resultStart = "", resultEnd = "";

    /**
     * Puts the start back to now and clears the day count, hiding the result panels; weekendType,
     * mathOption and the listed dates are left as they were.
     */
    private void resetDateTime() {
        beginDate = DateUtils.getCurrentTime("yyyy-MM-dd");
        listBinding.textOne.setText(beginDate);

        beginTime = DateUtils.getCurrentTime("HH:mm:ss");
        listBinding.textEight.setText(beginTime);

        dayNum = "";
        listBinding.editText.setText("");
        binding.topBar.setVisibility(View.INVISIBLE);
        binding.inputLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * showResult clears and refills this same workdays list rather than replacing the object given
     * to the adapter here.
     */
    private void setupWorkdayList() {
        LinearLayoutManager lmanager = new LinearLayoutManager(requireActivity());

        workdays = new ArrayList<>();
        workdayAdapter = new DateItemAdapter2(requireActivity(), workdays, AppResources.LayoutRes.item_workday_details);
        binding.recyclerView.setLayoutManager(lmanager);
        binding.recyclerView.setAdapter(workdayAdapter);
    }

    /**
     * Restores the inputs from a saved entry's JSON and reruns the calculation with them.
     */
    public void loadHistory(MathHistoryBean bean) {
        try {
            String paramsDetial = bean.getParamsDetial();
            // An entry without detail JSON cannot be replayed, so only a failure toast is shown.
            if (CommonUtils.isEmptyString(paramsDetial)) {
                ToastUtils.showOnMainThread(getActivity(), "历史查询失败");
                return;
            }
            JSONObject json = new JSONObject(paramsDetial);
            Logger.debug(TAG, "paramsDetial:" + json.toString());
            // optString yields an empty string for a missing key and optInt yields 0, so a partial
            // entry falls back to empty fields and rule 0 instead of throwing.
            beginDate = json.optString("beginDate");
            listBinding.textOne.setText(beginDate);

            beginTime = json.optString("beginTime");
            listBinding.textEight.setText(beginTime);

            dayNum = json.optString("dayNum");
            listBinding.editText.setText(dayNum);

            weekendType = json.optString("weekendType");
            listBinding.textNine.setText(weekendType);

            mathOption = json.optInt("mathOption_2");

            // runCalculation rereads dayNum from the edit text set just above, so an entry with an
            // empty dayNum stops at the empty-count toast.
            runCalculation();
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
    }

    /**
     * Takes the day count from the edit field, refuses an empty one, clears the list and asks the
     * calculator for the date range.
     */
    private void runCalculation() {
        dayNum = listBinding.editText.getText().toString();
        if (TextUtils.isEmpty(dayNum)) {
            ToastUtils.showOnMainThread(requireActivity(), "工作日天数不能为空");
            return;
        }
        hideKeyboard();
        // Clearing first removes the previous run's dates before the callback fills new ones.
        workdayAdapter.clear();
        calculator.calculateWorkDayRange(beginDate, dayNum, weekendType, mathOption, new WorkDayDataSource.WorkDayRangeCallback() {
            @Override
            public void onResult(String startDate, String endDate, List<DateItem> holidayList) {
                showResult(startDate, endDate, holidayList);
            }
        });
    }

    /**
     * Builds a history record with a readable summary plus a JSON copy of the inputs; the JSON
     * keys must match the ones loadHistory reads.
     */
    private void saveHistory(String historyTitle) {
        try {
            MathHistoryBean bean = new MathHistoryBean();
            bean.setUserId(AppConfig.userId);
            bean.setMathDate(DateUtils.getCurrentTime("yyyy-MM-dd HH:mm"));
            bean.setMathType("WORKM02");
            bean.setCreateDate(new Date());
            // The short timestamp serves as the history id.
            bean.setHistoryId(DateUtils.getShortTimestamp());
            // The user's label is appended as a suffix only when one was entered; otherwise the
            // plain default title is used.
            bean.setTitle(CommonUtils.isEmptyString(historyTitle) ? "工作日天数推算" : "工作日天数推算" + "-" + historyTitle);
            String params = "    开始时间：" + beginDate + " " + beginTime + "\n" +
                    "    工作日天数：" + dayNum + "\n" +
                    "    周末：" + weekendType;
            bean.setParams(params);
            JSONObject json = new JSONObject();
            json.put("beginDate", beginDate);
            json.put("beginTime", beginTime);
            json.put("dayNum", dayNum);
            json.put("weekendType", weekendType);
            json.put("mathOption_2", mathOption);
            bean.setParamsDetial(json.toString());
            String result = "    起始日期：" + resultStart + "\n" +
                    "    终止日期：" + resultEnd;
            bean.setResult(result);

            historyStore.save(bean);
            ToastUtils.showOnMainThread(getActivity(), "保存成功");
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
    }

    private void showStartTimePicker() {
        // Seeds the picker with the shown date and time joined by a space.
        String dateStr = listBinding.textOne.getText().toString() + " " + listBinding.textEight.getText().toString();
        adapterHelper = new DateTimePickerDialog(getActivity(), dateStr, "日期选择", new DateTimePickerDialog.DateTimeCallback() {
            @Override
            public void onSelected(String year, String month, String day, String hour, String minute, String second) {
                try {
                    Logger.error(TAG, "开始时间选择：" + year + "-" + month + "-" + day + "-" + hour + ":" + minute + ":" + second);
                    // Date and time are kept apart; only beginDate goes to the calculator, while
                    // beginTime is shown and saved.
                    beginDate = year + "-" + month + "-" + day;
                    beginTime = hour + ":" + minute + ":" + second;
                    listBinding.textOne.setText(beginDate);
                    listBinding.textEight.setText(beginTime);
                } catch (Exception e) {
                    CommonUtils.logStackTrace(e);
                }
            }
        });
        adapterHelper.show();
    }

    private void showRuleChooser() {
        // The dialog receives the current rule index, and its string result is turned back into an
        // int with parseIntSafe.
        settings.showCalculateType01Dialog(mathOption, new DialogHelper.StringCallback() {
            @Override
            public void onResult(String result) {
                Logger.debug(TAG, "计算规则: " + result);
                mathOption = CommonUtils.parseIntSafe(result);
            }
        });
    }

    /**
     * Asks for an optional title and saves once the dialog returns.
     */
    private void showHistoryTitleInput() {
        settings.showHistoryTitleDialog("历史标题标注", new DialogHelper.ConfirmCallback() {
            @Override
            public void onResult(String title) {
                hideKeyboard();
                saveHistory(title);
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void showResult(String startDate, String endDate, List<DateItem> datas) {
        try {
            resultStart = startDate;
            resultEnd = endDate;
            listBinding.getRoot().setFocusable(true);
            binding.topBar.setVisibility(View.VISIBLE);
            binding.inputLayout.setVisibility(View.VISIBLE);
            binding.timeTwoText.setText(startDate);
            binding.timeOneText.setText(endDate);
            // The count shown is the size of the returned date list.
            binding.timeThreeText.setText(datas.size()+"");
            if (!CommonUtils.isEmptyList(datas)) {
                binding.resultText.setText("上班日期(共"+datas.size()+"天)");
                workdays.clear();
                workdayAdapter.notifyDataSetChanged();
                // A fresh holidays copy of the result and pageIndex reset to 0 restart paging;
                // appendPage then receives the emptied displayed list and the full list.
                holidays = new ArrayList<>();
                holidays.addAll(datas);
                workdayAdapter.pageIndex=0;
                workdayAdapter.appendPage(workdays, holidays);
            } else {
                // An empty result leaves holidays empty, so the scroll-bottom listener appends
                // nothing.
                holidays = new ArrayList<>();
                workdays.clear();
                workdayAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
    }

    private void showWeekendChoice() {
        // The selection updates weekendType and its label without recalculating.
        CommonPickerDialog pickerDialog = new CommonPickerDialog(requireActivity(), "单双休选择", weekendOptions, new CommonPickerDialog.CommonPickListener() {
            @Override
            public void onItemSelected(String selectedItem, int position) {
                Logger.error(TAG, "选择排序：" + selectedItem);
                weekendType = selectedItem;
                listBinding.textNine.setText(selectedItem);
            }
        });
        // Preselects the current weekend type in the picker.
        pickerDialog.selectItem(weekendType);
    }

    @Override
    public void initData() {
        // Creates the calculator, history store and dialog helper, then seeds the start with the
        // current date and time.
        calculator = new WorkDayDataSource(requireActivity());
        historyStore = new MathHistoryStore();
        settings = new DialogHelper(requireActivity());
        beginDate = DateUtils.getCurrentTime("yyyy-MM-dd");
        listBinding.textOne.setText(beginDate);

        beginTime = DateUtils.getCurrentTime("HH:mm:ss");
        listBinding.textEight.setText(beginTime);
    }

    @Override
    public void initListeners() {
        listBinding.layoutOne.setOnClickListener(new ClickListener());
        listBinding.layoutThree.setOnClickListener(new ClickListener());
        listBinding.textSix.setOnClickListener(new ClickListener());
        listBinding.textFour.setOnClickListener(new ClickListener());
        listBinding.textFive.setOnClickListener(new ClickListener());
        binding.resultLayout.setOnClickListener(new ClickListener());
    }

    @Override
    public void initViews() {
        // Must happen before initData writes to listBinding.
        listBinding = binding.toolbarInclude;
        binding.topBar.setVisibility(View.INVISIBLE);
        binding.inputLayout.setVisibility(View.INVISIBLE);

        setupWorkdayList();
        // Each scroll to the bottom passes both lists to appendPage again, but only while holidays
        // has items.
        binding.scrollView.setScrollBottomListener(new MyNestScrollView.ScrollBottomListener() {
            @Override
            public void onScrollBottom() {
                if (!CommonUtils.isEmptyList(holidays)) {
                    workdayAdapter.appendPage(workdays, holidays);
                }
            }
        });
    }

    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, AppResources.LayoutRes.fragment_work_math02, container, false);
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    /**
     * A plain listener, so unlike ClickHandler in WorkMath01OldFragment clicks are not throttled;
     * only calculate spends the COUNT_WORKDAY quota, while pickers, reset, rule choice and saving
     * are free.
     */
    public class ClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == AppResources.IdRes.rl_wdtop_begin) {
                showStartTimePicker();
            } else if (id == AppResources.IdRes.rl_wdtop_weekend) {
                showWeekendChoice();
            } else if (id == AppResources.IdRes.tv_wdtop_reset) {
                resetDateTime();
            } else if (id == AppResources.IdRes.tv_wdtop_math) {
                // A false return from consumeFreeQuota stops the calculation before any input is
                // read.
                if (!consumeFreeQuota("COUNT_WORKDAY")) {
                    return;
                }
                runCalculation();
            } else if (id == AppResources.IdRes.tv_wdtop_mathrule) {
                showRuleChooser();
            } else if (id == AppResources.IdRes.rl_wdresult_save) {
                showHistoryTitleInput();
            }
        }
    }
}
