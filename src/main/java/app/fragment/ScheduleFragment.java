/*
 * Shows reminder tasks with a filter, per-row on/off, copy, edit and delete actions, and buttons
 * to add a task, stop all tasks and clear the log. allItems holds every task read from
 * ReminderRepository. applyFilter copies the tasks that match filterMode into activeItems, the
 * list the adapter displays. Each action writes through the repository, updates system alarms via
 * AlarmScheduler, adds a log entry and then calls reloadItems to rebuild both lists from storage.
 * Adding and editing happen in CreateScheduleActivity, and onResume reloads so that changes made
 * there appear.
 */
package app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renrebex.time.AppResources;
import com.renrebex.time.part_home.activtiy.CreateScheduleActivity;

import app.adapter.ScheduleAdapter;
import app.databinding.FragmentScheduleBinding;
import app.reminder.AlarmScheduler;
import app.reminder.ExactAlarmPermission;
import app.reminder.AlarmActions;
import app.reminder.TriggerCalculator;
import repository.ReminderRepository;
import app.ui.BaseFragment;
import app.ui2.DialogHelper;
import model.ReminderTask;
import model.TimePoint;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 闹钟/提醒列表页。
 * Fragment 仅处理用户点击、筛选和列表刷新，真正的数据读写仍在 ReminderRepository 中完成。
 */
public class ScheduleFragment extends BaseFragment {

    public static final String TAG = "==>ScheduleFragment";

    // ================= 视图对象 =================
    public FragmentScheduleBinding binding;

    // ================= 列表与适配器 =================
    public ScheduleAdapter adapter;
    /**
     * The adapter's list; applyFilter rebuilds it as a subset of allItems in the same order.
     */
    public List<ReminderTask> activeItems;
    public List<ReminderTask> allItems;

    // ================= 业务组件 =================
    public ReminderRepository scheduleStore;
    public DialogHelper helper;
    /**
     * 0 shows all tasks, 1 running tasks, 2 paused tasks and 3 running tasks with no upcoming
     * trigger. The radio group sets this value and matchesFilter reads it.
     */
    public int filterMode = 0;

    // ============================= 页面初始化 =========================================

    /**
     * 初始化提醒列表：复用 item布局，并区分编辑、复制、删除和开关操作。
     */
    private void setupRecyclerView() {
        activeItems = new ArrayList<>();
        allItems = new ArrayList<>();
        adapter = new ScheduleAdapter(requireActivity(), activeItems, AppResources.LayoutRes.item_schedule);
        adapter.setScheduleItemListener(new ScheduleActionListener());
        adapter.setItemClickListener(this::onItemClick);
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.recyclerList.setAdapter(adapter);
    }

    public final void stopAllReminders() {
        // Storage is updated first, then alarms are rescheduled. The list reloads last, so it
        // shows the stored running flags.
        scheduleStore.stopAllTasks();
        AlarmScheduler.rescheduleAll(requireActivity());
        scheduleStore.addLog("全部停止提醒", "close");
        ToastUtils.showOnMainThread(requireActivity(), "已全部停止");
        reloadItems();
    }

    @Override
    public void initData() {
        scheduleStore = ReminderRepository.getInstance(requireActivity());
        helper = DialogHelper.create(requireActivity());
        // reloadItems clears allItems, which setupRecyclerView creates, so initViews must have run
        // before this.
        reloadItems();
    }

    /**
     * 重置筛选模式并绑定页面按钮。
     */
    @Override
    public void initListeners() {
        // Starts at 0, showing every task, until a filter button is checked.
        filterMode = 0;

        binding.labelOne.setOnClickListener(this::onAddClick);
        binding.labelThree.setOnClickListener(this::onStopAllClick);
        binding.labelTwo.setOnClickListener(this::onClearLogClick);
        binding.radioGroup.setOnCheckedChangeListener(new FilterCheckedListener());

    }

