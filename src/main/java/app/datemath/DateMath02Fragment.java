/*
 * Implements a date-offset tool: the user sets a start date and time, a direction, a day count and
 * optional exclusions, and gets back a target date plus a paged list of detail rows. The
 * exclusions are custom dates, holidays and chosen weekend days. calculate reads these fields and
 * view states and passes them to DateHttpDataSource.calculateExclude, whose callback hands the
 * outcome to showResult. The toggle tags mirror their checkboxes, excludeDates backs the exclusion
 * adapter, and result gates saving. saveHistory writes the parameters as JSON into a
 * MathHistoryBean, and restoreFromHistory reads the same keys back and recomputes. initViews must
 * run before initListeners and initData, because both read the bindings it assigns.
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
import com.renrebex.time.part_date.dateBean.DateMathBean;
import com.renrebex.time.part_date.dateBean.MathHistoryBean;

import app.adapter.DateItemAdapter;
import app.adapter.ExDateItemAdapter;
import app.model.DateItem;
import app.model.ExDateItem;
import app.calendar.datasource.DateHttpDataSource;
import config.AppConfig;
import app.databinding.DateMath02Binding;
import app.databinding.DateMathTopPartBinding;
import app.databinding.PartDatemathItemBinding;
import app.databinding.PartDatemathResultBinding;
import app.history.MathHistoryStore;
import app.picker.CommonPickerDialog;
import app.picker.DatePickerDialog2;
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

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 日期推算（可排除指定日期、节假日和周末）
 */
public class DateMath02Fragment extends BaseFragment {

    public static final String TAG="==>DateMath02Fragment";
    /**
     * Root binding set in createContentView; the three include bindings below are taken from it in
     * initViews and stay null until then.
     */
    public DateMath02Binding binding;
    public DateMathTopPartBinding mainBinding;
    public PartDatemathResultBinding resultBinding;
    public PartDatemathItemBinding detailBinding;

    /**
     * Both picker dialogs are rebuilt each time they are opened; the fields only keep the latest
     * instance.
     */
    public DatePickerDialog2 exDateDialog;
    public DateTimePickerDialog dateRangeDialog;

    /**
     * Created in initData; calculate depends on it being set before the first calculation.
     */
    public DateHttpDataSource calculator;
    /**
     * Created in initViews and reused for the rule dialog and the history-title dialog.
     */
    public DialogHelper ruleManager;

    //排除日期列表
    public List<ExDateItem> excludeDates;
    /**
     * Renders excludeDates directly, so every change to that list must be followed by a notify
     * call on this adapter.
     */
    public ExDateItemAdapter excludeAdapter;

    //结果列表
    public List<DateItem> detailItems;
    /**
     * resultItems holds the full result set, and detailItems is the shown page list that
     * appendPage grows from it.
     */
    public List<DateItem> resultItems;
    public DateItemAdapter detailAdapter;

    /**
     * Receives each saved MathHistoryBean in saveHistory.
     */
    public MathHistoryStore historyStore;

    //开始日期
    public String beginDate="";
    /**
     * Shown, saved and restored, but calculate passes only beginDate to the calculator.
     */
    public String beginTime="";

    //计算类型
    public String sortStr="往后";
    /**
     * Offered by showSortDialog; calculate treats any value other than "往前" as the forward
     * direction.
     */
    public final String[] sortOptions = { "往前","往后"};

    //排除日期
    public int excludeDateTag=0;
    //节假日
    public int excludeHolidayTag=0;
    //周末
    public int excludeWeekendTag=0;
    //计算规则
    public int mathOption=0;

    /**
     * Null until showResult runs and again after resetData; saveHistory refuses to save while it
     * is null.
     */
    public DateMathBean result=null;

