/*
 * Runs the date-interval screen. The user picks a begin and an end date-time, calculates the gap
 * between them, views the results in two layouts and two number formats, and saves or restores the
 * inputs as a history entry. initViews binds the sub-layouts and the list, initData seeds both
 * ends with the current date and time, and initListeners routes clicks through ClickHandler. The
 * calculate button hands the input strings and mathOption to DateIntervalDataSource, whose
 * callback feeds showResults. showResults keeps the result, fills the summary, calls showInterval
 * and updateResultTypeView, and starts a paged detail list that grows as the scroll view reaches
 * its bottom.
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
import com.renrebex.time.part_date.dateBean.DateIntervalBean;
import com.renrebex.time.part_date.dateBean.MathHistoryBean;

import app.adapter.DateItemAdapter;
import app.calendar.datasource.DateIntervalDataSource;
import config.AppConfig;
import app.databinding.DateIntervalFragmentBinding;
import app.databinding.DateIntervalResultPartBinding;
import app.databinding.PartDateIntervalTopBinding;
import app.databinding.PartDatemathItemBinding;
import app.history.MathHistoryStore;
import app.model.DateItem;
import app.picker.DateTimePickerDialog;
import app.ui.BaseFragment;
import app.ui2.DialogHelper;
import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.Logger;
import app.util.NumberUtils;
import app.util.PreferenceHelper;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

/**
 * 日期运算-日期间隔
 */
public class DateIntervalFragment extends BaseFragment {
    /**
     * Log tag for the picker and calculation-rule messages written through Logger.
     */
    public static final String TAG = "==>DateInterval01Fragment";
    /**
     * Root binding, inflated in createContentView; initViews reads the three sub-bindings from it,
     * so it must exist before initViews runs.
     */
    public DateIntervalFragmentBinding binding;
    public PartDateIntervalTopBinding contentBinding;
    public DateIntervalResultPartBinding resultBinding;
    public PartDatemathItemBinding listBinding;
    public DateIntervalDataSource calculator;
    public DateTimePickerDialog beginPicker;
    public DateTimePickerDialog endPicker;
    public DialogHelper dialogHelper;
    /**
     * Backing list handed to DateItemAdapter; rows reach the screen only when appendPage copies
     * them in from pagedItems.
     */
    public List<DateItem> items;
    /**
     * Full detail set from the last calculation; the scroll-bottom listener appends further pages
     * from it into items.
     */
    public List<DateItem> pagedItems;
    public DateItemAdapter adapter;
    public MathHistoryStore historyStore;
    /**
     * Begin date and time kept as separate strings, "yyyy-MM-dd" and "HH:mm:ss"; showInterval
     * joins them with a space and parses them with that pattern, so any new source of these values
     * must keep the same shape.
     */
    public String beginDate = "", beginTime = "";
    public String endDate = "", endTime = "";
    /**
     * Calculation rule chosen in the rule dialog; it is passed to the calculator and stored in
     * history JSON, and restore defaults it to 0 when the key is absent.
     */
    public int mathOption = 0;
    /**
     * Last result shown by showResults; it stays null until a calculation returns both a result
     * and a non-empty detail list. saveHistory refuses to save while it is null.
     */
    public DateIntervalBean result = null;
    /**
     * Detail layout flag copied from preferences in updateResultTypeView: "1" or empty selects
     * layout one, any other value selects layout two.
     */
    public String detailType = "1";
    /**
     * Number format flag: "1" shows whole units with remainders, "2" shows every unit as a
     * decimal. It is persisted under RESULT_NUMBER_TYPE_KEY and read back in initData.
     */
    public String numberType = "1";
    public final static String RESULT_DETAIL_TYPE_KEY = "resultDetialType";
    public final static String RESULT_NUMBER_TYPE_KEY = "RESULT_NUMBER_TYPE";

    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the data-binding layout and keeps the binding so the later init steps can reach
        // the included parts.
        binding = DataBindingUtil.inflate(inflater, AppResources.LayoutRes.fragment_date_interval01, container, false);
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    @Override
    public void initData() {
        // Built here rather than in initViews, so performCalculate relies on initData having run
        // before any click reaches the calculate button.
        calculator = new DateIntervalDataSource(requireActivity());
        historyStore = new MathHistoryStore();
        prefs = PreferenceHelper.getInstance(requireActivity());
        //默认为当前日期
        beginDate = DateUtils.getCurrentTime("yyyy-MM-dd");
        endDate = DateUtils.getCurrentTime("yyyy-MM-dd");
        // contentBinding is assigned in initViews, so this method relies on initViews having run
        // first.
        contentBinding.tvDateText2.setText(beginDate);
        contentBinding.tvDateText3.setText(endDate);
        //默认时间为当前时间
        beginTime = DateUtils.getCurrentTime("HH:mm:ss");
        endTime = DateUtils.getCurrentTime("HH:mm:ss");
        contentBinding.tvDateText9.setText(beginTime);
        contentBinding.tvDateText4.setText(endTime);
        //过去保存的状态
        String savedNumberType = prefs.getFileValue(RESULT_NUMBER_TYPE_KEY);
        // A saved format replaces the default "1" only when one was stored; an empty value keeps
        // "1".
        if (!CommonUtils.isEmptyString(savedNumberType))
            numberType = savedNumberType;
    }

