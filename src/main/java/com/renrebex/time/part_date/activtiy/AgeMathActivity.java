/*
 * Lets the user pick a solar or lunar birth date, asks AgeDataSource for the age figures, shows
 * them, and saves or reloads them as history records of type AGEM. Each calculate button sets
 * birthdayType before its request. The response callback stores age, daysOfLife and the two zodiac
 * strings in fields that saveHistory later reads, so a save reflects the last result that arrived.
 * The history list is opened for a result, and the chosen record goes through restoreHistory,
 * which refills the dates from its JSON and reruns the matching calculation. The data source is
 * created in initViews and released in onDestroy.
 */
package com.renrebex.time.part_date.activtiy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.databinding.DataBindingUtil;

import com.renrebex.time.AppResources.IdRes;
import com.renrebex.time.AppResources.LayoutRes;
import com.renrebex.time.base.BaseActivity;
import com.renrebex.time.part_date.dateBean.MathHistoryBean;

import app.calendar.datasource.AgeDataSource;
import config.AppConfig;
import app.databinding.AgeCalcBinding;
import app.history.MathHistoryStore;
import app.picker.DatePickerDialog3;
import app.picker.LunarDatePicker;
import app.ui2.DialogHelper;
import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.Logger;
import app.util.ToastUtils;

import java.util.Calendar;
import java.util.Date;

import org.json.JSONObject;

public class AgeMathActivity extends BaseDateActivity {
    private AgeCalcBinding binding;
    private static final String TAG = "==>AgeMathActivity";
    private DialogHelper remarkDialog;
    private AgeDataSource ageApi;
    private MathHistoryStore historyStore;

    /**
     * Solar birth date text: it starts as today in yyyy-MM-dd and is otherwise joined as
     * year-month-day from the picker or read from a record, then sent as is to calculateAgeByDate.
     */
    private String birthDate = "";
    /**
     * Lunar birth date parts; month and day index the name arrays at value minus one, so both must
     * stay at least 1, which their starting values meet.
     */
    private int lunarYear = 2025;
    private int lunarMonth = 1;
    private int lunarDay = 1;
    /**
     * 0 for a solar calculation, 1 for lunar; it picks which date a save records and which
     * calculation a restore reruns, and the solar picker reads it to decide whether to hide the
     * result.
     */
    private int birthdayType = 0;

