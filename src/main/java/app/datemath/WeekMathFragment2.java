/*
 * Works out a date range a given number of weeks from a chosen start date and time using
 * WeekCalcDataSource. It shows the range plus a paged day-by-day list, and can save the inputs to
 * MathHistoryStore or restore them from it. The inputs live in startDate, startTime, weekNum and
 * mathOption, and rangeStart/rangeEnd keep the last result for saving. dayItems holds every result
 * day, while detailItems backs the adapter and grows page by page, once after each result and
 * again whenever the scroll view reaches bottom. restoreHistory refills the inputs from saved JSON
 * and recalculates.
 */
package app.datemath;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.drarania.common.customView.MyNestScrollView;
import com.renrebex.time.AppResources;
import com.renrebex.time.part_date.dateBean.MathHistoryBean;

import app.adapter.DateItemAdapter;
import app.calendar.datasource.WeekCalcDataSource;
import config.AppConfig;
import app.databinding.PartDatemathItemBinding;
import app.databinding.FragmentWeekMath02Binding;
import app.databinding.PartWeekMath02TopBinding;
import app.databinding.PartWeekmathSummaryBinding;
import app.history.MathHistoryStore;
import app.model.DateItem;
import app.picker.DateTimePickerDialog;
import app.ui.BaseFragment;
import app.ui2.DialogHelper;
import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.Logger;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class WeekMathFragment2 extends BaseFragment {
    public static final String TAG = "==>WeekMath02Fragment";
    public DateTimePickerDialog datePicker;
    /**
     * startDate is hyphen-joined year-month-day and startTime colon-joined hour-minute-second;
     * weekNum is the trimmed input text, stored so the summary title and saved history use the
     * value from the last calculation.
     */
    public String startDate = "", startTime = "", weekNum = "";
    public WeekCalcDataSource mathService;
    /**
     * Rule code passed to calculateWeekOfDay and saved as mathOption_2. The rules dialog replaces
     * it through parseIntSafe, and restoreHistory reads it back with optInt.
     */
    public int mathOption = 0;
    public MathHistoryStore historyStore;
    public FragmentWeekMath02Binding binding;
    public PartWeekMath02TopBinding inputs;
    public PartWeekmathSummaryBinding resultBinding;
    public PartDatemathItemBinding listBinding;
    /**
     * dayItems is the full result list, replaced by a fresh copy on each result and null before
     * the first one. detailItems is the list the adapter displays, filled from dayItems one page
     * at a time by appendPage.
     */
    public List<DateItem> dayItems, detailItems;
    /**
     * Range from the last result. saveHistory refuses only while both are still empty.
     */
    public String rangeStart = "", rangeEnd = "";
    public DialogHelper rulesManager;
    public DateItemAdapter detailAdapter;

    /**
     * Writes to inputs, which initViews assigns, so initViews must have run before this.
     */
    @Override
    public void initData() {
        mathService = new WeekCalcDataSource(requireActivity());
        historyStore = new MathHistoryStore();
        rulesManager = DialogHelper.create(requireActivity());
        // 初始日期
        startDate = DateUtils.getCurrentTime("yyyy-MM-dd");
        inputs.tvMath2.setText(startDate);
        // 初始时间
        startTime = DateUtils.getCurrentTime("HH:mm:ss");
        inputs.tvMath7.setText(startTime);
    }

    @Override
    public void initListeners() {
        inputs.rlMath2.setOnClickListener(new ButtonClickListener());
        inputs.tvMath6.setOnClickListener(new ButtonClickListener());
        inputs.tvMath4.setOnClickListener(new ButtonClickListener());
        inputs.tvMath5.setOnClickListener(new ButtonClickListener());
        resultBinding.saveButton.setOnClickListener(new ButtonClickListener());
    }


    @Override
    public void initViews() {
        // inputs comes from weekTopBinding and the summary from weekResultBinding; the fields and
        // click ids used below depend on these pairings.
        inputs = binding.weekTopBinding;
        resultBinding = binding.weekResultBinding;
        listBinding = binding.datemathItem;
        // The summary stays hidden until displayResult receives a result.
        resultBinding.getRoot().setVisibility(View.GONE);

        initAdapter();

        // Each time the scroll view reaches bottom, the next page of dayItems is appended to
        // detailItems. The emptiness check also covers dayItems still being null before any
        // result.
        binding.scrollView.setScrollBottomListener(new MyNestScrollView.ScrollBottomListener() {
            @Override
            public void onScrollBottom() {
                if (!CommonUtils.isEmptyList(dayItems)) {
                    detailAdapter.appendPage(detailItems, dayItems);
                }
            }
        });
    }


    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, AppResources.LayoutRes.fragment_week_math02, container, false);
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mathService != null) {
            mathService.release();
        }
    }

    // 按钮点击监听器
    public class ButtonClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            int viewId = v.getId();
            if (viewId == AppResources.IdRes.rl_wmtop_begin) {
                // 选择开始日期
                showStartDatePicker();
            }

            // 重置
            if (viewId == AppResources.IdRes.tv_wmtop_reset) {
                resetInputs();
            } else if (viewId == AppResources.IdRes.tv_wmtop_math) {
                // 计算
                if (consumeFreeQuota("COUNT_WEEKMATH")) {
                    calculate();
                }
            } else if (viewId == AppResources.IdRes.tv_wmtop_mathrule) {
                // 日期计算规则
                showMathRules();
            } else if (viewId == AppResources.IdRes.rl_wmresult_save) {
                // 保存结果到历史
                promptHistoryTitle();
            }
        }
    }

    /**
     * A blank week count shows a toast and returns, leaving the earlier result on screen.
     * Otherwise the adapter is cleared and the current startDate, startTime, weekNum and
     * mathOption go to calculateWeekOfDay, whose callback hands off to displayResult. Any
     * exception is only logged.
     */
    private void calculate() {
        try {
            weekNum = inputs.etInput.getText().toString().trim();
            if (CommonUtils.isEmptyString(weekNum)) {
                ToastUtils.showOnMainThread(requireActivity(), "请输入周数");
                return;
            }
            // 隐藏键盘
            hideKeyboard();
            // 清空数据
            detailAdapter.clear();
            // 推算日期
            mathService.calculateWeekOfDay(
                    startDate, startTime, weekNum,
                    mathOption, new WeekCalcDataSource.WeekDayCallback() {
                        @Override
                        public void onResult(String startDate, String endDate, List<DateItem> items) {
                            displayResult(startDate, endDate, items);
                        }
                    }
            );
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }

    }


    /**
     * 保存历史记录
     */
    private void saveHistory(String title) {
        try {
            // Saving is refused only while both ends of the range are still empty, that is, before
            // any result has arrived.
            if (CommonUtils.isEmptyString(rangeStart) && CommonUtils.isEmptyString(rangeEnd)) {
                ToastUtils.showOnMainThread(getActivity(), "请先计算结果");
                return;
            }
            MathHistoryBean data = new MathHistoryBean();
            // 设置历史类型
            data.setUserId(AppConfig.userId);
            data.setMathDate(DateUtils.getCurrentTime("yyyy-MM-dd HH:mm"));
            data.setMathType("WEEKM02");
            data.setCreateDate(new Date());

            // The history id comes from a short timestamp, and the mathDate text comes from the
            // current minute.
            data.setHistoryId(DateUtils.getShortTimestamp());
            // 设置历史标题
            String fixTitle = "周数推算";
            // A blank title gives just 周数推算, and a title such as A gives 周数推算-A.
            data.setTitle(CommonUtils.isEmptyString(title) ? fixTitle : (fixTitle + "-" + title));
            // 设置参数
            String params = "    开始时间：" + startDate + " " + startTime + "\n" +
                    "    推算周数：" + weekNum + "周";
            data.setParams(params);
            JSONObject paramsJson = new JSONObject();
            paramsJson.put("beginDate", startDate);
            paramsJson.put("beginTime", startTime);
            paramsJson.put("weekNum", weekNum);
            paramsJson.put("mathOption_2", mathOption);
            data.setParamsDetial(paramsJson.toString());
            // 设置结果 
            String result = "    日期区间： " + rangeStart + " 至 " + rangeEnd;
            data.setResult(result);
            // 保存数据
            historyStore.save(data);
            ToastUtils.showOnMainThread(getActivity(), "保存成功");
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
    }

    /**
     * 显示开始日期选择对话框
     */
    private void showStartDatePicker() {
        // The picker starts from the two labels joined with a space, which always mirror startDate
        // and startTime.
        String initialDateTime = inputs.tvMath2.getText().toString() + " " + inputs.tvMath7.getText().toString();
        datePicker = new DateTimePickerDialog(getActivity(), initialDateTime, "日期选择",
                new DateTimePickerDialog.DateTimeCallback() {
                    @Override
                    public void onSelected(String yy, String mm, String dd, String hh, String min, String sec) {
                        try {
                            Logger.error(TAG, "开始时间选择：" + yy + "-" + mm + "-" + dd + "-" + hh + ":" + min + ":" + sec);
                            // The picker parts are joined back into the same hyphen and colon
                            // formats that initData produces from the clock.
                            startDate = yy + "-" + mm + "-" + dd;
                            startTime = hh + ":" + min + ":" + sec;
                            inputs.tvMath2.setText(startDate);
                            inputs.tvMath7.setText(startTime);
                        } catch (Exception e) {
                            CommonUtils.logStackTrace(e);
                        }
                    }
                });
        datePicker.show();
    }

    /**
     * 日期推算规则
     */
    private void showMathRules() {
        rulesManager.showCalculateType01Dialog(mathOption, new DialogHelper.StringCallback() {
            @Override
            public void onResult(String value) {
                Logger.debug(TAG, "计算规则: " + value);
                mathOption = CommonUtils.parseIntSafe(value);
            }
        });
    }

    /**
     * 保存历史
     */
    private void promptHistoryTitle() {
        rulesManager.showHistoryTitleDialog("历史标题标注", new DialogHelper.ConfirmCallback() {
            @Override
            public void onResult(String res) {
                // 隐藏键盘
                hideKeyboard();
                // 保存历史数据
                saveHistory(res);
            }
        });
    }


    /**
     * The range is stored first, so it can be saved even when the list is hidden because items is
     * empty. For a non-empty result, detailItems is cleared and the adapter notified so old rows
     * disappear. dayItems then becomes a fresh copy, and pageIndex goes back to 0 so appendPage
     * starts again from the first page.
     */
    private void displayResult(String startDate, String endDate, List<DateItem> items) {
        try {
            // 临时保存
            rangeStart = startDate;
            rangeEnd = endDate;
            // 显示区间
            resultBinding.getRoot().setVisibility(View.VISIBLE);
            resultBinding.summaryTitle.setText("满" + weekNum + "周的日期区间");
            resultBinding.startDateText.setText(startDate);
            resultBinding.endDateText.setText(endDate);

            // 显示列表
            if (!CommonUtils.isEmptyList(items)) {
                listBinding.getRoot().setVisibility(View.VISIBLE);
                // 设置标题
                listBinding.dateText.setText("详细列表(共" + items.size() + "天)");
                // 清空数据
                detailItems.clear();
                detailAdapter.notifyDataSetChanged();
                // 设置数据
                dayItems = new ArrayList<>();
                dayItems.addAll(items);
                // 设置数据
                detailAdapter.pageIndex = 0;
                detailAdapter.appendPage(detailItems, dayItems);
            } else {
                listBinding.getRoot().setVisibility(View.GONE);
            }
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
    }


    /**
     * Resets date and time to now, clears the week input and detailItems, and hides both result
     * sections. rangeStart, rangeEnd, dayItems, weekNum and mathOption keep their previous values.
     */
    private void resetInputs() {
        // 初始化日期和时间
        startDate = DateUtils.getCurrentTime("yyyy-MM-dd");
        inputs.tvMath2.setText(startDate);
        startTime = DateUtils.getCurrentTime("HH:mm:ss");
        inputs.tvMath7.setText(startTime);
        // 清空数据
        inputs.etInput.setText("");
        detailItems.clear();
        // 隐藏区间
        resultBinding.getRoot().setVisibility(View.GONE);
        // 隐藏列表
        listBinding.getRoot().setVisibility(View.GONE);
    }


    /**
     * detailItems is created here and handed to the adapter. Later code only clears and fills this
     * same instance and never reassigns it, so the adapter always sees the current rows.
     */
    private void initAdapter() {
        detailItems = new ArrayList<>();
        LinearLayoutManager dayLayoutManager = new LinearLayoutManager(requireActivity());
        detailAdapter = new DateItemAdapter(requireActivity(), detailItems,
                AppResources.LayoutRes.item_datemath_details);
        listBinding.recyclerView.setLayoutManager(dayLayoutManager);
        listBinding.recyclerView.setAdapter(detailAdapter);
    }

    /**
     * 根据历史记录恢复参数并重新计算
     */
    public void restoreHistory(MathHistoryBean bean) {
        try {
            // 获取历史参数的JSON
            String params = bean.getParamsDetial();
            if (CommonUtils.isEmptyString(params)) {
                ToastUtils.showOnMainThread(getActivity(), "历史查询失败");
                return;
            }
            // 解析参数JSON
            JSONObject paramsJson = new JSONObject(params);
            Logger.debug(TAG, "paramsDetial:" + paramsJson.toString());
            startDate = paramsJson.optString("beginDate");
            inputs.tvMath2.setText(startDate);
            startTime = paramsJson.optString("beginTime");
            inputs.tvMath7.setText(startTime);
            weekNum = paramsJson.optString("weekNum");
            inputs.etInput.setText(weekNum);
            mathOption = paramsJson.optInt("mathOption_2");
            // 计算
            calculate();
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
    }


}