    @Override
    public void initListeners() {
        // Each view gets its own ClickHandler instance. The handler holds no state, so one shared
        // instance would behave the same.
        contentBinding.tvDateText1.setOnClickListener(new ClickHandler());
        contentBinding.rlDateCell4.setOnClickListener(new ClickHandler());
        contentBinding.rlDateCell5.setOnClickListener(new ClickHandler());
        contentBinding.tvDateText8.setOnClickListener(new ClickHandler());
        contentBinding.tvDateText7.setOnClickListener(new ClickHandler());
        resultBinding.tvResultNext.setOnClickListener(new ClickHandler());
        resultBinding.rlResultSave.setOnClickListener(new ClickHandler());
        resultBinding.rlResultChange.setOnClickListener(new ClickHandler());
        resultBinding.rlResultNumchange.setOnClickListener(new ClickHandler());
    }

    @Override
    public void initViews() {
        // These three sub-bindings must be set before initData and initListeners dereference them.
        contentBinding = binding.topPart;
        resultBinding = binding.resultPart;
        listBinding = binding.itemPart;
        // Results, the list and both detail layouts stay hidden until showResults and
        // updateResultTypeView reveal them.
        resultBinding.getRoot().setVisibility(View.GONE);
        listBinding.getRoot().setVisibility(View.GONE);
        resultBinding.layoutDetailTypeOne.setVisibility(View.GONE);
        resultBinding.layoutDetailTypeTwo.setVisibility(View.GONE);
        resultBinding.layoutDetail.setVisibility(View.GONE);
        dialogHelper = DialogHelper.create(requireActivity());
        // Creates items and the adapter here, which resetDateTime and performCalculate later rely
        // on.
        initDetailList();
        //底部加载更多数据
        binding.nestedScrollView.setScrollBottomListener(new MyNestScrollView.ScrollBottomListener() {
            @Override
            public void onScrollBottom() {
                if (!CommonUtils.isEmptyList(pagedItems))
                    adapter.appendPage(items, pagedItems);
            }
        });
    }

