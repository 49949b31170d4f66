/*
 * Builds a bottom-sheet dialog with six number wheels for year, month, day, hour, minute and
 * second, each starting at the current moment, and reports the chosen values as strings through
 * DateCallback. The constructor creates the sheet through createDialog, fills each picker's range
 * and labels, and wires the cancel and confirm views. Year and month changes both go to
 * updateDayRange, which resizes the day wheel to the selected month's length. For that reason the
 * year and month pickers must hold values before the day picker is configured. Confirming
 * dismisses the sheet and zero-pads every part except the year.
 */
package app.picker;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.shawnlin.numberpicker.NumberPicker;
import com.renrebex.time.AppResources;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.util.CommonUtils;

public class CalculatePickerDialog {

    public BottomSheetDialog dialog;
    public NumberPicker yearPicker;
    public NumberPicker monthPicker;
    public NumberPicker dayPicker;
    public NumberPicker hourPicker;
    public NumberPicker minutePicker;
    public NumberPicker secondPicker;

    public CalculatePickerDialog(Context context, String title, DateCallback callback) {
        // Any exception during setup is logged through CommonUtils and swallowed, so construction
        // never throws, but fields assigned after the failing step are left null.
        try{
            //初始化dialog
            dialog = createDialog(context, AppResources.LayoutRes.dialog_calculate_picker);

            //日历
            Calendar calendar = Calendar.getInstance();

            //标题
            TextView tvDetailedTitle = dialog.findViewById(AppResources.IdRes.tv_calulate_title);
            tvDetailedTitle.setText(title);

            //选择年月日
            yearPicker = dialog.findViewById(AppResources.IdRes.pick_calulate_year);
            int defaultYear = calendar.get(Calendar.YEAR);
            // With current year Y, the 51 labels run from Y-25 to Y+25. Loop index i maps to slot
            // i+25: i=-25 fills slot 0 and i=25 fills slot 50, matching the picker's min-to-max
            // values in order.
            String[] yearArray = new String[51];
            for (int i = -25; i < 26; i++) {
                yearArray[i + 25] = defaultYear + i + "年";
            }
            yearPicker.setMinValue(defaultYear - 25);
            yearPicker.setMaxValue(defaultYear + 25);
            yearPicker.setDisplayedValues(yearArray);
            yearPicker.setValue(defaultYear);

            //月
            monthPicker = dialog.findViewById(AppResources.IdRes.pick_calulate_month);
            String[] monthArray = new String[12];
            for (int i = 0; i < 12; i++) {
                monthArray[i] = (i + 1) + "月";
            }
            monthPicker.setMinValue(1);
            monthPicker.setMaxValue(12);
            monthPicker.setDisplayedValues(monthArray);
            // Calendar.MONTH is zero-based, so one is added to match the 1..12 picker values;
            // updateDayRange subtracts it again.
            monthPicker.setValue(calendar.get(Calendar.MONTH) + 1);

            //日
            dayPicker = dialog.findViewById(AppResources.IdRes.pick_calulate_day);
            dayPicker.setMinValue(1);
            // updateDayRange reads the year and month pickers, so it can only run after both have
            // values. The current day is applied afterwards so that it falls inside the new range.
            updateDayRange();
            dayPicker.setValue(calendar.get(Calendar.DAY_OF_MONTH));

            // Listeners are attached after the initial values are set. Each one forwards to
            // updateDayRange so the day wheel follows the month length.
            yearPicker.setOnValueChangedListener((picker, oldVal, newVal) -> onYearChanged(picker, oldVal, newVal));
            monthPicker.setOnValueChangedListener((picker, oldVal, newVal) -> onMonthChanged(picker, oldVal, newVal));

            //时/分/秒
            hourPicker = dialog.findViewById(AppResources.IdRes.pick_calulate_hour);
            String[] hourArray = new String[24];
            for (int i = 0; i < 24; i++) {
                //1显示01， 12 显示 12
                hourArray[i] = formatTwoDigit(i) + "时";
            }
            int defaultHour = calendar.get(Calendar.HOUR_OF_DAY);
            //配置选择器
            hourPicker.setMinValue(0);
            hourPicker.setMaxValue(23);
            hourPicker.setDisplayedValues(hourArray);
            hourPicker.setValue(defaultHour);

            //分
            minutePicker = dialog.findViewById(AppResources.IdRes.pick_calulate_minute);
            String[] minuteArray = new String[60];
            for (int i = 0; i < 60; i++) {
                minuteArray[i] = formatTwoDigit(i) + "分";
            }
            int defaultMinute = calendar.get(Calendar.MINUTE);
            minutePicker.setMinValue(0);
            minutePicker.setMaxValue(59);
            minutePicker.setDisplayedValues(minuteArray);
            minutePicker.setValue(defaultMinute);

            //秒
            secondPicker = dialog.findViewById(AppResources.IdRes.pick_calulate_second);
            String[] secondArray = new String[60];
            for (int i = 0; i < 60; i++) {
                secondArray[i] = formatTwoDigit(i) + "秒";
            }
            int defaultSecond = calendar.get(Calendar.SECOND);
            secondPicker.setMinValue(0);
            secondPicker.setMaxValue(59);
            secondPicker.setDisplayedValues(secondArray);
            secondPicker.setValue(defaultSecond);

            //点击关闭
            View ivCancel = dialog.findViewById(AppResources.IdRes.iv_calulate_cancel);
            if (ivCancel != null) {
                ivCancel.setOnClickListener(v -> onCancelClick(v));
            }

            //点击完成
            View ivEnter = dialog.findViewById(AppResources.IdRes.tv_calulate_enter);
            if (ivEnter != null) {
                ivEnter.setOnClickListener(v -> onConfirmClick(callback, v));
            }
        }catch (Exception e){
            CommonUtils.logStackTrace(e);
        }
    }

