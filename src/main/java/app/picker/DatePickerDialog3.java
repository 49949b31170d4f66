/*
 * Shows a bottom-sheet dialog with three wheels for year, month and day. When the confirm view is
 * tapped, it hands the chosen date to a DateCallback as strings. Both constructors build the
 * sheet, then label and range each wheel. They then call updateDayRange so the day wheel holds
 * only the days of the chosen month, and the year and month listeners call it again on every
 * change. The callback gets the year as plain digits and the month and day padded to two digits.
 * Any exception while building is logged and swallowed, so fields assigned after the failing step
 * stay null.
 */
package app.picker;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.shawnlin.numberpicker.NumberPicker;
import com.renrebex.time.AppResources.ColorRes;
import com.renrebex.time.AppResources.IdRes;
import com.renrebex.time.AppResources.LayoutRes;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.util.CommonUtils;
import app.util.DateUtils;

public class DatePickerDialog3 {

    /**
     * Assigned in each constructor before the wheels are looked up inside it; it stays null if
     * createDialog throws, which is why show checks it.
     */
    public BottomSheetDialog dialog;
    /**
     * The three wheels share state through updateDayRange, which reads the year and month wheels
     * and rewrites the day wheel's upper bound and labels.
     */
    public NumberPicker yearPicker;
    public NumberPicker monthPicker;
    public NumberPicker dayPicker;

