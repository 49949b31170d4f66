/*
 * Shows a bottom-sheet dialog with year, month, day, hour, minute and second wheels preset from a
 * date-time string, and reports the choice as strings through DateTimeCallback. The constructor
 * parses the preset with DateUtils and fills the wheels. When st is true, it also shows a switch
 * whose state drives setTimeEnabled, and while the time part is disabled the confirm handler
 * reports 00 for hour, minute and second. Year and month changes call updateDayRange, which sizes
 * the day wheel from Calendar.getActualMaximum, so the year and month pickers need values before
 * the day picker is configured.
 */
package app.picker;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.shawnlin.numberpicker.NumberPicker;
import com.renrebex.time.AppResources;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import app.util.CommonUtils;
import app.util.DateUtils;

/**
 * 时间选择对话框
 */
public class DateTimePickerDialog {

    public BottomSheetDialog dialog;
    public NumberPicker yearPicker;
    public NumberPicker monthPicker;
    public NumberPicker dayPicker;
    public NumberPicker hourPicker;
    public NumberPicker minutePicker;
    public NumberPicker secondPicker;
    public LinearLayout pickerLayout;
    public LinearLayout timeSection;
    public View timeMask;
    public Switch timeSwitch;
    public TextView dayIntervalText;
    public TextView timeTitleText;
    /**
     * Read by onConfirmClick to choose between the picked time and zeros. It changes through
     * setTimeEnabled or the st == false branch of the constructor.
     */
    public boolean timeEnabled = true;

    //重载方法, 默认st = false
    public DateTimePickerDialog(Context context, String pre, String title, DateTimeCallback callback) {
        // Delegates with st set to false, so the interval text, switch and mask are hidden and the
        // time wheels count unless setTimeEnabled is called.
        this(context, pre, title, false, callback);
    }

