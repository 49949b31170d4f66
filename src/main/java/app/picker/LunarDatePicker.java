package app.picker;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.nlf.calendar.LunarMonth;
import com.shawnlin.numberpicker.NumberPicker;
import com.renrebex.time.AppResources.ColorRes;
import com.renrebex.time.AppResources.IdRes;
import com.renrebex.time.AppResources.LayoutRes;

import java.util.Arrays;

import app.util.DateUtils;

/**
 * 农历日期选择: lunar year, month 1..12 and day 1..(29 or 30), returned as numbers; the name
 * arrays give their labels (index month - 1, day - 1).
 */
public class LunarDatePicker {
    public static final String[] LUNAR_MONTH_NAMES = {"正月", "二月", "三月", "四月", "五月", "六月",
            "七月", "八月", "九月", "十月", "冬月", "腊月"};
    public static final String[] LUNAR_DAY_NAMES = {"初一", "初二", "初三", "初四", "初五", "初六", "初七", "初八", "初九", "初十",
            "十一", "十二", "十三", "十四", "十五", "十六", "十七", "十八", "十九", "二十",
            "廿一", "廿二", "廿三", "廿四", "廿五", "廿六", "廿七", "廿八", "廿九", "三十"};

    public BottomSheetDialog dialog;
    public NumberPicker yearPicker;
    public NumberPicker monthPicker;
    public NumberPicker dayPicker;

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
        monthPicker.setMaxValue(12);
        monthPicker.setDisplayedValues(LUNAR_MONTH_NAMES);

        dayPicker = dialog.findViewById(IdRes.pick_date_day);
        dayPicker.setMinValue(1);
        updateDayRange();

        yearPicker.setOnValueChangedListener((picker, oldVal, newVal) -> updateDayRange());
        monthPicker.setOnValueChangedListener((picker, oldVal, newVal) -> updateDayRange());
        dialog.findViewById(IdRes.iv_date_cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(IdRes.tv_date_enter).setOnClickListener(v -> {
            dialog.dismiss();
            callback.onDateSelected(yearPicker.getValue(), monthPicker.getValue(), dayPicker.getValue());
        });
    }

    /**
     * A lunar month has 29 or 30 days, depending on the year.
     */
    public final void updateDayRange() {
        int days = LunarMonth.fromYm(yearPicker.getValue(), monthPicker.getValue()).getDayCount();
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