    /**
     * Values from the last calculation response, kept here for saveHistory.
     */
    private int age = 0;
    /**
     * Days since the birth day; saveHistory counts the remaining months from it.
     */
    private int daysOfLife = 0;
    private String chineseZodiac = "";
    private String zodiac = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The binding must exist before initViews and bindClickListeners touch its views.
        super.onCreate(savedInstanceState);
        setTransparentStatusBar(true);
        binding = DataBindingUtil.setContentView(this, LayoutRes.activity_age_math);
        applyTopInsets(IdRes.age_math_root);
        initViews();
        bindClickListeners();
        registerResultCallback(new HistoryResultHandler());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy before initViews created the data source.
        if (ageApi != null) {
            ageApi.release();
        }
    }

    private void initViews() {
        // The result panel stays hidden until a response arrives.
        binding.resultLayout.setVisibility(View.GONE);
        birthDate = DateUtils.getCurrentTime("yyyy-MM-dd");
        binding.solarDateText.setText(birthDate);
        remarkDialog = DialogHelper.create(this);
        ageApi = new AgeDataSource(this);
        historyStore = new MathHistoryStore();
    }

    private void bindClickListeners() {
        ButtonClickHandler handler = new ButtonClickHandler();
        binding.backButton.setOnClickListener(handler);
        binding.solarDateButton.setOnClickListener(handler);
        binding.lunarDateButton.setOnClickListener(handler);
        binding.solarMathButton.setOnClickListener(handler);
        binding.solarResetButton.setOnClickListener(handler);
        binding.lunarMathButton.setOnClickListener(handler);
        binding.lunarResetButton.setOnClickListener(handler);
        binding.saveButton.setOnClickListener(handler);
        binding.historyButton.setOnClickListener(handler);
    }

    /**
     * One listener for all buttons, dispatching on view id; the two calculate branches set
     * birthdayType before the request is sent.
     */
    private class ButtonClickHandler implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == IdRes.iv_age_back) {
                finish();
            } else if (id == IdRes.rl_age_begin) {
                showSolarDatePicker();
            } else if (id == IdRes.rl_age_lunar) {
                showLunarDatePicker();
            } else if (id == IdRes.tv_age_math) {
                birthdayType = 0;
                loadSolarAge();
            } else if (id == IdRes.tv_age_reset) {
                resetSolarDate();
            } else if (id == IdRes.tv_agelunar_math) {
                birthdayType = 1;
                loadLunarAge();
            } else if (id == IdRes.tv_agelunar_reset) {
                resetLunarDate();
            } else if (id == IdRes.rl_ageresult_save) {
                showRemarkDialog();
            } else if (id == IdRes.ll_age_history) {
                // The history screen is opened for a result with type AGEM, and the chosen record
                // comes back through HistoryResultHandler.
                Intent intent = new Intent(AgeMathActivity.this, MathHistoryActivity.class);
                intent.putExtra("type", "AGEM");
                launchForResult(intent);
            }
        }
    }

    private class HistoryResultHandler implements BaseActivity.ActivityResultHandler {
        @Override
        public void onResult(ActivityResult result) {
            // Returns early when the result carries no Intent; a missing bundle or a value that is
            // not a MathHistoryBean throws into the catch and is only logged.
            try {
                Intent data = result.getData();
                if (data == null) {
                    return;
                }
                Bundle bundle = data.getExtras();
                MathHistoryBean bean = (MathHistoryBean) bundle.get("historyBean");
                Logger.error(TAG, "historyBean: " + bean);
                restoreHistory(bean);
            } catch (Exception e) {
                CommonUtils.logStackTrace(e);
            }
        }
    }

    private void resetSolarDate() {
        // Hides the result as well, so old figures do not sit next to the reset date.
        binding.resultLayout.setVisibility(View.GONE);
        birthDate = DateUtils.getCurrentTime("yyyy-MM-dd");
        binding.solarDateText.setText(birthDate);
    }

    private void loadSolarAge() {
        // Missing numbers in the JSON read as 0 and missing strings as empty; text that does not
        // parse throws before the panel is shown, so the earlier result stays on screen.
        ageApi.calculateAgeByDate(birthDate, new AgeDataSource.AgeCallback() {
            @Override
            public void onResult(String json) {
                try {
                    JSONObject json2 = new JSONObject(json);
                    age = json2.optInt("age");
                    int days = json2.optInt("daysOfLife");
                    // 按每月30天、每周7天估算
                    daysOfLife = days;
                    int hours = days / 7;
                    int minutes = json2.optInt("virtualAge");
                    chineseZodiac = json2.optString("chineseZodiac");
                    zodiac = json2.optString("zodiac");
                    binding.resultLayout.setVisibility(View.VISIBLE);
                    binding.ageText.setText("" + age);
                    // Example: daysOfLife 1000 shows 33 months (1000 / 30), 142 weeks (1000 / 7),
                    // 24000 hours and 1440000 minutes; the local named minutes carries virtualAge
                    // to its own field.
                    binding.monthsText.setText("" + days / 30);
                    binding.weeksText.setText("" + hours);
                    binding.daysText.setText("" + days);
                    binding.hoursText.setText("" + days * 24);
                    binding.minutesText.setText("" + days * 24 * 60);
                    binding.virtualAgeText.setText("" + minutes);
                    binding.chineseZodiacText.setText(chineseZodiac);
                    binding.zodiacText.setText(zodiac);
                } catch (Exception e) {
                    CommonUtils.logStackTrace(e);
                }
            }
        });
    }
    private void showSolarDatePicker() {
        // The picker opens at the date currently shown.
        String date = binding.solarDateText.getText().toString();
        new DatePickerDialog3(this, date, "公历出生年月", new DatePickerDialog3.DateCallback() {
            @Override
            public void onDateSelected(String y, String m, String d) {
                try {
                    // Month and day are joined as the picker passes them, without reformatting.
                    birthDate = y + "-" + m + "-" + d;
                    binding.solarDateText.setText(birthDate);
                    // A lunar result stays, as a save records it with the lunar date.
                    if (birthdayType == 0) {
                        binding.resultLayout.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    CommonUtils.logStackTrace(e);
                }
            }
        }).show();
    }

    private void resetLunarDate() {
        // Goes back to the first day of the first lunar month of the current year, which the label
        // spells out, and hides the result.
        lunarYear = DateUtils.getCurrentYear();
        lunarMonth = 1;
        lunarDay = 1;
        binding.lunarDateText.setText(lunarYear + "年正月初一");
        binding.resultLayout.setVisibility(View.GONE);
    }

    public void restoreHistory(MathHistoryBean bean) {
        try {
            // Precondition: paramsDetial holds the JSON that saveHistory writes; an empty string
            // shows a failure toast and changes nothing.
            String paramsDetial = bean.getParamsDetial();
            if (CommonUtils.isEmptyString(paramsDetial)) {
                ToastUtils.showOnMainThread(this, "历史查询失败");
                return;
            }
            JSONObject jsonObject = new JSONObject(paramsDetial);
            birthDate = jsonObject.optString("beginDate");
            lunarYear = jsonObject.optInt("lunarYear");
            lunarMonth = jsonObject.optInt("lunarMonth");
            lunarDay = jsonObject.optInt("lunarDay");
            // Needs lunarMonth and lunarDay of at least 1; since the label is built before
            // birthdayType is read, a smaller stored value throws here and the catch ends the
            // restore, for solar records too.
            String lunar = lunarYear + "年" + LunarDatePicker.LUNAR_MONTH_NAMES[lunarMonth - 1] + LunarDatePicker.LUNAR_DAY_NAMES[lunarDay - 1];
            birthdayType = jsonObject.optInt("birthdayType");

            // Only the date text of the stored type is refreshed, though the fields of both types
            // take the stored values.
            if (birthdayType == 0) {
                binding.solarDateText.setText(birthDate);
                loadSolarAge();
            } else {
                binding.lunarDateText.setText(lunar);
                loadLunarAge();
            }
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
    }

    private void loadLunarAge() {
        // Parses and shows the response exactly as loadSolarAge does; only the request differs,
        // taking the three lunar fields.
        ageApi.calculateLunarAge(lunarYear, lunarMonth, lunarDay, new AgeDataSource.AgeCallback() {
            @Override
            public void onResult(String json) {
                try {
                    JSONObject json2 = new JSONObject(json);
                    age = json2.optInt("age");
                    int days = json2.optInt("daysOfLife");
                    // 按每月30天、每周7天估算
                    daysOfLife = days;
                    int hours = days / 7;
                    int minutes = json2.optInt("virtualAge");
                    chineseZodiac = json2.optString("chineseZodiac");
                    zodiac = json2.optString("zodiac");
                    binding.resultLayout.setVisibility(View.VISIBLE);
                    binding.ageText.setText("" + age);
                    binding.monthsText.setText("" + days / 30);
                    binding.weeksText.setText("" + hours);
                    binding.daysText.setText("" + days);
                    binding.hoursText.setText("" + days * 24);
                    binding.minutesText.setText("" + days * 24 * 60);
                    binding.virtualAgeText.setText("" + minutes);
                    binding.chineseZodiacText.setText(chineseZodiac);
                    binding.zodiacText.setText(zodiac);
                } catch (Exception e) {
                    CommonUtils.logStackTrace(e);
                }
            }
        });
    }

    private void showLunarDatePicker() {
        new LunarDatePicker(this, "农历出生年月", new LunarDatePicker.LunarDateCallback() {
            @Override
            public void onDateSelected(int year, int month, int day) {
                try {
                    // The label is built first, so a month or day outside the name arrays throws
                    // before the fields change and the earlier lunar date stays; a shown result is
                    // left in place.
                    String lunar = year + "年" + LunarDatePicker.LUNAR_MONTH_NAMES[month - 1] + LunarDatePicker.LUNAR_DAY_NAMES[day - 1];
                    binding.lunarDateText.setText(lunar);
                    lunarYear = year;
                    lunarMonth = month;
                    lunarDay = day;
                } catch (Exception e) {
                    CommonUtils.logStackTrace(e);
                }
            }
        }).show();
    }

    private void showRemarkDialog() {
        remarkDialog.showHistoryTitleDialog("历史标题标注", new DialogHelper.ConfirmCallback() {
            @Override
            public void onResult(String title) {
                // The entered title goes to saveHistory after the keyboard is hidden.
                hideKeyboard();
                saveHistory(title);
            }
        });
    }

    private void saveHistory(String remark) {
        try {
            // Records the last calculation: age, daysOfLife and the zodiac strings are whatever
            // the latest response set, or 0 and empty strings if none arrived.
            MathHistoryBean bean = new MathHistoryBean();
            bean.setUserId(AppConfig.userId);
            bean.setMathDate(DateUtils.getCurrentTime("yyyy-MM-dd HH:mm"));
            bean.setMathType("AGEM");
            bean.setCreateDate(new Date());
            bean.setHistoryId(DateUtils.getShortTimestamp());
            // An empty remark keeps the plain title; any other is appended after a dash.
            bean.setTitle(CommonUtils.isEmptyString(remark) ? "年龄计算" : "年龄计算-" + remark);

            String params;
            // The readable params show only the date of the active type.
            if (birthdayType == 0) {
                params = "    出生日期：" + birthDate;
            } else {
                String lunar = lunarYear + "年" + LunarDatePicker.LUNAR_MONTH_NAMES[lunarMonth - 1] + LunarDatePicker.LUNAR_DAY_NAMES[lunarDay - 1];
                params = "    出生日期：" + lunar;
            }
            bean.setParams(params);

            // The JSON keeps both the solar and the lunar fields plus birthdayType, so
            // restoreHistory can rebuild either kind.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("beginDate", birthDate);
            jsonObject.put("lunarYear", lunarYear);
            jsonObject.put("lunarMonth", lunarMonth);
            jsonObject.put("lunarDay", lunarDay);
            jsonObject.put("birthdayType", birthdayType);
            bean.setParamsDetial(jsonObject.toString());

            // Remaining months past whole years, counted by calendar from the birth day
            // daysOfLife days ago: for example 333 months at age 27 gives 333 - 324 = 9.
            Calendar birth = Calendar.getInstance();
            birth.add(Calendar.DATE, -daysOfLife);
            Calendar today = Calendar.getInstance();
            // Example: birth 15 March 2000 and today 10 January 2025 give 25 * 12 + 0 - 2 = 298,
            // minus 1 because day 10 comes before day 15, so 297; at age 24 that leaves 297 - 288
            // = 9 months.
            int months = (today.get(Calendar.YEAR) - birth.get(Calendar.YEAR)) * 12
                    + today.get(Calendar.MONTH) - birth.get(Calendar.MONTH)
                    - (today.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH) ? 1 : 0);
            int dMonth = months - age * 12;
            bean.setResult("    年龄：" + age + "岁" + dMonth + "月\n    属相：" + chineseZodiac + "  星座：" + zodiac);
            // The success toast shows only if building and saving the record threw nothing; a
            // failure is only logged.
            historyStore.save(bean);
            ToastUtils.showOnMainThread(this, "保存成功");
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
    }
}
