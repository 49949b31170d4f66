/*
 * Lets the user pick a start and an end date, then shows the gap between them as weeks plus days.
 * The two date strings live in fields that the date pickers and reset write to. calculate hands
 * them to WeekCalcDataSource with rule 0, along with times captured once in initData, and writes
 * the callback's result into the result layout, which stays hidden until then. One listener class,
 * built per view and dispatching by view id, handles all clicks. The data source is created in
 * initData and released in onDestroy.
 */
package app.datemath;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.renrebex.time.AppResources;

import app.ui.BaseFragment;
import ui.click.ThrottledClickListener;
import app.databinding.WeekMath01OldBinding;
import app.calendar.datasource.WeekCalcDataSource;
import app.picker.DatePickerDialog2;
import app.util.DateUtils;
import app.util.Logger;
import app.util.ToastUtils;

import java.util.List;
import app.model.DateItem;

/**
 * ============================================================
 * 类名：DateIntervalOldFragment
 *
 * 【功能】
 * 旧版周数计算器（纯日期），针对起止日期进行周数计算。
 * 由 WeekCalcDataSource 负责计算，UI 层只做渲染与转发。
 * ============================================================
 */
public class DateIntervalOldFragment extends BaseFragment {

    private static final String TAG = "==>DateInterval01Old";

    // ----------------- 成员变量 -----------------
    private String beginDate;
    private String endDate;
    /**
     * The times are set only in initData. The pickers here choose dates only, so the times stay at
     * the moment the fragment initialised its data.
     */
    private String beginTime;
    private String endTime;

    private DatePickerDialog2 datePicker;
    /**
     * Created in initData and released in onDestroy, so calculate relies on initData having run
     * first.
     */
    private WeekCalcDataSource presenter;
    private WeekMath01OldBinding binding;

    // ----------------- 核心逻辑 -----------------

    /**
     * 日期重置
     */
    private void resetFields() {
        // Reset puts both dates back to today in yyyy-MM-dd form and hides the result, but leaves
        // beginTime and endTime as they are.
        binding.secondLayout.setVisibility(View.GONE);
        beginDate = DateUtils.getCurrentTime("yyyy-MM-dd");
        endDate = DateUtils.getCurrentTime("yyyy-MM-dd");
        // Emptying both date texts means the next picker opens with an empty default instead of
        // the previously chosen date.
        binding.fifthText.setText("");
        binding.firstText.setText("");
        ToastUtils.showOnMainThread(requireActivity(), "数据已重置");
    }

    /**
     * 计算周数：委托给 WeekCalcDataSource (mathOption 固定为 0)
     */
    private void calculate() {
        // The fixed 0 is the rule argument. The callback shows the hidden result layout and joins
        // the two strings, so weeks "2" and days "3" display as "2周3天".
        presenter.calculateWeekRange(beginDate, beginTime, endDate, endTime, 0,
                new WeekCalcDataSource.WeekRangeCallback() {
                    @Override
                    public void onResult(String weeks, String days, List<DateItem> allWeeks) {
                        binding.secondLayout.setVisibility(View.VISIBLE);
                        binding.fourthText.setText(weeks + "周" + days + "天");
                    }
                });
    }

    /**
     * 显示起始日期选择器
     */
    private void showStartPicker() {
        // The picker is seeded with the date shown in fifthText. The chosen parts are joined as
        // year-month-day and stored in both beginDate and fifthText, keeping the field and the
        // display in step.
        String defaultDate = binding.fifthText.getText().toString();
        datePicker = new DatePickerDialog2(requireActivity(), defaultDate, "初始日期选择", new DatePickerDialog2.OnDateSetListener() {
            @Override
            public void onDateSelected(String year, String month, String day) {
                Logger.error(TAG, "开始日期：" + year + "-" + month + "-" + day);
                beginDate = year + "-" + month + "-" + day;
                binding.fifthText.setText(beginDate);
            }
        });
        datePicker.showDialog();
    }

    /**
     * 显示结束日期选择器
     */
    private void showEndPicker() {
        // Same flow as the start picker, but it reads and writes firstText and endDate.
        String defaultDate = binding.firstText.getText().toString();
        datePicker = new DatePickerDialog2(requireActivity(), defaultDate, "结束日期选择", new DatePickerDialog2.OnDateSetListener() {
            @Override
            public void onDateSelected(String year, String month, String day) {
                Logger.error(TAG, "结束日期：" + year + "-" + month + "-" + day);
                endDate = year + "-" + month + "-" + day;
                binding.firstText.setText(endDate);
            }
        });
        datePicker.showDialog();
    }

    // ==================== BaseFragment 模板方法实现 ====================

    /**
     * 创建内容视图
     *
     * 1. DataBindingUtil：数据绑定工具类；
     * 2. inflate：填充内容，类似于 layoutInflater；
     * 3. setLifecycleOwner：observe LiveData need this；
     * 4. getRoot：获取子元素根视图；
     */
    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, AppResources.LayoutRes.fragment_weekmath01old, container, false);
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    @Override
    public void initData() {
        // Both dates start as today; the times take the current clock once and nothing else in
        // this class changes them.
        presenter = new WeekCalcDataSource(requireActivity());
        beginDate = DateUtils.getCurrentTime("yyyy-MM-dd");
        endDate = DateUtils.getCurrentTime("yyyy-MM-dd");
        beginTime = DateUtils.getCurrentTime("HH:mm:ss");
        endTime = DateUtils.getCurrentTime("HH:mm:ss");
    }

    @Override
    public void initListeners() {
        binding.thirdLayout.setOnClickListener(new DateIntervalOldClickListener());
        binding.firstLayout.setOnClickListener(new DateIntervalOldClickListener());
        binding.thirdText.setOnClickListener(new DateIntervalOldClickListener());
        binding.secondText.setOnClickListener(new DateIntervalOldClickListener());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.release();
        }
    }

    /**
     * Each view gets its own instance, and the branch is chosen by view id. Every branch hides the
     * keyboard before acting.
     */
    public class DateIntervalOldClickListener extends ThrottledClickListener {

        @Override
        public void onThrottledClick(View v) {
            int id = v.getId();
            if (id == AppResources.IdRes.ll_wmold_startdate) {
                hideKeyboard();
                showStartPicker();
            } else if (id == AppResources.IdRes.ll_wmold_enddate) {
                hideKeyboard();
                showEndPicker();
            } else if (id == AppResources.IdRes.tv_wmold_reset) {
                hideKeyboard();
                resetFields();
            } else if (id == AppResources.IdRes.tv_wmold_math) {
                hideKeyboard();
                // The calculation runs only when consumeFreeQuota approves the date-math counter;
                // otherwise the tap has no further effect.
                if (consumeFreeQuota("COUNT_DATEMATH")) {
                    calculate();
                }
            }
        }
    }

    @Override
    public void initViews() {
        // The result layout starts hidden, and only calculate's callback makes it visible again.
        binding.secondLayout.setVisibility(View.GONE);
    }

}