    /**
     * Opens on dateStr when it is non-empty, otherwise on today's date; parts[1] goes straight
     * into a 1 to 12 wheel, so parseDateParts must give a 1-based month.
     */
    public DatePickerDialog3(Context context, String dateStr, String title, final DateCallback cb) {
        try {
            int year;
            int month;
            int day;
            // Start from the given date if there is one, otherwise from today
            if (!CommonUtils.isEmptyString(dateStr)) {
                int[] parts = DateUtils.parseDateParts(dateStr);
                year = parts[0];
                month = parts[1];
                day = parts[2];
            } else {
                year = DateUtils.getCurrentYear();
                month = DateUtils.getCurrentMonth();
                day = DateUtils.getCurrentDay();
            }

            // 350 dp tall; see dpToPx for how that becomes whole pixels.
            dialog = createDialog(context, LayoutRes.dialog_date_picker, dpToPx(context, 350));

            Calendar.getInstance();

            TextView tvTitle = dialog.findViewById(IdRes.tv_date_title);
            tvTitle.setText(title);

            // Years from 100 before to 50 after the start year
            yearPicker = dialog.findViewById(IdRes.pick_date_year);
            // Holds 151 labels, one per value from year-100 to year+50: for year 2024, i=-100
            // writes index 0 as 1924 plus the suffix, and i=50 writes index 150 as 2074.
            String[] yearArr = new String[151];
            for (int i = -100; i < 51; i++) {
                yearArr[i + 100] = (i + year) + "\u5e74";
            }
            yearPicker.setMinValue(year - 100);
            yearPicker.setMaxValue(year + 50);
            yearPicker.setDisplayedValues(yearArr);
            yearPicker.setValue(year);

            monthPicker = dialog.findViewById(IdRes.pick_date_month);
            String[] monthArr = new String[12];
            for (int i = 0; i < 12; i++) {
                // Index i labels month i+1, matching the 1 to 12 range set below.
                monthArr[i] = (i + 1) + "\u6708";
            }
            monthPicker.setMinValue(1);
            monthPicker.setMaxValue(12);
            monthPicker.setDisplayedValues(monthArr);
            monthPicker.setValue(month);

            dayPicker = dialog.findViewById(IdRes.pick_date_day);
            dayPicker.setMinValue(1);

            // Must run after the year and month wheels have values, since it reads them, and
            // before setValue(day), so the day wheel already has this month's upper bound.
            updateDayRange();
            dayPicker.setValue(day);

            // The listeners are attached only after the start values are set, so the initial
            // setValue calls reach no listener.
            yearPicker.setOnValueChangedListener(this::onYearChanged);
            monthPicker.setOnValueChangedListener(this::onMonthChanged);

            View ivCancel = dialog.findViewById(IdRes.iv_date_cancel);
            if (ivCancel != null) {
                ivCancel.setOnClickListener(DatePickerDialog3.this::onCancelTapped);
            }

            View tvEnter = dialog.findViewById(IdRes.tv_date_enter);
            if (tvEnter != null) {
                // The lambda captures cb so the confirm handler can report the chosen date to it.
                tvEnter.setOnClickListener(tv -> onEnterTapped(cb, tv));
            }
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
    }

    /**
     * Does the same build as the other constructor, but always opens on the current date taken
     * from a single Calendar read.
     */
    public DatePickerDialog3(Context context, String title, final DateCallback cb) {
        try {
            dialog = createDialog(context, LayoutRes.dialog_date_picker, dpToPx(context, 350));

            Calendar calendar = Calendar.getInstance();

            TextView tvTitle = dialog.findViewById(IdRes.tv_date_title);
            tvTitle.setText(title);

            yearPicker = dialog.findViewById(IdRes.pick_date_year);
            int currentYear = calendar.get(Calendar.YEAR);
            String[] yearArr = new String[151];
            for (int i = -100; i < 51; i++) {
                yearArr[i + 100] = (i + currentYear) + "\u5e74";
            }
            yearPicker.setMinValue(currentYear - 100);
            yearPicker.setMaxValue(currentYear + 50);
            yearPicker.setDisplayedValues(yearArr);
            yearPicker.setValue(currentYear);

            monthPicker = dialog.findViewById(IdRes.pick_date_month);
            String[] monthArr = new String[12];
            for (int i = 0; i < 12; i++) {
                monthArr[i] = (i + 1) + "\u6708";
            }
            monthPicker.setMinValue(1);
            monthPicker.setMaxValue(12);
            monthPicker.setDisplayedValues(monthArr);
            // Calendar.MONTH counts from 0, so adding 1 gives the 1 to 12 wheel value; March is 2
            // in Calendar and 3 on the wheel.
            monthPicker.setValue(calendar.get(Calendar.MONTH) + 1);

            dayPicker = dialog.findViewById(IdRes.pick_date_day);
            dayPicker.setMinValue(1);

            updateDayRange();
            dayPicker.setValue(calendar.get(Calendar.DAY_OF_MONTH));

            yearPicker.setOnValueChangedListener(this::onYearValueChanged);
            monthPicker.setOnValueChangedListener(this::onMonthValueChanged);

            View ivCancel = dialog.findViewById(IdRes.iv_date_cancel);
            if (ivCancel != null) {
                ivCancel.setOnClickListener(DatePickerDialog3.this::onCancelPressed);
            }

            View tvEnter = dialog.findViewById(IdRes.tv_date_enter);
            if (tvEnter != null) {
                tvEnter.setOnClickListener(tv -> onEnterPressed(cb, tv));
            }
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
    }

    /**
     * Rounds half up by adding 0.5 before the int cast truncates: 350 dp at density 2.75 is 962.5,
     * and adding 0.5 gives 963 px.
     */
    public final int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5);
    }

    /**
     * Sets the layout as content and lets the user dismiss the sheet. It then finds the Material
     * bottom-sheet container to clear its background and fix its height. If that container is not
     * found, the sheet keeps its default look and height.
     */
    public final BottomSheetDialog createDialog(Context context, Integer resId, int height) {
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        dialog.setContentView(resId);
        dialog.setCancelable(true);

        FrameLayout bottomSheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            bottomSheet.setBackgroundResource(ColorRes.transparent);

            ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
            layoutParams.height = height;
            bottomSheet.setLayoutParams(layoutParams);
        }

