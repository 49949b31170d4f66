/*
 * Lets the user pick a start and an end date, asks DateIntervalDataSource for the interval between
 * them, and shows a total plus a detail list that grows page by page. Both dates start as today in
 * yyyy-MM-dd form, and the picker callbacks overwrite them. loadData sends the dates, and its
 * callback passes the result to showResult, which fills the summary row and hands the list to the
 * adapter. The scroll view's bottom listener appends more pages from the same detailList, so
 * showResult resets pageIndex before it adds the first page.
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
import app.calendar.datasource.DateIntervalDataSource;
import app.databinding.FragmentDateInterval02oldBinding;
import app.picker.DatePickerDialog2;
import app.ui.BaseFragment;
import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.Logger;
import app.util.ToastUtils;
import app.model.DateItem;
import ui.click.ThrottledClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 日期间隔计算（旧版）
 */
public class DateIntervalOldFragment3 extends BaseFragment {
    private final static String LOG_TAG = "==>DateInterval02Old";

    /**
     * Routes clicks by view id. The calculate id loads data only when consumeFreeQuota returns
     * true; the other three ids open a picker or reset the form.
     */
    public class DateIntervalClickListener extends ThrottledClickListener {

        @Override
        public void onThrottledClick(View v) {
            int id = v.getId();
            if (id == R.id.ll_diold_startdate) {
                hideKeyboard();
                showStartPicker();
            } else if (id == R.id.ll_diold_enddate) {
                hideKeyboard();
                showEndPicker();
            } else if (id == R.id.tv_diold_reset) {
                hideKeyboard();
                resetFields();
            } else if (id == R.id.tv_diold_math) {
                hideKeyboard();
                if (consumeFreeQuota("COUNT_DATEMATH")) {
                    loadData();
                }
            }
        }
    }
    private FragmentDateInterval02oldBinding binding;
    private String startDate;
    private String endDate;
    private DateIntervalDataSource dateManager;
    private DateItemOldAdapter adapter;
    /**
     * items is the list the adapter renders; it is filled page by page from detailList, which
     * holds the whole list from the last non-empty result.
     */
    private List<DateItem> items;
    private List<DateItem> detailList;

    private DatePickerDialog2 dateDialog;

    @Override
    public void initData() {
        // Both dates default to today, so calculating without picking anything sends the same date
        // twice.
        dateManager = new DateIntervalDataSource(requireActivity());
        startDate = DateUtils.getCurrentTime("yyyy-MM-dd");
        endDate = DateUtils.getCurrentTime("yyyy-MM-dd");
    }

    @Override
    public void initListeners() {
        // Each view gets its own listener instance, and onThrottledClick dispatches on the clicked
        // view's id, so each view needs one of the four ids it checks to react.
        binding.llThird.setOnClickListener(new DateIntervalClickListener());
        binding.llFirst.setOnClickListener(new DateIntervalClickListener());
        binding.tvResult.setOnClickListener(new DateIntervalClickListener());
        binding.tvEnd.setOnClickListener(new DateIntervalClickListener());

    }

    @Override
    public void initViews() {
        // The result row stays hidden until showResult receives a non-null bean.
        binding.llSecond.setVisibility(View.GONE);
        initRecyclerView();
    }

    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_date_interval02old, container, false);
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // dateManager is only created in initData, so it can still be null here.
        if (dateManager != null) {
            dateManager.release();
        }
    }

    /**
     * Restores today's dates, hides the result row and empties both date labels; rows already in
     * the detail list are left as they are.
     */
    private void resetFields() {
        binding.llSecond.setVisibility(View.GONE);
        startDate = DateUtils.getCurrentTime("yyyy-MM-dd");
        endDate = DateUtils.getCurrentTime("yyyy-MM-dd");
        binding.tvMath.setText("");
        binding.tvStart.setText("");
        ToastUtils.showOnMainThread(requireActivity(), "数据已重置");

    }

    private void initRecyclerView() {
        items = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());
        adapter = new DateItemOldAdapter(requireActivity(), items, R.layout.item_datemath_details_old);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        binding.nestedScroll.setScrollBottomListener(new MyNestScrollView.ScrollBottomListener() {
            @Override
            public void onScrollBottom() {
                // detailList stays null until the first non-empty result arrives, so no page is
                // appended before then.
                if (!CommonUtils.isEmptyList(detailList)) {
                    adapter.appendPage(items, detailList);
                }
            }
        });
    }

    private void loadData() {
        adapter.clear();
        // The adapter is cleared before the request, and both dates go out with the same fixed
        // 08:00:00 time, so only the dates differ between the two moments.
        dateManager.calculateDateInterval(startDate, "08:00:00", endDate, "08:00:00", 0, new DateIntervalDataSource.DateIntervalCallback() {
            @Override
            public void onResult(DateIntervalBean dateIntervalBean, List<DateItem> list) {
                showResult(dateIntervalBean, list);
            }
        });
    }

    private void showEndPicker() {
        // The end-date picker reads its initial text from tvStart and writes back to it, while the
        // start picker uses tvMath; after resetFields both labels are empty.
        String dateTime = binding.tvStart.getText().toString();
        dateDialog = new DatePickerDialog2(requireActivity(), dateTime, "日期选择", new DatePickerDialog2.OnDateSetListener() {
            @Override
            public void onDateSelected(String year, String month, String day) {
                Logger.error(LOG_TAG, "结束日期：" + year + "-" + month + "-" + day);
                endDate = year + "-" + month + "-" + day;
                binding.tvStart.setText(endDate);

            }
        });
        dateDialog.showDialog();
    }

    private void showStartPicker() {
        String dateTime = binding.tvMath.getText().toString();
        dateDialog = new DatePickerDialog2(requireActivity(), dateTime, "日期选择", new DatePickerDialog2.OnDateSetListener() {
            @Override
            public void onDateSelected(String year, String month, String day) {
                Logger.error(LOG_TAG, "开始日期：" + year + "-" + month + "-" + day);
                startDate = year + "-" + month + "-" + day;
                binding.tvMath.setText(startDate);
            }
        });
        dateDialog.showDialog();
    }

    private void showResult(DateIntervalBean dateIntervalBean, List<DateItem> list) {
        try {
            // A null bean leaves the result row as it was; the list part below still runs on its
            // own.
            if (dateIntervalBean != null) {
                binding.llSecond.setVisibility(View.VISIBLE);
                binding.tvWeek.setText(dateIntervalBean.getTotalDay());
            }
            if (!CommonUtils.isEmptyList(list)) {
                // items is emptied and the adapter notified before the copy, so a new result
                // replaces the old rows instead of adding to them. pageIndex goes back to 0 so
                // paging restarts for the new detailList.
                items.clear();
                adapter.notifyDataSetChanged();
                detailList = new ArrayList<>();
                detailList.addAll(list);
                adapter.pageIndex = 0;
                adapter.appendPage(items, detailList);
            }
        } catch (Exception e) {
            // Any exception while filling the views is only logged, which can leave the screen
            // partly updated.
            CommonUtils.logStackTrace(e);
        }
    }
}
