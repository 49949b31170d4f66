/*
 * Lets the user pick a start date and time and an end date and time, then asks
 * DateIntervalDataSource for the interval between them and shows the total day count above a paged
 * list of DateItem rows. Each picker callback writes its choice into one of the startDate,
 * startTime, endDate or endTime fields and echoes it in a label. The calculate click reads those
 * fields, so it sends whatever was picked last, or the defaults set in initData. The result
 * reaches showResult through a callback, which keeps the full list in pageDateItemList and has the
 * adapter reveal it a page at a time, adding a page whenever the scroll view reports reaching the
 * bottom.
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
import com.renrebex.time.R;
import com.renrebex.time.part_date.dateBean.DateIntervalBean;

import app.adapter.DateItemOldAdapter;
import ui.click.ThrottledClickListener;
import app.databinding.DateInterval01Binding;
import app.calendar.datasource.DateIntervalDataSource;
import app.model.DateItem;
import app.picker.DatePickerDialog2;
import app.picker.TimePickerDialog;
import app.ui.BaseFragment;
import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.Logger;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class DateInterval01Fragment extends BaseFragment {

    public static final String TAG = "==>DateInterval01Old";

    public DateInterval01Binding binding;
    public DateIntervalDataSource dataSource;

    /**
     * Each show call replaces these with a new dialog instance, so they only ever hold the most
     * recently opened picker.
     */
    public DatePickerDialog2 datePicker; // 日期选择对话框
    public TimePickerDialog timePicker; // 时间选择对话框

    /**
     * Dates start as "yyyy-MM-dd" from the current time; after a pick they hold the picker's year,
     * month and day strings joined by hyphens, so any padding comes from the picker.
     */
    public String startDate, endDate; // 开始&结束  日期
    public String startTime, endTime; // 开始&结束  时间
    /**
     * pageDateItemList stays null until the first non-empty result arrives, which is why the
     * scroll listener checks it with isEmptyList before paging.
     */
    public List<DateItem> dateItemList, pageDateItemList; // 分页展示 & 计算后的完整数据
    public DateItemOldAdapter adapter; // 数据列表 适配器

    @Override
    public void initData() {
        // Built from the host activity here so that onDestroy has an instance to release.
        dataSource = new DateIntervalDataSource(requireActivity());
        // 日期初始化
        startDate = DateUtils.getCurrentTime("yyyy-MM-dd");
        // Start and end both default to the current moment, so calculating before any pick gives
        // an interval from now to now.
        endDate = DateUtils.getCurrentTime("yyyy-MM-dd");
        startTime = DateUtils.getCurrentTime("HH:mm:ss");
        endTime = DateUtils.getCurrentTime("HH:mm:ss");
    }

    @Override
    public void initViews() {
        // The result panel stays hidden until showResult receives a non-null bean.
        binding.layoutResult.setVisibility(View.GONE);
        setupList();
    }

    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the returned root is handed back to the fragment as its
        // content view.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_date_interval01old, container, false);
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    @Override
    public void initListeners() {
        // Each view gets its own ClickHandler; the handler tells the clicks apart by view id.
        binding.llDiOldStartdate.setOnClickListener(new ClickHandler());
        binding.llDiOldStarttime.setOnClickListener(new ClickHandler());
        binding.llDiOldEnddate.setOnClickListener(new ClickHandler());
        binding.llDiOldEndtime.setOnClickListener(new ClickHandler());
        binding.tvDiOldReset.setOnClickListener(new ClickHandler());
        binding.tvDiOldMath.setOnClickListener(new ClickHandler());
    }

    /**
     * Every branch hides the keyboard before opening a dialog or acting, and a click on any other
     * id does nothing.
     */
    public class ClickHandler extends ThrottledClickListener {
        @Override
        public void onThrottledClick(View view) {
            int viewId = view.getId();
            if (viewId == R.id.ll_diold_startdate) {
                hideKeyboard();
                showStartDatePicker();
            } else if (viewId == R.id.ll_diold_starttime) {
                hideKeyboard();
                showStartTimePicker();
            } else if (viewId == R.id.ll_diold_enddate) {
                hideKeyboard();
                showEndDatePicker();
            } else if (viewId == R.id.ll_diold_endtime) {
                hideKeyboard();
                showEndTimePicker();
            } else if (viewId == R.id.tv_diold_reset) {
                hideKeyboard();
                resetFilters();
            } else if (viewId == R.id.tv_diold_math) {
                hideKeyboard();
                // The calculation runs only when consumeFreeQuota returns true for this key;
                // otherwise the click ends after hiding the keyboard.
                if (consumeFreeQuota("COUNT_DATEMATH")) {
                    queryIntervals();
                }
            }
        }
    }

    /**
     * 列表设置
     */
    private void setupList() {
        // This is the list handed to the adapter and later passed back to appendPage as the target
        // that pages are added to.
        dateItemList = new ArrayList<>();
        adapter = new DateItemOldAdapter(requireActivity(), dateItemList, R.layout.item_datemath_details_old);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());
        binding.rvDiOldList.setLayoutManager(layoutManager);
        binding.rvDiOldList.setAdapter(adapter);

        // 滑动到底部 → 加载更多
        binding.scrollView.setScrollBottomListener(new MyNestScrollView.ScrollBottomListener() {
            @Override
            public void onScrollBottom() {
                // Before any calculation, pageDateItemList is null and scrolling to the bottom
                // adds nothing.
                if (!CommonUtils.isEmptyList(pageDateItemList)) {
                    adapter.appendPage(dateItemList, pageDateItemList);
                }
            }
        });
    }

    /**
     * 重置开始日期并清空日期显示
     */
    private void resetFilters() {
        // Only the dates go back to today and their labels are blanked; the times, the adapter
        // contents and pageDateItemList are left as they are.
        binding.layoutResult.setVisibility(View.GONE);
        startDate = DateUtils.getCurrentTime("yyyy-MM-dd");
        endDate = DateUtils.getCurrentTime("yyyy-MM-dd");
        binding.dikolStartdate.setText("");
        binding.dikolEnddate.setText("");
        ToastUtils.showOnMainThread(requireActivity(), "数据已重置");
    }

    /**
     * 计算日期间隔
     */
    private void queryIntervals() {
        // 清空之前列表数据
        adapter.clear();

        // The picked times go in with the dates, and the rule argument is always 0 here; the
        // outcome comes back through the callback below.
        dataSource.calculateDateInterval(startDate, startTime, endDate, endTime, 0, new DateIntervalDataSource.DateIntervalCallback() {
            @Override
            public void onResult(DateIntervalBean dateIntervalBean, List<DateItem> dateItemList) {
                showResult(dateIntervalBean, dateItemList);
            }
        });
    }

    /**
     * 展示结果 & 列表
     */
    private void showResult(DateIntervalBean dateIntervalBean, List<DateItem> dateItemList) {
        // Any exception while filling the views is logged and swallowed, so a bad result leaves
        // the screen partly updated rather than failing.
        try {
            if (dateIntervalBean != null) {
                binding.layoutResult.setVisibility(View.VISIBLE);
                binding.dikolTotalday.setText(dateIntervalBean.getTotalDay());
            }
            // With a null or empty item list the list section keeps what queryIntervals already
            // cleared.
            if (!CommonUtils.isEmptyList(dateItemList)) {

                // 先清空分页列表数据
                this.dateItemList.clear();
                // Notifying after the clear removes the old rows from the RecyclerView before the
                // first page of the new result is appended.
                adapter.notifyDataSetChanged();

                // 再重置完整列表数据
                this.pageDateItemList = new ArrayList<DateItem>();
                this.pageDateItemList.addAll(dateItemList);

                // 重置分页 然后加载新列表
                adapter.pageIndex = 0;
                // pageIndex is reset first, so paging starts from the first page of the new result
                // instead of continuing at the previous result's offset.
                adapter.appendPage(this.dateItemList, this.pageDateItemList);
            }
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
    }

    /**
     * 开始日期选择
     */
    private void showStartDatePicker() {
        // The label text is handed to the dialog; after a reset it is the empty string.
        String text = binding.dikolStartdate.getText().toString();
        datePicker = new DatePickerDialog2(requireActivity(), text, "初始日期选择", new DatePickerDialog2.OnDateSetListener() {
            @Override
            public void onDateSelected(String year, String month, String day) {
                Logger.error(TAG, "开始日期：" + year + "-" + month + "-" + day);
                startDate = year + "-" + month + "-" + day;
                binding.dikolStartdate.setText(startDate);
            }
        });
        datePicker.showDialog();
    }

    /**
     * 结束日期选择
     */
    public final void showEndDatePicker() {
        String text = binding.dikolEnddate.getText().toString();
        datePicker = new DatePickerDialog2(requireActivity(), text, "结束日期选择", new DatePickerDialog2.OnDateSetListener() {
            @Override
            public void onDateSelected(String year, String month, String day) {
                Logger.error(TAG, "结束日期：" + year + "-" + month + "-" + day);
                endDate = year + "-" + month + "-" + day;
                binding.dikolEnddate.setText(endDate);
            }
        });
        datePicker.showDialog();
    }

    /**
     * 开始时间选择
     */
    private void showStartTimePicker() {
        String text = binding.dikolStarttime.getText().toString();
        // The current start-time label text is handed to the dialog, and the chosen parts arrive
        // as the strings houor, minute and second.
        timePicker = new TimePickerDialog(requireActivity(), text, "时间选择", new TimePickerDialog.TimeCallback() {
            @Override
            public void onTimeSelected(String houor, String minute, String second) {
                Logger.error(TAG, "开始时间：" + houor + ":" + minute + ":" + second);
                // Joined with colons, for example "09", "05" and "30" give "09:05:30", in the same
                // shape as the HH:mm:ss default.
                startTime = houor + ":" + minute + ":" + second;
                binding.dikolStarttime.setText(startTime);
            }
        });
        timePicker.show();
    }

    /**
     * 结束时间选择
     */
    private void showEndTimePicker() {
        String text = binding.dikolEndtime.getText().toString();
        timePicker = new TimePickerDialog(requireActivity(), text, "结束时间选择", new TimePickerDialog.TimeCallback() {
            @Override
            public void onTimeSelected(String houor, String minute, String second) {
                Logger.error(TAG, "结束日期：" + houor + ":" + minute + ":" + second);
                // Sets only endTime; the new value is used the next time the calculate button is
                // clicked.
                endTime = houor + ":" + minute + ":" + second;
                binding.dikolEndtime.setText(endTime);
            }
        });
        timePicker.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The data source is created in initData; the null check covers a destroy before it exists.
        if (dataSource != null) {
            dataSource.release();
        }
    }
}
