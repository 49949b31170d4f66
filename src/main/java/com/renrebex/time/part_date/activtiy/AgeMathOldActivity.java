/*
 * Solar-only age calculator: the birth date from the picker is sent to AgeDataSource, and the
 * response fills a list of figures led by the age in years to seven decimals. It saves nothing and
 * keeps no history; the data source is created in initViews and released in onDestroy.
 */
package com.renrebex.time.part_date.activtiy;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.renrebex.time.AppResources.IdRes;
import com.renrebex.time.AppResources.LayoutRes;
import com.renrebex.time.base.BaseActivity;

import app.calendar.datasource.AgeDataSource;
import app.databinding.ActivityAgemathOldBinding;
import app.picker.DatePickerDialog2;
import app.picker.DatePickerDialog3;
import app.ui2.DialogHelper;
import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.Logger;

import java.text.DecimalFormat;

import org.json.JSONObject;

public class AgeMathOldActivity extends BaseActivity {
    private ActivityAgemathOldBinding binding;
    private static final String TAG = "==>AgeMathOldActivity";
    private DialogHelper remarkDialog;
    private AgeDataSource ageApi;
    private DatePickerDialog2 model;

    /**
     * Starts as today in yyyy-MM-dd while the date text stays empty until a pick, so calculating
     * without a pick uses today.
     */
    private String birthDate = "";
    private int age = 0;
    /**
     * Holds the month estimate days / 30 here, not the day count, and is shown as such.
     */
    private int daysOfLife = 0;
    private String chineseZodiac = "";
    private String zodiac = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparentStatusBar(true);
        binding = DataBindingUtil.setContentView(this, LayoutRes.activity_agemath_old);
        applyTopInsets(IdRes.amold_root);
        initViews();
        bindClickListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (ageApi != null) {
            ageApi.release();
        }
    }

    private void initViews() {
        // The list stays hidden until a response parses.
        binding.listLayout.setVisibility(View.GONE);
        birthDate = DateUtils.getCurrentTime("yyyy-MM-dd");
        remarkDialog = DialogHelper.create(this);
        ageApi = new AgeDataSource(this);
    }

    private void bindClickListeners() {
        OldButtonClickHandler handler = new OldButtonClickHandler();
        binding.backIcon.setOnClickListener(handler);
        binding.footerLayout.setOnClickListener(handler);
        binding.nowText.setOnClickListener(handler);
        binding.ageText.setOnClickListener(handler);
    }

    /**
     * Dispatches on view id to back, date pick, calculate and reset.
     */
    private class OldButtonClickHandler implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == IdRes.iv_amold_back) {
                finish();
            } else if (id == IdRes.ll_amold_startdate) {
                showSolarDatePicker();
            } else if (id == IdRes.tv_amold_math) {
                loadAge();
            } else if (id == IdRes.tv_amold_reset) {
                resetDate();
            }
        }
    }

    private void resetDate() {
        // Also clears the date text, so the next picker opens with an empty string, while
        // birthDate returns to today.
        binding.listLayout.setVisibility(View.GONE);
        birthDate = DateUtils.getCurrentTime("yyyy-MM-dd");
        binding.valueText.setText("");
    }

    private void loadAge() {
        ageApi.calculateAgeByDate(birthDate, new AgeDataSource.AgeCallback() {
            @Override
            public void onResult(String json) {
                try {
                    // The list is shown only after the response parses.
                    JSONObject json2 = new JSONObject(json);
                    binding.listLayout.setVisibility(View.VISIBLE);
                    age = json2.optInt("age");
                    int days = json2.optInt("daysOfLife");
                    // For 10000 days the hint reads 27.3785079 years.
                    String formatStr = formatYears(days);
                    binding.hintText.setText("已经 " + formatStr + " 岁");
                    // 按每月30天、每周7天估算
                    daysOfLife = days / 30;
                    int hours = days / 7;
                    int minutes = json2.optInt("virtualAge");
                    chineseZodiac = json2.optString("chineseZodiac");
                    zodiac = json2.optString("zodiac");

                    binding.footerText.setText("" + age);
                    binding.birthdayText.setText("" + daysOfLife);
                    binding.titleText.setText("" + hours);
                    binding.subtitleText.setText("" + days);
                    binding.resultText.setText("" + days * 24);
                    binding.labelText.setText("" + days * 24 * 60);
                    binding.statusText.setText("" + minutes);
                    binding.unitText.setText(chineseZodiac);
                    binding.noteText.setText(zodiac);
                } catch (Exception e) {
                    // Hides the list again if any step after it throws, so half-filled figures are
                    // not left showing.
                    binding.listLayout.setVisibility(View.GONE);
                    CommonUtils.logStackTrace(e);
                }
            }
        });
    }

    /**
     * 保留7位小数
     * 
     * @param days 天数
     * @return 保留7位小数的年数
     */
    public String formatYears(int days) {
        // 1. 把天数转成年数（注意用 365.25，考虑闰年）
        double years = days / 365.25;

        // 2. 创建格式化对象，保留7位小数
        DecimalFormat df = new DecimalFormat("0.0000000");

        // 3. 格式化输出
        String formatted = df.format(years);
        // Example: 10000 / 365.25 = 27.3785078..., rounded by DecimalFormat to 27.3785079; the
        // decimal separator follows the default locale.
        return formatted;
    }

    private void showSolarDatePicker() {
        String date = binding.valueText.getText().toString();
        new DatePickerDialog3(this, date, "公历出生年月", new DatePickerDialog3.DateCallback() {
            @Override
            public void onDateSelected(String y, String m, String d) {
                try {
                    Logger.error(TAG, "出生日期："+y+"-"+m+"-"+d);
                    // Picking a date leaves a shown list in place until the next calculation.
                    birthDate = y + "-" + m + "-" + d;
                    binding.valueText.setText(birthDate);
                } catch (Exception e) {
                    CommonUtils.logStackTrace(e);
                }
            }
        }).show();
    }
}
