/*
 * Lets the user pick a start and end date, or jump to last, this or next calendar month, and shows
 * how many work days, weekend days, holidays and make-up work days fall between them. Clicks
 * arrive through ClickHandler, which routes to a picker, a reset or a month shortcut; the
 * shortcuts and the calculate button first spend a free-use quota. Pickers and shortcuts write the
 * startDate and endDate strings that calculateDays hands to WorkDayDataSource, whose callback
 * fills resultText and reveals resultLayout. The calculator is created in initData and released in
 * onDestroy.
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
import app.databinding.WorkMath01OldBinding;
import app.picker.DatePickerDialog2;
import app.picker.ProgressDialog;
import app.ui2.DialogHelper;
import app.calendar.datasource.WorkDayDataSource;
import app.model.DateItem;
import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.Logger;
import app.util.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Work-day calculation over a chosen start and end date.
 */
public class WorkMath01OldFragment extends BaseFragment {
    public static final String TAG = "==>WorkMath01OldFragment";
    /**
     * Created in initViews; calculateDays uses it to show the loading dialog that both callbacks
     * dismiss.
     */
    public DialogHelper settings;
    public WorkMath01OldBinding binding;
    /**
     * Holds the most recently opened picker; each open of either picker replaces it.
     */
    public DatePickerDialog2 dateRangeDialog;
    /**
     * Created in initData and released in onDestroy; calculateDays needs it set before any
     * calculation.
     */
    public WorkDayDataSource calculator;
    /**
     * startDate and endDate are yyyy-MM-dd strings read by calculateDays; startTime and endTime
     * are only assigned in initData.
     */
    public String startDate, startTime, endDate, endTime;

    /**
     * Sets both dates back to today and hides the previous result, but empties the two labels
     * rather than showing today, so the next picker opens seeded with an empty string.
     */
    private void resetDates() {
        binding.resultLayout.setVisibility(View.GONE);
        startDate = DateUtils.getCurrentTime("yyyy-MM-dd");
        endDate = DateUtils.getCurrentTime("yyyy-MM-dd");

        binding.startDateText.setText("");
        binding.endDateText.setText("");
        ToastUtils.showOnMainThread(requireActivity(), "数据已重置");
    }

    /**
     * Fills the range with the whole previous month and calculates at once, without waiting for
     * the calculate button.
     */
    private void setLastMonthRange() {
        Calendar calendar = Calendar.getInstance();
        // Stepping the month before fixing the day is safe because Calendar clamps the day to the
        // target month's length; the 31st of a month after a 30-day month becomes the 30th, and
        // day 1 then gives that month's first day.
        calendar.add(Calendar.MONTH, -1);

        calendar.set(Calendar.DAY_OF_MONTH, 1);
        Date lastMonthFirstDay = calendar.getTime();

        // getActualMaximum gives the real length of the month the calendar now sits in, 28 or 29
        // for February and 30 or 31 otherwise; the time of day carried over from now is dropped by
        // the date-only format.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        Date lastMonthLastDay = calendar.getTime();

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        startDate = sdf.format(lastMonthFirstDay);
        endDate = sdf.format(lastMonthLastDay);
        binding.startDateText.setText(startDate);
        binding.endDateText.setText(endDate);
        calculateDays();
    }

