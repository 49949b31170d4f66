/*
 * Binds each ReminderTask row and forwards its four button taps to one ScheduleItemListener. The
 * tag joins the reminder mode's and date filter's short labels with " · ". For the status, a
 * stopped task shows 已暂停; a running task asks TriggerCalculator for the earliest trigger from the
 * current time.
 */
package app.adapter;

import android.content.Context;
import android.widget.TextView;

import com.renrebex.time.AppResources;

import java.util.List;

import app.reminder.TriggerCalculator;
import app.ui.BaseListAdapter;
import app.ui.ItemViewHolder;
import model.ReminderTask;

/**
 * 定时提醒行：名称、模式与日期过滤、运行状态与下次触发时间，以及开关、复制、编辑、删除按钮。
 */
public class ScheduleAdapter extends BaseListAdapter<ReminderTask> {

    /**
     * Set this through setScheduleItemListener before rows can be tapped, since each click calls
     * it with no null check.
     */
    public ScheduleItemListener scheduleItemListener;

    public ScheduleAdapter(Context context, List<ReminderTask> items, int layoutRes) {
        super(context, items, layoutRes);
    }

    public void setScheduleItemListener(ScheduleItemListener scheduleItemListener) {
        this.scheduleItemListener = scheduleItemListener;
    }

    @Override
    public void bindItem(ItemViewHolder holder, ReminderTask item, int position) {
        ((TextView) holder.getView(AppResources.IdRes.tv_schedule_title)).setText(item.taskName);
        ((TextView) holder.getView(AppResources.IdRes.tv_schedule_tag)).setText(
                item.reminderMode.shortLabel() + " · " + item.dateFilter.shortLabel());
        String status = "已暂停";
        if (item.running) {
            // This is computed at bind time, so the shown next trigger stays as it is until the
            // row is bound again.
            TriggerCalculator.NextTrigger next = TriggerCalculator.findEarliestTrigger(item, System.currentTimeMillis());
            // A null result means there is no later trigger, and the row shows 无后续触发.
            status = next == null ? "无后续触发" : "下次：" + TriggerCalculator.formatDateTime(next.timeMillis);
        }
        ((TextView) holder.getView(AppResources.IdRes.tv_schedule_run_status)).setText(status);

        TextView toggle = (TextView) holder.getView(AppResources.IdRes.tv_schedule_toggle);
        toggle.setText(item.running ? "关闭" : "开启");
        // Each handler captures the item and position of this bind, so a tap reports those values
        // rather than the row's later place.
        toggle.setOnClickListener(v -> scheduleItemListener.onToggleReminder(item, position));
        holder.getView(AppResources.IdRes.tv_schedule_clone).setOnClickListener(v -> scheduleItemListener.onCopy(item, position));
        holder.getView(AppResources.IdRes.tv_schedule_edit).setOnClickListener(v -> scheduleItemListener.onEdit(item, position));
        holder.getView(AppResources.IdRes.tv_schedule_delete).setOnClickListener(v -> scheduleItemListener.onDelete(item, position));
    }

    public interface ScheduleItemListener {
        void onToggleReminder(ReminderTask item, int pos);

        void onCopy(ReminderTask item, int pos);

        void onEdit(ReminderTask item, int pos);

        void onDelete(ReminderTask item, int pos);
    }
}
