/*
 * Shows a list of strings on one wheel picker in a bottom sheet and reports the chosen string and
 * its index through CommonPickListener. The constructor builds the sheet, loads the items with the
 * first one selected and wires the cancel and confirm views. selectItem is the call that displays
 * the dialog, after optionally moving the wheel to a matching entry. Any exception during
 * construction is logged and swallowed, so fields set after the failing step stay null.
 */
package app.picker;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.shawnlin.numberpicker.NumberPicker;
import com.renrebex.time.AppResources;

import java.util.Calendar;

import app.util.CommonUtils;

public class CommonPickerDialog {

    public BottomSheetDialog dialog;
    public NumberPicker picker;
    /**
     * Kept so the confirm handler can turn the picker's value back into a string; picker values
     * run 0 to items.length - 1 and index this array directly.
     */
    public String[] items;


    public CommonPickerDialog(Context context,String title,String[] items,CommonPickListener listener) {

        try {
            // The sheet is fixed at 350 dp, converted to pixels for the current screen density.
            dialog = createDialog(context,AppResources.LayoutRes.dialog_common_picker,dpToPx(context, 350));

            Calendar now = Calendar.getInstance();

            //标题
            TextView tvTitle = dialog.findViewById(AppResources.IdRes.tv_common_title);
            tvTitle.setText(title);

            //选择器
            picker = dialog.findViewById(AppResources.IdRes.pick_common);
            this.items = items;
            picker.setMinValue(0);
            // The wheel value is the array index, and the string labels are shown in its place.
            picker.setMaxValue(items.length - 1);
            picker.setDisplayedValues(items);
            picker.setValue(0);

            //取消
            View ivCancel = dialog.findViewById(AppResources.IdRes.iv_common_cancel);
            if (ivCancel != null) {
                ivCancel.setOnClickListener(this::onCancelClick);
            }

            //确定
            View tvEnter = dialog.findViewById(AppResources.IdRes.tv_common_enter);
            if (tvEnter != null) {
                tvEnter.setOnClickListener(view -> onEnterClick(listener,view));
            }

        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
    }


    // dp 转换为像素
    public final int dpToPx(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 350 dp at density 2.75 is
        // 962.5, which becomes 963.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5);
    }


    //创建对话框
    public final BottomSheetDialog createDialog(Context context, Integer layoutId, int height) {

        BottomSheetDialog d = new BottomSheetDialog(context);
        d.setContentView(layoutId);
        d.setCancelable(true);

        //设置高度
        FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
        // Expanding the behavior makes the sheet open at its full set height instead of a partial
        // peek.
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        if (behavior != null){
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
        if (bottomSheet != null) {
            bottomSheet.setBackgroundResource(AppResources.ColorRes.transparent);
            ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
            // The bottom sheet container gets the exact pixel height passed in, overriding the
            // layout's own height.
            layoutParams.height = height;
            bottomSheet.setLayoutParams(layoutParams);
        }
        return d;
    }

    public final String formatTwoDigits(int value) {
        // Pads only 0 to 9 with a leading zero: 7 becomes "07", 12 stays "12", and -3 stays "-3".
        return (value >= 0 && value < 10) ? "0" + value : value+"";
    }


    public final void onCancelClick(View view) {
        dialog.dismiss();
    }

    public final void onEnterClick(CommonPickListener listener,View view) {
        // The dialog is dismissed before the listener runs, so the callback sees it already
        // closed.
        dialog.dismiss();
        //调用监听器的 onItemSelected 方法并传递选中的内容和索引
        listener.onItemSelected(items[picker.getValue()], picker.getValue());
    }



    /**
     * Compares with equals and stops at the first match, so duplicates select the earliest. A
     * null, empty or unmatched item leaves the wheel where it is. The dialog is shown in every
     * case except an exception.
     */
    public void selectItem(String item) {
        try {
            // 在显示之前选择特定的项
            if (!CommonUtils.isEmptyString(item)){
                for (int i = 0; i < items.length; i++) {
                    if (items[i].equals(item)) {
                        picker.setValue(i);
                        break;
                    }
                }
            }

            dialog.show();
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
    }

    // 定义接口用于处理选择事件
    public interface CommonPickListener {
        void onItemSelected(String selectedItem, int selectedIndex);
    }

}