    //st = false, 没有间隔控件
    //st = true, 有间隔控件
    public DateTimePickerDialog(Context context, String pre, String title, boolean st, DateTimeCallback callback) {
        // Any exception while building is logged through CommonUtils and swallowed, and fields
        // after the failing step stay null.
        try{
            //初始化dialog
            dialog = createDialog(context, AppResources.LayoutRes.dialog_datetime_picker);

            //日历
            Calendar.getInstance();

            //标题
            TextView tvDetailedTitle = dialog.findViewById(AppResources.IdRes.tv_dt_title);
            tvDetailedTitle.setText(title);

            //初始化
            Map<String, Integer> arr = DateUtils.parseDateTimeToMap(pre);
            // Each value is unboxed from the map. A missing key therefore throws a
            // NullPointerException that the surrounding catch logs, ending setup at this point.
            int defaultYear = arr.get("year");
            int defaultMonth = arr.get("month");
            int defaultDay = arr.get("day");
            int defaultHour = arr.get("hour");
            int defaultMinute = arr.get("minute");
            int defaultSecond = arr.get("second");


            //选择年月日
            yearPicker = dialog.findViewById(AppResources.IdRes.pick_dt_year);
            // The 51-year span is centred on the preset year P rather than today, running from
            // P-25 at slot 0 to P+25 at slot 50.
            String[] yearArray = new String[51];
            for (int i = -25; i < 26; i++) {
                yearArray[i + 25] = defaultYear + i + "年";
            }
            yearPicker.setMinValue(defaultYear - 25);
            yearPicker.setMaxValue(defaultYear + 25);
            yearPicker.setDisplayedValues(yearArray);
            yearPicker.setValue(defaultYear);

            //月
            monthPicker = dialog.findViewById(AppResources.IdRes.pick_dt_month);
            String[] monthArray = new String[12];
            for (int i = 0; i < 12; i++) {
                monthArray[i] = (i + 1) + "月";
            }
            monthPicker.setMinValue(1);
            monthPicker.setMaxValue(12);
            monthPicker.setDisplayedValues(monthArray);
            // The parsed month is used as the picker value directly, so it is expected in 1..12,
            // not zero-based.
            monthPicker.setValue(defaultMonth);

            //日
            dayPicker = dialog.findViewById(AppResources.IdRes.pick_dt_day);
            dayPicker.setMinValue(1);
            // Must run after the year and month values are set, because updateDayRange reads both
            // to find the month's length. The preset day is applied only afterwards so it fits the
            // new range.
            updateDayRange();
            dayPicker.setValue(defaultDay);

            yearPicker.setOnValueChangedListener((picker, oldVal, newVal) -> onYearChanged(picker, oldVal, newVal));
            monthPicker.setOnValueChangedListener((picker, oldVal, newVal) -> onMonthChanged(picker, oldVal, newVal));

            //时/分/秒
            hourPicker = dialog.findViewById(AppResources.IdRes.pick_dt_hour);
            String[] hourArray = new String[24];
            for (int i = 0; i < 24; i++) {
                //1显示01， 12 显示 12
                hourArray[i] = formatTwoDigit(i) + "时";
            }
            //配置选择器
            hourPicker.setMinValue(0);
            hourPicker.setMaxValue(23);
            hourPicker.setDisplayedValues(hourArray);
            hourPicker.setValue(defaultHour);

            //分
            minutePicker = dialog.findViewById(AppResources.IdRes.pick_dt_minute);
            String[] minuteArray = new String[60];
            for (int i = 0; i < 60; i++) {
                minuteArray[i] = formatTwoDigit(i) + "分";
            }
            minutePicker.setMinValue(0);
            minutePicker.setMaxValue(59);
            minutePicker.setDisplayedValues(minuteArray);
            minutePicker.setValue(defaultMinute);

            //秒
            secondPicker = dialog.findViewById(AppResources.IdRes.pick_dt_second);
            String[] secondArray = new String[60];
            for (int i = 0; i < 60; i++) {
                secondArray[i] = formatTwoDigit(i) + "秒";
            }
            secondPicker.setMinValue(0);
            secondPicker.setMaxValue(59);
            secondPicker.setDisplayedValues(secondArray);
            secondPicker.setValue(defaultSecond);

            pickerLayout = dialog.findViewById(AppResources.IdRes.ll_dt_picker);
            timeSection = dialog.findViewById(AppResources.IdRes.ll_dt_time_section);
            timeMask = dialog.findViewById(AppResources.IdRes.v_dt_time_mask);
            timeSwitch = dialog.findViewById(AppResources.IdRes.switch_dt_time);
            dayIntervalText = dialog.findViewById(AppResources.IdRes.tv_dt_day_interval);
            timeTitleText = dialog.findViewById(AppResources.IdRes.tv_dt_time_title);

            // With st, the interval text and switch are shown and the switch decides whether the
            // time wheels count. Without it, those views and the mask are hidden.
            if(st){
                if (dayIntervalText != null) {
                    dayIntervalText.setVisibility(View.VISIBLE);
                }

                if (timeSwitch != null) {
                    timeSwitch.setVisibility(View.VISIBLE);
                    timeSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                            applyTimeSwitch(DateTimePickerDialog.this,isChecked);
                        }
                    });
                    // Applies the switch's initial checked state at once, because the change
                    // listener fires only on later changes. An unchecked switch thus fades the
                    // time section before the sheet is shown.
                    setTimeEnabled(timeSwitch.isChecked());                //更新开始

                }
            }else{
                if(dayIntervalText != null) dayIntervalText.setVisibility(View.GONE);
                if(timeSwitch != null) timeSwitch.setVisibility(View.GONE);
                if(timeMask != null) timeMask.setVisibility(View.GONE);

                // Forces the time part on so confirmation returns the picked hour, minute and
                // second.
                this.timeEnabled = true;

            }

            //点击关闭
            View ivCancel = dialog.findViewById(AppResources.IdRes.iv_dt_cancel);
            if (ivCancel != null) {
                ivCancel.setOnClickListener(v -> onCancelClick(v));
            }

            //点击完成
            View ivEnter = dialog.findViewById(AppResources.IdRes.tv_dt_enter);
            if (ivEnter != null) {
                ivEnter.setOnClickListener(v -> onConfirmClick(callback, v));
            }
        }catch (Exception e){
            CommonUtils.logStackTrace(e);
        }
    }

    /**
     * Static bridge used by the switch listener; it only forwards the checked state to
     * setTimeEnabled on the given dialog.
     */
    public static void applyTimeSwitch(DateTimePickerDialog self,boolean b) {
        self.setTimeEnabled(b);
    }

    public final BottomSheetDialog createDialog(Context context, Integer layout) {

        //1 初始化
        BottomSheetDialog res = new BottomSheetDialog(context);

        //2 配置属性
        res.setContentView(layout);
        res.setCancelable(true);
        FrameLayout bottomSheet = res.findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            bottomSheet.setBackgroundResource(AppResources.ColorRes.transparent);
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setSkipCollapsed(true);
            // Peek height is 85 percent of the screen height in pixels, so a 2000-pixel-high
            // display gives 1700. With collapse skipped and the state set to expanded, the sheet
            // opens fully.
            behavior.setPeekHeight((int) (context.getResources().getDisplayMetrics().heightPixels * 0.85));
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

        }
        res.getWindow().setGravity(Gravity.BOTTOM);
        return res;
    }

    public final String[] buildDayLabels(int maxDay) {
        List<String> labels = new ArrayList<>();
        for (int i = 1; i <= maxDay; i++) {
            labels.add(i + "日");
        }
        return labels.toArray(new String[labels.size()]);
    }

    public final String formatTwoDigit(int value) {
        String res = "";
        if (value >= 0 && value < 10) {
            res = "0" + value;
        } else {
            res = value + "";
        }
        return res;
    }

    /**
     * Pads every value below 10. Picker values here are never negative, so 8 gives "08" and 12
     * stays "12".
     */
    public final String formatTwoDigitPlain(int value) {
        String result = value < 10 ? "0" + value : value + "";
        return result;
    }

    public final void onYearChanged(NumberPicker picker, int oldVal, int newVal) {
        updateDayRange();
    }

    public final void onMonthChanged(NumberPicker picker, int oldVal, int newVal) {
        updateDayRange();
    }

    public final void onCancelClick(View v) {
        dialog.dismiss();
    }

    public final void onConfirmClick(DateTimeCallback callback, View v) {
        dialog.dismiss();
        // When the time part is disabled the wheels are ignored and each time field is "00". A
        // pick of month 4, day 9 then reports "04", "09", "00", "00", "00".
        String hour = timeEnabled ? formatTwoDigitPlain(hourPicker.getValue()) : "00";
        String minute = timeEnabled ? formatTwoDigitPlain(minutePicker.getValue()) : "00";
        String second = timeEnabled ? formatTwoDigitPlain(secondPicker.getValue()) : "00";
        callback.onSelected(
                yearPicker.getValue() + "",
                formatTwoDigitPlain(monthPicker.getValue()),
                formatTwoDigitPlain(dayPicker.getValue()),
                hour,
                minute,
                second
        );
    }

    //更新日子
    public final void updateDayRange() {
        Calendar instance = Calendar.getInstance();
        instance.set(Calendar.YEAR, yearPicker.getValue());
        instance.set(Calendar.MONTH, monthPicker.getValue() - 1);
        // Day 1 is set first so that a current day such as 31 cannot carry a shorter month into
        // the next one before the maximum is read.
        instance.set(Calendar.DAY_OF_MONTH, 1);
        // getActualMaximum returns the length of the chosen month in the chosen year, such as 29
        // for February of a leap year and 31 for month 12.
        int maxDay = instance.getActualMaximum(Calendar.DAY_OF_MONTH);
        dayPicker.setMaxValue(maxDay);
        dayPicker.setDisplayedValues(buildDayLabels(maxDay));
    }

    /**
     * 展示对话框
     */
    public void show() {
        dialog.show();
    }

    public void setYear(int year) {
        yearPicker.setValue(year);
        updateDayRange();
    }

    /**
     * Calls updateDayRange after the value so the day wheel matches the new month's length.
     */
    public void setMonth(int month) {
        monthPicker.setValue(month);
        updateDayRange();
    }

    public void setDay(int day) {
        dayPicker.setValue(day);
    }

    //启用视图
    public final void setTimeEnabled(boolean enabled) {
        // Sets the flag first, then updates each view that is present. The time section fades to
        // 40 percent opacity when disabled, the pickers are enabled or disabled, text colors
        // switch between an enabled and a disabled set, and the mask view is shown only while
        // disabled.
        this.timeEnabled = enabled;

        //开启 关闭 时间区域
        if (timeSection != null) {
            timeSection.setAlpha(enabled ? 1f : 0.4f);
        }

        //打开 关闭 数字选择器
        if (pickerLayout != null) {
            pickerLayout.setEnabled(enabled);
        }

        // The minute and second pickers are updated under the same check as the hour picker, so
        // all three must be set together.
        if (hourPicker != null) {
            hourPicker.setEnabled(enabled);
            minutePicker.setEnabled(enabled);
            secondPicker.setEnabled(enabled);

            int baseTextColor = enabled ? Color.parseColor("#1F1F1F") : Color.parseColor("#9A9A9A");
            int selectedTextColor = enabled ? Color.parseColor("#1F1F1F") : Color.parseColor("#7F8588");

            hourPicker.setTextColor(baseTextColor);
            hourPicker.setSelectedTextColor(selectedTextColor);
            minutePicker.setTextColor(baseTextColor);
            minutePicker.setSelectedTextColor(selectedTextColor);
            secondPicker.setTextColor(baseTextColor);
            secondPicker.setSelectedTextColor(selectedTextColor);
        }
        if (timeTitleText != null) {
            timeTitleText.setTextColor(enabled ? Color.parseColor("#1F1F1F") : Color.parseColor("#9A9A9A"));
        }
        if (timeMask != null) {
            timeMask.setVisibility(enabled ? View.GONE : View.VISIBLE);
        }
    }

    public final int dpToPx(Context context, float dp) {
        // Converts dp to pixels by screen density and adds 0.5 before truncating, which rounds to
        // the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5);
    }

    /**
     * 日期回调
     */
    public interface DateTimeCallback {
        /**
         * Month, day, hour, minute and second arrive zero-padded, and the time parts are "00"
         * while the time part is disabled.
         */
        void onSelected(String year, String month, String day, String hour, String minute, String second);
    }
}
