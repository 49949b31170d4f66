/*
 * Converts dates in both directions, Gregorian to lunar and lunar to Gregorian, and shows the
 * Gregorian date, lunar date, zodiac and constellation. There are two separate inputs, solarDate
 * and lunarYear/lunarMonth/lunarDay with their display text lunarDetail. conversionMode chooses
 * which input saveHistory records and restoreFromHistory rebuilds. Each calc method captures its
 * inputs before calling LunarConvertDatasource; its callback copies them into the converted*
 * fields and fills the shared result fields and the weekRow panel. This way a saved record pairs a
 * result with the input that produced it, even if a picker has changed since. onDestroy releases
 * the datasource.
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
import app.databinding.LunarConvertBinding;
import app.calendar.datasource.LunarConvertDatasource;
import app.ui2.DialogHelper;
import app.history.MathHistoryStore;
import app.picker.DatePickerDialog3;
import app.picker.LunarDatePicker;
import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.Logger;
import app.util.ToastUtils;

import java.util.Date;

import org.json.JSONObject;

/**
 * Holds state for both conversion directions; the click handlers pick the direction.
 */
public class LunarConvertActivity extends BaseDateActivity {
    public String solarDate = "";
    public String lunarDetail = "";
    /**
     * Lunar input with month and day counted from 1. initViews replaces the year with the current
     * year.
     */
    public int lunarYear = 2025, lunarMonth = 1, lunarDay = 1;
    // 0: solar to lunar, 1: lunar to solar
    public int conversionMode = 0;
    /**
     * Result fields shared by both directions, so the most recent callback of either kind decides
     * what saveHistory stores.
     */
    public String solarText = "";
    public String lunarText = "";
    public String zodiac = "";
    public String constellation = "";
    // Inputs that produced the result fields above, set by the conversion callbacks.
    private String convertedSolarDate = "";
    private String convertedLunarDetail = "";
    /**
     * Saved as JSON integers when conversionMode is 1, then read back by restoreFromHistory.
     */
    private int convertedLunarYear = 2025, convertedLunarMonth = 1, convertedLunarDay = 1;