    //自定义排除日期
    public String[] customExcludeDates=null;
    //自定义排除星期
    public int[] excludeWeekendDays=null;

    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment framework attaches the returned
        // root view itself.
        binding = DataBindingUtil.inflate(inflater, AppResources.LayoutRes.fragment_datemath02, container, false);
        // Gives data binding a lifecycle to observe LiveData against, so bound values update only
        // while the fragment is active.
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    @Override
    public void initViews() {

        mainBinding=binding.topBarInclude;
        resultBinding=binding.resultInclude;
        // The result card and detail list stay hidden until showResult has something to display.
        resultBinding.getRoot().setVisibility(View.GONE);
        detailBinding=binding.datePickerInclude;
        detailBinding.getRoot().setVisibility(View.GONE);
        ruleManager=DialogHelper.create(getActivity());

        // Must follow the include assignments above, because it attaches adapters to RecyclerViews
        // inside mainBinding and detailBinding.
        setupLists();

        // Paging trigger: each time the scroll view reaches the bottom, another page is copied
        // from resultItems into detailItems.
        binding.scrollView.setScrollBottomListener(new MyNestScrollView.ScrollBottomListener() {
            @Override
            public void onScrollBottom() {
                // resultItems is null before the first result, so this guard keeps appendPage from
                // running without a source list.
                if(!CommonUtils.isEmptyList(resultItems)){
                    detailAdapter.appendPage(detailItems,resultItems);
                }
            }
        });

    }

    @Override
    public void initListeners() {

        // Each view gets its own ClickHandler instance; they share no state, and onClick
        // dispatches on the view id alone.
        mainBinding.layoutNinth.setOnClickListener(new ClickHandler());
        mainBinding.layoutFifteenth.setOnClickListener(new ClickHandler());
        mainBinding.textNinth.setOnClickListener(new ClickHandler());
        mainBinding.textSixth.setOnClickListener(new ClickHandler());

        mainBinding.layoutTenth.setOnClickListener(new ClickHandler());

        mainBinding.layoutEleventh.setOnClickListener(new ClickHandler());
        mainBinding.layoutTwelfth.setOnClickListener(new ClickHandler());
        mainBinding.layoutThirteenth.setOnClickListener(new ClickHandler());
        mainBinding.layoutFourteenth.setOnClickListener(new ClickHandler());

        mainBinding.textSeventh.setOnClickListener(new ClickHandler());

        resultBinding.layoutFour.setOnClickListener(new ClickHandler());
    }

    @Override
    public void initData() {

        historyStore =new MathHistoryStore();
        calculator = new DateHttpDataSource(getActivity());
        // Defaults the start to the current moment, split into the two formats that the labels,
        // calculate and saveHistory all expect.
        beginDate=DateUtils.getCurrentTime("yyyy-MM-dd");
        mainBinding.textFirst.setText(beginDate);
        beginTime=DateUtils.getCurrentTime("HH:mm:ss");
        mainBinding.textEleventh.setText(beginTime);
    }
    private void setupLists() {

        // excludeDates is created here and never reassigned afterwards, so adapters and handlers
        // can keep referring to the same list object.
        excludeDates = new ArrayList<>();
        excludeAdapter = new ExDateItemAdapter(getActivity(), excludeDates, AppResources.LayoutRes.item_exdate);
        excludeAdapter.setClickListener(new ExcludeItemClickListener());
        excludeAdapter.setDeleteListener(new ExcludeItemRemoveListener());

        LinearLayoutManager mgr=new LinearLayoutManager(getActivity());
        mainBinding.itemList.setLayoutManager(mgr);
        mainBinding.itemList.setAdapter(excludeAdapter);

        // detailItems starts empty; showResult and the scroll listener fill it page by page.
        detailItems = new ArrayList<>();
        LinearLayoutManager mgr2=new LinearLayoutManager(getActivity());
        detailAdapter = new DateItemAdapter(getActivity(), detailItems,AppResources.LayoutRes.item_datemath_details);
        detailBinding.recyclerView.setLayoutManager(mgr2);
        detailBinding.recyclerView.setAdapter(detailAdapter);
    }

