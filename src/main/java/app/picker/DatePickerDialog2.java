/*
 * Shows a bottom sheet with year, month and day number pickers and reports the chosen date through
 * OnDateSetListener. Each constructor builds the sheet and fills the pickers from a given date or
 * the current one. It also wires listeners so that any year or month change calls updateDayPicker,
 * which resizes the day range to the month's length. Enter dismisses the sheet and passes the year
 * as a plain string, with month and day zero-padded; cancel only dismisses. Construction errors
 * are logged, and showDialog does nothing if the sheet was never created.
 */
package app.picker;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.shawnlin.numberpicker.NumberPicker;
import com.renrebex.time.AppResources;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.util.CommonUtils;
import app.util.DateUtils;

/**
 * 日期选择对话框
 */
public class DatePickerDialog2 {
    public BottomSheetDialog dialog;
    public NumberPicker yearPicker;
    public NumberPicker monthPicker;
    public NumberPicker dayPicker;

    /**
     * Splits defaultDateStr with DateUtils.parseDateParts into year, 1-based month and day, or
     * uses today's date when the string is empty. Any exception is only logged, and fields not yet
     * assigned stay null.
     */
    public DatePickerDialog2(Context context, String defaultDateStr, String title, OnDateSetListener listener) {
        int year;
        int month;
        int day;
        try {
            if (!CommonUtils.isEmptyString(defaultDateStr)) {
                int[] parts = DateUtils.parseDateParts(defaultDateStr);
                year = parts[0];
                month = parts[1];
                day = parts[2];
            } else {
                year = DateUtils.getCurrentYear();
                month = DateUtils.getCurrentMonth();
                day = DateUtils.getCurrentDay();
            }
            dialog = createBottomSheet(context, AppResources.LayoutRes.dialog_date_picker, dpToPx(context, 350.0f));

            Calendar c = Calendar.getInstance();

            TextView tv_title = dialog.findViewById(AppResources.IdRes.tv_date_title);
            tv_title.setText(title);
            yearPicker = dialog.findViewById(AppResources.IdRes.pick_date_year);
            String[] yearValues = new String[51];
            // Year picker values are real years, from year-25 to year+25, and the 51 labels line
            // up by index: for 2020 the range is 1995..2045 and index 25 shows "2020年".
            for (int y = -25; y < 26; y++) {
                yearValues[y + 25] = (y + year) + "年";
            }
            yearPicker.setMinValue(year - 25);
            yearPicker.setMaxValue(year + 25);
            yearPicker.setDisplayedValues(yearValues);
            yearPicker.setValue(year);
            monthPicker = dialog.findViewById(AppResources.IdRes.pick_date_month);
            String[] monthValues = new String[12];
            for (int m = 0; m < 12; m++) {
                monthValues[m] = (m + 1) + "月";
            }
            monthPicker.setMinValue(1);
            monthPicker.setMaxValue(12);
            monthPicker.setDisplayedValues(monthValues);
            monthPicker.setValue(month);
            dayPicker = dialog.findViewById(AppResources.IdRes.pick_date_day);
            dayPicker.setMinValue(1);
            // Must run after the year and month pickers hold their values and before
            // dayPicker.setValue, because it reads both to set the day range.
            updateDayPicker();
            dayPicker.setValue(day);
            //监听器
            yearPicker.setOnValueChangedListener((picker, oldVal, newVal) -> onYearValueChanged(picker, oldVal, newVal));
            monthPicker.setOnValueChangedListener((picker, oldVal, newVal) -> onMonthValueChanged(picker, oldVal, newVal));

            View iv_date_cancel = dialog.findViewById(AppResources.IdRes.iv_date_cancel);
            if (iv_date_cancel != null) {
                iv_date_cancel.setOnClickListener(v -> onCancelTapped(v));
            }

            View tv_date_enter = dialog.findViewById(AppResources.IdRes.tv_date_enter);
            if (tv_date_enter != null) {
                tv_date_enter.setOnClickListener(v -> onEnterTapped(listener, v));
            }
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
    }

    /**
     * Builds the same layout from the current date only; Calendar.MONTH is 0-based, hence the +1
     * for the 1..12 month picker.
     */
    public DatePickerDialog2(Context context, String title, OnDateSetListener listener) {
        try {
            dialog = createBottomSheet(context, AppResources.LayoutRes.dialog_date_picker, dpToPx(context, 350.0f));

            Calendar calendar = Calendar.getInstance();

            TextView tv_title = dialog.findViewById(AppResources.IdRes.tv_date_title);
            tv_title.setText(title);
            yearPicker = dialog.findViewById(AppResources.IdRes.pick_date_year);
            int year = calendar.get(Calendar.YEAR);
            String[] yearValues = new String[51];
            for (int y = -25; y < 26; y++) {
                yearValues[y + 25] = (y + year) + "年";
            }
            yearPicker.setMinValue(year - 25);
            yearPicker.setMaxValue(year + 25);
            yearPicker.setDisplayedValues(yearValues);
            yearPicker.setValue(year);
            monthPicker = dialog.findViewById(AppResources.IdRes.pick_date_month);
            String[] monthValues = new String[12];
            for (int m = 0; m < 12; m++) {
                monthValues[m] = (m + 1) + "月";
            }
            monthPicker.setMinValue(1);
            monthPicker.setMaxValue(12);
            monthPicker.setDisplayedValues(monthValues);
            monthPicker.setValue(calendar.get(Calendar.MONTH) + 1);
            dayPicker = dialog.findViewById(AppResources.IdRes.pick_date_day);
            dayPicker.setMinValue(1);
            updateDayPicker();
            dayPicker.setValue(calendar.get(Calendar.DAY_OF_MONTH));
            yearPicker.setOnValueChangedListener((picker, oldVal, newVal) -> onYearChanged(picker, oldVal, newVal));
            monthPicker.setOnValueChangedListener((picker, oldVal, newVal) -> onMonthChanged(picker, oldVal, newVal));

            View iv_date_cancel = dialog.findViewById(AppResources.IdRes.iv_date_cancel);
            if (iv_date_cancel != null) {
                iv_date_cancel.setOnClickListener(v -> onCancelClick(v));
            }

            View tv_date_enter = dialog.findViewById(AppResources.IdRes.tv_date_enter);
            if (tv_date_enter != null) {
                tv_date_enter.setOnClickListener(v -> onEnterClick(listener, v));
            }
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
    }

    /**
     * Finds the month's length by setting day 1 and rolling the day back by one, which wraps
     * within the month without changing it: February 2024 gives 29 and April gives 30. That count
     * becomes the day picker's maximum and the number of labels.
     */
    public final void updateDayPicker() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, yearPicker.getValue());
        c.set(Calendar.MONTH, monthPicker.getValue() - 1);
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.roll(Calendar.DAY_OF_MONTH, -1);
        int numDays = c.get(Calendar.DAY_OF_MONTH);
        dayPicker.setMaxValue(numDays);
        dayPicker.setDisplayedValues(buildDayNames(numDays));
    }