    /**
     * 点击事件
     */
    public class ClickHandler implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            int viewId = v.getId();
            if (viewId == AppResources.IdRes.tv_di_calcutype) {
                showCalcRuleDialog();
            } else if (viewId == AppResources.IdRes.rl_ditop_begin) {
                showBeginPicker();
            } else if (viewId == AppResources.IdRes.rl_ditop_end) {
                showEndPicker();
            } else if (viewId == AppResources.IdRes.tv_ditop_reset) {
                resetDateTime();
            } else if (viewId == AppResources.IdRes.tv_ditop_math) {
                // When the free-use check for this key returns false, the click ends and no
                // calculation runs.
                if (!consumeFreeQuota("COUNT_DATEINTERVAL"))
                    return;
                performCalculate();
            } else if (viewId == AppResources.IdRes.tv_diresult_next) {
                updateResultTypeView();
            } else if (viewId == AppResources.IdRes.rl_diresult_save) {
                showSaveDialog();
            } else if (viewId == AppResources.IdRes.rl_diresult_change) {
                updateDetailTypeView();
            } else if (viewId == AppResources.IdRes.rl_diresult_numchange) {
                // Toggles between "1" and "2"; any other stored value becomes "1". The new value
                // is persisted and the last result is redrawn in that format without
                // recalculating.
                numberType = numberType.equals("1") ? "2" : "1";
                prefs.putFileValue(RESULT_NUMBER_TYPE_KEY, numberType);
                showInterval(result, numberType);
            }
        }
    }

    /**
     * 重置时间数据
     */
    private void resetDateTime() {
        beginDate = DateUtils.getCurrentTime("yyyy-MM-dd");
        endDate = DateUtils.getCurrentTime("yyyy-MM-dd");
        contentBinding.tvDateText2.setText(beginDate);
        contentBinding.tvDateText3.setText(endDate);
        beginTime = DateUtils.getCurrentTime("HH:mm:ss");
        endTime = DateUtils.getCurrentTime("HH:mm:ss");
        contentBinding.tvDateText9.setText(beginTime);
        contentBinding.tvDateText4.setText(endTime);
        items.clear();
        resultBinding.getRoot().setVisibility(View.GONE);
        listBinding.getRoot().setVisibility(View.GONE);
    }

    /**
     * 选择开始时间
     */
    private void showBeginPicker() {
        // Seeds the picker with the text currently shown, for example "2024-01-05 08:30:00", so it
        // opens on the existing selection.
        String beginDateTime = contentBinding.tvDateText2.getText().toString() + " " + contentBinding.tvDateText9.getText().toString();
        beginPicker = new DateTimePickerDialog(getActivity(), beginDateTime, "日期选择", true, new DateTimePickerDialog.DateTimeCallback() {
            @Override
            public void onSelected(String year, String month, String day, String hour, String minute, String second) {
                try {
                    Logger.error(TAG, "开始时间选择：" + year + "-" + month + "-" + day + "-" + hour + ":" + minute + ":" + second);
                    // Rebuilds the strings from the picker's parts in the "yyyy-MM-dd" and
                    // "HH:mm:ss" shape that showInterval parses. Picking only updates the inputs;
                    // the user must tap calculate again to refresh the result.
                    beginDate = year + "-" + month + "-" + day;
                    beginTime = hour + ":" + minute + ":" + second;
                    contentBinding.tvDateText2.setText(beginDate);
                    contentBinding.tvDateText9.setText(beginTime);
                } catch (Exception e) {
                    CommonUtils.logStackTrace(e);
                }
            }
        });
        beginPicker.show();
    }

    /**
     * 选择结束时间
     */
    private void showEndPicker() {
        // Same flow as showBeginPicker, applied to the end fields.
        String endDateTime = contentBinding.tvDateText3.getText().toString() + " " + contentBinding.tvDateText4.getText().toString();
        endPicker = new DateTimePickerDialog(getActivity(), endDateTime, "日期选择", true, new DateTimePickerDialog.DateTimeCallback() {
            @Override
            public void onSelected(String year, String month, String day, String hour, String minute, String second) {
                try {
                    Logger.error(TAG, "结束时间选择：" + year + "-" + month + "-" + day + "-" + hour + ":" + minute + ":" + second);
                    // Overwrites only the end values; the begin values and the displayed result
                    // stay as they were.
                    endDate = year + "-" + month + "-" + day;
                    endTime = hour + ":" + minute + ":" + second;
                    contentBinding.tvDateText3.setText(endDate);
                    contentBinding.tvDateText4.setText(endTime);
                } catch (Exception e) {
                    CommonUtils.logStackTrace(e);
                }
            }
        });
        endPicker.show();
    }

    /**
     * 初始化结果详情列表
     */
    private void initDetailList() {
        // The same list instance is handed to the adapter, so showResults and resetDateTime clear
        // it in place instead of replacing it.
        items = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity());
        adapter = new DateItemAdapter(requireActivity(), items, AppResources.LayoutRes.item_datemath_details);
        listBinding.recyclerView.setLayoutManager(linearLayoutManager);
        listBinding.recyclerView.setAdapter(adapter);
    }

    /**
     * 保存历史记录
     */
    private void saveHistory(String title) {
        try {
            // Guards against saving before any successful calculation.
            if (result == null) {
                ToastUtils.showOnMainThread(requireActivity(), "请先计算结果");
                return;
            }
            MathHistoryBean bean = new MathHistoryBean();
            bean.setUserId(AppConfig.userId);
            bean.setMathDate(DateUtils.getCurrentTime("yyyy-MM-dd HH:mm"));
            bean.setMathType("DI01");
            bean.setCreateDate(new Date());
            bean.setHistoryId(DateUtils.getShortTimestamp());
            String tagName = "日期间隔";
            // An empty title stores just the tag; otherwise the tag and the title are joined with
            // "-", giving a label such as "日期间隔-trip".
            bean.setTitle(CommonUtils.isEmptyString(title) ? tagName : (tagName + "-" + title));
            //显示基础数据
            StringBuilder sb = new StringBuilder();
            sb.append("    开始时间：" + beginDate + " " + beginTime + "\n");
            sb.append("    结束时间：" + endDate + " " + endTime);
            bean.setParams(sb.toString());
            //记录详细数据
            JSONObject jobj = new JSONObject();
            jobj.put("beginDate", beginDate);
            jobj.put("beginTime", beginTime);
            jobj.put("endDate", endDate);
            jobj.put("endTime", endTime);
            jobj.put("mathOption", mathOption);
            bean.setParamsDetial(jobj.toString());
            //显示计算结果
            StringBuilder resultSB = new StringBuilder();
            String yearStr = result.getYear();
            String monthStr = result.getMonth();
            String weekStr = result.getWeek();
            String dayStr = result.getDay();
            String hourStr = result.getHour();
            String minuteStr = result.getMinute();
            // Human-readable summary of the six main units, separated by "/".
            resultSB.append("    " + yearStr + "年/");
            resultSB.append(monthStr + "月/");
            resultSB.append(weekStr + "周/");
            resultSB.append(dayStr + "天/");
            resultSB.append(hourStr + "时/");
            resultSB.append(minuteStr + "分");
            bean.setResult(resultSB.toString());
            historyStore.save(bean);
            ToastUtils.showOnMainThread(requireActivity(), "保存成功");
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
    }

    /**
     * 从历史记录中恢复
     */
    public void restoreFromHistory(MathHistoryBean bean) {
        try {
            String jsonString = bean.getParamsDetial();
            if (CommonUtils.isEmptyString(jsonString)) {
                ToastUtils.showOnMainThread(requireActivity(), "历史查询失败");
                return;
            }
            JSONObject jobj = new JSONObject(jsonString);
            // optString yields an empty string and optInt yields 0 for missing keys, so a partial
            // record still restores and then calculates with those defaults.
            beginDate = jobj.optString("beginDate");
            contentBinding.tvDateText2.setText(beginDate);
            beginTime = jobj.optString("beginTime");
            contentBinding.tvDateText9.setText(beginTime);
            endDate = jobj.optString("endDate");
            contentBinding.tvDateText3.setText(endDate);
            endTime = jobj.optString("endTime");
            contentBinding.tvDateText4.setText(endTime);
            mathOption = jobj.optInt("mathOption");
            // Recalculates directly and skips the free-use check applied to the calculate button.
            performCalculate();
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
    }

    /**
     * 显示保存对话框（带自定义标题）
     */
    private void showSaveDialog() {
        dialogHelper.showHistoryTitleDialog("历史标题标注", new DialogHelper.ConfirmCallback() {
            @Override
            public void onResult(String s) {
                // The keyboard is hidden before saving because the dialog collects typed text.
                hideKeyboard();
                saveHistory(s);
            }
        });
    }

    /**
     * 切换详情类型
     */
    public final void updateDetailTypeView() {
        String savedType = prefs.getFileValue(RESULT_DETAIL_TYPE_KEY);
        if (CommonUtils.isEmptyString(savedType) || savedType.equals("1")) {
            resultBinding.ivDetailType.setImageResource(AppResources.MiscDrawableRes.ic_list);
            resultBinding.layoutDetailTypeTwo.setVisibility(View.VISIBLE);
            resultBinding.layoutDetailTypeOne.setVisibility(View.GONE);
            prefs.putFileValue(RESULT_DETAIL_TYPE_KEY, "2");
        } else {
            resultBinding.layoutDetailTypeOne.setVisibility(View.VISIBLE);
            resultBinding.layoutDetailTypeTwo.setVisibility(View.GONE);
            resultBinding.ivDetailType.setImageResource(AppResources.MiscDrawableRes.ic_grid);
            prefs.putFileValue(RESULT_DETAIL_TYPE_KEY, "1");
        }
    }

    /**
     * 按保存的详情类型显示结果详情
     */
    public final void updateResultTypeView() {
        // Reads the persisted layout choice so the detail area reopens in the form last picked
        // with updateDetailTypeView.
        detailType = prefs.getFileValue(RESULT_DETAIL_TYPE_KEY);
        resultBinding.layoutDetail.setVisibility(View.VISIBLE);
        if (!CommonUtils.isEmptyString(detailType) && !detailType.equals("1")) {
            resultBinding.ivDetailType.setImageResource(AppResources.MiscDrawableRes.ic_list);
            resultBinding.layoutDetailTypeOne.setVisibility(View.GONE);
            resultBinding.layoutDetailTypeTwo.setVisibility(View.VISIBLE);
        } else {
            resultBinding.layoutDetailTypeOne.setVisibility(View.VISIBLE);
            resultBinding.layoutDetailTypeTwo.setVisibility(View.GONE);
            resultBinding.ivDetailType.setImageResource(AppResources.MiscDrawableRes.ic_grid);
        }
    }

    /**
     * 显示结果数据
     */
    public final void showInterval(DateIntervalBean result, String formatType) {
        this.numberType = formatType;
        // Integer.valueOf throws NumberFormatException on a non-numeric field; when called from
        // showResults, that method's catch logs it.
        int hour = Integer.valueOf(result.getHour());
        int minute = Integer.valueOf(result.getMinute());
        int day = Integer.valueOf(result.getDay());
        int month = Integer.valueOf(result.getMonth());
        int year = Integer.valueOf(result.getYear());
        long ddateStart = DateUtils.parseTimeMillis(beginDate + " " + beginTime, "yyyy-MM-dd HH:mm:ss");
        long ddateEnd = DateUtils.parseTimeMillis(endDate + " " + endTime, "yyyy-MM-dd HH:mm:ss");
        // Gap in milliseconds; a negative value means the end is before the begin.
        long delta = ddateEnd - ddateStart;
        // Splits the gap by successive division. For example 90,061,000 ms gives 1 day, 1 hour, 1
        // minute and 1 second. Java division truncates toward zero, so a negative gap gives parts
        // that are zero or negative.
        long days = delta / (1000 * 60 * 60 * 24);
        long hours = (delta - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        long minutes = (delta - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60);
        long seconds = (delta - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60) - minutes * (1000 * 60)) / (1000);
        StringBuilder sb = new StringBuilder();
        sb.append(days + "天");
        sb.append(hours + "小时");
        sb.append(minutes + "分钟");
        sb.append(seconds + "秒");
        resultBinding.tvIntervalSummary.setText(sb.toString());
        if (formatType.equals("1")) {
            resultBinding.tvDayRemainder.setVisibility(View.VISIBLE);
            resultBinding.tvDayRemainderUnit.setVisibility(View.VISIBLE);
            resultBinding.tvWeekRemainder.setVisibility(View.VISIBLE);
            resultBinding.tvWeekRemainderUnit.setVisibility(View.VISIBLE);
            resultBinding.tvMonthRemainder.setVisibility(View.VISIBLE);
            resultBinding.tvMonthRemainderUnit.setVisibility(View.VISIBLE);
            resultBinding.tvYearRemainderMonth.setVisibility(View.VISIBLE);
            resultBinding.tvYearRemainderDay.setVisibility(View.VISIBLE);
            resultBinding.tvYearRemainderMonthUnit.setVisibility(View.VISIBLE);
            resultBinding.tvYearRemainderDayUnit.setVisibility(View.VISIBLE);
            resultBinding.tvHourRemainder.setVisibility(View.VISIBLE);
            resultBinding.tvHourRemainderUnit.setVisibility(View.VISIBLE);
            //显示天数
            resultBinding.tvDayValue.setText(result.getDay());
            resultBinding.tvDayRemainder.setText(result.getDayRemainderHour());
            //显示周数
            resultBinding.tvWeekValue.setText(result.getWeek());
            resultBinding.tvWeekRemainder.setText(result.getWeekPlusDay());
            //显示月份
            resultBinding.tvMonthValue.setText(result.getMonth());
            // Day remainder after counting 30 days per month: day=95 and month=3 gives 95-90=5.
            resultBinding.tvMonthRemainder.setText((day - month * 30) + "");
            //显示年
            resultBinding.tvYearValue.setText(result.getYear());
            // Month remainder after 12 months per year: month=14 and year=1 gives 2.
            resultBinding.tvYearRemainderMonth.setText((month - year * 12) + "");
            resultBinding.tvYearRemainderDay.setText((day - month * 30) + "");
            //显示小时
            resultBinding.tvHourValue.setText(result.getHour());
            // Minute remainder after 60 per hour: minute=150 and hour=2 gives 30.
            resultBinding.tvHourRemainder.setText((minute - hour * 60) + "");
            //显示分钟
            resultBinding.tvMinuteValue.setText(result.getMinute());
        } else {
            resultBinding.tvDayRemainder.setVisibility(View.GONE);
            resultBinding.tvDayRemainderUnit.setVisibility(View.GONE);
            resultBinding.tvWeekRemainder.setVisibility(View.GONE);
            resultBinding.tvWeekRemainderUnit.setVisibility(View.GONE);
            resultBinding.tvMonthRemainder.setVisibility(View.GONE);
            resultBinding.tvMonthRemainderUnit.setVisibility(View.GONE);
            resultBinding.tvYearRemainderMonth.setVisibility(View.GONE);
            resultBinding.tvYearRemainderDay.setVisibility(View.GONE);
            resultBinding.tvYearRemainderMonthUnit.setVisibility(View.GONE);
            resultBinding.tvYearRemainderDayUnit.setVisibility(View.GONE);
            resultBinding.tvHourRemainder.setVisibility(View.GONE);
            resultBinding.tvHourRemainderUnit.setVisibility(View.GONE);
            //显示天数
            int totalMinute = minute;
            String tempday = NumberUtils.formatDouble((double) totalMinute / (24 * 60), 2);
            resultBinding.tvDayValue.setText(tempday);
            //显示周数
            String temweek = NumberUtils.formatDouble((double) totalMinute / (7 * 24 * 60), 2);
            resultBinding.tvWeekValue.setText(temweek);
            //显示月
            String temMonth = NumberUtils.formatDouble((double) totalMinute / (30 * 24 * 60), 2);
            resultBinding.tvMonthValue.setText(temMonth);
            //显示年
            String temYear = NumberUtils.formatDouble((double) totalMinute / (365 * 24 * 60), 2);
            resultBinding.tvYearValue.setText(temYear);
            //显示小时
            String temHour = NumberUtils.formatDouble((double) totalMinute / (60), 2);
            resultBinding.tvHourValue.setText(temHour);
            //显示分钟
            String temMinute = NumberUtils.formatDouble((double) delta / (60 * 1000), 2);
            resultBinding.tvMinuteValue.setText(temMinute);
        }
        NumberUtils.formatDouble(hour + (double) (minute - hour * 60) / 60, 2);
    }

    /**
     * 显示计算结果
     */
    public final void showResults(DateIntervalBean result, List<DateItem> details) {
        try {
            // Incomplete output returns early, so whatever was shown before stays on screen and
            // result keeps its earlier value.
            if (result == null || CommonUtils.isEmptyList(details))
                return;
            // Stored before rendering so the save button and the format toggle use this result
            // later.
            this.result = result;
            resultBinding.getRoot().setVisibility(View.VISIBLE);
            resultBinding.tvYear.setText(result.getYear());//更新年部分
            resultBinding.tvMonth.setText(result.getMonth());//更新月部分
            resultBinding.tvWeek.setText(result.getWeek());//更新周部分
            resultBinding.tvWeekPlusDay.setText(result.getWeekPlusDay());//更新周加天部分
            resultBinding.tvDay.setText(result.getDay());//更新天部分
            resultBinding.tvDayRemainderHour.setText(result.getDayRemainderHour());//更新天加小时部分
            resultBinding.tvHour.setText(result.getHour());//更新小时部分
            resultBinding.tvMinute.setText(result.getMinute());//更新分钟部分
            resultBinding.tvTotalYear.setText(result.getTotalYear());//更新纯年总数
            resultBinding.tvTotalYearPlusMonth.setText(result.getTotalYearPlusMonth());//更新年加月总数
            resultBinding.tvTotalWeek.setText(result.getTotalWeek());//更新纯周总数
            resultBinding.tvTotalDay.setText(result.getTotalDay());//更新纯天总数
            //显示结果数据
            showInterval(this.result, numberType);
            updateResultTypeView();
            //显示列表数据
            if (!CommonUtils.isEmptyList(details)) {
                listBinding.getRoot().setVisibility(View.VISIBLE);
                listBinding.dateText.setText("详细列表(共" + details.size() + "条)");
                //清空并重新设置全部数据
                items.clear();
                adapter.notifyDataSetChanged();
                // A copy of the details, so later page appends read from this fragment's own list.
                pagedItems = new ArrayList<>();
                pagedItems.addAll(details);
                //分页显示数据
                adapter.pageIndex = 0;
                adapter.appendPage(items, pagedItems);
            } else {
                listBinding.getRoot().setVisibility(View.GONE);
            }
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
    }

    /**
     * 执行计算
     */
    public final void performCalculate() {
        // Empties the adapter before the calculator runs, so old rows are not left mixed with new
        // ones.
        adapter.clear();
        // Passes the current string inputs and mathOption; results arrive through the callback,
        // which hands them to showResults.
        calculator.calculateDateInterval(beginDate,
                beginTime,
                endDate, endTime, mathOption, new DateIntervalDataSource.DateIntervalCallback() {
                    @Override
                    public void onResult(DateIntervalBean result, List<DateItem> details) {
                        showResults(result, details);
                    }
                });
    }

    /**
     * 显示计算规则对话框
     */
    public final void showCalcRuleDialog() {
        // Opens the rule dialog on the current mathOption. The chosen string is parsed with
        // parseIntSafe into the new option, which applies from the next calculation onward.
        dialogHelper.showCalculateType02Dialog(mathOption, new DialogHelper.StringCallback() {
            @Override
            public void onResult(String s) {
                Logger.debug(TAG, "计算规则: " + s);
                mathOption = CommonUtils.parseIntSafe(s);
            }
        });
    }
}
