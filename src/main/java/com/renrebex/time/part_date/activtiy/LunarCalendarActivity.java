/*
 * Lets the user pick a Gregorian date, look up its almanac entry, show the result, save the lookup
 * as a history record and later restore it. beginDate holds the input. calculate passes it to
 * LunarCalendarDatasource, and the callback fills the result fields and the layoutSeven panel.
 * saveHistory stores beginDate as JSON in paramsDetial, and restoreFromHistory parses that JSON
 * and runs calculate again. The history screen is opened for a result with type "LUNARCALENDAR",
 * and HistoryResultListener passes the returned bean to restoreFromHistory. onCreate must assign
 * binding before initViews and bindClickListeners run, because both dereference it.
 */
package com.renrebex.time.part_date.activtiy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.databinding.DataBindingUtil;

import com.renrebex.time.R;
import com.renrebex.time.base.BaseActivity;
import com.renrebex.time.part_date.dateBean.MathHistoryBean;

import config.AppConfig;
import app.databinding.ActivityLunarCalendarBinding;
import app.calendar.datasource.LunarCalendarDatasource;
import app.ui2.DialogHelper;
import app.history.MathHistoryStore;
import app.picker.DatePickerDialog3;
import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.Logger;
import app.util.ToastUtils;

import java.util.Date;

import org.json.JSONObject;

public class LunarCalendarActivity extends BaseDateActivity {
    /**
     * Input date, kept equal to the text in textThree by every path that changes it: initViews,
     * resetDate, the picker and restoreFromHistory.
     */
    public String beginDate = "";
    /**
     * Result strings, written only by the calculate callback and read by saveHistory. They stay
     * empty until a first result arrives.
     */
    public String lunarDate = "";
    public String detailFirst = "";
    public String detailSecond = "";

    public MathHistoryStore historyRecorder;
    public ActivityLunarCalendarBinding binding;
    public DialogHelper titleDialog;
    public LunarCalendarDatasource calculator;

    /**
     * Hides the result panel so an old result is not shown against the new date. lunarDate and the
     * detail fields keep their old values.
     */
    private void resetDate() {
        binding.layoutSeven.setVisibility(View.GONE);
        beginDate = DateUtils.getCurrentTime("yyyy-MM-dd");
        binding.textThree.setText(beginDate);
    }

    /**
     * All six views get their own ButtonClickListener instance. Dispatch happens inside onClick by
     * view id.
     */
    private void bindClickListeners() {
        binding.imageOne.setOnClickListener(new ButtonClickListener());
        binding.layoutFour.setOnClickListener(new ButtonClickListener());
        binding.textSix.setOnClickListener(new ButtonClickListener());
        binding.textFive.setOnClickListener(new ButtonClickListener());
        binding.layoutOne.setOnClickListener(new ButtonClickListener());
        binding.layoutNine.setOnClickListener(new ButtonClickListener());
    }

    /**
     * Runs the same date reset as resetDate, then creates the dialog, datasource and history store
     * used by the click handlers.
     */
    private void initViews() {
        binding.layoutSeven.setVisibility(View.GONE);
        beginDate = DateUtils.getCurrentTime("yyyy-MM-dd");
        binding.textThree.setText(beginDate);
        binding.titleBold.setStrokeWidth(1.3F);
        this.titleDialog = DialogHelper.create(this);
        this.calculator = new LunarCalendarDatasource(this);
        this.historyRecorder = new MathHistoryStore();
    }