        return dialog;
    }

    /**
     * Builds maxDay labels, with day i+1 at index i, so they line up with the day wheel's
     * 1..maxDay range; a maxDay of 0 or less gives an empty array.
     */
    public final String[] buildDayNames(int maxDay) {
        List<String> dayList = new ArrayList<>();
        for (int i = 0; i < maxDay; i++) {
            dayList.add((i + 1) + "\u65e5");
        }

        int size = dayList.size();
        String[] arr = new String[size];

        return dayList.toArray(arr);
    }

    /**
     * Pads single digits with a leading zero: 7 gives 07, while 12 stays 12.
     */
    public final String formatTwoDigits(int value) {
        if (value < 10) {
            return "0" + value;
        }
        return value + "";
    }

    // Limits the day picker to the number of days in the selected month
    public final void updateDayRange() {
        // Works on a fresh Calendar, so only year, month and day are forced; the other fields come
        // from now and do not affect the result.
        Calendar tempCalendar = Calendar.getInstance();
        tempCalendar.set(Calendar.YEAR, yearPicker.getValue());
        tempCalendar.set(Calendar.MONTH, monthPicker.getValue() - 1);
        // Day 1 keeps the date inside the chosen month. roll then moves only the day field back
        // one, wrapping within that month without changing month or year. For February 2024, day 1
        // rolled by -1 becomes 29, so maxDays is 29; for April it becomes 30.
        tempCalendar.set(Calendar.DAY_OF_MONTH, 1);
        tempCalendar.roll(Calendar.DAY_OF_MONTH, -1);

        int maxDays = tempCalendar.get(Calendar.DAY_OF_MONTH);

        // The upper bound and the label array are replaced together, so the labels always number
        // 1..maxDays.
        dayPicker.setMaxValue(maxDays);
        dayPicker.setDisplayedValues(buildDayNames(maxDays));
    }

    /**
     * Listener used by the current-date constructor; a year change can change February's length,
     * so the day range is rebuilt.
     */
    public final void onYearValueChanged(NumberPicker picker, int oldVal, int newVal) {
        updateDayRange();
    }

    /**
     * A month change can move between 28, 29, 30 and 31 day months, so the day range is rebuilt.
     */
    public final void onMonthValueChanged(NumberPicker picker, int oldVal, int newVal) {
        updateDayRange();
    }

    /**
     * Closes the sheet without calling the callback.
     */
    public final void onCancelPressed(View view) {
        dialog.dismiss();
    }

    /**
     * Dismisses first, then reads the three wheels and reports them: year 2024, month 3 and day 7
     * become 2024, 03 and 07.
     */
    public final void onEnterPressed(DateCallback cb, View view) {
        dialog.dismiss();

        int year = yearPicker.getValue();
        int month = monthPicker.getValue();
        int day = dayPicker.getValue();
        cb.onDateSelected(year + "", formatTwoDigits(month), formatTwoDigits(day));
    }

    /**
     * Listener used by the date-string constructor; does the same work as onYearValueChanged.
     */
    public final void onYearChanged(NumberPicker picker, int oldVal, int newVal) {
        updateDayRange();
    }

    public final void onMonthChanged(NumberPicker picker, int oldVal, int newVal) {
        updateDayRange();
    }

    public final void onCancelTapped(View view) {
        dialog.dismiss();
    }

    /**
     * Reports the date the same way as onEnterPressed; the date-string constructor wires this one.
     */
    public final void onEnterTapped(DateCallback cb, View view) {
        dialog.dismiss();

        int year = yearPicker.getValue();
        int month = monthPicker.getValue();
        int day = dayPicker.getValue();
        cb.onDateSelected(year + "", formatTwoDigits(month), formatTwoDigits(day));
    }

    /**
     * Rebuilds the day range because the year decides February's length.
     */
    public void setYear(int year) {
        yearPicker.setValue(year);
        updateDayRange();
    }

    /**
     * Rebuilds the day range for the new month.
     */
    public void setMonth(int month) {
        monthPicker.setValue(month);
        updateDayRange();
    }

    /**
     * Needs no range rebuild because the day does not change how many days the month has; the
     * value should lie within the current 1..max range.
     */
    public void setDay(int day) {
        dayPicker.setValue(day);
    }

    /**
     * Does nothing when construction failed before the dialog was built.
     */
    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    /**
     * Receives the year as plain digits and the month and day as two-digit strings.
     */
    public interface DateCallback {
        void onDateSelected(String year, String month, String day);
    }

}
