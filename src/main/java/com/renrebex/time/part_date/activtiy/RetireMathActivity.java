/*
 * Computes the statutory retirement age, retirement year-month and month count from a birth date
 * and a person type, and saves or restores those inputs as history. The birthday fields,
 * retireType and retireTypeLabel hold the form state. The pickers, reset and history restore write
 * them, and calculateRetire passes them to RetirementDataSource, whose callback fills the result
 * card and retireAge. saveRecord stores the inputs as text plus JSON under type "RETIREM", and a
 * record picked on the history page comes back through HistoryResultListener, which parses it and
 * recalculates.
 */
package com.renrebex.time.part_date.activtiy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.databinding.DataBindingUtil;

import com.renrebex.time.AppResources;
import com.renrebex.time.base.BaseActivity;
import com.renrebex.time.part_date.dateBean.MathHistoryBean;

import app.calendar.datasource.RetirementDataSource;
import app.databinding.ActivityRetireMathBinding;
import app.picker.CommonPickerDialog;
import app.picker.DatePickerDialog3;
import app.ui2.DialogHelper;
import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.Logger;
import app.util.ToastUtils;
import config.AppConfig;
import app.history.MathHistoryStore;

import java.util.Date;

import org.json.JSONObject;

/**
 * 中国法定退休年龄计算页
 * 用于根据出生日期及人员类型计算退休年龄。
 * 用户输入出生年月与人员类型后，计算退休年龄、退休年月和月数，并支持保存历史记录。
 */
public class RetireMathActivity extends BaseDateActivity {

    public static final String TAG = "==>RetireMathActivity";

    /**
     * Year and month start at 0 and are set to the current date by initState during onCreate.
     */
    public int birthdayYear = 0;
    public int birthdayMonth = 0;
    /**
     * birthdayDay stays 0 until the date picker, a history restore or resetFormFields sets it.
     * initState does not touch it.
     */
    public int birthdayDay = 0;
    /**
     * Created in initState; click handling is bound only after that, so the calculate button
     * always finds it.
     */
    public RetirementDataSource calculator;
    public ActivityRetireMathBinding binding;
    public MathHistoryStore historyRepository;
    public int retireType = 1;  //1=男，2=女（原法定退休年龄五十五周岁），3=女（原法定退休年龄五十周岁）
    public DialogHelper titleDialog;

    /**
     * 重置表单到初始状态。
     */
    private void resetFormFields() {
        binding.textFirst.setText(DateUtils.getCurrentTime("yyyy-MM-dd"));
        // Year, month and day follow the current date here, matching the full current date in the
        // text.
        birthdayYear = DateUtils.getCurrentYear();
        birthdayMonth = DateUtils.getCurrentMonth();
        birthdayDay = DateUtils.getCurrentDay();
        // Type code 1 and the label 男职工 are reset together, matching index 0 of retireTypeOptions.
        retireType = 1;
        retireTypeLabel = "男职工";
        binding.textEleventh.setText("男职工");
        // The result card is hidden because it no longer matches the reset inputs.
        binding.rowFourth.setVisibility(View.GONE);
    }

    /**
     * 初始化默认计算数据与弹窗管理对象。
     */
    private void initState() {
        calculator = new RetirementDataSource(this);
        historyRepository = new MathHistoryStore();
        titleDialog = new DialogHelper(this);
        // Only year and month are set here, so a calculation right after opening uses the current
        // year and month.
        binding.textFirst.setText(DateUtils.getCurrentTime("yyyy-MM-dd"));
        birthdayYear = DateUtils.getCurrentYear();
        birthdayMonth = DateUtils.getCurrentMonth();

    }

    /**
     * 隐藏结果卡片，作为计算前的默认状态。
     */
    private void hideResultCard() {
        binding.rowFourth.setVisibility(View.GONE);
    }