    /**
     * Same steps as setLastMonthRange with the month moved forward one, so the locals hold next
     * month's first and last day.
     */
    private void setNextMonthRange() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, +1);

        calendar.set(Calendar.DAY_OF_MONTH, 1);
        Date lastMonthFirstDay = calendar.getTime();

        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        Date lastMonthLastDay = calendar.getTime();

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        startDate = sdf.format(lastMonthFirstDay);
        endDate = sdf.format(lastMonthLastDay);
        binding.startDateText.setText(startDate);
        binding.endDateText.setText(endDate);
        calculateDays();
    }

    /**
     * Adding zero months leaves the calendar in the current month, so this yields the current
     * month's first and last day.
     */
    private void setThisMonthRange() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, 0);

        calendar.set(Calendar.DAY_OF_MONTH, 1);
        Date lastMonthFirstDay = calendar.getTime();

        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        Date lastMonthLastDay = calendar.getTime();

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        startDate = sdf.format(lastMonthFirstDay);
        endDate = sdf.format(lastMonthLastDay);
        binding.startDateText.setText(startDate);
        binding.endDateText.setText(endDate);
        calculateDays();
    }

    /**
     * Rejects a range whose start follows its end, then asks the calculator for a breakdown using
     * the two-day weekend rule and option 0.
     */
    private void calculateDays() {
        try {
            // A compareDateTime result of 1 is taken to mean startDate is later than endDate; any
            // other result lets the calculation go ahead.
            boolean validate = DateUtils.compareDateTime(startDate, endDate, "yyyy-MM-dd") == 1;
            if (validate) {
                ToastUtils.showOnMainThread(requireActivity(), "结束日期不能小于开始日期");
                return ;
            }
            ProgressDialog loadingDialog = settings.showLoadingDialog("正在计算...");
            String mathOption = "双休";
            calculator.calculateWorkDays(startDate, endDate, mathOption, 0,
                    new WorkDayDataSource.WorkDayDetailCallback() {
                        @Override
                        public void onResult(int totalDays, int workDays, int restDays, int holidays, int adjustDays, List<DateItem> workdayList,
                                             List<DateItem> holidayList, List<DateItem> compensatoryList) {
                            if (loadingDialog != null) loadingDialog.dismiss();
                            // Only the four counts reach the screen, in the order work days,
                            // weekend days, holidays and make-up work days.
                            binding.resultText.setText("工作日" + workDays + "天，周末" + restDays + "天，节假日" + holidays + "天，补班" + adjustDays + "天");
                            binding.resultLayout.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onError() {
                            if (loadingDialog != null) loadingDialog.dismiss();
                        }
                    });
        } catch (Exception e) {
            // Any exception is only logged, so the user gets no message for it.
            CommonUtils.logStackTrace(e);
        }
    }

    /**
     * Opens a date picker seeded with the label text; a choice updates startDate and its label but
     * does not recalculate, so the user must press calculate.
     */
    private void showStartDatePicker() {
        String dateStr = binding.startDateText.getText().toString();
        dateRangeDialog = new DatePickerDialog2(requireActivity(), dateStr, "初始日期选择", new DatePickerDialog2.OnDateSetListener() {
            @Override
            public void onDateSelected(String year, String month, String day) {
                Logger.error(TAG, "开始日期："+year+"-"+month+"-"+day);
                // The parts are joined exactly as the picker delivers them, so calculateDays sees
                // whatever padding the picker supplies.
                startDate = year+"-"+month+"-"+day;
                binding.startDateText.setText(startDate);
            }
        });
        dateRangeDialog.showDialog();
    }

    /**
     * Mirror of showStartDatePicker for endDate and its label.
     */
    private void showEndDatePicker() {
        String dateStr = binding.endDateText.getText().toString();
        dateRangeDialog = new DatePickerDialog2(requireActivity(), dateStr, "结束日期选择", new DatePickerDialog2.OnDateSetListener() {
            @Override
            public void onDateSelected(String year, String month, String day) {
                Logger.error(TAG, "结束日期："+year+"-"+month+"-"+day);
                endDate = year+"-"+month+"-"+day;
                binding.endDateText.setText(endDate);
            }
        });
        dateRangeDialog.showDialog();
    }

    @Override
    public void initData() {
        calculator = new WorkDayDataSource(requireActivity());
        // Both dates start as today, so an immediate calculate covers a single day.
        startDate = DateUtils.getCurrentTime("yyyy-MM-dd");
        endDate = DateUtils.getCurrentTime("yyyy-MM-dd");
        startTime = DateUtils.getCurrentTime("HH:mm:ss");
        endTime = DateUtils.getCurrentTime("HH:mm:ss");
    }

    @Override
    public void initListeners() {
        // Each view gets its own ClickHandler instance; all of them route by view id in
        // onThrottledClick.
        binding.startDateLayout.setOnClickListener(new ClickHandler());
        binding.endDateLayout.setOnClickListener(new ClickHandler());
        binding.resetText.setOnClickListener(new ClickHandler());
        binding.mathText.setOnClickListener(new ClickHandler());
        binding.lastText.setOnClickListener(new ClickHandler());
        binding.thisText.setOnClickListener(new ClickHandler());
        binding.nextText.setOnClickListener(new ClickHandler());
    }

    @Override
    public void initViews() {
        settings = DialogHelper.create(requireActivity());
        // The result area stays hidden until a calculation returns.
        binding.resultLayout.setVisibility(View.GONE);
    }

    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, AppResources.LayoutRes.fragment_workmath01old, container, false);
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before initData has created the calculator.
        if (calculator!=null) {
            calculator.release();
        }
    }

    /**
     * Every branch hides the keyboard first; calculate and the three month shortcuts run only when
     * consumeFreeQuota accepts the COUNT_DATEMATH key, while the pickers and reset are free.
     */
    public class ClickHandler extends ThrottledClickListener {
        @Override
        public void onThrottledClick(View view) {
            int id = view.getId();
            if (id == AppResources.IdRes.ll_wmold_startdate) {
                hideKeyboard();
                showStartDatePicker();
            } else if (id == AppResources.IdRes.ll_wmold_enddate) {
                hideKeyboard();
                showEndDatePicker();
            } else if (id == AppResources.IdRes.tv_wmold_reset) {
                hideKeyboard();
                resetDates();
            } else if (id == AppResources.IdRes.tv_wmold_math) {
                hideKeyboard();
                // A false return stops the action here, before any date changes or calculation.
                if (!consumeFreeQuota("COUNT_DATEMATH")) {
                    return;
                }
                calculateDays();
            } else if (id == AppResources.IdRes.tv_wmold_last) {
                hideKeyboard();
                if (!consumeFreeQuota("COUNT_DATEMATH")) {
                    return;
                }
                setLastMonthRange();
            } else if (id == AppResources.IdRes.tv_wmold_this) {
                hideKeyboard();
                if (!consumeFreeQuota("COUNT_DATEMATH")) {
                    return;
                }
                setThisMonthRange();
            } else if (id == AppResources.IdRes.tv_wmold_next) {
                hideKeyboard();
                if (!consumeFreeQuota("COUNT_DATEMATH")) {
                    return;
                }
                setNextMonthRange();
            }
        }
    }

}
