/*
 * Computes a date and time a given amount before or after a start moment, shows the resulting date
 * details and a paged list, and can save or restore each calculation as a history entry. The start
 * date and time, the direction in sortStr and the rule in mathOption are kept in fields, while the
 * seven amounts are read from the input views each time. calculate sends them through
 * DateHttpDataSource, and showResult keeps the returned bean in result, which saveHistory needs.
 * saveHistory writes the inputs as JSON under fixed keys that restoreFromHistory reads back before
 * it recalculates.
 */
package app.datemath;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.drarania.common.customView.MyNestScrollView;
import com.renrebex.time.R;
import com.renrebex.time.part_date.dateBean.DateMathBean;
import com.renrebex.time.part_date.dateBean.MathHistoryBean;

import app.adapter.DateItemAdapter;
import app.calendar.datasource.DateHttpDataSource;
import app.databinding.FragmentDatemathBinding;
import app.databinding.PartDateMathTopBinding;
import app.databinding.PartDatemathItemBinding;
import app.databinding.PartDatemathResultBinding;
import app.picker.CommonPickerDialog;
import app.picker.DateTimePickerDialog;
import app.ui.BaseFragment;
import app.ui2.DialogHelper;
import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.Logger;
import app.util.ToastUtils;
import config.AppConfig;
import app.model.DateItem;
import app.history.MathHistoryStore;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

/** 日期推算 */
public class DateMathFragment extends BaseFragment {

    private final static String LOG_TAG = "==>DateMath01Fragment";
    /**
     * beginDate is yyyy-MM-dd and beginTime is HH:mm:ss. Both are sent to calculateTime and are
     * replaced by the picker, resetForm or a restored history entry.
     */
    private String beginDate = "";
    private String beginTime = "";
    /**
     * Only the exact text 往前 means backwards; calculate treats any other value, including an empty
     * string, as forward.
     */
    private String sortStr ="往后";
    private final String[] sortOptions = {"往前", "往后"};
    /**
     * The rule dialog sets this from its string result, calculateTime receives it, and saveHistory
     * stores it under mathOption_2.
     */
    private int mathOption = 0;  // 计算规则
    private DateHttpDataSource calcManager;
    DateItemAdapter adapter;
    private List<DateItem> listItems;
    /**
     * Holds the last shown result. saveHistory refuses to save while it is null, and resetForm
     * sets it back to null.
     */
    private DateMathBean result = null;
    private FragmentDatemathBinding binding;

    // 上半部分子布局
    private PartDateMathTopBinding inputBinding;

    // 结果部分
    private PartDatemathResultBinding resultBinding;

    // 下半部分列表
    private PartDatemathItemBinding listBinding;
    /**
     * The whole list from the last non-empty result; listItems is filled from it page by page.
     */
    private List<DateItem> detailList;

    private DateTimePickerDialog endDialog;
    private DialogHelper helper;
    private MathHistoryStore historyStore;
    @Override
    public void initData() {
        // inputBinding is assigned in initViews, so initViews must run before this method or these
        // setText calls fail.
        calcManager = new DateHttpDataSource(getActivity());
        // 默认当前时间
        beginDate = DateUtils.getCurrentTime("yyyy-MM-dd");
        inputBinding.startDateLabel.setText(beginDate);
        beginTime = DateUtils.getCurrentTime("HH:mm:ss");
        inputBinding.resultText.setText(beginTime);
    }

    @Override
    public void initListeners() {
        // One listener class serves all six views and dispatches on the clicked view's id.
        inputBinding.yearLayout.setOnClickListener(new DateMathClickListener());
        inputBinding.monthLayout.setOnClickListener(new DateMathClickListener());
        inputBinding.dayCountValue.setOnClickListener(new DateMathClickListener());
        inputBinding.dayCountLabel.setOnClickListener(new DateMathClickListener());
        inputBinding.endDateValue.setOnClickListener(new DateMathClickListener());
        resultBinding.layoutFour.setOnClickListener(new DateMathClickListener());
    }


