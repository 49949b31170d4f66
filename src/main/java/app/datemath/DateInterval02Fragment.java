/*
 * Computes the number of days between two picked dates under a selectable rule, shows the count
 * with a paged detail list, and can save the inputs as history and restore them from it. The
 * layout's three included sections are pulled from rootBinding into topBinding (pickers and
 * buttons), resultBinding (day count and save) and listBinding (detail list). Pickers and the rule
 * dialog only change startDate, endDate and calcRule. Both the calculate click and
 * restoreFromHistory send those fields to DateIntervalDataSource, whose callback stores the bean
 * in lastResult and pages the items into the adapter. Saving needs a previous result and stores
 * the inputs as JSON that restoreFromHistory reads back under the same keys.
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
import com.renrebex.time.part_date.dateBean.MathHistoryBean;

import app.adapter.DateItemAdapter;
import config.AppConfig;
import app.databinding.DateInterval02Binding;
import app.databinding.DayIntervalResultBinding;
import app.databinding.PartDatemathItemBinding;
import app.databinding.PartDayintervalTopBinding;
import app.calendar.datasource.DateIntervalDataSource;
import app.ui2.DialogHelper;
import app.history.MathHistoryStore;
import app.model.DateItem;
import app.picker.DatePickerDialog2;
import app.ui.BaseFragment;
import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.Logger;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class DateInterval02Fragment extends BaseFragment {

    public static final String TAG = "==>DateInterval02Fragment";

    public DateInterval02Binding rootBinding;
    /**
     * These three point into rootBinding (sectionThree, sectionTwo and sectionOne) and are null
     * until initViews assigns them.
     */
    public PartDayintervalTopBinding topBinding;
    public DayIntervalResultBinding resultBinding;
    public PartDatemathItemBinding listBinding;

    public DateIntervalDataSource calculator; // 计算器
    public DialogHelper popRepo; // 弹窗工具
    public MathHistoryStore historyRepo; // 历史仓库

    public String startDate = "", endDate = ""; // 日期范围
    /**
     * Passed as the rule argument of every calculation; it starts at 0 and changes only through
     * the rule dialog or a restored history entry.
     */
    public int calcRule = 0; // 计算规则
    public List<DateItem> dateItemList, pageDateItemList; // 分页展示数据 & 完整数据
    public DateItemAdapter adapter; // 数据列表 适配器
    /**
     * Stays null until a calculation returns a non-null bean; saveHistory will not save while it
     * is null.
     */
    public DateIntervalBean lastResult = null; // 最后一次计算结果

    @Override
    public void initData() {
        calculator = new DateIntervalDataSource(requireActivity());
        historyRepo = new MathHistoryStore();
        startDate = DateUtils.getCurrentTime("yyyy-MM-dd");
        endDate = DateUtils.getCurrentTime("yyyy-MM-dd");
        topBinding.intervalText2.setText(startDate);
        topBinding.intervalText3.setText(endDate);
    }

    @Override
    public void initViews() {
        // Everything that later uses topBinding, resultBinding or listBinding depends on these
        // assignments having run.
        topBinding = rootBinding.sectionThree;
        resultBinding = rootBinding.sectionTwo;
        listBinding = rootBinding.sectionOne;
        // Both sections stay hidden until showResult has something to show.
        resultBinding.getRoot().setVisibility(View.GONE);
        listBinding.getRoot().setVisibility(View.GONE);
        popRepo = DialogHelper.create(requireActivity());
        setupList();
        // 监听 滚动到底部
        rootBinding.scrollView.setScrollBottomListener(new MyNestScrollView.ScrollBottomListener() {
            @Override
            public void onScrollBottom() {
                // Nothing is appended until showResult has filled pageDateItemList, so scrolling
                // before the first calculation has no effect.
                if (!CommonUtils.isEmptyList(pageDateItemList)) {
                    adapter.appendPage(dateItemList, pageDateItemList);
                }
            }
        });
    }

    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_date_interval02, container, false);
        rootBinding.setLifecycleOwner(this);
        return rootBinding.getRoot();
    }

    @Override
    public void initListeners() {
        topBinding.intervalText1.setOnClickListener(new ClickListener());
        topBinding.leftLayout.setOnClickListener(new ClickListener());
        topBinding.rightLayout.setOnClickListener(new ClickListener());
        topBinding.intervalText7.setOnClickListener(new ClickListener());
        topBinding.intervalText6.setOnClickListener(new ClickListener());
        resultBinding.endLayout.setOnClickListener(new ClickListener());
    }

    /**
     * Clicks are dispatched by view id: the rule selector, the two date rows, reset, calculate and
     * save. A click on any other id is ignored.
     */
    public class ClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            int viewId = view.getId();
            if (viewId == R.id.tv_di_calcutype) {  // 计算规则选择
                loadCalcRule();
            } else if (viewId == R.id.rl_ditop_begin) {  // 开始日期选择
                pickStartDate();
            } else if (viewId == R.id.rl_ditop_end) { // 结束日期选择
                pickEndDate();
            } else if (viewId == R.id.tv_ditop_reset) {  // 日期重置
                resetDates();
            } else if (viewId == R.id.tv_ditop_math) {  // 开始计算
                // The calculation runs only when consumeFreeQuota returns true for this key.
                if (consumeFreeQuota("COUNT_DATEINTERVAL")) {
                    queryIntervals();
                }
            } else if (viewId == R.id.rl_diresult_save) {  // 保存计算结果
                // Saving opens the title dialog first, and saveHistory runs only from that
                // dialog's callback.
                loadHistoryTitle();
            }
        }
    }

    /**
     * 重置开始和结束日期
     */
    private void resetDates() {
        // Both dates go back to today, the shown rows are cleared and both sections are hidden;
        // calcRule and lastResult keep their values.
        startDate = DateUtils.getCurrentTime("yyyy-MM-dd");
        endDate = DateUtils.getCurrentTime("yyyy-MM-dd");
        topBinding.intervalText2.setText(startDate);
        topBinding.intervalText3.setText(endDate);
        dateItemList.clear();
        resultBinding.getRoot().setVisibility(View.GONE);
        listBinding.getRoot().setVisibility(View.GONE);
    }

    /**
     * 列表设置
     */
    private void setupList() {
        dateItemList = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());
        adapter = new DateItemAdapter(requireActivity(), dateItemList, R.layout.item_datemath_details);
        listBinding.recyclerView.setLayoutManager(layoutManager);
        listBinding.recyclerView.setAdapter(adapter);
    }

    /**
     * 开始日期选择
     */
    public final void pickStartDate() {
        // Unlike the fragment with separate time pickers, no current text is passed; only a title
        // and the callback.
        DatePickerDialog2 datePicker = new DatePickerDialog2(requireActivity(), "开始日期", new DatePickerDialog2.OnDateSetListener() {
            @Override
            public void onDateSelected(String year, String month, String day) {
                // The date is stored as the picker's year, month and day joined by hyphens and
                // takes effect at the next calculation.
                startDate = year + "-" + month + "-" + day;
                topBinding.intervalText2.setText(startDate);
            }
        });
        datePicker.showDialog();
    }

    /**
     * 结束日期选择
     */
    public final void pickEndDate() {
        DatePickerDialog2 datePicker = new DatePickerDialog2(requireActivity(), "结束日期", new DatePickerDialog2.OnDateSetListener() {
            @Override
            public void onDateSelected(String year, String month, String day) {
                endDate = year + "-" + month + "-" + day;
                topBinding.intervalText3.setText(endDate);
            }
        });
        datePicker.showDialog();
    }

    /**
     * 计算日期间隔
     */
    private void queryIntervals() {
        // 清空之前列表数据
        adapter.clear();
        // 开始计算
        calculator.calculateDateInterval(startDate, "08:00:00", endDate, "08:00:00", calcRule, new DateIntervalDataSource.DateIntervalCallback() {
            @Override
            public void onResult(DateIntervalBean dateIntervalBean, List<DateItem> dateItemList) {
                // The calculation was sent the fixed time 08:00:00 for both ends, so only the two
                // dates and calcRule affect the result.
                showResult(dateIntervalBean, dateItemList);
            }
        });
    }

    /**
     * 展示结果 & 列表
     */
    private void showResult(DateIntervalBean dateIntervalBean, List<DateItem> dateItemList) {
        try {
            if (dateIntervalBean != null) {
                // Remembered so that a later save can record this day count.
                lastResult = dateIntervalBean;
                resultBinding.getRoot().setVisibility(View.VISIBLE);
                // For example, a total of 12 from getTotalDay shows as "12天".
                String totalday = dateIntervalBean.getTotalDay() + "天";
                resultBinding.dayCountText.setText(totalday);
            }
            // 处理列表
            if (!CommonUtils.isEmptyList(dateItemList)) {
                listBinding.getRoot().setVisibility(View.VISIBLE);
                // The header counts the whole result, for example 45 items gives "详细列表(共45条)",
                // even though only the first page is shown at first.
                listBinding.dateText.setText("详细列表(共" + dateItemList.size() + "条)");
                // 先清空分页列表数据
                this.dateItemList.clear();
                adapter.notifyDataSetChanged();
                // 再重置完整列表数据
                this.pageDateItemList = new ArrayList<>();
                this.pageDateItemList.addAll(dateItemList);
                // 重置分页 然后加载新列表
                adapter.pageIndex = 0;
                adapter.appendPage(this.dateItemList, this.pageDateItemList);
            } else {
                // An empty or null item list hides the list section while the day count can still
                // be shown.
                listBinding.getRoot().setVisibility(View.GONE);
            }
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
    }

    /**
     * 还原 数据
     */
    public void restoreFromHistory(MathHistoryBean bean) {
        try {
            String paramsDetial = bean.getParamsDetial();
            // A record without stored parameters shows a toast and returns before any field
            // changes.
            if (CommonUtils.isEmptyString(paramsDetial)) {
                ToastUtils.showOnMainThread(requireActivity(), "历史查询失败");
                return;
            }
            // A malformed string throws JSONException here, which the catch below logs without
            // changing any field.
            JSONObject jsonObject = new JSONObject(paramsDetial);
            // org.json's optString returns "" for a missing key, and optInt below returns 0, so a
            // partial record still restores with those defaults.
            startDate = jsonObject.optString("beginDate");
            topBinding.intervalText2.setText(startDate);
            endDate = jsonObject.optString("endDate");
            topBinding.intervalText3.setText(endDate);
            // After the three fields are set, the calculation reruns at once; this path does not
            // call consumeFreeQuota.
            calcRule = jsonObject.optInt("mathOption");
            // 开始计算
            queryIntervals();
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
    }

    /**
     * 加载计算规则
     */
    private void loadCalcRule() {
        // The callback's string is turned into calcRule with parseIntSafe; it changes no result
        // until the next calculation.
        popRepo.showCalculateType02Dialog(calcRule, new DialogHelper.StringCallback() {
            @Override
            public void onResult(String type) {
                Logger.debug(TAG, "计算规则: " + type);
                calcRule = CommonUtils.parseIntSafe(type);
            }
        });
    }

    /******--------以下结果保存模块--------********/

    /**
     * 加载结果保存
     */
    private void loadHistoryTitle() {
        popRepo.showHistoryTitleDialog("历史标题标注", new DialogHelper.ConfirmCallback() {
            @Override
            public void onResult(String str) {
                hideKeyboard();
                // The keyboard is hidden before saving; the entered title can be empty.
                saveHistory(str);
            }
        });
    }

    private void saveHistory(String title) {
        try {
            // Without a computed result the user gets a toast and nothing is stored.
            if (lastResult == null) {
                ToastUtils.showOnMainThread(requireActivity(), "请先计算结果");
                return;
            }
            MathHistoryBean bean = new MathHistoryBean();
            bean.setUserId(AppConfig.userId);
            bean.setMathDate(DateUtils.getCurrentTime("yyyy-MM-dd HH:mm"));
            // "DI02" tags which calculation produced the record; restoreFromHistory does not check
            // it.
            bean.setMathType("DI02");
            bean.setCreateDate(new Date());
            bean.setHistoryId(DateUtils.getShortTimestamp());
            // An empty title gives "天数间隔", while a title such as "trip" gives "天数间隔-trip".
            bean.setTitle(CommonUtils.isEmptyString(title) ? "天数间隔" : "天数间隔-" + title);
            // This is the readable form of the inputs, one indented line per date.
            String params = "    开始日期：" + startDate + "\n" + "    结束日期：" + endDate;
            bean.setParams(params);
            // These keys and values are the ones restoreFromHistory reads back to rebuild
            // startDate, endDate and calcRule.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("beginDate", startDate);
            jsonObject.put("endDate", endDate);
            jsonObject.put("mathOption", calcRule);
            bean.setParamsDetial(jsonObject.toString());
            // The day count comes from lastResult, while the dates above come from the current
            // startDate and endDate fields.
            String result = "    相差" + lastResult.getTotalDay() + "天";
            bean.setResult(result);
            // The success toast appears only if nothing above threw; any exception is logged and
            // no toast is shown.
            historyRepo.save(bean);
            ToastUtils.showOnMainThread(requireActivity(), "保存成功");
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
    }
}
