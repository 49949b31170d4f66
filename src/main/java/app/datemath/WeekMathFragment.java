/*
 * Computes the week-and-day gap between a begin and an end date-time, shows a paged list of the
 * dates behind it, and saves or restores that calculation as history. The four date-time strings,
 * the rule number mathOption and the last result sit in fields that the pickers, reset, the rule
 * dialog and history restore all write to. calculate passes them to WeekCalcDataSource, and
 * showResult renders what comes back. The full result list is kept in detailsCopy and moved into
 * the adapter's details list one page at a time as the scroll view reaches its bottom. initViews
 * takes the part bindings from the root binding, and initData and initListeners use them, so
 * initViews must run first.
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

import app.ui.BaseFragment;
import app.databinding.DateMathHeaderBinding;
import app.databinding.PartDatemathItemBinding;
import app.databinding.WeekMathFragmentBinding;
import app.databinding.WeekMathResultPartBinding;
import app.adapter.DateItemAdapter;
import app.calendar.datasource.WeekCalcDataSource;
import config.AppConfig;
import app.history.MathHistoryStore;
import app.model.DateItem;
import app.picker.DateTimePickerDialog;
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
 * 周数计算器 Fragment
 * 职责：只负责 UI 绑定 + 转发调用，核心业务由 presenter 处理。
 */
public class WeekMathFragment extends BaseFragment {

    private static final String TAG = "==>WeekMath01Fragment";

    // 开始日期/时间，结束日期/时间
    private String beginDate = "";
    private String beginTime = "";
    private String endDate = "";
    private String endTime = "";

    // 计算规则
    private int mathOption = 0;

    // 最近一次计算结果
    private String diffWeeks = "";
    /**
     * Set only by calculate's callback and cleared whenever a picker changes a date, so
     * saveHistory refuses to save until a fresh calculation has run.
     */
    private String diffDays = "";

    // 绑定
    private WeekMathFragmentBinding binding;
    private DateMathHeaderBinding mathBinding;
    private WeekMathResultPartBinding resultBinding;
    private PartDatemathItemBinding listBinding;

    // 计算与日期选择
    private WeekCalcDataSource presenter;
    private DateTimePickerDialog beginPicker;
    private DateTimePickerDialog endPicker;

    // 数据
    private List<DateItem> details;
    /**
     * details is the list given to the adapter. detailsCopy holds the whole last result, from
     * which appendPage moves rows into details page by page.
     */
    private List<DateItem> detailsCopy;

    // 核心组件
    private DateItemAdapter adapter;
    private DialogHelper ruleManager;
    private MathHistoryStore store;