    /**
     * 保存退休计算方案记录
     *
     * @param title 标题
     */
    private void saveRecord(String title) {
        try {
            MathHistoryBean bean = new MathHistoryBean();
            bean.setUserId(AppConfig.userId);
            bean.setMathDate(DateUtils.getCurrentTime("yyyy-MM-dd HH:mm"));
            // Must equal the "type" extra sent to MathHistoryActivity, which lists records by this
            // type.
            bean.setMathType("RETIREM");
            bean.setCreateDate(new Date());
            // This short timestamp becomes the id the history page deletes by.
            bean.setHistoryId(DateUtils.getShortTimestamp());

            // An empty title gives 退休计算; a title such as A gives 退休计算-A.
            if (CommonUtils.isEmptyString(title)) title = "退休计算";
            else title = "退休计算-" + title;
            bean.setTitle(title);
            StringBuilder param = new StringBuilder();
            // Readable summary for the history list; the day shows as 0 if nothing has set
            // birthdayDay yet.
            param.append("出生年月：").append("\n    ").append(birthdayYear).append("年").append(birthdayMonth).append("月").append(birthdayDay).append("日")
                    .append("\n")
                    .append("性别及人员类型：").append("\n    ").append(retireTypeLabel);
            bean.setParams(param.toString());

            // 详情json
            JSONObject jsonObject = new JSONObject();
            // restoreFromHistory reads back exactly these keys, so the two must stay in step.
            jsonObject.put("birthdayYear", birthdayYear);
            jsonObject.put("birthdayMonth", birthdayMonth);
            jsonObject.put("birthdayDay", birthdayDay);
            jsonObject.put("retireType", retireType);
            jsonObject.put("retireTypeStr", retireTypeLabel);
            bean.setParamsDetial(jsonObject.toString());

            // retireAge comes from the last calculation callback; before any calculation it is the
            // empty string, giving 法定退休年龄：岁.
            bean.setResult("法定退休年龄：" + retireAge + "岁");
            historyRepository.save(bean);
            ToastUtils.showOnMainThread(this, "保存成功");
        } catch (Exception e) {
            // On any failure the success toast is skipped and the error is only logged.
            CommonUtils.logStackTrace(e);
        }

    }

    /**
     * 显示生日选择器
     */
    private void showBirthdayPicker() {
        // The date shown in the field is the picker's starting date.
        String selectedDate = binding.textFirst.getText().toString();
        DatePickerDialog3 datePicker = new DatePickerDialog3(this, selectedDate, "出生年月", new DatePickerDialog3.DateCallback() {
            @Override
            public void onDateSelected(String year, String month, String day) {
                // The old result is hidden first because the date is about to change.
                hideResultCard();
                try {
                    binding.textFirst.setText(year + "-" + month + "-" + day);
                    // If a part fails to parse, the text and any fields parsed before it keep
                    // their new values.
                    birthdayYear = Integer.parseInt(year);
                    birthdayMonth = Integer.parseInt(month);
                    birthdayDay = Integer.parseInt(day);
                } catch (Exception e) {
                    CommonUtils.logStackTrace(e);
                }

            }
        });
        datePicker.show();
    }

    /**
     * 显示标题输入弹窗----保存历史记录需要提供   标题
     */
    private void showTitleDialog() {
        titleDialog.showHistoryTitleDialog("历史标题标注", new DialogHelper.ConfirmCallback() {
            @Override
            public void onResult(String title) {
                hideKeyboard();
                saveRecord(title);
            }
        });
    }

    /**
     * Order matters: the picker position plus one becomes retireType, so indexes 0, 1 and 2 map to
     * codes 1, 2 and 3.
     */
    public final String[] retireTypeOptions = {"男职工", "原法定退休年龄五十五周岁的女职工", "原法定退休年龄五十周岁的女职工"};
    public String retireTypeLabel = "男职工";

    /**
     * 显示 原退休类型  选择器
     */
    private void showRetireTypePicker() {
        CommonPickerDialog retirePicker = new CommonPickerDialog(this, "原退休类型", retireTypeOptions, new CommonPickerDialog.CommonPickListener() {
            @Override
            public void onItemSelected(String value, int position) {
                Logger.error(TAG, "选择排序：" + position);
                hideResultCard();
                retireType = position + 1;
                Logger.error(TAG, "退休类型：" + retireType);
                retireTypeLabel = value;
                binding.textEleventh.setText(value);
            }
        });
        retirePicker.selectItem(retireTypeLabel);
    }