    @Override
    public void initViews() {
        // The three included layouts are taken from the root binding here, so createContentView
        // must already have run. The result and list parts stay hidden until a calculation
        // returns.
        inputBinding = binding.topInclude;
        // 结果部分
        resultBinding = binding.sideInclude;
        resultBinding.getRoot().setVisibility(View.GONE);
        // 下半部分详细列表
        listBinding = binding.bottomInclude;
        listBinding.getRoot().setVisibility(View.GONE);

        helper = DialogHelper.create(getActivity());
        historyStore = new MathHistoryStore();

        initRecyclerView();
        binding.scrollView.setScrollBottomListener(new MyNestScrollView.ScrollBottomListener() {
            @Override
            public void onScrollBottom() {
                // detailList is null until the first non-empty result, so nothing is appended
                // before then.
                if (!CommonUtils.isEmptyList(detailList)) {
                    adapter.appendPage(listItems, detailList);
                }
            }
        });
    }

    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 1. 绑定布局并返回根视图
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_datemath01, container, false);
        // 2. 设置 LifecycleOwner（用于自动管理生命周期）
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }


    /**
     * The calculate id runs only when consumeFreeQuota returns true. The save id opens the title
     * dialog, and the keyboard is hidden only after that dialog returns.
     */
    public class DateMathClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.rl_dmtop_begin) {
                hideKeyboard();
                showBeginPicker();
            } else if (id == R.id.rl_dmtop_sort) {
                hideKeyboard();
                showSortDialog();
            } else if (id == R.id.tv_dmtop_reset) {
                hideKeyboard();
                resetForm();
            } else if (id == R.id.tv_dmtop_mathrule) {
                hideKeyboard();
                showMathOptions();
            } else if (id == R.id.tv_dmtop_math) {
                hideKeyboard();
                if (consumeFreeQuota("COUNT_DATEMATH")) {
                    calculate();
                }
            } else if (id == R.id.rl_dmresult_save) {
                showHistory();
            }
        }
    }

    /**
     * Restores the current date and time and the forward direction, empties all seven amount
     * fields and hides both result parts; mathOption keeps its value. Clearing result means a save
     * is refused until a new calculation is shown.
     */
    private void resetForm() {
        ToastUtils.showOnMainThread(getActivity(), "数据已重置");
        beginDate = DateUtils.getCurrentTime("yyyy-MM-dd");
        beginTime = DateUtils.getCurrentTime("HH:mm:ss");
        inputBinding.startDateLabel.setText(beginDate);
        inputBinding.resultText.setText(beginTime);
        inputBinding.titleText.setText("往后");
        sortStr = "往后";
        clearFields();
        resultBinding.getRoot().setVisibility(View.GONE);
        listBinding.getRoot().setVisibility(View.GONE);
        listItems.clear();
        result = null;
    }

    private void initRecyclerView() {
        listItems = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        adapter = new DateItemAdapter(getActivity(), listItems, R.layout.item_datemath_details);
        listBinding.recyclerView.setLayoutManager(layoutManager);
        listBinding.recyclerView.setAdapter(adapter);
    }

    private void calculate() {
        try {

            boolean isAfter = !sortStr.equals("往前");
            // The amounts map to views in a fixed way: year from dayCountInput, month from
            // endYearInput, week from endDayInput, day from startYearInput, hour from
            // startMonthInput, minute from startDayInput, second from endMonthInput. saveHistory,
            // buildDistanceText, clearFields and restoreFromHistory use the same mapping, so a
            // change must be made in all of them.
            int year = CommonUtils.parseIntSafe(inputBinding.dayCountInput.getText().toString());
            int month = CommonUtils.parseIntSafe(inputBinding.endYearInput.getText().toString());
            int week = CommonUtils.parseIntSafe(inputBinding.endDayInput.getText().toString());
            int day = CommonUtils.parseIntSafe(inputBinding.startYearInput.getText().toString());
            int hour = CommonUtils.parseIntSafe(inputBinding.startMonthInput.getText().toString());
            int minute = CommonUtils.parseIntSafe(inputBinding.startDayInput.getText().toString());
            int second = CommonUtils.parseIntSafe(inputBinding.endMonthInput.getText().toString());
            // 检查是否有至少一个有效输入（>0）
            boolean hasValidInput =
                    year > 0 || month > 0 || week > 0 ||
                            day > 0 || hour > 0 || minute > 0 || second > 0;

            // At least one parsed amount must be above zero. If every amount is zero or less, a
            // toast is shown and no request is made, while day 3 with everything else at 0 passes.
            if (!hasValidInput) {
                ToastUtils.showOnMainThread(getActivity(), "请至少输入一个时间数量");
                return;
            }
            // Old rows are cleared before the request, and the callback then refills the views
            // through showResult.
            adapter.clear();
            calcManager.calculateTime(beginDate, beginTime, isAfter, mathOption,
                    year, month, week,
                    day, hour, minute, second, new DateHttpDataSource.DateMathCallback() {
                        @Override
                        public void onDateMathResult(DateMathBean dateMathBean, List<DateItem> list) {
                            showResult(dateMathBean, list);
                        }
                    });
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
    }

    private void showHistory() {
        // The title typed in the dialog goes to saveHistory, and the keyboard is hidden once the
        // dialog returns.
        helper.showHistoryTitleDialog("历史标题标注", new DialogHelper.ConfirmCallback() {
            @Override
            public void onResult(String result) {
                hideKeyboard();
                saveHistory(result);
            }
        });
    }

    private void saveHistory(String title){
        try {
            // result is set only by showResult, so nothing can be stored before a calculation has
            // been shown.
            if(this.result == null){
                ToastUtils.showOnMainThread(getActivity(), "请先计算结果");
                return;
            }
            MathHistoryBean dmToolBean = new MathHistoryBean();
            dmToolBean.setUserId(AppConfig.userId);
            String mathDate =  DateUtils.getCurrentTime("yyyy-MM-dd HH:mm");
            dmToolBean.setMathDate(mathDate);
            dmToolBean.setMathType("DM01");
            dmToolBean.setCreateDate(new Date());
            String historyId = DateUtils.getShortTimestamp();
            dmToolBean.setHistoryId(historyId);
            // An empty title gives the default 日期推算; otherwise the typed title follows a dash, so
            // 出差 becomes 日期推算-出差.
            if (CommonUtils.isEmptyString(title)){
                title = "日期推算";
            }else {
                title = "日期推算"+"-"+title;
            }
            dmToolBean.setTitle(title);

            // params is display text: the start moment on one line, then the distance from
            // buildDistanceText, such as 往后1年3天.
            StringBuilder stringBuilder = new StringBuilder();
            String dateTime = "    开始时间：" + beginDate +" "+beginTime+"\n";
            stringBuilder.append(dateTime);
            stringBuilder.append("    距离："+buildDistanceText());
            dmToolBean.setParams(stringBuilder.toString());
            // paramsDetial keeps the raw field texts under the keys restoreFromHistory reads; an
            // entry that has any of the seven *str keys is restored in the new format.
            JSONObject paramsDetial  = new JSONObject();
            paramsDetial.put("beginDate",beginDate);
            paramsDetial.put("beginTime",beginTime);
            paramsDetial.put("sortStr",sortStr);
            paramsDetial.put("yearstr",inputBinding.dayCountInput.getText().toString());
            paramsDetial.put("monthstr",inputBinding.endYearInput.getText().toString());
            paramsDetial.put("weekstr",inputBinding.endDayInput.getText().toString());
            paramsDetial.put("daystr",inputBinding.startYearInput.getText().toString());
            paramsDetial.put("hourstr",inputBinding.startMonthInput.getText().toString());
            paramsDetial.put("minutestr",inputBinding.startDayInput.getText().toString());
            paramsDetial.put("secondstr",inputBinding.endMonthInput.getText().toString());
            paramsDetial.put("mathOption_2",mathOption);
            dmToolBean.setParamsDetial(paramsDetial.toString());

            StringBuilder stringBuilder1 = new StringBuilder();
            // The local result shadows the field, so this.result is the bean from the last
            // calculation.
            String result = "    " + this.result.getSolarDate()+" "+this.result.getWeek()+" "+this.result.getWorkDay();
            stringBuilder1.append(result);
            dmToolBean.setResult(stringBuilder1.toString());
            historyStore.save(dmToolBean);
            ToastUtils.showOnMainThread(getActivity(), "保存成功");
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
    }

    /**
     * Starts with the direction and appends each non-empty amount text with its unit, in order
     * from year to second. For example, 往后 with year field 1 and day field 3 gives 往后1年3天. Only
     * emptiness is checked, so a field holding 0 still adds 0 and its unit.
     */
    private String buildDistanceText() {
        StringBuilder builder = new StringBuilder(sortStr);
        appendIfPresent(builder, inputBinding.dayCountInput.getText().toString(), "年");
        appendIfPresent(builder, inputBinding.endYearInput.getText().toString(), "月");
        appendIfPresent(builder, inputBinding.endDayInput.getText().toString(), "周");
        appendIfPresent(builder, inputBinding.startYearInput.getText().toString(), "天");
        appendIfPresent(builder, inputBinding.startMonthInput.getText().toString(), "时");
        appendIfPresent(builder, inputBinding.startDayInput.getText().toString(), "分");
        appendIfPresent(builder, inputBinding.endMonthInput.getText().toString(), "秒");
        return builder.toString();
    }

    private void appendIfPresent(StringBuilder builder, String value, String unit){
        if (CommonUtils.isEmptyString(value)) {
            return;
        }
        builder.append(value).append(unit);
    }
    private void showBeginPicker() {
        // The picker gets the two labels joined by a space, which is yyyy-MM-dd HH:mm:ss while
        // they hold the defaults.
        String dateTime = inputBinding.startDateLabel.getText().toString() +" "+ inputBinding.resultText.getText().toString();
        endDialog = new DateTimePickerDialog(getActivity(), dateTime, "日期选择", new DateTimePickerDialog.DateTimeCallback() {

            @Override
            public void onSelected(String year, String month, String day, String hour, String minute, String seconds) {
                try {
                    // Date and time are rebuilt from the picker's strings with - and : as
                    // separators, and both labels are updated to match the fields.
                    beginDate = year + "-" + month + "-" + day ;
                    beginTime = hour + ":" + minute + ":" + seconds;
                    inputBinding.startDateLabel.setText(beginDate);
                    inputBinding.resultText.setText(beginTime);
                }catch (Exception e) {
                    CommonUtils.logStackTrace(e);
                }
            }
        });
        endDialog.show();
    }

    private void showSortDialog() {
        // The picked text becomes sortStr and is shown in titleText, so calculate reads whichever
        // option text was chosen.
        CommonPickerDialog dialog = new CommonPickerDialog(getActivity(), "计算类型", sortOptions, new CommonPickerDialog.CommonPickListener() {
            @Override
            public void onItemSelected(String text, int position) {
                sortStr = text;
                inputBinding.titleText.setText(text);
            }
        });
        dialog.selectItem(sortStr);
    }

    private void showMathOptions() {
        helper.showCalculateType01Dialog(mathOption, new DialogHelper.StringCallback() {
            @Override
            public void onResult(String result) {
                // The dialog returns the rule as a string, which is parsed back into mathOption
                // for calculate and saveHistory.
                mathOption = CommonUtils.parseIntSafe(result);
            }
        });
    }
    /**
     * Clears the seven amount views in the same year-to-second mapping that calculate reads.
     */
    private void clearFields() {
        inputBinding.dayCountInput.setText("");
        inputBinding.endYearInput.setText("");
        inputBinding.endDayInput.setText("");
        inputBinding.startYearInput.setText("");
        inputBinding.startMonthInput.setText("");
        inputBinding.startDayInput.setText("");
        inputBinding.endMonthInput.setText("");
    }
    /**
     * 从历史记录恢复输入并重新计算。
     * 旧记录只有 typeStr 与 number 两个字段。
     */
    public void restoreFromHistory(MathHistoryBean mathHistoryBean){
        try {
            String paramsDetial = mathHistoryBean.getParamsDetial();
            // An entry without paramsDetial cannot be restored, so the form is left unchanged.
            if (CommonUtils.isEmptyString(paramsDetial)){
                ToastUtils.showOnMainThread(getActivity(), "历史查询失败");
                return;
            }
            JSONObject jsonObject = new JSONObject(paramsDetial);
            Logger.debug(LOG_TAG, "paramsDetial:" + jsonObject.toString());
            // optString and optInt return an empty string and 0 for missing keys. An entry without
            // sortStr therefore counts as forward in calculate, and one without mathOption_2 uses
            // rule 0.
            beginDate = jsonObject.optString("beginDate");
            inputBinding.startDateLabel.setText(beginDate);
            beginTime = jsonObject.optString("beginTime");
            inputBinding.resultText.setText(beginTime);
            sortStr = jsonObject.optString("sortStr");
            inputBinding.titleText.setText(sortStr);
            mathOption = jsonObject.optInt("mathOption_2");
            // Entries written by saveHistory carry the seven *str keys and restore every field;
            // any key that is missing sets its field to empty text.
            boolean newDate = jsonObject.has("yearstr") || jsonObject.has("monthstr") || jsonObject.has("weekstr")
                    || jsonObject.has("daystr") || jsonObject.has("hourstr") || jsonObject.has("minutestr") ||
                    jsonObject.has("secondstr");
            if (newDate) {
                inputBinding.dayCountInput.setText(jsonObject.optString("yearstr"));
                inputBinding.endYearInput.setText(jsonObject.optString("monthstr"));
                inputBinding.endDayInput.setText(jsonObject.optString("weekstr"));
                inputBinding.startYearInput.setText(jsonObject.optString("daystr"));
                inputBinding.startMonthInput.setText(jsonObject.optString("hourstr"));
                inputBinding.startDayInput.setText(jsonObject.optString("minutestr"));
                inputBinding.endMonthInput.setText(jsonObject.optString("secondstr"));
            } else {
                // Older entries hold one unit in typeStr and one amount in number, so the fields
                // are cleared first and only that one amount is set. An unknown typeStr falls back
                // to the day field. For example, typeStr 周 with number 2 fills endDayInput, which
                // calculate reads as 2 weeks.
                clearFields();
                String typeStr = jsonObject.optString("typeStr");
                String number = jsonObject.optString("number");
                if (!CommonUtils.isEmptyString(number)) {
                    TextView targetInput = inputBinding.startYearInput;
                    if ("年".equals(typeStr)) {
                        targetInput = inputBinding.dayCountInput;
                    } else if ("月".equals(typeStr)) {
                        targetInput = inputBinding.endYearInput;
                    } else if ("周".equals(typeStr)) {
                        targetInput = inputBinding.endDayInput;
                    } else if ("天".equals(typeStr)) {
                        targetInput = inputBinding.startYearInput;
                    } else if ("时".equals(typeStr)) {
                        targetInput = inputBinding.startMonthInput;
                    } else if ("分".equals(typeStr)) {
                        targetInput = inputBinding.startDayInput;
                    } else if ("秒".equals(typeStr)) {
                        targetInput = inputBinding.endMonthInput;
                    }
                    targetInput.setText(number);
                }
            }
            // Recalculates at once by calling calculate directly, so the consumeFreeQuota check on
            // the calculate button does not run here.
            calculate();
        }catch (Exception e){
            CommonUtils.logStackTrace(e);
        }
    }

    private void showResult(DateMathBean dateMathBean, List<DateItem> list) {
        try {
            // result is stored first so that saveHistory uses this bean. A null bean is stored as
            // null, the first getter then throws, and the catch only logs it.
            result = dateMathBean;
            resultBinding.textOne.setText(dateMathBean.getSolarDate());
            resultBinding.textSeven.setText(dateMathBean.getWeek()+"·");
            resultBinding.textEight.setText(dateMathBean.getWorkDay());
            resultBinding.textFour.setText(dateMathBean.getLunarDate()+"·");
            resultBinding.textFive.setText(dateMathBean.getPastFestival()+"后·");
            resultBinding.textTwo.setText(dateMathBean.getFutureFestival()+dateMathBean.getFutureFestivalDay());
            resultBinding.getRoot().setVisibility(View.VISIBLE);
            // A non-empty list replaces the shown rows and restarts paging at pageIndex 0. The
            // header shows the full count, for example 详细列表(共12条) for twelve items, while rows are
            // added page by page.
            if (!CommonUtils.isEmptyList(list)){
                listBinding.getRoot().setVisibility(View.VISIBLE);
                listBinding.dateText.setText("详细列表(共"+list.size()+"条)");
                listItems.clear();
                adapter.notifyDataSetChanged();
                detailList = new ArrayList<>();
                detailList.addAll(list);
                adapter.pageIndex = 0;
                adapter.appendPage(listItems, detailList);
            }else {
                // An empty or null list hides the list part.
                listBinding.getRoot().setVisibility(View.GONE);
            }
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
    }
}