    @Override
    public void initViews() {
        setupRecyclerView();
    }

    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container,
                                  @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, AppResources.LayoutRes.fragment_schedule, container, false);
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    /**
     * 页面回到前台时重新读取任务，确保编辑页刚修改的数据能及时显示。
     */
    @Override
    public void onResume() {
        super.onResume();
        // Skips the reload when onResume comes before initData has set the repository; initData
        // then performs the first load itself.
        if (scheduleStore != null) {
            reloadItems();
        }
    }

    /**
     * 根据当前筛选模式刷新 adapter。
     * 过期判断在 matchesFilter 中调用 TriggerCalculator.findEarliestTrigger。
     */
    public final void applyFilter() {
        // Rebuilt from allItems each time, so changing the filter never needs a new read from
        // storage.
        activeItems.clear();
        for (ReminderTask item : allItems) {
            if (matchesFilter(item)) {
                activeItems.add(item);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 清空提醒执行日志，不影响提醒任务本身。
     */
    public final void clearReminderLog() {
        scheduleStore.clearLog();
        ToastUtils.showOnMainThread(requireActivity(), "提醒日志已清空");
    }

    // ============================= 交互事件 =========================================

    /**
     * 点击提醒条目后进入创建/编辑页，使用 task_id 作为编辑目标。
     */
    public final void onItemClick(RecyclerView.Adapter adapter, View view, int pos) {
        // Positions index activeItems, the filtered list, not allItems; an out-of-range position
        // is ignored.
        if (pos < 0 || pos >= activeItems.size()) {
            return;
        }
        openEditor(activeItems.get(pos).id);
    }

    /**
     * 新建提醒入口，不携带 task_id，即创建一条新闹钟。
     */
    public final void onAddClick(View view) {
        openEditor(null);
    }

    /**
     * 停止全部提醒按钮。
     */
    public final void onStopAllClick(View view) {
        stopAllReminders();
    }

    public final void onClearLogClick(View view) {
        clearReminderLog();
    }

    /**
     * 筛选按钮变化监听。
     */
    public class FilterCheckedListener implements RadioGroup.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // A checked id that matches none of the four buttons leaves filterMode unchanged but
            // still reapplies the filter.
            if (checkedId == AppResources.IdRes.rb_filter_all) {
                filterMode = 0;
            } else if (checkedId == AppResources.IdRes.rb_filter_running) {
                filterMode = 1;
            } else if (checkedId == AppResources.IdRes.rb_filter_paused) {
                filterMode = 2;
            } else if (checkedId == AppResources.IdRes.rb_filter_overdue) {
                filterMode = 3;
            }
            applyFilter();
        }
    }

    /**
     * 按筛选按钮对任务分类。
     * 1=启用列表，2=暂停列表，3=已启用但没有后续触发时间的列表。
     */
    public final boolean matchesFilter(ReminderTask item) {
        // Mode 3 rejects paused tasks before asking TriggerCalculator for the earliest trigger
        // from now, and keeps a task only when none is found. Example: a running task with no
        // future trigger matches modes 0, 1 and 3, while a paused task matches only 0 and 2.
        switch (filterMode) {
            case 1:
                return item.running;
            case 2:
                return !item.running;
            case 3:
                if (!item.running) {
                    return false;
                }
                TriggerCalculator.NextTrigger nextSlot = TriggerCalculator.findEarliestTrigger(item, System.currentTimeMillis());
                return nextSlot == null;
            default:
                return true;
        }
    }

    // ================= INNER CLASSES =================
    /**
     * 列表项按钮回调。启用开关会影响 task.running 并同步闹钟。
     */
    public class ScheduleActionListener implements ScheduleAdapter.ScheduleItemListener {
        @Override
        public void onToggleReminder(ReminderTask item, int pos) {
            // Each failed permission check shows a message, opens that settings page and reloads
            // so the list is redrawn from the stored task, which is still off. It then returns
            // without saving.
            if (!item.running) {
                // 开启前依次检查通知、精确闹钟和全屏通知权限。
                if (!ExactAlarmPermission.hasNotificationPermission(requireActivity())
                        || !AlarmActions.areNotificationsAllowed(requireActivity())) {
                    ToastUtils.showOnMainThread(requireActivity(), "请先开启通知权限");
                    ExactAlarmPermission.openNotificationSettings(requireActivity());
                    reloadItems();
                    return;
                }
                if (!ExactAlarmPermission.canScheduleExactAlarms(requireActivity())) {
                    ToastUtils.showOnMainThread(requireActivity(), "请先开启精确闹钟权限");
                    ExactAlarmPermission.openExactAlarmSettings(requireActivity());
                    reloadItems();
                    return;
                }
                if (!ExactAlarmPermission.canUseFullScreenIntent(requireActivity())) {
                    ToastUtils.showOnMainThread(requireActivity(), "请开启全屏通知，后台才能自动弹出响铃页");
                    ExactAlarmPermission.openFullScreenIntentSettings(requireActivity());
                    reloadItems();
                    return;
                }
                // 开启时重置每个时间点的 preTriggered 标记。
                for (TimePoint slot : item.timePoints) {
                    slot.preTriggered = false;
                }
                item.running = true;
                // The task is saved as running before it is scheduled. A returned time of zero or
                // less is reported as having no valid trigger; otherwise it is formatted into the
                // toast.
                scheduleStore.saveTask(item);
                long nextTime = AlarmScheduler.scheduleReminder(requireActivity(), item);
                scheduleStore.addLog("【" + item.taskName + "】任务已开启", "open");
                if (nextTime <= 0) {
                    ToastUtils.showOnMainThread(requireActivity(), "已开启，但当前无有效触发时间");
                } else {
                    ToastUtils.showOnMainThread(requireActivity(), "已开启，下次：" + TriggerCalculator.formatDateTime(nextTime));
                }
            } else {
                // Turning a task off saves first and then cancels the alarm by task id, and checks
                // no permissions.
                item.running = false;
                scheduleStore.saveTask(item);
                AlarmScheduler.cancelAlarm(requireActivity(), item.id);
                scheduleStore.addLog("【" + item.taskName + "】任务已关闭", "close");
            }
            // Both branches end with a reload, so the row shows the saved running flag.
            reloadItems();
        }

        @Override
        public void onCopy(ReminderTask item, int pos) {
            ReminderTask copy = item.copy();
            // The copy is saved before the editor opens, so the editor receives the id of a task
            // that is already in storage.
            scheduleStore.saveTask(copy);
            scheduleStore.addLog("复制任务：" + copy.taskName, "open");
            ToastUtils.showOnMainThread(requireActivity(), "已复制");
            openEditor(copy.id);
        }

        @Override
        public void onEdit(ReminderTask item, int pos) {
            openEditor(item.id);
        }

        @Override
        public void onDelete(ReminderTask item, int pos) {
            // A null or blank name falls back to a generic label, and other names are trimmed: a
            // name of "  Meds " shows as 「Meds」.
            String target = item.taskName != null && !item.taskName.trim().isEmpty()
                    ? "「" + item.taskName.trim() + "」"
                    : "该提醒";
            // pos is handed to the dialog and comes back as deletePos.
            helper.showDayDeleteDialog("确认删除提醒", target + "删除后不可恢复", pos, deletePos -> confirmDelete(item, deletePos));
        }

        public final void confirmDelete(ReminderTask item, int pos) {
            // The task is removed before its alarm is cancelled, so the keep-alive refresh no
            // longer counts it. The position from the dialog plays no part in what gets deleted.
            scheduleStore.deleteTask(item.id);
            AlarmScheduler.cancelAlarm(requireActivity(), item.id);
            scheduleStore.addLog("【" + item.taskName + "】任务已删除", "close");
            ToastUtils.showOnMainThread(requireActivity(), "已删除");
            reloadItems();
        }

    }

    // ============================= BUSINESS =========================================

    /**
     * 跳转到提醒编辑页。taskId 为空表示新建，不为空表示编辑该条任务。
     */
    public void openEditor(String taskId) {
        Intent intent = new Intent(requireActivity(), CreateScheduleActivity.class);
        // Only a non-null id is added, so a new task reaches the editor with the extra absent
        // rather than null.
        if (taskId != null) {
            intent.putExtra("task_id", taskId);
        }
        startActivity(intent);
    }

    /**
     * 从 ReminderRepository 重新读取全部任务并刷新列表。
     * 所有增删改操作保存成功后都调用它。
     */
    public void reloadItems() {
        // Fetching the repository here lets reloadItems run even before initData, but allItems
        // must already exist.
        if (scheduleStore == null) {
            scheduleStore = ReminderRepository.getInstance(requireActivity());
        }
        allItems.clear();
        allItems.addAll(scheduleStore.getAllTasks());
        applyFilter();
    }
}
