/*
 * Shows a bottom-sheet dialog with wheels for hour, minute and second. When the confirm view is
 * tapped, it passes the chosen time to a TimeCallback as two-digit strings. One constructor opens
 * on the current time. The other opens on a given time string and falls back to now when the
 * string is empty. Each wheel's range starts at 0, so the label at index i names value i.
 * Exceptions while building are logged and swallowed.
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

import java.util.Calendar;

import app.util.CommonUtils;
import app.util.DateUtils;

public class TimePickerDialog {

    /**
     * Assigned in each constructor before the wheels are looked up inside it.
     */
    public BottomSheetDialog dialog;
    public NumberPicker hourPicker;
    public NumberPicker minutePicker;
    public NumberPicker secondPicker;

    /**
     * Reads one Calendar so that hour, minute and second all come from the same moment.
     */
    public TimePickerDialog(final Context context, String title, final TimeCallback cb) {
        try {
            // 350 dp tall, rounded half up to pixels by dpToPx.
            dialog = createDialog(context, LayoutRes.dialog_time_picker, dpToPx(context, 350));

            Calendar calendar = Calendar.getInstance();

            TextView tvTitle = dialog.findViewById(IdRes.tv_time_title);
            tvTitle.setText(title);

            hourPicker = dialog.findViewById(IdRes.pick_time_hour);
            String[] hourArr = new String[24];
            for (int i = 0; i < 24; i++) {
                // Index i labels value i because the wheel's minimum is 0; for example, i=5 gives
                // 05 plus the hour suffix.
                hourArr[i] = formatTwoDigits(i) + "\u65f6";
            }
            // HOUR_OF_DAY runs from 0 to 23, matching the 0..23 range, whereas HOUR would give
            // only 0 to 11.
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            hourPicker.setMinValue(0);
            hourPicker.setMaxValue(23);
            hourPicker.setDisplayedValues(hourArr);
            hourPicker.setValue(hour);

            minutePicker = dialog.findViewById(IdRes.pick_time_minute);
            String[] minuteArr = new String[60];
            for (int i = 0; i < 60; i++) {
                minuteArr[i] = formatTwoDigits(i) + "\u5206";
            }
            int minute = calendar.get(Calendar.MINUTE);
            minutePicker.setMinValue(0);
            minutePicker.setMaxValue(59);
            minutePicker.setDisplayedValues(minuteArr);
            minutePicker.setValue(minute);

            secondPicker = dialog.findViewById(IdRes.pick_time_second);
            String[] secondArr = new String[60];
            for (int i = 0; i < 60; i++) {
                secondArr[i] = formatTwoDigits(i) + "\u79d2";
            }
            int second = calendar.get(Calendar.SECOND);
            secondPicker.setMinValue(0);
            secondPicker.setMaxValue(59);
            secondPicker.setDisplayedValues(secondArr);
            secondPicker.setValue(second);

            View ivCancel = dialog.findViewById(IdRes.iv_time_cancel);
            if (ivCancel != null) {
                ivCancel.setOnClickListener(TimePickerDialog.this::onCancelPressed);
            }

            View tvEnter = dialog.findViewById(IdRes.tv_time_enter);
            if (tvEnter != null) {
                // The lambda captures cb so the confirm handler can report the chosen time to it.
                tvEnter.setOnClickListener(tv -> onEnterPressed(cb, tv));
            }
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
    }

    /**
     * Opens on time when it is non-empty. parseTimeToArray's result is read as hour, minute and
     * second at indexes 0, 1 and 2. Each value must fit its wheel's 0..23 or 0..59 range.
     */
    public TimePickerDialog(Context context, final String time, final String title, final TimeCallback cb) {
        try {
            // The dialog is assigned before the time is parsed, so a parse exception leaves dialog
            // set but the wheels null.
            dialog = createDialog(context, LayoutRes.dialog_time_picker, dpToPx(context, 350));

            // Only consulted when time is empty.
            Calendar calendar = Calendar.getInstance();

            TextView tvTitle = dialog.findViewById(IdRes.tv_time_title);
            tvTitle.setText(title);

            int hour, minute, second;

            // Start from the given time if there is one, otherwise from the current time
            if (!CommonUtils.isEmptyString(time)) {
                int[] arr = DateUtils.parseTimeToArray(time);
                hour = arr[0];
                minute = arr[1];
                second = arr[2];
            } else {
                hour = calendar.get(Calendar.HOUR_OF_DAY);
                minute = calendar.get(Calendar.MINUTE);
                second = calendar.get(Calendar.SECOND);
            }

            hourPicker = dialog.findViewById(IdRes.pick_time_hour);
            String[] hourArr = new String[24];
            for (int i = 0; i < 24; i++) {
                hourArr[i] = formatTwoDigits(i) + "\u65f6";
            }
            hourPicker.setMinValue(0);
            hourPicker.setMaxValue(23);
            hourPicker.setDisplayedValues(hourArr);
            hourPicker.setValue(hour);

            minutePicker = dialog.findViewById(IdRes.pick_time_minute);
            String[] minuteArr = new String[60];
            for (int i = 0; i < 60; i++) {
                minuteArr[i] = formatTwoDigits(i) + "\u5206";
            }
            minutePicker.setMinValue(0);
            minutePicker.setMaxValue(59);
            minutePicker.setDisplayedValues(minuteArr);
            minutePicker.setValue(minute);

            secondPicker = dialog.findViewById(IdRes.pick_time_second);
            String[] secondArr = new String[60];
            for (int i = 0; i < 60; i++) {
                secondArr[i] = formatTwoDigits(i) + "\u79d2";
            }
            secondPicker.setMinValue(0);
            secondPicker.setMaxValue(59);
            secondPicker.setDisplayedValues(secondArr);
            secondPicker.setValue(second);

            View ivCancel = dialog.findViewById(IdRes.iv_time_cancel);
            if (ivCancel != null) {
                ivCancel.setOnClickListener(TimePickerDialog.this::onCancelTapped);
            }

            View tvEnter = dialog.findViewById(IdRes.tv_time_enter);
            if (tvEnter != null) {
                tvEnter.setOnClickListener(tv -> onEnterTapped(cb, tv));
            }
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
    }

    /**
     * Uses the same half-up rounding as the date picker: 350 dp at density 3 is 1050 px.
     */
    public final int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5);
    }

    /**
     * Sets up the same sheet as the date picker: the content is set, the sheet can be dismissed,
     * and the container gets a transparent background and fixed height when it is found.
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
     * Used for wheel labels; only 0 to 9 get the leading zero, so 3 gives 03 and 42 stays 42.
     */
    public final String formatTwoDigits(int value) {
        if (value >= 0 && value < 10) {
            return "0" + value;
        }
        return value + "";
    }

    /**
     * Used for the callback values; pads anything below 10, so 0 gives 00 and 59 stays 59.
     */
    public final String formatTwoDigitValue(int value) {
        if (value < 10) {
            return "0" + value;
        }
        return value + "";
    }

    public final void onCancelPressed(View view) {
        dialog.dismiss();
    }

    /**
     * Dismisses, then reports all three wheels padded: 9, 5 and 0 give 09, 05 and 00.
     */
    public final void onEnterPressed(TimeCallback cb, View view) {
        dialog.dismiss();

        int hour = hourPicker.getValue();
        int minute = minutePicker.getValue();
        int second = secondPicker.getValue();
        cb.onTimeSelected(formatTwoDigitValue(hour), formatTwoDigitValue(minute), formatTwoDigitValue(second));
    }

    /**
     * Cancel handler wired by the time-string constructor; closes the sheet without calling the
     * callback.
     */
    public final void onCancelTapped(View view) {
        dialog.dismiss();
    }

    /**
     * Reports the time the same way as onEnterPressed; the time-string constructor wires this one.
     */
    public final void onEnterTapped(TimeCallback cb, View view) {
        dialog.dismiss();

        int hour = hourPicker.getValue();
        int minute = minutePicker.getValue();
        int second = secondPicker.getValue();
        cb.onTimeSelected(formatTwoDigitValue(hour), formatTwoDigitValue(minute), formatTwoDigitValue(second));
    }

    /**
     * Relies on construction having assigned the dialog.
     */
    public void show() {
        dialog.show();
    }

    /**
     * Receives hour, minute and second, each as a two-digit string.
     */
    public interface TimeCallback {
        void onTimeSelected(String hour, String minute, String second);
    }

}
