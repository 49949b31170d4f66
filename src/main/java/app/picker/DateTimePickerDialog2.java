/*
 * Lets the user pick a date on a CalendarView and an hour, minute and second on three wheels, then
 * returns the date as "yyyy-MM-dd" and each time part as a two-digit string. The constructor
 * parses the starting value with DateUtils, falling back to the current time, and seeds the
 * calendar and wheels from it. It also limits the calendar to 20 years either side of now. The
 * chosen date lives in a one-element array that the calendar listener updates and the confirm
 * handler reads; the wheels are read only at confirm time. Callers may narrow the range with
 * setMinDate and then call show.
 */
package app.picker;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.shawnlin.numberpicker.NumberPicker;
import com.renrebex.time.AppResources;

import java.util.Calendar;
import java.util.Map;

import app.util.CommonUtils;
import app.util.DateUtils;

public class DateTimePickerDialog2 {

    public BottomSheetDialog dialog;
    public CalendarView calendarView;
    public NumberPicker hourPicker;
    public NumberPicker minutePicker;
    public NumberPicker secondPicker;


    public DateTimePickerDialog2(Context context,String dateTime, String title, DateTimeListener listener) {

        try {
            // The sheet is 700 dp tall, converted to pixels, to fit the calendar and the wheels.
            dialog = createDialog(context,AppResources.LayoutRes.dialog_datecalendar_picker,dpToPx(context, 700));
            Calendar now = Calendar.getInstance();

            //标题
            TextView tvTitle = dialog.findViewById(AppResources.IdRes.tv_datetime_title);
            tvTitle.setText(title);

            //默认值
            Map<String, Integer> dateMap;
            try {
                dateMap = DateUtils.parseDateTimeToMap(dateTime);
            } catch (RuntimeException e) {
                // An empty or unreadable date-time starts the picker at the current date and time.
                dateTime = DateUtils.getCurrentTime("yyyy-MM-dd HH:mm:ss");
                // The current time was just formatted in the pattern the parser expects. If this
                // parse throws anyway, the outer catch logs it and construction stops.
                dateMap = DateUtils.parseDateTimeToMap(dateTime);
            }
            // Unboxing each entry needs the map to hold exactly these keys; a missing one throws,
            // and the outer catch handles it.
            int defaultYear = dateMap.get("year");
            int defaultMonth = dateMap.get("month");
            int defaultDay = dateMap.get("day");
            int defaultHour = dateMap.get("hour");
            int defaultMinute = dateMap.get("minute");
            int defaultSecond = dateMap.get("second");

            // A one-element array because the anonymous listener can only capture effectively
            // final locals, yet the date must change. It is seeded from the defaults, so
            // confirming without touching the calendar returns the starting date: year 2024, month
            // 3, day 5 gives "2024-03-05".
            final String[] date = {defaultYear + "-" + padTwoDigits(defaultMonth) + "-" + padTwoDigits(defaultDay)};

            //日历
            calendarView = dialog.findViewById(AppResources.IdRes.calendarView);

            // 设置日历默认选择的时间
            long defaultTimeMillis = DateUtils.parseTimeMillis(dateTime,"yyyy-MM-dd HH:mm:ss");
            calendarView.setDate(defaultTimeMillis);

            //限制日期范围
            // 设置日历可供选择的最小日期
            Calendar minCalendar = Calendar.getInstance();
            // Both limits are counted from the device's current time, not from the starting value.
            minCalendar.add(Calendar.YEAR, -20);
            calendarView.setMinDate(minCalendar.getTimeInMillis());

            // 设置日历可供选择的最大日期
            Calendar maxCalendar = Calendar.getInstance();
            maxCalendar.add(Calendar.YEAR, 20);
            calendarView.setMaxDate(maxCalendar.getTimeInMillis());

            // 监听日期选择事件
            calendarView.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
                @Override
                public void onSelectedDayChange(@NonNull CalendarView view, int year, int month, int dayOfMonth) {
                    // CalendarView months are zero-based, so 1 is added: month 0 with day 7 gives
                    // "YYYY-01-07".
                    date[0] = year + "-" + padTwoDigits(month+1) + "-" + padTwoDigits(dayOfMonth);
                }
            });

