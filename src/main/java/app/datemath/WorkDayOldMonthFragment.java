/*
 * Screen for the older workday calculation: the user picks a start date, types a number of
 * workdays and gets back a first and last workday computed with the 双休 rule. createContentView
 * inflates the layout, initViews hides the result panel, initData creates the WorkDayDataSource
 * and fills in today's date, and initListeners wires the date panel, the reset text and the
 * calculate text. beginDate is the state the picker, reset and calculate share, and the calculator
 * is released in onDestroy.
 */
package app.datemath;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.renrebex.time.AppResources;

import app.calendar.datasource.WorkDayDataSource;
import app.model.DateItem;
import app.databinding.FragmentWorkmathOldBinding;
import app.picker.DatePickerDialog2;
import app.ui.BaseFragment;
import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.Logger;
import app.util.ToastUtils;
import ui.click.ThrottledClickListener;

import java.util.List;

/**
 * 工作日推算 - 旧版本: a start date and a number of workdays (双休) give the first and the last
 * workday. panelOne/labelOne is the start date, inputField the count, labelTwo resets, labelThree
 * calculates, and panelThree shows the result dates in labelFour and labelFive.
 */
public class WorkDayOldMonthFragment extends BaseFragment {
    public static final String TAG = "==>WorkDayOldMonthFragment";
    public FragmentWorkmathOldBinding binding;
    public DatePickerDialog2 datePicker;
    public WorkDayDataSource calculator;
    /**
     * Start date text sent to the calculator; empty until initData sets today, then replaced by
     * the picker or by reset.
     */
    public String beginDate = "";

    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, AppResources.LayoutRes.fragment_workmath02old, container, false);
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        // Stays hidden until a calculation returns, and reset hides it again.
        binding.panelThree.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        // Created here and released in onDestroy, so calculate must not run before initData.
        calculator = new WorkDayDataSource(requireActivity());
        beginDate = DateUtils.getCurrentTime("yyyy-MM-dd");
        binding.labelOne.setText(beginDate);
    }

    @Override
    public void initListeners() {
        binding.panelOne.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onThrottledClick(View v) {
                // Closes the soft keyboard from the count field before the dialog opens.
                hideKeyboard();
                showDatePicker();
            }
        });
        binding.labelTwo.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onThrottledClick(View v) {
                hideKeyboard();
                beginDate = DateUtils.getCurrentTime("yyyy-MM-dd");
                binding.labelOne.setText(beginDate);
                binding.inputField.setText("");
                // Reset also hides the old result so it does not stay beside the new inputs.
                binding.panelThree.setVisibility(View.GONE);
                ToastUtils.showOnMainThread(requireActivity(), "数据已重置");
            }
        });
        binding.labelThree.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onThrottledClick(View v) {
                hideKeyboard();
                // A false return from consumeFreeQuota ends the click without calculating.
                if (!consumeFreeQuota("COUNT_DATEMATH")) {
                    return;
                }
                calculate();
            }
        });
    }

    private void showDatePicker() {
        // The picker opens at the date currently shown in labelOne and reports year, month and day
        // as strings.
        datePicker = new DatePickerDialog2(requireActivity(), binding.labelOne.getText().toString(), "初始日期选择", new DatePickerDialog2.OnDateSetListener() {
            @Override
            public void onDateSelected(String year, String month, String day) {
                Logger.error(TAG, "开始日期：" + year + "-" + month + "-" + day);
                // Joined with dashes exactly as the picker returns the parts; no padding is added
                // here.
                beginDate = year + "-" + month + "-" + day;
                binding.labelOne.setText(beginDate);
            }
        });
        datePicker.showDialog();
    }

    private void calculate() {
        String dayNum = binding.inputField.getText().toString();
        // Only an empty count is rejected here; the text is passed on as a string, so any other
        // parsing is left to the calculator.
        if (CommonUtils.isEmptyString(dayNum)) {
            ToastUtils.showOnMainThread(requireActivity(), "工作日天数不能为空");
            return;
        }
        calculator.calculateWorkDayRange(beginDate, dayNum, "双休", 0, new WorkDayDataSource.WorkDayRangeCallback() {
            @Override
            public void onResult(String startDate, String endDate, List<DateItem> workDayList) {
                // The returned workDayList is not shown; only the first and last dates are.
                binding.labelFour.setText(startDate);
                binding.labelFive.setText(endDate);
                binding.panelThree.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guards the case where onDestroy runs before initData created the calculator.
        if (calculator != null) {
            calculator.release();
        }
    }
}