    /**
     * Builds and stores a record. The title is the fixed prefix alone when title is empty;
     * otherwise the prefix, "-" and the title, so "A" gives prefix + "-A". Any exception,
     * including one from JSON, is logged and no success toast is shown.
     */
    private void saveHistory(String title) {
        try {
            MathHistoryBean historyBean = new MathHistoryBean();
            historyBean.setUserId(AppConfig.userId);
            historyBean.setMathDate(DateUtils.getCurrentTime("yyyy-MM-dd HH:mm"));
            historyBean.setMathType("LUNARCALENDAR");
            historyBean.setCreateDate(new Date());
            historyBean.setHistoryId(DateUtils.getShortTimestamp());


            // isEmptyString decides between the plain prefix and the prefix with the user's label.
            if (CommonUtils.isEmptyString(title)) {
                historyBean.setTitle("黄历计算");
            } else {
                historyBean.setTitle("黄历计算" + "-" + title);
            }

            //参数
            StringBuilder sb = new StringBuilder();
            sb.append("    公历日期： ").append(beginDate);
            historyBean.setParams(sb.toString());

            //参数详情
            JSONObject paramsObject = new JSONObject();
            // The key "beginDate" is the only one restoreFromHistory reads back.
            paramsObject.put("beginDate", beginDate);

            historyBean.setParamsDetial(paramsObject.toString());


            //结果
            StringBuilder sr = new StringBuilder();
            // Joins the three result fields with single spaces. Before any calculation this is
            // just two spaces.
            sr.append("    黄历详情： ").append(lunarDate + " " + detailFirst + " " + detailSecond);
            historyBean.setResult(sr.toString());

            historyRecorder.save(historyBean);
            ToastUtils.showOnMainThread(this, "保存成功");

        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
    }

    /**
     * The result fields and the panel change only inside the callback, not when this method
     * returns.
     */
    public final void calculate() {
        calculator.queryLunarCalendar(beginDate, new LunarCalendarDatasource.LunarResultCallback() {
            @Override
            public void onLunarResult(String lunarDate, String detailSecond, String detailFirst, String yiAction, String jiAction) {
                binding.layoutSeven.setVisibility(View.VISIBLE);
                LunarCalendarActivity.this.lunarDate = lunarDate;
                LunarCalendarActivity.this.detailFirst = detailFirst;
                LunarCalendarActivity.this.detailSecond = detailSecond;

                binding.textTen.setText("农历" + lunarDate);
                binding.textNine.setText(detailSecond);
                binding.titleBold.setText(detailFirst);
                binding.textSeven.setText(yiAction);
                binding.textEight.setText(jiAction);
            }
        });
    }

    private void showTitleDialog() {
        titleDialog.showHistoryTitleDialog("历史标题标注", new DialogHelper.ConfirmCallback() {
            @Override
            public void onResult(String title) {
                // The keyboard is hidden before saving, once the dialog confirms a title.
                LunarCalendarActivity.this.hideKeyboard();
                LunarCalendarActivity.this.saveHistory(title);
            }
        });
    }

    /**
     * An empty paramsDetial shows a failure toast and stops. A missing "beginDate" key makes
     * optString return "", which is then shown and queried. A null bean throws here and is only
     * logged.
     */
    public void restoreFromHistory(MathHistoryBean historyBean) {
        try {
            String paramDetail = historyBean.getParamsDetial();
            if (CommonUtils.isEmptyString(paramDetail)) {
                ToastUtils.showOnMainThread(this, "历史查询失败");
                return;
            }

            JSONObject paramsObject = new JSONObject(paramDetail);
            beginDate = paramsObject.optString("beginDate");
            binding.textThree.setText(beginDate);


            calculate();
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
    }

    /**
     * The picker is seeded from the displayed text, not the field. A picked date updates the input
     * and hides the result panel; nothing is recalculated until calculate runs.
     */
    private void showDatePicker() {
        String beginDate = binding.textThree.getText().toString();
        new DatePickerDialog3(this, beginDate, "公历日期", new DatePickerDialog3.DateCallback() {
            @Override
            public void onDateSelected(String year, String month, String day) {
                try {
                    binding.layoutSeven.setVisibility(View.GONE);
                    LunarCalendarActivity.this.beginDate = year + "-" + month + "-" + day;
                    binding.textThree.setText(LunarCalendarActivity.this.beginDate);
                } catch (Exception e) {
                    CommonUtils.logStackTrace(e);
                }

            }
        }).show();
    }


    /**
     * Order matters: binding is created before initViews, bindClickListeners and the result
     * callback, which all use it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTransparentStatusBar(true);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lunar_calendar);
        applyTopInsets(R.id.lunarcalendar_root);
        initViews();
        bindClickListeners();
        registerResultCallback(new HistoryResultListener());
    }

    /**
     * Maps each clicked view id to one action. Ids that match no branch do nothing.
     */
    public class ButtonClickListener implements View.OnClickListener {
        public ButtonClickListener() {
        }

        @Override
        public void onClick(View v) {
            int viewId = v.getId();
            if (viewId == R.id.iv_lc_back) {
                LunarCalendarActivity.this.finish();
            } else if (viewId == R.id.rl_lc_begin) {
                LunarCalendarActivity.this.showDatePicker();
            } else if (viewId == R.id.tv_lc_math) {
                LunarCalendarActivity.this.calculate();
            } else if (viewId == R.id.tv_lc_reset) {
                LunarCalendarActivity.this.resetDate();
            } else if (viewId == R.id.rl_lcresult_save) {
                LunarCalendarActivity.this.showTitleDialog();
            } else if (viewId == R.id.ll_lc_history) {
                Intent intent = new Intent(LunarCalendarActivity.this, MathHistoryActivity.class);
                // The "type" extra tells the history screen which kind of records to list.
                intent.putExtra("type", "LUNARCALENDAR");
                LunarCalendarActivity.this.launchForResult(intent);
            }
        }
    }

    /**
     * Receives the history screen's result. A null Intent returns quietly. Missing extras or a
     * wrong type throw and are logged.
     */
    public class HistoryResultListener implements BaseActivity.ActivityResultHandler {
        public HistoryResultListener() {
        }

        @Override
        public void onResult(ActivityResult result) {
            try {
                Intent data = result.getData();
                if (data == null) {
                    return;
                }

                // Reads the bean from the extras by key and casts it to MathHistoryBean.
                MathHistoryBean historyBean = (MathHistoryBean) data.getExtras().get("historyBean");
                Logger.error(logTag, "historyBean: " + historyBean);
                LunarCalendarActivity.this.restoreFromHistory(historyBean);
            } catch (Exception e) {
                CommonUtils.logStackTrace(e);
            }
        }
    }
}
