/*
 * Edits an existing named day in the same form as MyDayAddDialog, filled from a MyDayBean: its
 * title fills the name field and its "yyyy-MM-dd" date sets the wheels. The year wheel spans 25
 * years either side of the stored year, not the current one. The delete view is shown and reports
 * through onDelete, while confirm validates and saves as in the add dialog. An unparseable date or
 * a missing view throws, and the catch logs it, leaving later fields unset.
 */
package app.picker;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.shawnlin.numberpicker.NumberPicker;
import com.renrebex.time.AppResources;
import com.renrebex.time.part_home.homeBean.MyDayBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.util.CommonUtils;
import app.util.ToastUtils;

public class MyDayEditDialog {

    public BottomSheetDialog dialog;
    public NumberPicker yearPicker;
    public NumberPicker monthPicker;
    public NumberPicker dayPicker;


    public MyDayEditDialog(Context context, String title,MyDayBean myDay, MyDayEditListener listener) {

        try {
            dialog = createDialog(context,AppResources.LayoutRes.dialog_myday_picker,dpToPx(context, 400));

            // Starts as the current time and is overwritten with the parsed stored date before any
            // value is read from it.
            Calendar defaultTime = Calendar.getInstance();

            //标题
            TextView tvTitle = dialog.findViewById(AppResources.IdRes.title);
            tvTitle.setText(title);

            EditText etDayName = dialog.findViewById(AppResources.IdRes.et_myday_name);
            etDayName.setText(myDay.getTitle());
            // Surrounding spaces are trimmed before parsing.
            String dateStr = myDay.getDate().trim();
            // SimpleDateFormat.parse throws ParseException when the start of the text does not
            // match the pattern, which ends construction in the catch.
            defaultTime.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(dateStr));

            //默认值
            int defaultYear = defaultTime.get(Calendar.YEAR);
            int defaultMonth = defaultTime.get(Calendar.MONTH) + 1;
            int defaultDay = defaultTime.get(Calendar.DAY_OF_MONTH);

            //年
            yearPicker = dialog.findViewById(AppResources.IdRes.pick_myday_year);
            // The year labels are centred on the stored year: a date in 2010 gives labels "1985年"
            // to "2035年".
            String[] yearItems = new String[51];
            int index = 0;
            for (int i = -25; i < 26; i++) {
                int year = i + defaultYear; // 计算年份
                yearItems[index++] = year + "年"; // 添加单位 "年"
            }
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
            refreshDayPicker();
            // The day wheel's range is rebuilt for the stored year and month before the stored day
            // is applied, so a date such as the 31st is within range.
            dayPicker.setValue(defaultDay);

            // 同步更新日
            yearPicker.setOnValueChangedListener(this::onYearChanged);
            monthPicker.setOnValueChangedListener(this::onMonthChanged);

            //取消
            ImageView btnCancel = dialog.findViewById(AppResources.IdRes.iv_myday_cancel);
            TextView tvEnter = dialog.findViewById(AppResources.IdRes.tv_myday_enter);
            TextView tvDelete = dialog.findViewById(AppResources.IdRes.tv_myday_delete);

            // These views are used without null checks, so a layout missing any of these ids
            // throws here and the catch logs it.
            btnCancel.setOnClickListener(this::onCancelClick);
            tvEnter.setOnClickListener(view -> onEnterClick(etDayName,context,listener,view));

            // Shown only in edit mode, since only an existing day can be deleted.
            tvDelete.setVisibility(View.VISIBLE);
            tvDelete.setOnClickListener(view -> onDeleteClick(listener,view));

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

        // Like the add dialog's version, plus it lays the window out at full width with the given
        // height and gravity at the bottom of the screen.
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
        //获取 Window 对象
        Window window = dialog.getWindow();
        //设置宽度和高度
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
        //设置在底部显示
        window.setGravity(Gravity.BOTTOM);

        return dialog;
    }

    public final String[] createDayItems(int maxDay) {
        List<String> days = new ArrayList<>();
        for (int i = 0; i < maxDay; i++) {
            days.add((i + 1) + "日"); // 添加单位 "日"
        }
        return days.toArray(new String[days.size()]);
    }

    public final String formatTwoDigits(int value) {
        // Adds a leading zero below 10, so month 7 becomes "07".
        return (value < 10) ? "0" + value : value+"";
    }


    public final void onYearChanged(NumberPicker picker, int oldValue, int newValue) {
        // A year change can change February's length, so the day range is rebuilt.
        refreshDayPicker();
    }

    public final void onMonthChanged(NumberPicker picker, int oldValue, int newValue) {
        refreshDayPicker();
    }

    public final void onCancelClick(View view) {
        dialog.dismiss();
    }

    public final void onEnterClick(EditText etName,Context context,MyDayEditListener listener,View view) {
        if (CommonUtils.isEmptyString(etName.getText().toString())){
            // Returns without dismissing, so the user can fill in the name.
            ToastUtils.showOnMainThread(context, "请输入纪念日名称");
            return;
        }

        dialog.dismiss();
        // Sends the same formats as the add dialog: an unpadded year and a two-digit month and
        // day.
        listener.onSave(etName.getText().toString(),
                        yearPicker.getValue()+"",
                        formatTwoDigits((monthPicker.getValue())),
                        formatTwoDigits((dayPicker.getValue())));
    }

    public final void onDeleteClick(MyDayEditListener listener,View view) {
        // Dismisses and calls onDelete directly, with no confirmation step in this class.
        dialog.dismiss();
        listener.onDelete();
    }

    // 定义接口用于处理选择事件
    public interface MyDayEditListener {
        void onSave(String dayName,String year, String month, String day);
        void onDelete();
    }

    public void setYear(int year){
        // The year must be inside the wheel's range around the stored year; the day wheel is then
        // rebuilt.
        yearPicker.setValue(year);
        refreshDayPicker();
    }
    public void setMonth(int month){
        monthPicker.setValue(month);
        refreshDayPicker();
    }
    public void setDay(int day){
        // Does not rebuild the range; the value must fit the current month.
        dayPicker.setValue(day);
    }

    public void show(){
        dialog.show();
    }


    public final void refreshDayPicker() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, yearPicker.getValue());
        calendar.set(Calendar.MONTH, monthPicker.getValue() - 1);
        // Day 1 keeps the calendar in the chosen month before the roll.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // Rolling back one day from the 1st wraps to the same month's last day: month 2 of 2023
        // gives 28 and month 12 gives 31.
        calendar.roll(Calendar.DAY_OF_MONTH, -1);
        int daysInMonth = calendar.get(Calendar.DAY_OF_MONTH);
        dayPicker.setMaxValue(daysInMonth);
        dayPicker.setDisplayedValues(createDayItems(daysInMonth));
    }

}