    /**
     * 初始化布局
     * @param context 上下文
     * @param layout 布局文件
     * @return Dialog
     */
    public final BottomSheetDialog createDialog(Context context, Integer layout) {
        //1 初始化
        BottomSheetDialog res = new BottomSheetDialog(context);

        //2 配置属性
        res.setContentView(layout);
        res.setCancelable(true);

        // The Material sheet container is looked up so its background, height and behavior can be
        // adjusted. When it is absent, only the window gravity is set.
        FrameLayout bottomSheet = res.findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            bottomSheet.setBackgroundResource(AppResources.ColorRes.transparent);
            ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
            // WRAP_CONTENT makes the container as tall as the inflated content, which
            // fit-to-contents then uses as the expanded height.
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            bottomSheet.setLayoutParams(layoutParams);
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);

            //跳过收缩状态, 按内容高度展开
            behavior.setSkipCollapsed(true);
            behavior.setFitToContents(true);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
        if (res.getWindow() != null) {
            res.getWindow().setGravity(Gravity.BOTTOM);
        }
        return res;
    }

    /**
     * 构建日子数组
     * @param maxDay 最大天数
     * @return 日子数组
     */
    public final String[] buildDayLabels(int maxDay) {
        // Builds the labels "1日" through maxDay, one per picker value. For maxDay 30 the array
        // holds 30 entries, and a maxDay below 1 yields an empty array.
        List<String> labels = new ArrayList<>();
        for (int i = 1; i <= maxDay; i++) {
            labels.add(i + "日");
        }
        return labels.toArray(new String[labels.size()]);
    }

    /**
     * 格式化小于10的时间 A -> 0A  无需转换 -> A
     * @param value 值
     * @return 规范格式后的数字字符
     */
    public final String formatTwoDigit(int value) {
        String res = "";
        // Only 0 through 9 gain a leading zero: 7 becomes "07", 23 stays "23", and a negative
        // value is returned unpadded.
        if (value >= 0 && value < 10) {
            res = "0" + value;
        } else {
            res = value + "";
        }
        return res;
    }

    /**
     * 格式化小于10的时间 A -> 0A  无需转换 -> A
     * @param value 值
     * @return 规范格式后的数字字符
     */
    public final String formatTwoDigitPlain(int value) {
        // Unlike formatTwoDigit, any value below 10 is padded, including negatives. The pickers
        // passed in here never go below 0 or 1, so both helpers give the same text for them; month
        // 3 becomes "03".
        String result = value < 10 ? "0" + value : value + "";
        return result;
    }

    public final void onYearChanged(NumberPicker picker, int oldVal, int newVal) {
        updateDayRange();
    }

    public final void onMonthChanged(NumberPicker picker, int oldVal, int newVal) {
        updateDayRange();
    }

    /**
     * 取消监听
     * @param v 关闭按钮
     */
    public final void onCancelClick(View v) {
        dialog.dismiss();
    }

    /**
     * 确认按钮的回调
     * @param callback 日期回调
     * @param v 确认按钮
     */
    public final void onConfirmClick(DateCallback callback, View v) {
        dialog.dismiss();

        // The year is sent unpadded while the other five parts are two-digit strings. For example,
        // month 3, day 3 at 9:05:00 gives "03", "03", "09", "05", "00".
        callback.onSelected(
                yearPicker.getValue() + "",
                formatTwoDigitPlain(monthPicker.getValue()),
                formatTwoDigitPlain(dayPicker.getValue()),
                formatTwoDigitPlain(hourPicker.getValue()),
                formatTwoDigitPlain(minutePicker.getValue()),
                formatTwoDigitPlain(secondPicker.getValue())
        );
    }

    //更新日子
    public final void updateDayRange() {
        Calendar instance = Calendar.getInstance();
        instance.set(Calendar.YEAR, yearPicker.getValue());
        instance.set(Calendar.MONTH, monthPicker.getValue() - 1);
        // Day 1 is set before any field is recomputed, so a current day such as 31 cannot push a
        // shorter month into the next one.
        instance.set(Calendar.DAY_OF_MONTH, 1);
        // Rolling the day field back by one from day 1 wraps within the same month without
        // changing month or year, so it lands on the last day. February gives 29 in a leap year
        // and 28 otherwise, and April gives 30.
        instance.roll(Calendar.DAY_OF_MONTH, -1);

        int lowerBoundDay = instance.get(Calendar.DAY_OF_MONTH);
        dayPicker.setMaxValue(lowerBoundDay);
        dayPicker.setDisplayedValues(buildDayLabels(lowerBoundDay));
    }



    /**
     * 展示对话框
     */
    public void show() {
        dialog.show();
    }

    /**
     * Calls updateDayRange right after setting the value so the day wheel matches the new year.
     */
    public void setYear(int year) {
        yearPicker.setValue(year);
        updateDayRange();
    }

    public void setMonth(int month) {
        monthPicker.setValue(month);
        updateDayRange();
    }

    /**
     * Does not recompute the day range, so callers should set year and month first so that day
     * falls within 1 to the month's length.
     */
    public void setDay(int day) {
        dayPicker.setValue(day);
    }

    /**
     * 日期回调
     */
    public interface DateCallback {
        void onSelected(String year, String month, String day, String hour, String minute, String second);
    }
}
