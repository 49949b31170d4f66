/*
 * Lets the user pick a start date, enter a number of weeks, and see the date range that
 * WeekCalcDataSource computes for it. initData creates the data source and seeds startDate and
 * startTime from the clock, and initViews hides the result block. initListeners sends three views
 * to one throttled listener that dispatches on view id. The picker writes startDate, calculate
 * reads it with the week text, and the callback fills the result block; onDestroy releases the
 * data source.
 */
package app.datemath;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.renrebex.time.AppResources;

import app.databinding.FragmentWeekMathOldBinding;
import app.calendar.datasource.WeekCalcDataSource;
import app.model.DateItem;
import app.picker.DatePickerDialog2;
import app.ui.BaseFragment;
import ui.click.ThrottledClickListener;
import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.Logger;
import app.util.ToastUtils;

import java.util.List;

public class DateIntervalOldFragment2 extends BaseFragment {

    public static final String TAG = "==>DateInterval01Old";
    public FragmentWeekMathOldBinding binding;
    /**
     * startDate holds a hyphen-joined year-month-day string; startTime is set only once in
     * initData and is not changed by the picker or by resetData.
     */
    public String startDate, startTime = "";

    public WeekCalcDataSource mathService;
    public DatePickerDialog2 datePicker;


    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, AppResources.LayoutRes.fragment_weekmath02old, container, false);
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    @Override
    public void initData() {
        mathService = new WeekCalcDataSource(requireActivity());
        // 初始化日期和时间
        startDate = DateUtils.getCurrentTime("yyyy-MM-dd");
        startTime = DateUtils.getCurrentTime("HH:mm:ss");
    }

    @Override
    public void initViews() {
        // Stays hidden until a calculation returns; resetData hides it again.
        binding.resultLayout.setVisibility(View.GONE);
    }


    @Override
    public void initListeners() {
        binding.startDateLayout.setOnClickListener(new DebouncedClickListener());
        binding.resetButton.setOnClickListener(new DebouncedClickListener());
        binding.mathButton.setOnClickListener(new DebouncedClickListener());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mathService != null) {
            mathService.release();
        }
    }

    /**
     * 点击监听器
     */
    public class DebouncedClickListener extends ThrottledClickListener {

        /**
         * Every branch hides the keyboard first. The calculate branch runs only when
         * consumeFreeQuota grants a use of the COUNT_DATEMATH quota, so a refused quota leaves the
         * screen as it was.
         */
        @Override
        public void onThrottledClick(View v) {
            // 获取被点击的控件ID
            int viewId = v.getId();

            // 使用if-else结构处理不同控件的点击事件
            if (viewId == AppResources.IdRes.ll_wmold_startdate) {
                hideKeyboard();
                // 这里处理开始日期选择点击事件
                showStartDatePicker();

            } else if (viewId == AppResources.IdRes.tv_wmold_reset) {
                hideKeyboard();
                resetData();

            } else if (viewId == AppResources.IdRes.tv_wmold_math) {
                hideKeyboard();
                if (consumeFreeQuota("COUNT_DATEMATH")) {
                    calculate();
                }

            }
        }
    }

    /**
     * Clears the date label and the week input but sets startDate back to today, so a calculation
     * after a reset uses today's date even though the label is blank.
     */
    private void resetData() {
        binding.resultLayout.setVisibility(View.GONE);
        startDate = DateUtils.getCurrentTime("yyyy-MM-dd");
        binding.startDateText.setText("");
        binding.weekNumberInput.setText("");
        ToastUtils.showOnMainThread(requireActivity(), "数据已重置");
    }


    /**
     * A blank or whitespace-only week count only shows a toast. Otherwise the trimmed text goes to
     * calculateWeekOfDay with rule option 0, and the callback fills the result block; for input 4
     * the title reads 满4周的日期区间.
     */
    private void calculate() {

        String weekNum = binding.weekNumberInput.getText().toString().trim();
        if (CommonUtils.isEmptyString(weekNum)) {
            ToastUtils.showOnMainThread(requireActivity(), "请输入周数");
            return;
        }
        // 推算日期
        mathService.calculateWeekOfDay(
                startDate, startTime,
                weekNum, 0,
                new WeekCalcDataSource.WeekDayCallback() {

                    @Override
                    public void onResult(String startDate, String endDate, List<DateItem> items) {
                        binding.resultLayout.setVisibility(View.VISIBLE);
                        binding.resultTitleText.setText("满" + weekNum + "周的日期区间");
                        binding.resultCountText.setText(startDate + " 至 " + endDate);
                    }
                }
        );
    }


    /**
     * The picker starts from the label text, which stays empty until a date is chosen. The chosen
     * parts are joined with hyphens into startDate and also shown in the label.
     */
    private void showStartDatePicker() {
        String initialDate = binding.startDateText.getText().toString();
        datePicker = new DatePickerDialog2(requireActivity(), initialDate, "初始日期选择",
                new DatePickerDialog2.OnDateSetListener() {
                    @Override
                    public void onDateSelected(String yy, String mm, String dd) {
                        Logger.error(TAG, "开始日期：" + yy + "-" + mm + "-" + dd);
                        startDate = yy + "-" + mm + "-" + dd;
                        binding.startDateText.setText(startDate);
                    }
                });
        datePicker.showDialog();
    }
}