    @Override
    public View createContentView(LayoutInflater inflater,
                                  @Nullable ViewGroup container,
                                  @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                AppResources.LayoutRes.fragment_week_math01,
                container, false);
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter is still null if initData never ran, hence the check before release.
        if (presenter != null) {
            presenter.release();
        }
    }

    @Override
    public void initData() {
        presenter = new WeekCalcDataSource(requireActivity());
        store = new MathHistoryStore();
        ruleManager = DialogHelper.create(requireActivity());

        beginDate = DateUtils.getCurrentTime("yyyy-MM-dd");
        endDate = DateUtils.getCurrentTime("yyyy-MM-dd");
        // mathBinding is assigned in initViews, so this line depends on initViews having run
        // before initData.
        mathBinding.beginDateText.setText(this.beginDate);
        mathBinding.endDateText.setText(this.endDate);

        this.beginTime = DateUtils.getCurrentTime("HH:mm:ss");
        this.endTime = DateUtils.getCurrentTime("HH:mm:ss");
        mathBinding.beginTimeText.setText(this.beginTime);
        mathBinding.endTimeText.setText(this.endTime);
    }

    @Override
    public void initListeners() {
        // Each view gets its own listener instance; WeekMathClickListener tells them apart only by
        // view id.
        mathBinding.beginLayout.setOnClickListener(new WeekMathClickListener());
        mathBinding.endLayout.setOnClickListener(new WeekMathClickListener());
        mathBinding.resetText.setOnClickListener(new WeekMathClickListener());
        mathBinding.mathText.setOnClickListener(new WeekMathClickListener());
        mathBinding.mathRuleText.setOnClickListener(new WeekMathClickListener());
        mathBinding.mathRuleText.setOnClickListener(new WeekMathClickListener());
        resultBinding.layoutFirst.setOnClickListener(new WeekMathClickListener());
    }

    @Override
    public void initViews() {
        // These part bindings must be set here before initData and initListeners touch them.
        mathBinding = binding.weekPanelPart;
        resultBinding = binding.weekResultPart;
        listBinding = binding.itemPart;
        // The result panel stays hidden until showResult makes it visible.
        resultBinding.getRoot().setVisibility(View.GONE);

        initList();

        // ScrollView 滚动监听（RecyclerView 分页加载）
        binding.nestedScrollView.setScrollBottomListener(new MyNestScrollView.ScrollBottomListener() {
            @Override
            public void onScrollBottom() {
                // Further pages are pulled in only while a result copy is held. resetDates drops
                // the copy by setting detailsCopy to null.
                if (!CommonUtils.isEmptyList(detailsCopy)) {
                    adapter.appendPage(details, detailsCopy);
                }
            }
        });
    }

    public class WeekMathClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == AppResources.IdRes.rl_wmtop_begin) {
                showBeginPicker();
            } else if (id == AppResources.IdRes.rl_wmtop_end) {
                showEndPicker();
            } else if (id == AppResources.IdRes.tv_wmtop_reset) {
                resetDates();
            } else if (id == AppResources.IdRes.tv_wmtop_math) {
                // 计算按钮
                if (consumeFreeQuota("COUNT_WEEKMATH")) {
                    // The calculation runs only when consumeFreeQuota approves the week-math
                    // counter.
                    calculate();
                }
            } else if (id == AppResources.IdRes.tv_wmtop_mathrule) {
                openRuleDialog();
            } else if (id == AppResources.IdRes.rl_dmresult_save) {
                // 保存按钮：弹出标题输入弹窗
                promptHistoryTitle();
            }
        }
    }

    /**
     * 弹出标题输入弹窗，输入完成后回调保存
     */
    private void promptHistoryTitle() {
        // The entered title goes to saveHistory once the keyboard is hidden. An empty title leads
        // to the plain default title.
        ruleManager.showHistoryTitleDialog("历史标题标注", new DialogHelper.ConfirmCallback() {
            @Override
            public void onResult(String title) {
                hideKeyboard();
                saveHistory(title);
            }
        });
    }

    private void saveHistory(String title) {
        try {
            // Both result strings empty means no calculation since the last date change, because
            // the pickers clear them. In that case a toast is shown and nothing is saved.
            if (CommonUtils.isEmptyString(diffWeeks) && CommonUtils.isEmptyString(diffDays)) {
                ToastUtils.showOnMainThread(getActivity(), "请先计算结果");
                return;
            }

            MathHistoryBean historyBean = new MathHistoryBean();
            historyBean.setUserId(AppConfig.userId);
            historyBean.setMathDate(DateUtils.getCurrentTime("yyyy-MM-dd HH:mm"));
            historyBean.setMathType("WEEKM01");
            historyBean.setCreateDate(new Date());
            historyBean.setHistoryId(DateUtils.getShortTimestamp());
            // Example: title "A" gives "周数间隔-A", while an empty title gives just "周数间隔".
            historyBean.setTitle(CommonUtils.isEmptyString(title) ? "周数间隔" : "周数间隔-" + title);

            StringBuilder buildSb = new StringBuilder();
            // Human-readable parameters on two lines, begin then end, each indented by four spaces
            // and showing date and time separated by a space.
            buildSb.append("    ").append("开始时间：").append(this.beginDate).append(" ").append(this.beginTime);
            buildSb.append("\n").append("    ").append("结束时间：").append(this.endDate).append(" ").append(this.endTime);
            historyBean.setParams(buildSb.toString());

            // Machine-readable copy that restoreFromHistory reads back; its keys must stay
            // identical to the ones read there.
            JSONObject paramJson = new JSONObject();
            paramJson.put("beginDate", this.beginDate);
            paramJson.put("beginTime", this.beginTime);
            paramJson.put("endDate", this.endDate);
            paramJson.put("endTime", this.endTime);
            paramJson.put("mathOption_4", mathOption);
            historyBean.setParamsDetial(paramJson.toString());
            historyBean.setResult("    相差周数： " + this.diffWeeks + "周" + this.diffDays + "天");

            store.save(historyBean);
            ToastUtils.showOnMainThread(getActivity(), "保存成功");
        } catch (Exception e) {
            // Any failure, including a JSON error, is only logged: no success toast appears and
            // the user gets no other message.
            CommonUtils.logStackTrace(e);
        }
    }

    /**
     * 恢复历史记录：解析 paramsDetial 并调用重新计算
     */
    public void restoreFromHistory(MathHistoryBean historyBean) {
        try {
            // An empty paramsDetial aborts with a failure toast and leaves the current inputs
            // untouched.
            String paramsDetial = historyBean.getParamsDetial();
            if (CommonUtils.isEmptyString(paramsDetial)) {
                ToastUtils.showOnMainThread(getActivity(), "历史查询失败");
                return;
            }

            JSONObject paramJson = new JSONObject(paramsDetial);
            Logger.debug(TAG, "paramsDetial:" + paramJson.toString());
            // optString returns an empty string for a missing key, so an incomplete record blanks
            // that field instead of throwing.
            this.beginDate = paramJson.optString("beginDate");
            mathBinding.beginDateText.setText(this.beginDate);

            this.beginTime = paramJson.optString("beginTime");
            mathBinding.beginTimeText.setText(this.beginTime);

            this.endDate = paramJson.optString("endDate");
            mathBinding.endDateText.setText(this.endDate);

            this.endTime = paramJson.optString("endTime");
            mathBinding.endTimeText.setText(this.endTime);

            // optInt returns 0 for a missing key, which is the same value mathOption starts with.
            mathOption = paramJson.optInt("mathOption_4");

            // 重新计算
            calculate();
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
    }

    private void resetDates() {
        // Dates and times go back to now, as in initData. mathOption and the stored diffWeeks and
        // diffDays are left as they were.
        this.beginDate = DateUtils.getCurrentTime("yyyy-MM-dd");
        this.endDate = DateUtils.getCurrentTime("yyyy-MM-dd");
        mathBinding.beginDateText.setText(this.beginDate);
        mathBinding.endDateText.setText(this.endDate);

        this.beginTime = DateUtils.getCurrentTime("HH:mm:ss");
        this.endTime = DateUtils.getCurrentTime("HH:mm:ss");
        mathBinding.beginTimeText.setText(this.beginTime);
        mathBinding.endTimeText.setText(this.endTime);

        // details is cleared, the adapter is notified, and the paging copy is dropped.
        details.clear();
        adapter.notifyDataSetChanged();
        detailsCopy = null;
        // Both the result panel and the list part are hidden until the next calculate.
        resultBinding.getRoot().setVisibility(View.GONE);
        listBinding.getRoot().setVisibility(View.GONE);
    }

    private void showBeginPicker() {
        // The dialog is seeded with the displayed date and time joined by a space, in the form
        // yyyy-MM-dd HH:mm:ss.
        String defaultDateTime = mathBinding.beginDateText.getText().toString() + " " + mathBinding.beginTimeText.getText().toString();
        beginPicker = new DateTimePickerDialog(getActivity(),
                defaultDateTime, "日期选择",
                new DateTimePickerDialog.DateTimeCallback() {
                    @Override
                    public void onSelected(String year, String month, String day, String hour, String minute, String second) {
                        try {
                            Logger.error(TAG, "开始时间选择：" + year + "-" + month + "-" + day + "-" + hour + ":" + minute + ":" + second);
                            // The date and time are rebuilt from the dialog's parts. Clearing the
                            // stored result afterwards forces a recalculation before saveHistory
                            // will save.
                            beginDate = year + "-" + month + "-" + day;
                            beginTime = hour + ":" + minute + ":" + second;
                            mathBinding.beginDateText.setText(beginDate);
                            mathBinding.beginTimeText.setText(beginTime);
                            diffWeeks = "";
                            diffDays = "";
                        } catch (Exception e) {
                            CommonUtils.logStackTrace(e);
                        }
                    }
                });
        beginPicker.show();
    }

    private void showEndPicker() {
        // Mirrors showBeginPicker, but uses the end fields and their text views.
        String defaultDateTime = mathBinding.endDateText.getText().toString() + " " + mathBinding.endTimeText.getText().toString();

        endPicker = new DateTimePickerDialog(getActivity(),
                defaultDateTime, "日期选择",
                new DateTimePickerDialog.DateTimeCallback() {
                    @Override
                    public void onSelected(String year, String month, String day, String hour, String minute, String second) {
                        try {
                            Logger.error(TAG, "结束时间选择：" + year + "-" + month + "-" + day + "-" + hour + ":" + minute + ":" + second);
                            endDate = year + "-" + month + "-" + day;
                            endTime = hour + ":" + minute + ":" + second;
                            mathBinding.endDateText.setText(endDate);
                            mathBinding.endTimeText.setText(endTime);
                            diffWeeks = "";
                            diffDays = "";
                        } catch (Exception e) {
                            CommonUtils.logStackTrace(e);
                        }
                    }
                });
        endPicker.show();
    }

    private void openRuleDialog() {
        // The current rule is passed in as the preselection. The returned string is parsed with
        // parseIntSafe and takes effect from the next calculate.
        ruleManager.showCalculateType02Dialog(mathOption, new DialogHelper.StringCallback() {
            @Override
            public void onResult(String midValue) {
                Logger.debug(TAG, "计算规则: " + midValue);
                mathOption = CommonUtils.parseIntSafe(midValue);
            }
        });
    }

    private void calculate() {
        // The adapter is emptied before the request, so the previous rows are cleared ahead of the
        // new result.
        adapter.clear();

        presenter.calculateWeekRange(
                beginDate, beginTime, endDate, endTime, mathOption,
                new WeekCalcDataSource.WeekRangeCallback() {
                    @Override
                    public void onResult(String diffWeeks, String diffDays, List<DateItem> allWeeks) {
                        // The callback parameters shadow the fields, hence the qualified this.
                        // Storing them here is what later allows saveHistory to proceed.
                        WeekMathFragment.this.diffWeeks = diffWeeks;
                        WeekMathFragment.this.diffDays = diffDays;
                        showResult(diffWeeks, diffDays, allWeeks);
                    }
                });
    }

    private void showResult(String diffWeeks, String diffDays, List<DateItem> allWeeks) {
        try {
            resultBinding.getRoot().setVisibility(View.VISIBLE);
            // textSecond takes the weeks and textFirst the days.
            resultBinding.textSecond.setText(diffWeeks);
            resultBinding.textFirst.setText(diffDays);

            if (!CommonUtils.isEmptyList(allWeeks)) {
                listBinding.getRoot().setVisibility(View.VISIBLE);
                // The header counts list items and labels them as days; for example, 15 items show
                // "详细列表(共15天)".
                listBinding.dateText.setText("详细列表(共" + allWeeks.size() + "天)");

                // Old rows are cleared and the adapter notified before the new copy is paged in.
                details.clear();
                adapter.notifyDataSetChanged();

                detailsCopy = new ArrayList<>();
                detailsCopy.addAll(allWeeks);

                // Paging restarts at page 0. This call fills the first page, and later pages come
                // from the scroll-bottom listener.
                adapter.pageIndex = 0;
                adapter.appendPage(details, detailsCopy);
            } else {
                // With no list items the list part is hidden, while the weeks and days above still
                // show.
                listBinding.getRoot().setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            CommonUtils.logStackTrace(ex);
        }
    }

    private void initList() {
        // details is the list passed to the adapter's constructor. It is later cleared, with
        // notifyDataSetChanged, and refilled through appendPage.
        details = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());
        adapter = new DateItemAdapter(requireActivity(),
                details, AppResources.LayoutRes.item_datemath_details);
        listBinding.recyclerView.setLayoutManager(layoutManager);
        listBinding.recyclerView.setAdapter(adapter);
    }
}
