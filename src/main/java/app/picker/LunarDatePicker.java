package app.picker;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.nlf.calendar.LunarMonth;
import com.nlf.calendar.LunarYear;
import com.shawnlin.numberpicker.NumberPicker;
import com.renrebex.time.AppResources.ColorRes;
import com.renrebex.time.AppResources.IdRes;
import com.renrebex.time.AppResources.LayoutRes;

import java.util.Arrays;

import app.util.DateUtils;

/**
 * 农历日期选择: lunar year, month 1..12 (12 + n for the year's leap month n, listed right after
 * month n) and day 1..(29 or 30), returned as numbers; the name arrays give their labels (index
 * month - 1, day - 1).
 */
public class LunarDatePicker {
    public static final String[] LUNAR_MONTH_NAMES = {"正月", "二月", "三月", "四月", "五月", "六月",
            "七月", "八月", "九月", "十月", "冬月", "腊月", "闰正月", "闰二月", "闰三月", "闰四月", "闰五月", "闰六月",
            "闰七月", "闰八月", "闰九月", "闰十月", "闰冬月", "闰腊月"};
    public static final String[] LUNAR_DAY_NAMES = {"初一", "初二", "初三", "初四", "初五", "初六", "初七", "初八", "初九", "初十",
            "十一", "十二", "十三", "十四", "十五", "十六", "十七", "十八", "十九", "二十",
            "廿一", "廿二", "廿三", "廿四", "廿五", "廿六", "廿七", "廿八", "廿九", "三十"};

    public BottomSheetDialog dialog;
    public NumberPicker yearPicker;
    public NumberPicker monthPicker;
    public NumberPicker dayPicker;
    private int leapMonth;

    public LunarDatePicker(Context context, String title, LunarDateCallback callback) {
        dialog = new BottomSheetDialog(context);
        dialog.setContentView(LayoutRes.dialog_date_picker);
        FrameLayout bottomSheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            bottomSheet.setBackgroundResource(ColorRes.transparent);
            ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
            layoutParams.height = (int) (350 * context.getResources().getDisplayMetrics().density + 0.5);
            bottomSheet.setLayoutParams(layoutParams);
        }
        TextView tvTitle = dialog.findViewById(IdRes.tv_date_title);
        tvTitle.setText(title);

        int year = DateUtils.getCurrentYear();
        yearPicker = dialog.findViewById(IdRes.pick_date_year);
        yearPicker.setMinValue(1901);
        yearPicker.setMaxValue(2099);
        yearPicker.setValue(year);

        monthPicker = dialog.findViewById(IdRes.pick_date_month);
        monthPicker.setMinValue(1);

        dayPicker = dialog.findViewById(IdRes.pick_date_day);
        dayPicker.setMinValue(1);
        updateMonthRange();

        yearPicker.setOnValueChangedListener((picker, oldVal, newVal) -> updateMonthRange());
        monthPicker.setOnValueChangedListener((picker, oldVal, newVal) -> updateDayRange());
        dialog.findViewById(IdRes.iv_date_cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(IdRes.tv_date_enter).setOnClickListener(v -> {
            dialog.dismiss();
            callback.onDateSelected(yearPicker.getValue(), monthAt(monthPicker.getValue()), dayPicker.getValue());
        });
    }

    /** The month at a wheel value: 1..12, or 12 + n for the leap month n, which sits right after month n. */
    private int monthAt(int value) {
        return leapMonth == 0 || value <= leapMonth ? value : value == leapMonth + 1 ? 12 + leapMonth : value - 1;
    }

    /**
     * Lists the picked year's months, its leap month (if any) among them, keeping the picked month.
     */
    public final void updateMonthRange() {
        int month = monthAt(monthPicker.getValue());
        leapMonth = LunarYear.fromYear(yearPicker.getValue()).getLeapMonth();
        String[] names = new String[leapMonth == 0 ? 12 : 13];
        for (int i = 0; i < names.length; i++) {
            names[i] = LUNAR_MONTH_NAMES[monthAt(i + 1) - 1];
        }
        monthPicker.setDisplayedValues(null);
        monthPicker.setMaxValue(names.length);
        monthPicker.setDisplayedValues(names);
        int base = month > 12 ? month - 12 : month;
        monthPicker.setValue(leapMonth != 0 && (base > leapMonth || month == 12 + leapMonth) ? base + 1 : base);
        updateDayRange();
    }

    /**
     * A lunar month has 29 or 30 days, depending on the year.
     */
    public final void updateDayRange() {
        int month = monthAt(monthPicker.getValue());
        int days = LunarMonth.fromYm(yearPicker.getValue(), month > 12 ? 12 - month : month).getDayCount();
        // The labels are cleared first so that the picker never holds fewer labels than values.
        dayPicker.setDisplayedValues(null);
        dayPicker.setMaxValue(days);
        dayPicker.setDisplayedValues(Arrays.copyOf(LUNAR_DAY_NAMES, days));
    }

    public void show() {
        dialog.show();
    }

    public interface LunarDateCallback {
        void onDateSelected(int year, int month, int day);
    }
}