    public final void onMonthChanged(NumberPicker picker, int oldVal, int newVal) {
        updateDayPicker();
    }

    public final void onYearChanged(NumberPicker picker, int oldVal, int newVal) {
        updateDayPicker();
    }

    /**
     * Pads values below 10 with a leading zero: 7 gives "07", while 12 gives "12".
     */
    public final String twoDigit(int value) {
        if (value < 10) {
            return "0" + value;
        } else {
            return value + "";
        }
    }

    /**
     * Labels run from "1日" to numDays followed by "日"; for 3 the result is "1日", "2日", "3日".
     */
    public final String[] buildDayNames(int numDays) {
        List<String> dayNames = new ArrayList();
        int k = 0;
        while (k < numDays) {
            dayNames.add((k + 1) + "日");
            k += 1;
        }
        return dayNames.toArray(new String[dayNames.size()]);
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncation: 350 dp at density 2.75 is
     * 962.5, and adding 0.5 gives 963.
     */
    public final int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5);
    }

    public final void onCancelClick(View view) {
        dialog.dismiss();
    }

    /**
     * The sheet is dismissed before the listener runs; for 9 March 2024 the listener receives
     * "2024", "03", "09".
     */
    public final void onEnterClick(OnDateSetListener listener, View v) {
        dialog.dismiss();
        listener.onDateSelected("" + yearPicker.getValue(), twoDigit(monthPicker.getValue()), twoDigit(dayPicker.getValue()));
    }

    /**
     * Inflates the layout into a cancelable BottomSheetDialog and gives the Material sheet
     * container a transparent background. It then fixes both the container and the window to
     * heightPx at the bottom of the screen; FILL_PARENT has the same value as MATCH_PARENT.
     */
    public final BottomSheetDialog createBottomSheet(Context context, Integer integer, int heightPx) {
        BottomSheetDialog temp_dialog = new BottomSheetDialog(context);
        temp_dialog.setContentView(integer);
        temp_dialog.setCancelable(true);
        FrameLayout bottomSheet = temp_dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            bottomSheet.setBackgroundResource(AppResources.ColorRes.transparent);

            ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
            layoutParams.height = heightPx;
            bottomSheet.setLayoutParams(layoutParams);
        }
        temp_dialog.getWindow().setLayout(ViewGroup.LayoutParams.FILL_PARENT, heightPx);
        temp_dialog.getWindow().setGravity(Gravity.BOTTOM);
        return temp_dialog;
    }

    /**
     * Does not recompute the day range, so the value should lie between 1 and the current month's
     * length.
     */
    public void setDay(int day) {
        dayPicker.setValue(day);
    }

    /**
     * Recomputes the day range for the new month.
     */
    public void setMonth(int month) {
        monthPicker.setValue(month);
        updateDayPicker();
    }

    public void setYear(int year) {
        yearPicker.setValue(year);
        updateDayPicker();
    }

    /**
     * Wired by the constructor that takes a default date; it has the same effect as onYearChanged.
     */
    public final void onYearValueChanged(NumberPicker picker, int oldVal, int newVal) {
        updateDayPicker();
    }

    public final void onMonthValueChanged(NumberPicker picker, int oldVal, int newVal) {
        updateDayPicker();
    }

    /**
     * Gives the same result as onEnterClick; used by the constructor that takes a default date.
     */
    public final void onEnterTapped(OnDateSetListener listener, View v) {
        dialog.dismiss();
        listener.onDateSelected("" + yearPicker.getValue(), twoDigit(monthPicker.getValue()), twoDigit(dayPicker.getValue()));
    }

    public void showDialog() {
        if (dialog != null) {
            dialog.show();
        }
    }

    public final void onCancelTapped(View view) {
        dialog.dismiss();
    }

    /**
     * Called with the year as digits, and with month and day as two-digit strings.
     */
    public static interface OnDateSetListener {
        public void onDateSelected(String year, String month, String day);
    }
}
