/*
 * Shows a bottom dialog with three groups of tappable day names and hands the tapped DayModel to a
 * listener. showDialog fills the groups from AppConfig.dayList, AppConfig.myDays and
 * AppConfig.countDownList, converting the last two to DayModel. addDayButtons inflates one
 * TextView per entry. A tap dismisses the dialog and calls the listener stored by the latest
 * showDialog call.
 */
package app.picker;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syrotor.lib.ShowButtonLayout;
import com.renrebex.time.AppResources;
import com.renrebex.time.part_home.homeBean.CountDownBean;
import com.renrebex.time.part_home.homeBean.DayModel;
import com.renrebex.time.part_home.homeBean.MyDayBean;

import app.datasource.CountDownDataSource;
import app.datasource.MyDayDatasource;
import app.util.CommonUtils;
import config.AppConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 目标日选择对话框
 */
public class FestivalPicker {
    public Activity activity;
    public OnDaySelectedListener listener;
    public MyDayDatasource dayListView;
    public CountDownDataSource dayDataSource;

    public FestivalPicker(Activity activity) {
        this.activity = activity;
        dayListView = new MyDayDatasource(activity);
        dayDataSource = new CountDownDataSource(activity);
    }

    /**
     * Stores the listener in a field that clicks read when they happen, so calling showDialog
     * again also redirects taps from a dialog that is still showing.
     */
    public void showDialog(OnDaySelectedListener listener) {
        this.listener = listener;
        RelativeLayout view = (RelativeLayout) LayoutInflater.from(activity).inflate(AppResources.LayoutRes.dialog_targetday, null);
        Dialog dialog = new Dialog(activity, AppResources.StyleRes.dialogNomal);

        // The countdown entries go into the matterDays parameter, so they fill the third group.
        fillDialogSections(view, AppConfig.dayList, buildMyDays(), buildCountDownDays(), dialog);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL);
        WindowManager.LayoutParams lp = window.getAttributes();
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving a full-width window as tall as its
        // content.
        lp.width = -1;
        lp.height = -2;
        window.setAttributes(lp);
        dialog.getWindow().setContentView(view);
        dialog.show();
    }

    /**
     * Copies title, date, lunar year and week from each countdown bean. When
     * CommonUtils.isEmptyList reports the source empty, the result stays empty, and an exception
     * keeps the entries added before it.
     */
    public final List<DayModel> buildCountDownDays() {
        List<DayModel> list = new ArrayList<>();
        try {
            if (!CommonUtils.isEmptyList(AppConfig.countDownList)) {
                for (CountDownBean bean : AppConfig.countDownList) {
                    list.add(new DayModel(bean.getTitle(), bean.getDate(), bean.getLunarYear(), bean.getWeek()));
                }
            }
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
        return list;
    }

    /**
     * Performs the same conversion for AppConfig.myDays.
     */
    public final List<DayModel> buildMyDays() {
        List<DayModel> list = new ArrayList<>();
        try {
            if (!CommonUtils.isEmptyList(AppConfig.myDays)) {
                for (MyDayBean bean : AppConfig.myDays) {
                    list.add(new DayModel(bean.getTitle(), bean.getDate(), bean.getLunarYear(), bean.getWeek()));
                }
            }
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
        return list;
    }

    /**
     * Groups are filled in order, so an exception in one is logged and the groups after it are
     * skipped.
     */
    public final void fillDialogSections(RelativeLayout view, List<DayModel> festivalDays, List<DayModel> myDays, List<DayModel> matterDays, Dialog dialog) {
        try {
            LinearLayout festivalRow = view.findViewById(AppResources.IdRes.rl_dt_festival);
            LinearLayout myDayRow = view.findViewById(AppResources.IdRes.rl_dt_myday);
            LinearLayout matterRow = view.findViewById(AppResources.IdRes.rl_dt_matter);

            ShowButtonLayout festivalButtons = view.findViewById(AppResources.IdRes.sb_dt_festival);
            ShowButtonLayout myDayButtons = view.findViewById(AppResources.IdRes.sb_dt_myday);
            ShowButtonLayout matterButtons = view.findViewById(AppResources.IdRes.sb_dt_matter);

            addDayButtons(festivalDays, festivalButtons, dialog);
            addDayButtons(myDays, myDayButtons, dialog);
            addDayButtons(matterDays, matterButtons, dialog);
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
    }

    /**
     * Collects all names first, then inflates one item per entry with the container as parent but
     * not attached, so it gets the container's layout params before addView. Each click handler
     * keeps its own index and reports days.get(index). A null days list throws inside the try and
     * is only logged.
     */
    public void addDayButtons(List<DayModel> days, ShowButtonLayout container, Dialog dialog) {
        try {
            int sz = days.size();
            String[] names = new String[sz];
            for (int i = 0; i < days.size(); i++) {
                names[i] = days.get(i).getName();
            }
            for (int i = 0; i < sz; i++) {
                TextView tv = (TextView) LayoutInflater.from(activity).inflate(AppResources.LayoutRes.item_dayname, container, false);
                tv.setText(names[i]);
                tv.setTag(names[i]);
                final int finalIndex = i;
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String day = (String) v.getTag();
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        if (listener != null) {
                            listener.onDaySelected(days.get(finalIndex));
                        }
                    }
                });
                container.addView(tv);
            }
        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }
    }

    public interface OnDaySelectedListener {
        void onDaySelected(DayModel day);
    }

}
