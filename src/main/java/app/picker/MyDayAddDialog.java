/*
 * Bottom-sheet form for adding a named day, with a name field and year, month and day wheels that
 * start at today. Wheel values are the real year, month 1 to 12 and day number. refreshDayPicker
 * resets the day wheel's range whenever the year or month changes, whether through the change
 * listeners or through setYear and setMonth. Confirm needs a non-empty name: without one it shows
 * a toast and keeps the dialog open, and with one it dismisses and passes the name, year, and
 * zero-padded month and day. The layout's delete view is hidden here.
 */
package app.picker;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.shawnlin.numberpicker.NumberPicker;
import com.renrebex.time.AppResources;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.util.CommonUtils;
import app.util.ToastUtils;

public class MyDayAddDialog {

    public BottomSheetDialog dialog;
    public NumberPicker yearPicker;
    public NumberPicker monthPicker;
    public NumberPicker dayPicker;


    public MyDayAddDialog(Context context, String title, MyDayAddListener listener) {

        try {
            // Uses the same layout as MyDayEditDialog; this sheet is 400 dp tall.
            dialog = createDialog(context,AppResources.LayoutRes.dialog_myday_picker,dpToPx(context, 400));

            Calendar now = Calendar.getInstance();

            //标题
            TextView tvTitle = dialog.findViewById(AppResources.IdRes.title);
            tvTitle.setText(title);

            EditText etDayName = dialog.findViewById(AppResources.IdRes.et_myday_name);

            //默认值
            int defaultYear = now.get(Calendar.YEAR);
            int defaultMonth = now.get(Calendar.MONTH) + 1;
            int defaultDay = now.get(Calendar.DAY_OF_MONTH);

            //年
            yearPicker = dialog.findViewById(AppResources.IdRes.pick_myday_year);
            // 51 labels for offsets -25 to 25 around the current year: in 2024 they run from
            // "1999年" to "2049年". The count must equal max minus min plus one.
            String[] yearItems = new String[51];
            int index = 0;
            for (int i = -25; i < 26; i++) {
                int year = i + defaultYear; // 计算年份
                yearItems[index++] = year + "年"; // 添加单位 "年"
            }
            // Wheel values are actual years, so getValue returns the year with no index lookup,
            // and setValue(defaultYear) starts in the middle of the range.
            yearPicker.setMinValue(defaultYear - 25);
            yearPicker.setMaxValue(defaultYear + 25);
            yearPicker.setDisplayedValues(yearItems);
            yearPicker.setValue(defaultYear);

            //月
            monthPicker = dialog.findViewById(AppResources.IdRes.pick_myday_month);
            String[] monthItems = new String[12];
            for (int i = 0; i < 12; i++) {
                monthItems[i] = (i + 1) + "月"; // 添加单位 "月"
            }
            monthPicker.setMinValue(1);
            monthPicker.setMaxValue(12);
            monthPicker.setDisplayedValues(monthItems);
            monthPicker.setValue(defaultMonth);

            //日
            dayPicker = dialog.findViewById(AppResources.IdRes.pick_myday_day);
            dayPicker.setMinValue(1);
            // The day wheel's maximum and labels must be set for the chosen year and month before
            // today's day is applied, or a day such as 31 may fall outside the range.
            refreshDayPicker();
            dayPicker.setValue(defaultDay);

            // 同步更新日
            yearPicker.setOnValueChangedListener(this::onYearChanged);
            monthPicker.setOnValueChangedListener(this::onMonthChanged);

            //取消
            View btnCancel = dialog.findViewById(AppResources.IdRes.iv_myday_cancel);
            View tvEnter = dialog.findViewById(AppResources.IdRes.tv_myday_enter);
            View tvDelete = dialog.findViewById(AppResources.IdRes.tv_myday_delete);
            // The shared layout's delete control is hidden when adding a new day.
            tvDelete.setVisibility(View.GONE);

            if (btnCancel != null) {
                btnCancel.setOnClickListener(this::onCancelClick);
            }

            if (tvEnter != null) {
                // The name field and context are passed in so confirm can validate the name and
                // show a toast.
                tvEnter.setOnClickListener(view -> onEnterClick(etDayName,context,listener,view));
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

        BottomSheetDialog dialog = new BottomSheetDialog(context);
        dialog.setContentView(layoutId);
        dialog.setCancelable(true);

        //设置高度
        FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            bottomSheet.setBackgroundResource(AppResources.ColorRes.transparent);
            ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
            layoutParams.height = height;
            bottomSheet.setLayoutParams(layoutParams);
        }
        return dialog;
    }

    /**
     * Builds labels "1日" up to maxDay followed by 日; a maxDay of 0 gives an empty array.
     */
    public final String[] createDayItems(int maxDay) {
        List<String> days = new ArrayList<>();
        for (int i = 0; i < maxDay; i++) {
            days.add((i + 1) + "日"); // 添加单位 "日"
        }
        return days.toArray(new String[days.size()]);
    }

    public final String formatTwoDigits(int value) {
        // Adds a leading zero below 10: 3 becomes "03", 11 stays "11".
        return (value < 10) ? "0" + value : value+"";
    }


    public final void onYearChanged(NumberPicker picker, int oldValue, int newValue) {
        // A year change matters for February in leap years, so the day range is rebuilt.
        refreshDayPicker();
    }

    public final void onMonthChanged(NumberPicker picker, int oldValue, int newValue) {
        refreshDayPicker();
    }


    public final void onCancelClick(View view) {
        dialog.dismiss();
    }

    public final void onEnterClick(EditText etName,Context context,MyDayAddListener listener,View view) {
        if (CommonUtils.isEmptyString(etName.getText().toString())){
            // Returns before dismissing, so the dialog stays open for the user to enter a name.
            ToastUtils.showOnMainThread(context, "请输入纪念日名称");
            return;
        }

        dialog.dismiss();
        // The year is sent unpadded, while the month and day are sent as two digits: 2024, 3 and 5
        // become "2024", "03" and "05".
        listener.onSave(etName.getText().toString(),
                yearPicker.getValue()+"",
                formatTwoDigits((monthPicker.getValue())),
                formatTwoDigits((dayPicker.getValue())));
    }

    // 定义接口用于处理选择事件
    public interface MyDayAddListener {
        void onSave(String dayName,String year, String month, String day);
    }

    public void setYear(int year){
        // The year must lie within the wheel's ±25 range; the day wheel is then rebuilt for the
        // new year.
        yearPicker.setValue(year);
        refreshDayPicker();
    }
    public void setMonth(int month){
        monthPicker.setValue(month);
        refreshDayPicker();
    }
    public void setDay(int day){
        // No refresh here; the day must already fit the current month's range.
        dayPicker.setValue(day);
    }

    public void show(){
        dialog.show();
    }


    public final void refreshDayPicker() {
        // The calendar's time of day and other fields are left as they are, since only the day
        // count is read.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, yearPicker.getValue());
        calendar.set(Calendar.MONTH, monthPicker.getValue() - 1);
        // Setting day 1 first keeps the date inside the chosen month, so a current day of 31
        // cannot spill into the next month.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // Rolling day 1 back by one wraps to the month's last day without changing the month:
        // February 2024 gives 29, February 2023 gives 28 and April gives 30.
        calendar.roll(Calendar.DAY_OF_MONTH, -1);
        int daysInMonth = calendar.get(Calendar.DAY_OF_MONTH);
        dayPicker.setMaxValue(daysInMonth);
        dayPicker.setDisplayedValues(createDayItems(daysInMonth));
    }



}