    /**
     * 载入历史记录中选中的参数。
     *
     * @param bean 历史记录实体。
     */
    public void restoreFromHistory(MathHistoryBean bean) {
        try {
            String paramJson = bean.getParamsDetial();
            // A record without JSON detail cannot be restored, and the form is left unchanged.
            if (CommonUtils.isEmptyString(paramJson)) {
                ToastUtils.showOnMainThread(this, "历史查询失败");
                return;
            }

            JSONObject jsonObject = new JSONObject(paramJson);
            // optInt returns 0 for a missing key, so missing fields become 0 instead of throwing.
            int year = jsonObject.optInt("birthdayYear");
            birthdayYear = year;
            int month = jsonObject.optInt("birthdayMonth");
            birthdayMonth = month;
            int day = jsonObject.optInt("birthdayDay");
            birthdayDay = day;
            // The text is built without padding, so 1970, 5 and 3 show as 1970-5-3.
            binding.textFirst.setText(year + "-" + month + "-" + day);

            int retireTypeTmp = jsonObject.optInt("retireType");
            retireType = retireTypeTmp;
            // optString gives an empty string for a missing key, and that empty label is then
            // shown.
            String retireTypeStrTmp = jsonObject.optString("retireTypeStr");
            retireTypeLabel = retireTypeStrTmp;
            binding.textEleventh.setText(retireTypeLabel);
            // Recalculating at once shows results for the restored inputs.
            calculateRetire();

        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }

    }

    public String retireAge = "";

    /**
     * 计算退休年龄、退休年月及月数。
     */
    public final void calculateRetire() {
        // Only year, month and type are passed, so birthdayDay does not change the result.
        calculator.calculateRetirement(birthdayYear, birthdayMonth, retireType, new RetirementDataSource.RetirementCallback() {
            @Override
            public void onResult(String retireAgeYears, String retireYearMonth, String monthCount) {
                try {
                    // Kept so that saveRecord can write the age into the history result.
                    retireAge = retireAgeYears;
                    binding.rowFourth.setVisibility(View.VISIBLE);
                    binding.textFifth.setText(retireAgeYears + "岁");
                    binding.textSeventh.setText(retireYearMonth);
                    binding.textNinth.setText(monthCount + "个月");

                } catch (Exception e) {
                    CommonUtils.logStackTrace(e);
                }

            }
        });
    }

    public class HistoryResultListener implements BaseActivity.ActivityResultHandler {
        @Override
        public void onResult(ActivityResult result) {
            try {
                Intent data = result.getData();
                // No intent comes back when the history page is closed with its back button.
                if (data == null) {
                    return;
                }
                // The same key that MathHistoryActivity uses when returning the picked record.
                MathHistoryBean bean = (MathHistoryBean) data.getExtras().get("historyBean");
                Logger.error(TAG, "historyBean: " + bean);
                restoreFromHistory(bean);
            } catch (Exception e) {
                CommonUtils.logStackTrace(e);
            }

        }
    }

    private void bindClickListeners() {
        // One instance serves all seven views and dispatches on view id; other ids are ignored.
        RetireButtonClickListener l = new RetireButtonClickListener();
        binding.iconFirst.setOnClickListener(l);
        binding.rowSecond.setOnClickListener(l);
        binding.rowTenth.setOnClickListener(l);
        binding.textFourth.setOnClickListener(l);
        binding.textThird.setOnClickListener(l);
        binding.rowEleventh.setOnClickListener(l);
        binding.containerLayout.setOnClickListener(l);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparentStatusBar(true);
        binding = DataBindingUtil.setContentView(this, AppResources.LayoutRes.activity_retire_math);
        applyTopInsets(AppResources.IdRes.retire_root);
        hideResultCard();
        initState();
        bindClickListeners();
        // Registers the handler that receives the record picked on the history page.
        registerResultCallback(new HistoryResultListener());
    }

    public class RetireButtonClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            int viewId = v.getId();
            if (viewId == AppResources.IdRes.iv_rm_back) {
                finish();
            } else if (viewId == AppResources.IdRes.rl_rm_birthday) {
                showBirthdayPicker();
            } else if (viewId == AppResources.IdRes.rl_rm_type) {
                showRetireTypePicker();
            } else if (viewId == AppResources.IdRes.tv_rm_reset) {
                resetFormFields();
            } else if (viewId == AppResources.IdRes.tv_rm_math) {
                calculateRetire();
            } else if (viewId == AppResources.IdRes.rl_rmresult_save) {
                showTitleDialog();
            } else if (viewId == AppResources.IdRes.ll_rm_history) {
                Intent intent = new Intent(RetireMathActivity.this, MathHistoryActivity.class);
                // Opens the history page for the same type string that saveRecord writes.
                intent.putExtra("type", "RETIREM");
                launchForResult(intent);
            }
        }
    }


}