    /**
     * 统一处理点击事件
     */
    public class ClickHandler implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Dispatches on the view id; the ids are compared against AppResources constants
            // rather than against the binding fields.
            int id = v.getId();

            if (id == AppResources.IdRes.rl_dmtop_begin) {
                hideKeyboard();
                showDatePicker();
            } else if (id == AppResources.IdRes.rl_dmtop_sort) {
                hideKeyboard();
                showSortDialog();
            }
            else if (id == AppResources.IdRes.rl_dmtop_exdate) {
                hideKeyboard();
                toggleExDate();
            } else if (id == AppResources.IdRes.rl_dmtop_exholiday) {
                toggleHoliday();
            } else if (id == AppResources.IdRes.rl_dmtop_exweekend) {
                toggleWeekend();
            } else if (id == AppResources.IdRes.rl_dmtop_exweekend6) {
                hideKeyboard();
                // Flips the Saturday-side box directly; its state is only read when
                // getExcludeWeekendDays runs during calculate.
                mainBinding.checkBoxFourth.setChecked(!mainBinding.checkBoxFourth.isChecked());
            } else if (id == AppResources.IdRes.rl_dmtop_exweekend7) {
                hideKeyboard();
                mainBinding.checkBoxFifth.setChecked(!mainBinding.checkBoxFifth.isChecked());
            } else if (id == AppResources.IdRes.tv_dmtop_reset) {
                hideKeyboard();
                resetData();
            } else if (id == AppResources.IdRes.tv_dmtop_mathrule) {
                hideKeyboard();
                showRules();
            } else if (id == AppResources.IdRes.tv_dmtop_math) {
                hideKeyboard();
                // The calculation runs only when consumeFreeQuota accepts the "COUNT_DATEMATH"
                // key.
                if(consumeFreeQuota("COUNT_DATEMATH")){
                    calculate();
                }
            } else if (id == AppResources.IdRes.rl_dmresult_save) {
                // Opens the title prompt; the save itself happens in the dialog callback.
                showHistoryDialog();
            }
        }
    }

    /**
     * 添加空白排除日期项
     */
    public final void addBlankExcludeRow() {
        try {
            // Keeps at most one blank row, which is a row whose date is "". The new row gets id
            // "0", is editable, and is appended at the end.
            boolean exist = false;
            for (ExDateItem item : excludeDates) {
                if (item.getDate().equals("")) {
                    exist = true;
                    break;
                }
            }
            if (!exist) {
                ExDateItem item = new ExDateItem("0", "", true);
                excludeDates.add(item);
                // A full refresh is used because the row is appended after adapter setup, outside
                // any range notification.
                excludeAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
    }

    /**
     * 获取自定义排除日期
     */
    public final String[] getCustomExcludeDates() {
        try {
            // If a blank row exists, the array has one slot fewer and copies the first size minus
            // one entries, since addBlankExcludeRow appends the blank row last. For example, rows
            // A, B and a blank row give [A, B].
            for (ExDateItem item : excludeDates) {
                if (item.getDate().equals("")) {
                    String[] data = new String[excludeDates.size() - 1];
                    for (int i = 0; i < data.length; i++) {
                        if (!CommonUtils.isEmptyString(excludeDates.get(i).getDate())) {
                            data[i] = excludeDates.get(i).getDate();
                        }
                    }
                    return data;
                }
            }
            // With no blank row, every date is copied in list order; an empty list gives an empty
            // array.
            String[] data = new String[excludeDates.size()];
            for (int i = 0; i < data.length; i++) {
                data[i] = excludeDates.get(i).getDate();
            }
            return data;
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
            // Any exception yields an empty array, so calculate then proceeds with no custom
            // exclusions.
            return new String[0];
        }
    }


    /**
     * 获取排除星期
     */
    public final int[] getExcludeWeekendDays() {

        // Maps checkBoxFourth to 6 and checkBoxFifth to 7. For example, only the fifth box checked
        // gives {7}, and neither checked gives an empty array.
        if (mainBinding.checkBoxFourth.isChecked() && mainBinding.checkBoxFifth.isChecked()) {
            return new int[]{6, 7};
        } else if (mainBinding.checkBoxFourth.isChecked() && !mainBinding.checkBoxFifth.isChecked()) {
            return new int[]{6};
        } else if (!mainBinding.checkBoxFourth.isChecked() && mainBinding.checkBoxFifth.isChecked()) {
            return new int[]{7};
        } else return new int[0];


    }

    /**
     * 处理排除日期开关
     */
    public final void toggleExDate() {
        // Turning the option on seeds a blank row when the list is empty, so there is a row to
        // tap. Turning it off keeps the rows, which calculate then ignores because the tag is 0.
        if (excludeDateTag==0) {
            excludeDateTag=1;
            mainBinding.checkBoxFirst.setChecked(true);
            mainBinding.layoutEighth.setVisibility(View.VISIBLE);
            if (CommonUtils.isEmptyList(excludeDates)) {
                addBlankExcludeRow();
            }
        } else {
            excludeDateTag=0;
            mainBinding.checkBoxFirst.setChecked(false);
            mainBinding.layoutEighth.setVisibility(View.GONE);
        }
    }

    /**
     * 处理节假日开关
     */
    public final void toggleHoliday() {
        // Only the tag and its checkbox change; calculate turns a tag of 1 into the holiday flag.
        excludeHolidayTag = excludeHolidayTag==0? 1 : 0;
        mainBinding.checkBoxSecond.setChecked(excludeHolidayTag != 0);
    }

    /**
     * 处理周末开关
     */
    public final void toggleWeekend() {
        // Hiding layoutSeventh leaves the day checkboxes as they are; calculate ignores them while
        // this tag is 0.
        if (excludeWeekendTag==0) {
            excludeWeekendTag=1;
            mainBinding.checkBoxThird.setChecked(true);
            mainBinding.layoutSeventh.setVisibility(View.VISIBLE);
        } else {
            excludeWeekendTag=0;
            mainBinding.checkBoxThird.setChecked(false);
            mainBinding.layoutSeventh.setVisibility(View.GONE);
        }
    }
    /**
     * 重置所有数据
     */
    private void resetData() {
        //本工具栏内容
        ToastUtils.showOnMainThread(getActivity(), "数据已重置");
        // Restores the same defaults that initData sets, then clears every exclusion and result
        // view.
        beginDate = DateUtils.getCurrentTime("yyyy-MM-dd");
        mainBinding.textFirst.setText(beginDate);

        beginTime = DateUtils.getCurrentTime("HH:mm:ss");
        mainBinding.textEleventh.setText(beginTime);
        sortStr="往后";
        mainBinding.textTenth.setText(sortStr);

        mainBinding.inputText.setText("");

        mainBinding.checkBoxFirst.setChecked(false);
        mainBinding.layoutEighth.setVisibility(View.GONE);

        // excludeDates is cleared without a new blank row, so toggleExDate seeds one the next time
        // the option is turned on.
        excludeDates.clear();
        // Both arrays go back to null and are rebuilt by calculate before anything reads them.
        customExcludeDates=null;
        excludeWeekendDays=null;

        mainBinding.checkBoxSecond.setChecked(false);
        mainBinding.checkBoxThird.setChecked(false);

        mainBinding.checkBoxFourth.setChecked(false);
        mainBinding.checkBoxFifth.setChecked(false);
        mainBinding.layoutSeventh.setVisibility(View.GONE);
        excludeDateTag=0;
        excludeHolidayTag=0;
        excludeWeekendTag=0;

        detailItems.clear();
        // Clearing result makes saveHistory refuse until the next calculation completes.
        result=null;
        //保存部分
        resultBinding.getRoot().setVisibility(View.GONE);
        detailBinding.getRoot().setVisibility(View.GONE);

    }


    /**
     * 执行计算
     */
    private void calculate() {
        try {

            // Forward unless the chosen direction is exactly "往前".
            boolean nextTag = !sortStr.equals("往前");
			int dayStr=CommonUtils.parseIntSafe(mainBinding.inputText.getText().toString());

			// A count of zero or below stops with a prompt before any request is made.
			if (dayStr<=0){
				ToastUtils.showOnMainThread(getActivity(), "请输入天数");
				return;
			}

            boolean excludeDate = false;
            if (excludeDateTag == 1) {
                // The arrays are stored in fields rather than locals because saveHistory later
                // serialises these same values.
                customExcludeDates = getCustomExcludeDates();
                excludeDate = true;
            }else{
                // When an option is off, an empty array is sent instead of the stale list, so
                // disabled options never reach the calculator.
                customExcludeDates=new String[0];
            }

            boolean excludeHoliday = excludeHolidayTag == 1;
            if (excludeWeekendTag == 1) {
                excludeWeekendDays = getExcludeWeekendDays();
            }else{
                excludeWeekendDays=new int[0];
            }

            //清空列表
            detailAdapter.clear();

            // The result arrives through the callback, which forwards both the summary bean and
            // the detail rows to showResult.
            calculator.calculateExclude(beginDate, nextTag, excludeDate, customExcludeDates,0,0,0,dayStr,
                    excludeWeekendDays, excludeHoliday,mathOption,new DateHttpDataSource.DateMathCallback() {
                @Override
                public void onDateMathResult(DateMathBean dateMathBean, List<DateItem> items) {
                    showResult(dateMathBean, items);
                }
            });
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
    }


    /**
     * 保存结果
     */
    private void saveHistory(String title) {
        try {

            // result is only set by showResult, so a non-null value means calculate has refilled
            // both exclusion arrays since the last reset.
            if (result==null){
                ToastUtils.showOnMainThread(getActivity(), "请先计算结果");
                return;
            }

            MathHistoryBean bean = new MathHistoryBean();
            bean.setUserId(AppConfig.userId);
            bean.setMathDate(DateUtils.getCurrentTime("yyyy-MM-dd HH:mm"));
            bean.setMathType("DM02");
            bean.setCreateDate(new Date());

            // For example, the title "trip" becomes "推算排除-trip", and a blank title falls back to
            // "推算排除" alone.
            String emptyTitle = "推算排除";
            String historyTitle = CommonUtils.isEmptyString(title) ? emptyTitle : (emptyTitle + "-" + title);
            bean.setHistoryId(DateUtils.getShortTimestamp());
            bean.setTitle( historyTitle);

            // Builds a human-readable summary. The day count is appended only when the input is
            // non-empty, for example "往后 10天".
            String paramsStr = "    开始时间："+beginDate + " " + beginTime +"\n"+ "    往后往前：" + sortStr +" ";

            String daystr=mainBinding.inputText.getText().toString();

            if(!CommonUtils.isEmptyString(daystr)) {
                paramsStr += (daystr + "天");
            }

            if(excludeDateTag==1) {
                paramsStr+="\n    排除日期：开启";
            }else{
                paramsStr+="\n    排除日期：关闭";
            }

            if(excludeHolidayTag==1) {
                paramsStr+="\n    排除节假日：开启";
            }else{
                paramsStr+="\n    排除节假日：关闭";
            }

            if(excludeWeekendTag==1) {
                paramsStr+="\n    排除周末：开启";
            }else{
                paramsStr+="\n    排除周末：关闭";
            }

            bean.setParams(paramsStr);

            //保存参数
            JSONObject jsonObject=new JSONObject();
            jsonObject.put("beginDate",beginDate);
            jsonObject.put("beginTime",beginTime);
            jsonObject.put("sortStr",sortStr);
            jsonObject.put("exDateTag",excludeDateTag);
            jsonObject.put("exHolidayTag",excludeHolidayTag);
            jsonObject.put("exWeekendTag",excludeWeekendTag);
            jsonObject.put("daystr",daystr);

            JSONArray excludeJsonArray=new JSONArray();
            // The arrays hold what the last calculate read, while the tags and daystr above
            // reflect the current screen state.
            for (String date : customExcludeDates) {
                excludeJsonArray.put(date);
            }

            jsonObject.put("customExcludeDates",excludeJsonArray);
            //排除星期格式[6,7]

            JSONArray excludeWeekendJsonArray=new JSONArray();
            // Stored as numbers such as [6,7], which restoreFromHistory maps back to the two day
            // checkboxes.
            for (int week : excludeWeekendDays) {
                excludeWeekendJsonArray.put(week);
            }

            jsonObject.put("excludeWeekendDays",excludeWeekendJsonArray);
            // The key "mathOption_2" is the one restoreFromHistory reads back.
            jsonObject.put("mathOption_2",mathOption);
            String paramsDetial=jsonObject.toString();
            bean.setParamsDetial(paramsDetial);

            // The local variable named result shadows the field, so the field is reached through
            // this.result. The line joins solar date, weekday and workday text with spaces, then
            // indents it by four spaces.
            String result=this.result.getSolarDate()+" "+this.result.getWeek()+" "+this.result.getWorkDay();
            result="    "+result;

            bean.setResult(result);

            // The success toast follows only if save returns without throwing; otherwise the catch
            // block only logs.
            historyStore.save(bean);

            ToastUtils.showOnMainThread(getActivity(), "保存成功");

        } catch (Exception e) {
			CommonUtils.logStackTrace(e);
        }
    }

    /**
     * 显示日期选择
     */
    private void showDatePicker() {
        // Seeds the picker with the currently shown "date time" text, so it opens on the present
        // selection.
        String beginTimeStatic=mainBinding.textFirst.getText().toString()+" "+mainBinding.textEleventh.getText().toString();
        dateRangeDialog = new DateTimePickerDialog(getActivity(), beginTimeStatic, "日期选择", new DateTimePickerDialog.DateTimeCallback() {
            @Override
            public void onSelected(String year, String month, String day, String hour, String min, String sec) {
                try {
                    Logger.error(TAG, "开始时间选择：" + year + "-" + month + "-" + day + "-" + hour + ":" + min + ":" + sec);
                    // The parts are joined exactly as the picker delivers them; any zero padding
                    // comes from the picker strings.
                    beginDate = year + "-" + month + "-" + day;

                    beginTime = hour+":"+min+":"+sec;
                    mainBinding.textFirst.setText(beginDate);
                    mainBinding.textEleventh.setText(beginTime);

                } catch (Exception e) {
                    CommonUtils.logStackTrace(e);
                }
            }
        });
        dateRangeDialog.show();
    }

    /**
     * 计算规则
     */
    private void showRules() {
        // Opens the dialog with the current option preselected. The returned string is parsed into
        // mathOption, which takes effect on the next calculation and does not trigger a recompute.
        ruleManager.showCalculateType01Dialog(mathOption, new DialogHelper.StringCallback() {
            @Override
            public void onResult(String type) {
                Logger.debug(TAG,"计算规则: "+type);
                mathOption = CommonUtils.parseIntSafe(type);
            }
        });
    }

    /**
     * 保存结果对话框
     */
    private void showHistoryDialog() {
        ruleManager.showHistoryTitleDialog("历史标题标注", new DialogHelper.ConfirmCallback() {
            @Override
            public void onResult(String title) {
                // The keyboard is hidden before saving because the title dialog takes text input.
                hideKeyboard();
                saveHistory(title);
            }
        });
    }

    /**
     * 显示结果
     */
    private void showResult(DateMathBean dateMathBean, List<DateItem> items) {
        try {
            // Stored first, so saving becomes possible even if a later view update in this block
            // throws.
            result=dateMathBean;
            resultBinding.textOne.setText(dateMathBean.getSolarDate());
            // The "·" and "后·" suffixes separate adjacent fields in the result card.
            resultBinding.textSeven.setText(dateMathBean.getWeek() + "·");
            resultBinding.textEight.setText(dateMathBean.getWorkDay());

            resultBinding.textFour.setText(dateMathBean.getLunarDate() + "·");
            resultBinding.textFive.setText(dateMathBean.getPastFestival() + "后·");
            resultBinding.textTwo.setText(dateMathBean.getFutureFestival() + dateMathBean.getFutureFestivalDay());

            resultBinding.getRoot().setVisibility(View.VISIBLE);

            // An empty or null list hides the detail section but keeps the summary card visible.
            if (!CommonUtils.isEmptyList(items)) {
                detailBinding.getRoot().setVisibility(View.VISIBLE);
                int total=items.size();
                detailBinding.dateText.setText("详细列表(共"+total+"条)");
                //清空列表
                detailItems.clear();
                // detailItems is cleared and the adapter notified before paging restarts, so rows
                // from a previous result never mix with new ones.
                detailAdapter.notifyDataSetChanged();

                // Takes a copy, so paging reads from a list this fragment owns rather than from
                // the caller's list.
                resultItems=new ArrayList<>();
                resultItems.addAll(items);
                // Restarts paging at page 0; appendPage loads the first page now, and the scroll
                // listener loads the rest.
                detailAdapter.pageIndex=0;
                detailAdapter.appendPage(detailItems,resultItems);
            }else{
                detailBinding.getRoot().setVisibility(View.GONE);
            }

        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
    }

    /**
     * 显示排序对话框
     */
    private void showSortDialog() {
        CommonPickerDialog dialog = new CommonPickerDialog(getActivity(),"计算类型", sortOptions, new CommonPickerDialog.CommonPickListener() {
            @Override
            public void onItemSelected(String selected, int index) {
                Logger.error(TAG, "选择排序：" + selected);
                // Updates the field and the label together, because calculate and saveHistory read
                // the field, not the label.
                sortStr = selected;
                mainBinding.textTenth.setText(selected);
            }
        });
        // Preselects the current direction in the picker.
        dialog.selectItem(sortStr);
    }

    // 点击了排除日期项
    public class ExcludeItemClickListener implements ExDateItemAdapter.OnItemClickListener {
        @Override
        public void onItemClick(int position, ExDateItem item) {
            hideKeyboard();
            // position indexes excludeDates, which the picker callback uses to fill that same row.
            showExcludeDatePicker(position);
        }

    }

    // 删除指定的排除日期项
    public class ExcludeItemRemoveListener implements ExDateItemAdapter.OnDeleteListener {
        @Override
        public void onDelete(int position, ExDateItem item) {
            try {
                // Removes from the backing list first, then notifies one removed item at the same
                // position.
                excludeDates.remove(position);
                excludeAdapter.notifyItemRangeRemoved(position, 1);
                // Removing the last row re-adds a blank one, so the list shown is never empty.
                if (CommonUtils.isEmptyList(excludeDates)) {
                    addBlankExcludeRow();
                }
            } catch (Exception e) {
                CommonUtils.logStackTrace(e);
            }
        }

    }

    /**
     * 显示排除日期选择
     */
    public final void showExcludeDatePicker(final int position) {
        exDateDialog = new DatePickerDialog2(getActivity(), "排除日期选择", new DatePickerDialog2.OnDateSetListener() {
            @Override
            public void onDateSelected(String year, String month, String day) {
                // Fills the tapped row and locks it. addBlankExcludeRow then appends a new blank
                // row only if none remains, so filling the only blank row leaves exactly one new
                // blank row at the end.
                String date = year + "-" + month + "-" + day;
                ExDateItem item = excludeDates.get(position);
                item.setDate(date);
                item.setEditable(false);
                addBlankExcludeRow();
                excludeAdapter.notifyDataSetChanged();
            }
        });
        exDateDialog.showDialog();
    }

    /**
     * 恢复历史记录
     */
    public void restoreFromHistory(MathHistoryBean item) {
        try {

            // Without paramsDetial there is nothing to parse, so restoring stops with a prompt.
            String paramsDetial=item.getParamsDetial();
            if(CommonUtils.isEmptyString(paramsDetial)){
                ToastUtils.showOnMainThread(getActivity(), "历史查询失败");
                return;
            }
            //解析paramsDetial
            JSONObject jsonObject=new JSONObject(paramsDetial);
            Logger.debug(TAG,"paramsDetial:"+jsonObject.toString());
            // optString gives "" and optInt gives 0 for missing keys, and those zeros match the
            // off state of each toggle.
            beginDate=jsonObject.optString("beginDate");
            mainBinding.textFirst.setText(beginDate);

            beginTime=jsonObject.optString("beginTime");
            mainBinding.textEleventh.setText(beginTime);

            sortStr=jsonObject.optString("sortStr");
            mainBinding.textTenth.setText(sortStr);

            String daystr=jsonObject.optString("daystr");
            mainBinding.inputText.setText(daystr);

            excludeDateTag=jsonObject.optInt("exDateTag");
            if(excludeDateTag==1){
                mainBinding.checkBoxFirst.setChecked(true);
                mainBinding.layoutEighth.setVisibility(View.VISIBLE);
                // Restored rows are non-editable, and no blank row is added until a date is picked
                // or a row is deleted.
                excludeDates.clear();
                JSONArray exHolidayDates=jsonObject.optJSONArray("customExcludeDates");
                for (int i = 0; i <exHolidayDates.length() ; i++) {
                    ExDateItem exDateItem=new ExDateItem("0",exHolidayDates.optString(i),false);
                    excludeDates.add(exDateItem);
                }
                excludeAdapter.notifyDataSetChanged();
            }else{
                mainBinding.checkBoxFirst.setChecked(false);
                mainBinding.layoutEighth.setVisibility(View.GONE);
            }

            excludeHolidayTag=jsonObject.optInt("exHolidayTag");
            if(excludeHolidayTag==1){
                mainBinding.checkBoxSecond.setChecked(true);
            }else{
                mainBinding.checkBoxSecond.setChecked(false);
            }
            //排除周末
            excludeWeekendTag=jsonObject.optInt("exWeekendTag");
            // Both day boxes are cleared first, so only days listed in the array end up checked. 6
            // sets checkBoxFourth, 7 sets checkBoxFifth, and other values are ignored.
            mainBinding.checkBoxFourth.setChecked(false);
            mainBinding.checkBoxFifth.setChecked(false);

            if(excludeWeekendTag==1){
                mainBinding.checkBoxThird.setChecked(true);
                mainBinding.layoutSeventh.setVisibility(View.VISIBLE);
                JSONArray exWeekendDays=jsonObject.optJSONArray("excludeWeekendDays");
                for (int i = 0; i <exWeekendDays.length() ; i++) {
                    int week=exWeekendDays.optInt(i);
                    if(week==6){
                        mainBinding.checkBoxFourth.setChecked(true);
                    }else if(week==7){
                        mainBinding.checkBoxFifth.setChecked(true);
                    }
                }
            }else{
                mainBinding.checkBoxThird.setChecked(false);
                mainBinding.layoutSeventh.setVisibility(View.GONE);
            }
            mathOption=jsonObject.optInt("mathOption_2");
            // Recomputes from the restored state rather than reusing the stored result text; the
            // quota check in ClickHandler is not on this path.
            calculate();
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }

    }

}
