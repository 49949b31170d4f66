/*
 * Turns a production date and time, a whole-number shelf-life amount and a unit into an expiry
 * date, shows it, saves it as a history entry, and reloads saved entries. Taps go through one
 * click dispatcher to the pickers, reset, calculation, save and the history screen. The fields
 * beginDate, beginTime, shelfLife, unit and expireDate hold the form state that the pickers write
 * and that calculation, saving and restoring read, and the widgets mirror them. The history screen
 * hands back a MathHistoryBean, which refills the form and runs the calculation again.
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

import config.AppConfig;
import app.databinding.ActivityShelfLifeBinding;
import app.databinding.PartShelfLifeResultBinding;
import app.databinding.PartShelfLifeTopBinding;
import app.calendar.datasource.ProtectionPeriodDataSource;
import app.ui2.DialogHelper;
import app.history.MathHistoryStore;
import app.picker.CommonPickerDialog;
import app.picker.DateTimePickerDialog;
import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.Logger;
import app.util.ToastUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

public class ShelfLifeActivity extends BaseDateActivity {
    public static final String TAG = "==>ShelfLifeActivity";

    public ActivityShelfLifeBinding binding;
    public PartShelfLifeTopBinding contentBinding;
    public PartShelfLifeResultBinding resultBinding;

    public ProtectionPeriodDataSource calculator;
    public DateTimePickerDialog datePicker;
    public MathHistoryStore historyStore;
    public DialogHelper titleDialog;

    /**
     * When filled from the clock these hold "yyyy-MM-dd" and "HH:mm:ss"; the picker joins its own
     * year to second strings with "-" and ":" instead.
     */
    public String beginDate = "";
    public String beginTime = "";
    /**
     * Only set by a successful parse in calculateShelfLife or by restoreFromHistory, so
     * saveHistory writes the last calculated amount, not the edit field's current text.
     */
    public int shelfLife = 0;
    /**
     * Passed to the calculator as-is; it holds one of unitNames after a pick, or whatever string a
     * history entry held.
     */
    public String unit = "月";
    /**
     * Stays empty until a calculation callback fires; saveHistory writes it either way.
     */
    public String expireDate = "";

    /**
     * The picked string itself becomes unit, so these texts are what the calculator and history
     * receive.
     */
    public final String[] unitNames = {"年", "月", "天", "时", "分"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setTransparentStatusBar(true);
        binding = DataBindingUtil.setContentView(this, AppResources.LayoutRes.activity_shelf_life);
        applyTopInsets(AppResources.IdRes.shelflife_root);

        // bindViews must run first, since bindClicks and initState use contentBinding and
        // resultBinding.
        bindViews();
        bindClicks();
        initState();
        
        // Results of launchForResult, such as the history screen, arrive in HistoryResultHandler.
        registerResultCallback(new HistoryResultHandler());
    }

    private void bindViews() {
        contentBinding = binding.includedList;
        resultBinding = binding.includedHeader;
        // Hidden until a calculation callback makes it visible; resetForm hides it again.
        resultBinding.getRoot().setVisibility(View.GONE);
    }
    
    /**
     * Expects a MathHistoryBean under the "historyBean" extra. No intent returns quietly; a null
     * bundle or a wrong type throws and is only logged.
     */
    public class HistoryResultHandler implements BaseActivity.ActivityResultHandler {
        @Override
        public void onResult(ActivityResult result) {
            try {
                Intent data = result.getData();
                if (data == null) return;
                
                Bundle bundle = data.getExtras();
                MathHistoryBean historyBean = (MathHistoryBean) bundle.get("historyBean");
                Logger.error(TAG, "historyBean: " + historyBean);
                
                restoreFromHistory(historyBean);
            } catch (Exception e) {
                CommonUtils.logStackTrace(e);
            }
        }
    }

    /**
     * Each view gets its own handler instance, but the handlers hold no state and dispatch by view
     * id, so they behave alike.
     */
    private void bindClicks() {
        binding.ivIcon.setOnClickListener(new ButtonClickHandler());
        contentBinding.rowOne.setOnClickListener(new ButtonClickHandler());
        contentBinding.rowTwo.setOnClickListener(new ButtonClickHandler());
        contentBinding.labelFive.setOnClickListener(new ButtonClickHandler());
        contentBinding.labelFour.setOnClickListener(new ButtonClickHandler());
        binding.llList.setOnClickListener(new ButtonClickHandler());
        resultBinding.saveLayout.setOnClickListener(new ButtonClickHandler());
    }

    private void initState() {
        calculator = new ProtectionPeriodDataSource(this);
        historyStore = new MathHistoryStore();
        titleDialog = DialogHelper.create(this);
        
        beginDate = DateUtils.getCurrentTime("yyyy-MM-dd");
        contentBinding.labelTwo.setText(beginDate);

        beginTime = DateUtils.getCurrentTime("HH:mm:ss");
        contentBinding.labelSix.setText(beginTime);
    }

    /**
     * Parses the calculator's "yyyy年MM月dd日HH:mm:ss" form, goes back one calendar day and formats
     * it the same way. A parse failure or any other exception returns the input unchanged.
     */
    public final String subtractOneDay(String dateStr) {
        try {
            DateFormat format = new SimpleDateFormat("yyyy年MM月dd日HH:mm:ss", Locale.getDefault());
            Date date = format.parse(dateStr);
            if (date == null) return dateStr;
            
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // Calendar.add crosses month and year edges, so day 1 of a month becomes the last day
            // of the month before.
            calendar.add(Calendar.DATE, -1);
            
            return format.format(calendar.getTime());
        } catch (Exception e) {
            // Unparsable input is returned unchanged
        }
        
        return dateStr;
    }
    
    public class ButtonClickHandler implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            
            if (id == AppResources.IdRes.iv_sl_back) {
                finish();
            } else if (id == AppResources.IdRes.rl_sltop_begin) {
                showDatePicker();
            } else if (id == AppResources.IdRes.rl_sltop_type) {
                showTypeDialog();
            } else if (id == AppResources.IdRes.tv_sltop_reset) {
                resetForm();
            } else if (id == AppResources.IdRes.tv_sltop_math) {
                hideKeyboard();
                calculateShelfLife();
            } else if (id == AppResources.IdRes.rl_slresult_save) {
                showHistoryTitleDialog();
            } else if (id == AppResources.IdRes.ll_sl_history) {
                // The "SHELFLIFE" type matches the math type saveHistory stores; the chosen entry
                // comes back through HistoryResultHandler.
                Intent intent = new Intent(ShelfLifeActivity.this, MathHistoryActivity.class);
                intent.putExtra("type", "SHELFLIFE");
                launchForResult(intent);
            }
        }
    }

    /**
     * An empty field shows a toast and keeps the old result. Non-numeric or out-of-range text
     * makes Integer.parseInt throw before shelfLife is set, and that is only logged.
     */
    private void calculateShelfLife() {
        try {
            String intStr = contentBinding.editField.getText().toString();
            if (CommonUtils.isEmptyString(intStr)) {
                ToastUtils.showOnMainThread(this, "请输入保质期");
                return;
            }
            
            shelfLife = Integer.parseInt(intStr);
            // Read before the calculator call, so the callback uses the checkbox state at the
            // moment of the tap.
            boolean checked = contentBinding.checkBox.isChecked();
            
            calculator.calculateProtectionPeriod(beginDate, beginTime, shelfLife, unit, 
                new ProtectionPeriodDataSource.ProtectionPeriodCallback() {
                    @Override
                    public void onResult(String result) {
                        resultBinding.getRoot().setVisibility(View.VISIBLE);
                        // With the box checked, one day is taken off the calculator's text; text
                        // not in subtractOneDay's format passes through unchanged.
                        expireDate = checked ? subtractOneDay(result) : result;
                        resultBinding.dateText.setText(expireDate);
                    }
                });
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
    }

    private void saveHistory(String title) {
        try {
            MathHistoryBean historyBean = new MathHistoryBean();
            historyBean.setUserId(AppConfig.userId);
            historyBean.setMathDate(DateUtils.getCurrentTime("yyyy-MM-dd HH:mm"));
            historyBean.setMathType("SHELFLIFE");
            historyBean.setCreateDate(new Date());
            historyBean.setHistoryId(DateUtils.getShortTimestamp());

            // An empty title gives the bare prefix; a title "x" gives the prefix, a dash and "x".
            String finalTitle = CommonUtils.isEmptyString(title) ? "保质期计算" : "保质期计算-" + title;
            historyBean.setTitle(finalTitle);
            
            // Read at save time, so it reflects the checkbox now, not when expireDate was
            // computed.
            boolean checked = contentBinding.checkBox.isChecked();
            String paramStr = "    生产时间：" + beginDate + "-" + beginTime + 
                             "\n    保质期：" + shelfLife + unit + 
                             (checked ? "\n    食品标签模式：是" : "");
            historyBean.setParams(paramStr);
            
            // Inputs kept for restoring the form from history
            JSONObject jsonDetail = new JSONObject();
            // These keys must match what restoreFromHistory reads; the opt getters there return
            // defaults for a renamed key without any error.
            jsonDetail.put("beginDate", beginDate);
            jsonDetail.put("beginTime", beginTime);
            jsonDetail.put("numberInt", shelfLife);
            jsonDetail.put("typeStr", unit);
            jsonDetail.put("foodMode", checked);
            
            historyBean.setParamsDetial(jsonDetail.toString());
            historyBean.setResult("    到期日期：" + expireDate);
            
            historyStore.save(historyBean);
            ToastUtils.showOnMainThread(this, "保存成功");
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
    }

    private void showDatePicker() {
        // Seeds the picker with the labels' current "date time" text. A pick updates only the
        // fields and labels; the result is not recomputed until calculate is pressed.
        String currentDate = contentBinding.labelTwo.getText().toString() + " " + contentBinding.labelSix.getText().toString();
        datePicker = new DateTimePickerDialog(this, currentDate, "日期选择", new DateTimePickerDialog.DateTimeCallback() {
            @Override
            public void onSelected(String year, String month, String day, String hour, String minute, String second) {
                try {
                    Logger.error(TAG, "开始时间选择：" + year + "-" + month + "-" + day + "-" + hour + ":" + minute + ":" + second);
                    beginDate = year + "-" + month + "-" + day;
                    beginTime = hour + ":" + minute + ":" + second;
                    
                    contentBinding.labelTwo.setText(beginDate);
                    contentBinding.labelSix.setText(beginTime);
                } catch (Exception e) {
                    CommonUtils.logStackTrace(e);
                }
            }
        });
        datePicker.show();
    }

    private void showHistoryTitleDialog() {
        titleDialog.showHistoryTitleDialog("历史标题标注", new DialogHelper.ConfirmCallback() {
            @Override
            public void onResult(String title) {
                hideKeyboard();
                saveHistory(title);
            }
        });
    }

    private void showTypeDialog() {
        CommonPickerDialog pickerDialog = new CommonPickerDialog(this, "时间类型", unitNames, 
            new CommonPickerDialog.CommonPickListener() {
                @Override
                public void onItemSelected(String value, int position) {
                    Logger.error(TAG, "选择类型：" + value);
                    unit = value;
                    contentBinding.labelSeven.setText(value);
                }
            });
        // Preselects the current unit. A choice changes only unit and its label, not a shown
        // result.
        pickerDialog.selectItem(unit);
    }

    /**
     * Puts back the same start state as initState and clears the amount, unit and checkbox.
     * shelfLife and expireDate keep their old values until the next calculation.
     */
    private void resetForm() {
        ToastUtils.showOnMainThread(this, "数据已重置");
        
        beginDate = DateUtils.getCurrentTime("yyyy-MM-dd");
        contentBinding.labelTwo.setText(beginDate);

        beginTime = DateUtils.getCurrentTime("HH:mm:ss");
        contentBinding.labelSix.setText(beginTime);
        
        contentBinding.editField.setText("");
        unit = "月";
        contentBinding.labelSeven.setText(unit);
        contentBinding.checkBox.setChecked(false);
        
        resultBinding.getRoot().setVisibility(View.GONE);
    }

    /**
     * Missing keys become "" or 0 through optString and optInt, so a missing amount shows as "0".
     * The last step recomputes from the refilled widgets instead of using the stored result text.
     */
    public void restoreFromHistory(MathHistoryBean bean) {
        try {
            String detailStr = bean.getParamsDetial();
            if (CommonUtils.isEmptyString(detailStr)) {
                ToastUtils.showOnMainThread(this, "历史查询失败");
                return;
            }
            
            JSONObject jsonDetail = new JSONObject(detailStr);
            beginDate = jsonDetail.optString("beginDate");
            contentBinding.labelTwo.setText(beginDate);
            
            beginTime = jsonDetail.optString("beginTime");
            contentBinding.labelSix.setText(beginTime);
            
            shelfLife = jsonDetail.optInt("numberInt");
            contentBinding.editField.setText(String.valueOf(shelfLife));
            
            unit = jsonDetail.optString("typeStr");
            contentBinding.labelSeven.setText(unit);
            
            boolean foodMode = jsonDetail.optBoolean("foodMode", false);
            contentBinding.checkBox.setChecked(foodMode);
            
            calculateShelfLife();
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
    }
}