            //小时
            hourPicker = dialog.findViewById(AppResources.IdRes.pick_datetime_hour);

            String[] hours = new String[24];
            for (int i = 0; i < hours.length;i++)
            {
                // Only the labels carry the 时 suffix; the wheel values stay 0 to 23, so getValue
                // returns the hour itself.
                hours[i] = formatTwoDigits(i)+"时";
            }
            hourPicker.setMinValue(0);
            hourPicker.setMaxValue(23);
            hourPicker.setDisplayedValues(hours);
            // The parsed hour must fall within 0 to 23 to match the wheel range; minutes and
            // seconds below use 0 to 59 the same way.
            hourPicker.setValue(defaultHour);

            //分钟
            minutePicker = dialog.findViewById(AppResources.IdRes.pick_datetime_minute);

            String[] minutes = new String[60];
            for (int i = 0; i < minutes.length;i++)
            {
                minutes[i] = formatTwoDigits(i)+"分";
            }
            minutePicker.setMinValue(0);
            minutePicker.setMaxValue(59);
            minutePicker.setDisplayedValues(minutes);
            minutePicker.setValue(defaultMinute);

            //秒
            secondPicker = dialog.findViewById(AppResources.IdRes.pick_datetime_second);

            String[] seconds = new String[60];
            for (int i = 0; i < seconds.length;i++)
            {
                seconds[i] = formatTwoDigits(i)+"秒";
            }
            secondPicker.setMinValue(0);
            secondPicker.setMaxValue(59);
            secondPicker.setDisplayedValues(seconds);
            secondPicker.setValue(defaultSecond);

            //取消
            View ivCancel = dialog.findViewById(AppResources.IdRes.iv_datetime_cancel);
            if (ivCancel != null) {
                ivCancel.setOnClickListener(this::onCancelClick);
            }

            //确定
            View tvEnter = dialog.findViewById(AppResources.IdRes.tv_datetime_enter);
            if (tvEnter != null) {
                tvEnter.setOnClickListener(view -> onEnterClick(listener,date,view));
            }

        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
    }


    // dp 转换为像素
    public final int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5);
    }


    //创建对话框
    public final BottomSheetDialog createDialog(Context context, Integer layoutId, int height) {

        // Same sheet setup as in CommonPickerDialog: expanded, transparent background and a fixed
        // pixel height.
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        dialog.setContentView(layoutId);
        dialog.setCancelable(true);

        //设置高度
        FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        if (behavior != null){
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
        if (bottomSheet != null) {
            bottomSheet.setBackgroundResource(AppResources.ColorRes.transparent);
            ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
            layoutParams.height = height;
            bottomSheet.setLayoutParams(layoutParams);
        }
        return dialog;
    }

    public final String formatTwoDigits(int value) {
        return (value >= 0 && value < 10) ? "0" + value : value+"";
    }

    public final String padTwoDigits(int value){
        // Pads any value under 10, while formatTwoDigits pads only 0 to 9. For the 0 to 59 wheel
        // values both give the same result, such as 4 becoming "04".
        return value < 10 ? "0" + value : value + "";
    }

    public final void onCancelClick(View view) {
        dialog.dismiss();
    }

    public final void onEnterClick(DateTimeListener listener,String[] date,View view) {
        // Dismisses first, then sends the tracked date string and the three wheel values padded to
        // two digits: 9 becomes "09".
        dialog.dismiss();
        listener.onDateTimeSelected(date[0],
                padTwoDigits(hourPicker.getValue()),
                padTwoDigits(minutePicker.getValue()),
                padTwoDigits(secondPicker.getValue()));
    }

    // 定义接口用于处理选择事件
    public interface DateTimeListener {
        void onDateTimeSelected(String dateStr,String hour, String minute,String second);
    }

    public void setMinDate(String minDate){
        // Parses "yyyy-MM-dd" and replaces the 20-year lower bound set in the constructor. Null
        // keeps that bound. Needs calendarView to have been found during construction.
        if (minDate != null){
            long minTimeMillis = DateUtils.parseTimeMillis(minDate,"yyyy-MM-dd");
            calendarView.setMinDate(minTimeMillis);
        }
    }

    public void show(){
        // Only displays the dialog; every value was set by the constructor and any later
        // setMinDate call.
        dialog.show();
    }
}