    public MathHistoryStore historyRecorder;
    public LunarConvertBinding binding;
    public DialogHelper titleDialog;
    public LunarConvertDatasource calculator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTransparentStatusBar(true);
        // binding must exist before initViews and bindClickListeners run.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lunar_convert);
        applyTopInsets(R.id.lv_root);
        initViews();
        bindClickListeners();
        registerResultCallback(new HistoryResultListener());
    }

    /**
     * All nine views get their own listener instance. Dispatch is by view id inside onClick.
     */
    private void bindClickListeners() {
        binding.backIcon.setOnClickListener(new ButtonClickListener());
        binding.solarRow.setOnClickListener(new ButtonClickListener());
        binding.lunarRow.setOnClickListener(new ButtonClickListener());
        binding.weekText.setOnClickListener(new ButtonClickListener());
        binding.yearText.setOnClickListener(new ButtonClickListener());
        binding.resultText.setOnClickListener(new ButtonClickListener());
        binding.monthText.setOnClickListener(new ButtonClickListener());
        binding.buttonBar.setOnClickListener(new ButtonClickListener());
        binding.footerRow.setOnClickListener(new ButtonClickListener());
    }

    private void initViews() {
        this.titleDialog = DialogHelper.create(this);
        this.calculator = new LunarConvertDatasource(this);
        this.historyRecorder = new MathHistoryStore();
        // The result panel stays hidden until a conversion callback makes it visible.
        binding.weekRow.setVisibility(View.GONE);
        solarDate = DateUtils.getCurrentTime("yyyy-MM-dd");
        binding.dayText.setText(solarDate);
        lunarYear = DateUtils.getCurrentYear();
        // The default text is written out directly, not built from the picker's name arrays.
        // resetLunarToday uses the same form.
        lunarDetail = lunarYear + "年正月初一";
        binding.lunarText.setText(lunarDetail);
    }

    /**
     * Saves the current result. The title prefix comes from conversionMode. For example, mode 1
     * with title "x" gives the second prefix + "-x". The params come from the converted* inputs,
     * not the possibly edited current ones. The result text always includes all four result
     * fields. Exceptions are logged and no toast is shown.
     */
    private void saveHistory(String title) {
        try {
            MathHistoryBean historyBean = new MathHistoryBean();
            historyBean.setUserId(AppConfig.userId);
            historyBean.setMathDate(DateUtils.getCurrentTime("yyyy-MM-dd HH:mm"));
            historyBean.setMathType("LUNARCONVERT");
            historyBean.setCreateDate(new Date());
            historyBean.setHistoryId(DateUtils.getShortTimestamp());

            String prefix = (conversionMode == 0) ? "公历转农历" : "农历转公历";
            if (CommonUtils.isEmptyString(title)) {
                historyBean.setTitle(prefix);
            } else {
                historyBean.setTitle(prefix + "-" + title);
            }

            StringBuilder sb = new StringBuilder();
            // Only the input for the active direction goes into the readable params line.
            if (conversionMode == 0) {
                sb.append("    公历日期：").append(convertedSolarDate);
            } else {
                sb.append("    农历日期：").append(convertedLunarDetail);
            }
            historyBean.setParams(sb.toString());

            JSONObject paramsObject = new JSONObject();
            if (conversionMode == 0) {
                paramsObject.put("solarDate", convertedSolarDate);
            } else {
                paramsObject.put("lunarYear", convertedLunarYear);
                paramsObject.put("lunarMonth", convertedLunarMonth);
                paramsObject.put("lunarDay", convertedLunarDay);
            }
            // mathType stores the direction. restoreFromHistory reads it with optInt, so a missing
            // key gives 0, the Gregorian-to-lunar path.
            paramsObject.put("mathType", conversionMode);
            historyBean.setParamsDetial(paramsObject.toString());

            StringBuilder sr = new StringBuilder();
            sr.append("    公历日期：").append(solarText).append("\n");
            sr.append("    农历日期：").append(lunarText).append("\n");
            sr.append("    生肖：").append(zodiac).append("\n");
            sr.append("    星座：").append(constellation);
            historyBean.setResult(sr.toString());

            historyRecorder.save(historyBean);
            ToastUtils.showOnMainThread(this, "保存成功");

        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
    }

    /**
     * solarDate is captured now, so a picker change before the callback arrives does not alter
     * what is recorded as the input.
     */
    public final void calcSolarToLunar() {
        final String inputSolar = solarDate;
        calculator.convertSolarToLunar(solarDate, new LunarConvertDatasource.ConvertResultCallback() {
            @Override
            public void onConvertResult(String solar, String lunar, String zodiacName, String constellationName) {
                // The input is recorded only when a result arrives. Until then saveHistory keeps
                // using the previous input.
                convertedSolarDate = inputSolar;
                binding.weekRow.setVisibility(View.VISIBLE);
                solarText = solar;
                lunarText = lunar;
                zodiac = zodiacName;
                constellation = constellationName;
                binding.tipText.setText("公历：" + solar);
                binding.hintText.setText("农历：" + lunar);
                binding.footerText.setText("生肖：" + zodiacName);
                binding.noteText.setText("星座：" + constellationName);
            }
        });
    }

    /**
     * Captures all four lunar inputs for the same reason as calcSolarToLunar.
     */
    public final void calcLunarToSolar() {
        final String inputDetail = lunarDetail;
        final int inputYear = lunarYear, inputMonth = lunarMonth, inputDay = lunarDay;
        calculator.convertLunarToSolar(lunarYear, lunarMonth, lunarDay, new LunarConvertDatasource.ConvertResultCallback() {
            @Override
            public void onConvertResult(String solar, String lunar, String zodiacName, String constellationName) {
                convertedLunarDetail = inputDetail;
                convertedLunarYear = inputYear;
                convertedLunarMonth = inputMonth;
                convertedLunarDay = inputDay;
                binding.weekRow.setVisibility(View.VISIBLE);
                solarText = solar;
                lunarText = lunar;
                zodiac = zodiacName;
                constellation = constellationName;
                binding.tipText.setText("公历：" + solar);
                binding.hintText.setText("农历：" + lunar);
                binding.footerText.setText("生肖：" + zodiacName);
                binding.noteText.setText("星座：" + constellationName);
            }
        });
    }

    /**
     * Resets only the Gregorian input and hides the shared panel. The result and converted* fields
     * are left as they were.
     */
    public final void resetSolarToday() {
        solarDate = DateUtils.getCurrentTime("yyyy-MM-dd");
        binding.dayText.setText(solarDate);
        binding.weekRow.setVisibility(View.GONE);
    }

    /**
     * Sets the lunar input back to month 1, day 1 of the current year, matching the text written
     * in initViews.
     */
    public final void resetLunarToday() {
        lunarYear = DateUtils.getCurrentYear();
        lunarMonth = 1;
        lunarDay = 1;
        lunarDetail = lunarYear + "年正月初一";
        binding.lunarText.setText(lunarDetail);
        binding.weekRow.setVisibility(View.GONE);
    }

    private void showTitleDialog() {
        titleDialog.showHistoryTitleDialog("历史标题标注", new DialogHelper.ConfirmCallback() {
            @Override
            public void onResult(String title) {
                LunarConvertActivity.this.hideKeyboard();
                LunarConvertActivity.this.saveHistory(title);
            }
        });
    }

    /**
     * Rebuilds the input for the stored direction and converts again. For example,
     * {"lunarYear":2024,"lunarMonth":2,"lunarDay":15,"mathType":1} reads LUNAR_MONTH_NAMES[1] and
     * LUNAR_DAY_NAMES[14], then calls calcLunarToSolar. Empty params show a failure toast, and
     * other exceptions are logged.
     */
    public void restoreFromHistory(MathHistoryBean historyBean) {
        try {
            String paramDetail = historyBean.getParamsDetial();
            if (CommonUtils.isEmptyString(paramDetail)) {
                ToastUtils.showOnMainThread(this, "历史查询失败");
                return;
            }

            JSONObject paramsObject = new JSONObject(paramDetail);
            // conversionMode is set before the input is rebuilt, so a later save uses the restored
            // direction.
            conversionMode = paramsObject.optInt("mathType");
            if (conversionMode == 0) {
                solarDate = paramsObject.optString("solarDate");
                binding.dayText.setText(solarDate);
                calcSolarToLunar();
            } else {
                lunarYear = paramsObject.optInt("lunarYear");
                lunarMonth = paramsObject.optInt("lunarMonth");
                lunarDay = paramsObject.optInt("lunarDay");
                // The stored month and day count from 1, so 1 is subtracted to index the name
                // arrays.
                lunarDetail = lunarYear + "年" + LunarDatePicker.LUNAR_MONTH_NAMES[lunarMonth - 1] + LunarDatePicker.LUNAR_DAY_NAMES[lunarDay - 1];
                binding.lunarText.setText(lunarDetail);
                calcLunarToSolar();
            }
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
    }

    /**
     * Seeds the picker from the displayed text. Unlike the lunar reset, a pick leaves the result
     * panel visible with its old result.
     */
    public final void showSolarPicker() {
        String beginDate = binding.dayText.getText().toString();
        new DatePickerDialog3(this, beginDate, "公历日期", new DatePickerDialog3.DateCallback() {
            @Override
            public void onDateSelected(String year, String month, String day) {
                try {
                    LunarConvertActivity.this.solarDate = year + "-" + month + "-" + day;
                    binding.dayText.setText(solarDate);
                } catch (Exception e) {
                    CommonUtils.logStackTrace(e);
                }
            }
        }).show();
    }

    private void showLunarPicker() {
        // Opens the lunar picker. Its callback builds the display text before touching the numeric
        // fields.
        new LunarDatePicker(this, "农历日期", new LunarDatePicker.LunarDateCallback() {
            @Override
            public void onDateSelected(int lYear, int lMonth, int lDay) {
                try {
                    // The picker returns 1-based month and day, while the name arrays are indexed
                    // from 0. For example, lMonth 1 reads LUNAR_MONTH_NAMES[0]. An out-of-range index
                    // throws before any field changes, so the previous input stays.
                    LunarConvertActivity.this.lunarDetail = lYear + "年" + LunarDatePicker.LUNAR_MONTH_NAMES[lMonth - 1] +
                            LunarDatePicker.LUNAR_DAY_NAMES[lDay - 1];
                    binding.lunarText.setText(lunarDetail);
                    // The numeric fields are assigned only after the text lookup succeeds, so they
                    // always match lunarDetail.
                    lunarYear = lYear;
                    lunarMonth = lMonth;
                    lunarDay = lDay;
                } catch (Exception e) {
                    CommonUtils.logStackTrace(e);
                }
            }
        }).show();
    }


    /**
     * The null check covers the case where onCreate did not reach initViews.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != calculator) {
            calculator.release();
        }

    }

    /**
     * Maps view ids to actions. The two convert buttons set conversionMode before calling, so the
     * mode matches the direction last requested.
     */
    public class ButtonClickListener implements View.OnClickListener {
        public ButtonClickListener() {
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.iv_lv_back) {
                LunarConvertActivity.this.finish();
            } else if (id == R.id.rl_lv_solardate) {
                LunarConvertActivity.this.showSolarPicker();
            } else if (id == R.id.rl_lv_lunardate) {
                LunarConvertActivity.this.showLunarPicker();
            } else if (id == R.id.tv_lv_solarmath) {
                LunarConvertActivity.this.conversionMode = 0;
                LunarConvertActivity.this.calcSolarToLunar();
            } else if (id == R.id.tv_lv_lunarmath) {
                LunarConvertActivity.this.conversionMode = 1;
                LunarConvertActivity.this.calcLunarToSolar();
            } else if (id == R.id.tv_lv_solarreset) {
                LunarConvertActivity.this.resetSolarToday();
            } else if (id == R.id.tv_lv_lunarreset) {
                LunarConvertActivity.this.resetLunarToday();
            } else if (id == R.id.rl_lvresult_save) {
                LunarConvertActivity.this.showTitleDialog();
            } else if (id == R.id.ll_lv_history) {
                Intent intent = new Intent(LunarConvertActivity.this, MathHistoryActivity.class);
                // The "type" extra tells the history screen to list conversion records.
                intent.putExtra("type", "LUNARCONVERT");
                LunarConvertActivity.this.launchForResult(intent);
            }
        }
    }

    /**
     * Same flow as in the almanac screen. A null Intent returns quietly; a missing or mistyped
     * extra throws and is logged.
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

                // Reads the bean from the extras by key and casts it before restoring.
                MathHistoryBean historyBean = (MathHistoryBean) data.getExtras().get("historyBean");
                Logger.error(logTag, "historyBean: " + historyBean);
                LunarConvertActivity.this.restoreFromHistory(historyBean);
            } catch (Exception e) {
                CommonUtils.logStackTrace(e);
            }
        }
    }
}
