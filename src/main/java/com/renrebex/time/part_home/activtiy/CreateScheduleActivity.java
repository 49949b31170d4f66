/*
 * Runs the screen that creates or edits one reminder task, loading it from ReminderRepository into
 * the views and writing each edit straight back to the store. When the task is running, every edit
 * also reschedules its alarm through AlarmScheduler. Turning the reminder on walks a chain of
 * permission steps: a runtime notification request, then the exact-alarm and full-screen-intent
 * settings screens. The notifyPending and sentToFullScreen flags carry that chain across the trip
 * to system settings and back into onResume. A one-second ticker on the main thread keeps the
 * next-trigger countdown current while the screen is resumed.
 */
package com.renrebex.time.part_home.activtiy;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.renrebex.time.R;
import com.renrebex.time.base.BaseActivity;
import com.renrebex.time.part_home.schedule.model.DateFilter;
import com.renrebex.time.part_home.schedule.model.ReminderMode;

import app.databinding.ActivityCreateScheduleBinding;
import app.ui2.DialogHelper;
import model.ReminderTask;
import model.TimePoint;
import app.picker.CommonPickerDialog;
import app.picker.DatePickerDialog2;
import app.picker.TimePickerDialog;
import app.reminder.AlarmActions;
import app.reminder.AlarmScheduler;
import app.reminder.AutoStartHelper;
import app.reminder.ExactAlarmPermission;
import app.reminder.TriggerCalculator;
import repository.ReminderRepository;
import app.util.ToastUtils;

import java.util.Locale;

public class CreateScheduleActivity extends BaseActivity {

    /**
     * Used both as the intent extra naming the task to edit and as the saved-state key for a
     * draft's id.
     */
    public static final String EXTRA_TASK_ID = "task_id";
    /**
     * Result extra telling the caller whether the task was created or updated.
     */
    public static final String EXTRA_EVENT_TYPE = "eventType";
    /**
     * Order must match toReminderMode: index 0, 1 and 2 map to HOUR_MIN, MULTI_DAY and
     * SINGLE_DATE.
     */
    public static final String[] REMINDER_MODE_LABELS = {
            "每小时循环",
            "每日重复",
            "指定日期"
    };
    /**
     * Order must match toDateFilter: index 1, 2 and 3 map to WORKDAY, WEEKEND and NO_HOLIDAY, and
     * index 0 falls through to ALL.
     */
    public static final String[] DATE_FILTER_LABELS = {
            "全日期",
            "仅工作日",
            "仅周末",
            "排除节假日"
    };

    private ActivityCreateScheduleBinding binding;
    /**
     * Bound to the main looper, so the ticker's view updates run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private ReminderRepository store;
    private DialogHelper notifier;
    private ReminderTask task;
    /**
     * True for a task created or restored as a draft on this screen; it hides delete and copy and
     * decides whether exiting discards the task.
     */
    private boolean isNew;
    /**
     * Set once the task is explicitly saved or started; while false, exitScreen deletes a new
     * task.
     */
    private boolean saved;
    // false while the switch is changed from code, so its listener ignores the change
    private boolean syncingSwitch = true;
    /**
     * Set just before leaving for a system settings screen, so onResume knows to re-check
     * permissions on return.
     */
    private boolean notifyPending;
    /**
     * Marks that the pending settings trip was the full-screen-intent step, the last in the chain.
     */
    private boolean sentToFullScreen;

    /**
     * Reposts itself every 1000 ms; onResume starts it and onPause removes it, so it only runs
     * while the screen is visible.
     */
    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            refreshNextTrigger();
            handler.postDelayed(this, 1000L);
        }
    };

    /**
     * Registered as a field initializer so it exists before the activity starts, which
     * registerForActivityResult requires.
     */
    private final ActivityResultLauncher<String> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), this::onPermissionResult);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparentStatusBar(true);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_schedule);
        applyTopInsets(R.id.create_schedule_root);

        store = ReminderRepository.getInstance(this);
        notifier = DialogHelper.create(this);

        // Three cases: a recreated screen with no intent id reuses the stored draft, no id creates
        // a fresh task, and an id edits an existing task.
        String taskId = getIntent().getStringExtra(EXTRA_TASK_ID);
        String draftId = savedInstanceState == null ? null : savedInstanceState.getString(EXTRA_TASK_ID);
        // The draft is reused only if the store still holds it; otherwise a new task is created.
        if ((taskId == null || taskId.isEmpty()) && draftId != null && store.getTask(draftId) != null) {
            // A recreated screen keeps the draft it already stored.
            task = store.getTask(draftId);
            isNew = true;
            saved = savedInstanceState.getBoolean("saved", false);
        } else if (taskId == null || taskId.isEmpty()) {
            // A new task is stored at once, so edits and alarms have a persisted record;
            // exitScreen removes it if the user leaves without saving.
            task = new ReminderTask();
            task.targetDate = TriggerCalculator.formatToday();
            isNew = true;
            store.save(task);
            store.addLog("新建提醒任务", "open");
        } else {
            task = store.getTask(taskId);
            // An unknown id closes the screen before any view is bound.
            if (task == null) {
                ToastUtils.show(this, "任务不存在");
                finish();
                return;
            }
            isNew = false;
        }

        binding.tvTitle.setText(isNew ? "设置提醒" : "编辑提醒");
        binding.btnDelete.setVisibility(isNew ? View.GONE : View.VISIBLE);
        binding.btnCopy.setVisibility(isNew ? View.GONE : View.VISIBLE);

        // Views are filled before listeners are bound, so setting the initial text does not fire
        // the field watchers.
        loadTaskIntoViews();
        bindListeners();
        rebuildTimePoints();
        refreshNextTrigger();
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                exitScreen();
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Removing first keeps a second resume from leaving two tickers posted.
        handler.removeCallbacks(ticker);
        handler.post(ticker);

        // notifyPending is set when the user was sent to a system settings screen. On return, all
        // permissions are checked again, and the reminder is started, continued to the next
        // permission step, or turned back off.
        if (notifyPending) {
            notifyPending = false;
            // Read and cleared before branching, so a later settings trip starts from a clean
            // state.
            boolean fromFullScreen = sentToFullScreen;
            sentToFullScreen = false;
            if (hasAllPermissions()) {
                startReminder();
            } else if (!fromFullScreen && ExactAlarmPermission.hasNotificationPermission(this)
                    && ExactAlarmPermission.canScheduleExactAlarms(this)) {
                ensurePermissions();
            } else {
                abortReminder("未完成权限设置，无法开启提醒");
            }
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        handler.removeCallbacks(ticker);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (task != null) {
            // Stores the draft id and saved flag so onCreate can restore the same task after
            // recreation instead of creating a second one.
            outState.putString(EXTRA_TASK_ID, task.id);
            outState.putBoolean("saved", saved);
        }
    }



    private void bindListeners() {
        binding.ivBack.setOnClickListener(v -> exitScreen());
        binding.tvGuide.setOnClickListener(v -> openGuide());
        binding.btnSave.setOnClickListener(v -> saveTask(true));
        binding.btnDelete.setOnClickListener(v -> confirmDelete());
        binding.btnCopy.setOnClickListener(v -> duplicateTask());
        binding.btnAddPoint.setOnClickListener(v -> addTimePoint());

        binding.btnExactAlarm.setOnClickListener(v -> ExactAlarmPermission.openExactAlarmSettings(this));
        binding.btnAutoStart.setOnClickListener(v -> AutoStartHelper.openAutoStartSettings(this));
        binding.btnBatteryOptimization.setOnClickListener(v -> AutoStartHelper.requestIgnoreBatteryOptimization(this));

        binding.layoutReminderMode.setOnClickListener(v -> showModePicker());
        binding.layoutDateFilter.setOnClickListener(v -> showDateFilterPicker());
        binding.layoutActiveStart.setOnClickListener(v -> showTimePicker(true));
        binding.layoutActiveEnd.setOnClickListener(v -> showTimePicker(false));
        binding.layoutTargetDate.setOnClickListener(v -> showDatePicker());
        binding.tvTargetDate.setOnClickListener(v -> showDatePicker());

        // These watchers store the raw text on each keystroke; saveDraft later overwrites it with
        // the trimmed text.
        bindTextField(binding.etTaskName, value -> task.taskName = value);
        bindTextField(binding.etContent, value -> task.text = value);

        binding.switchReminder.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // With syncingSwitch false the change came from code, so it must not start or stop the
            // reminder again.
            if (!syncingSwitch) return;
            if (isChecked) {
                enableReminder();
            } else {
                disableReminder();
            }
        });
    }

    private void loadTaskIntoViews() {
        binding.etTaskName.setText(task.taskName == null ? "" : task.taskName);
        binding.etContent.setText(task.text == null ? "" : task.text);
        binding.tvActiveStart.setText(task.activeStart);
        binding.tvActiveEnd.setText(task.activeEnd);

        // An empty target date is filled with today and kept on the task, so the date picker
        // always has a value to parse.
        if (task.targetDate == null || task.targetDate.isEmpty()) {
            task.targetDate = TriggerCalculator.formatToday();
        }
        binding.tvTargetDate.setText(task.targetDate);
        refreshLabels();
        binding.layoutTargetDate.setVisibility(
                task.reminderMode == ReminderMode.SINGLE_DATE ? View.VISIBLE : View.GONE
        );

        // The flag is dropped around setChecked so loading the stored state does not run
        // enableReminder or disableReminder.
        syncingSwitch = false;
        binding.switchReminder.setChecked(task.running);
        syncingSwitch = true;
        updateHint();
    }

    private void refreshLabels() {
        binding.tvReminderMode.setText(task.reminderMode.shortLabel());
        binding.tvDateFilter.setText(task.dateFilter.shortLabel());
    }

    private void updateHint() {
        if (task.reminderMode == ReminderMode.HOUR_MIN) {
            binding.tvModeHint.setText("例：17分、26分可分别设置不同提前时长，填0关闭预备");
        } else if (task.reminderMode == ReminderMode.MULTI_DAY) {
            binding.tvModeHint.setText("每个时分独立设置提前几分钟提醒，互不干扰");
        } else {
            binding.tvModeHint.setText("当天各时段单独配置，全部走完后任务自动停止");
        }
    }

    private void rebuildTimePoints() {
        ViewGroup container = binding.layoutTimePoints;
        // All rows are rebuilt from task.timePoints each time, so the views always follow list
        // order after adds, deletes and mode changes.
        container.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(this);

        for (int i = 0; i < task.timePoints.size(); i++) {
            TimePoint point = task.timePoints.get(i);
            View row = inflater.inflate(R.layout.item_schedule_time_point, container, false);

            View hourMinLayout = row.findViewById(R.id.layoutHourMin);
            View clockLayout = row.findViewById(R.id.layoutClock);
            EditText etFixMin = row.findViewById(R.id.etFixMin);
            EditText etHour = row.findViewById(R.id.etHour);
            EditText etMinute = row.findViewById(R.id.etMinute);
            EditText etPreMin = row.findViewById(R.id.etPreMin);
            TextView btnDelPoint = row.findViewById(R.id.btnDelPoint);

            // HOUR_MIN rows show the fixed-minute field; the other modes show hour and minute
            // fields instead.
            boolean hourMinMode = task.reminderMode == ReminderMode.HOUR_MIN;
            hourMinLayout.setVisibility(hourMinMode ? View.VISIBLE : View.GONE);
            clockLayout.setVisibility(hourMinMode ? View.GONE : View.VISIBLE);

            etFixMin.setText(String.valueOf(point.fixMin));
            etHour.setText(String.valueOf(point.hour));
            // Minute is shown zero-padded, for example 5 as "05"; an edit such as "07" is
            // rewritten to "7" by the int watcher, since the text no longer matches the parsed
            // value.
            etMinute.setText(String.format(Locale.US, "%02d", point.minute));
            etPreMin.setText(String.valueOf(point.preMin));

            bindIntField(etFixMin, 0, 59, value -> {
                point.fixMin = value;
                persistAndRefresh();
            });
            bindIntField(etHour, 0, 23, value -> {
                point.hour = value;
                persistAndRefresh();
            });
            bindIntField(etMinute, 0, 59, value -> {
                point.minute = value;
                persistAndRefresh();
            });
            // Lead time is clamped to 0..120; changing it also clears preTriggered, as
            // startReminder does for every point.
            bindIntField(etPreMin, 0, 120, value -> {
                point.preMin = value;
                point.preTriggered = false;
                persistAndRefresh();
            });

            // The row's index is captured at build time; the bounds check guards against a list
            // that has shrunk, and the rebuild after removal gives the remaining rows fresh
            // indices.
            int index = i;
            btnDelPoint.setOnClickListener(v -> {
                if (index >= 0 && index < task.timePoints.size()) {
                    task.timePoints.remove(index);
                    persistAndRefresh();
                    rebuildTimePoints();
                }
            });

            container.addView(row);
        }
    }

    private void bindTextField(EditText editText, TextCallback callback) {
        // The previous watcher is kept in a view tag, so binding the same field again replaces it
        // rather than stacking a second one.
        Object holder = editText.getTag(R.id.et_task_name);
        if (holder instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) holder);
        }

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                callback.onResult(s == null ? "" : s.toString());
            }
        };
        editText.setTag(R.id.et_task_name, watcher);
        editText.addTextChangedListener(watcher);
    }

    private void bindIntField(EditText editText, int min, int max, IntCallback callback) {
        Object holder = editText.getTag(R.id.etPreMin);
        if (holder instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) holder);
        }

        TextWatcher watcher = new TextWatcher() {
            // Set while the watcher rewrites its own field, so the nested afterTextChanged from
            // setText is ignored.
            private boolean suppressed;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (suppressed) return;
                // An empty field reports min to the callback but leaves the field empty, so the
                // user can keep typing.
                if (s == null || s.length() == 0) {
                    callback.onResult(min);
                    return;
                }
                // Non-numbers and values that overflow int parse as 0 and then clamp, so "abc" in
                // a 0..59 field becomes "0", and "75" in etMinute becomes "59".
                int value = TriggerCalculator.clamp(parseIntSafe(s.toString()), min, max);
                String text = String.valueOf(value);
                if (!text.equals(s.toString())) {
                    suppressed = true;
                    editText.setText(text);
                    // The cursor is moved to the end after the rewrite, so typing continues after
                    // the corrected value.
                    editText.setSelection(text.length());
                    suppressed = false;
                }
                callback.onResult(value);
            }
        };
        editText.setTag(R.id.etPreMin, watcher);
        editText.addTextChangedListener(watcher);
    }

    private void showModePicker() {
        CommonPickerDialog picker = new CommonPickerDialog(
                this,
                "选择提醒模式",
                REMINDER_MODE_LABELS,
                (value, index) -> {
                    ReminderMode mode = toReminderMode(index);
                    // Picking the current mode again is ignored, so its time points are kept.
                    if (mode == task.reminderMode) return;
                    task.reminderMode = mode;
                    // A mode change discards all points and adds one default, because HOUR_MIN
                    // points and clock points use different fields.
                    task.timePoints.clear();
                    task.timePoints.add(
                            mode == ReminderMode.HOUR_MIN
                                    ? TimePoint.ofFixedPreMin(30, 0)
                                    : TimePoint.of(9, 0, 0)
                    );
                    binding.layoutTargetDate.setVisibility(mode == ReminderMode.SINGLE_DATE ? View.VISIBLE : View.GONE);
                    refreshLabels();
                    updateHint();
                    rebuildTimePoints();
                    persistAndRefresh();
                }
        );
        // Preselects the entry whose text equals the current mode's short label.
        picker.selectItem(task.reminderMode.shortLabel());
    }

    private void showDateFilterPicker() {
        CommonPickerDialog picker = new CommonPickerDialog(
                this,
                "选择日期过滤",
                DATE_FILTER_LABELS,
                (value, index) -> {
                    DateFilter filter = toDateFilter(index);
                    if (filter == task.dateFilter) return;
                    task.dateFilter = filter;
                    refreshLabels();
                    persistAndRefresh();
                }
        );
        picker.selectItem(task.dateFilter.shortLabel());
    }

    private void showTimePicker(boolean isStart) {
        String currentTime = isStart ? task.activeStart : task.activeEnd;
        String title = isStart ? "开始时段" : "结束时段";
        // Pads the stored value to hours, minutes and seconds for the picker, for example "8:30"
        // becomes "8:30:00" and null becomes "08:00:00".
        String initTime = normalizeTime(currentTime);

        new TimePickerDialog(this, initTime, title, (h, m, s) -> {
            // Only hours and minutes are kept; the picker's seconds are dropped.
            String selected = h + ":" + m;
            if (isStart) {
                task.activeStart = selected;
                binding.tvActiveStart.setText(selected);
            } else {
                task.activeEnd = selected;
                binding.tvActiveEnd.setText(selected);
            }
            persistAndRefresh();
        }).show();
    }

    private void showDatePicker() {
        DatePickerDialog2 datePicker = new DatePickerDialog2(
                this,
                "提醒日期",
                (year, month, day) -> {
                    task.targetDate = year + "-" + month + "-" + day;
                    binding.tvTargetDate.setText(task.targetDate);
                    persistAndRefresh();
                }
        );
        // Any parse failure, such as fewer than three parts or a non-number, is swallowed and the
        // picker keeps its own default; fields set before the failure keep their parsed values.
        try {
            String[] parts = task.targetDate.split("-");
            datePicker.setYear(Integer.parseInt(parts[0]));
            datePicker.setMonth(Integer.parseInt(parts[1]));
            datePicker.setDay(Integer.parseInt(parts[2]));
        } catch (Exception ignored) {
        }
        datePicker.showDialog();
    }

    private void enableReminder() {
        if (!validateInputs()) {
            setSwitchChecked(false);
            return;
        }

        // The draft is saved before the remaining checks, so the name and content persist even if
        // enabling stops below.
        saveDraft(false);

        if (task.timePoints.isEmpty()) {
            ToastUtils.show(this, "请至少添加一条触发时间点");
            setSwitchChecked(false);
            return;
        }
        if (task.reminderMode == ReminderMode.SINGLE_DATE &&
                (task.targetDate == null || task.targetDate.isEmpty())) {
            ToastUtils.show(this, "请选择提醒目标日期");
            setSwitchChecked(false);
            return;
        }
        // the switch is turned on by startReminder once all permissions are granted
        setSwitchChecked(false);
        ensurePermissions();
    }

    private void disableReminder() {
        // Does nothing if the task is not running, so switching off an idle task neither logs nor
        // shows a toast.
        if (!task.running) return;
        task.running = false;
        store.save(task);
        // The stored state is written before the alarm is cancelled.
        AlarmScheduler.cancelAlarm(this, task.id);
        store.addLog("【" + task.taskName + "】任务已关闭", "close");
        refreshNextTrigger();
        ToastUtils.show(this, "提醒已关闭");
    }

    private void ensurePermissions() {
        // Each step either stops and waits for the user or falls through, so the reminder starts
        // only after notification, exact-alarm and full-screen-intent access are all in place.
        if (!ExactAlarmPermission.hasNotificationPermission(this)) {
            requestNotificationPermission();
            return;
        }
        if (!ExactAlarmPermission.canScheduleExactAlarms(this)) {
            // The flag is set before leaving for settings, so onResume resumes the chain when the
            // user returns.
            notifyPending = true;
            ExactAlarmPermission.openExactAlarmSettings(this);
            return;
        }

        if (!ExactAlarmPermission.canUseFullScreenIntent(this)) {
            notifyPending = true;
            sentToFullScreen = true;
            ToastUtils.show(this, "请开启「全屏通知/全屏意图」，后台才能自动弹出响铃页");
            ExactAlarmPermission.openFullScreenIntentSettings(this);
            return;
        }

        startReminder();
    }

    private void onPermissionResult(Boolean granted) {
        // On a grant the whole chain runs again, moving on to the exact-alarm and full-screen
        // checks.
        if (granted) {
            ensurePermissions();
        } else {
            // permanently denied: send the user to the system notification settings
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    && !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.POST_NOTIFICATIONS)
                    && hasAskedNotifyPermission()) {
                notifyPending = true;
                ExactAlarmPermission.openNotificationSettings(this);
                return;
            }
            // Reached on a denial that does not lead to the notification settings screen.
            abortReminder("未开启通知权限，无法开启提醒");
        }
    }

    private void startReminder() {
        // Every point's preTriggered flag is cleared, so a restart begins with no point already
        // marked as fired.
        for (TimePoint point : task.timePoints) {
            point.preTriggered = false;
        }
        task.running = true;
        // Marking the task saved means leaving the screen afterwards keeps it instead of
        // discarding it.
        saved = true;
        store.save(task);

        // A result of zero or less means no valid trigger was found, which picks the first toast
        // below.
        long nextTime = AlarmScheduler.scheduleReminder(this, task);
        store.addLog("【" + task.taskName + "】任务已开启", "open");
        syncingSwitch = false;
        binding.switchReminder.setChecked(true);
        syncingSwitch = true;

        refreshNextTrigger();

        if (nextTime <= 0) {
            ToastUtils.show(this, "已开启，但当前无有效触发时间，请检查时段/日期过滤");
        } else if (!AlarmActions.areNotificationsAllowed(this)) {
            ToastUtils.show(this, "已调度，但通知权限未开，到点可能收不到通知");
        } else {
            ToastUtils.show(this, "提醒已开启，下次：" + TriggerCalculator.formatDateTime(nextTime));
        }
    }

    private void abortReminder(String reason) {
        // Clears the pending flag so a later resume does not re-check permissions again.
        notifyPending = false;
        setSwitchChecked(false);
        // Only a task that was running is stopped and stored, so aborting a first-time enable
        // writes nothing.
        if (task.running) {
            task.running = false;
            store.save(task);
            refreshNextTrigger();
        }
        ToastUtils.show(this, reason);
    }

    /**
     * A null result from findEarliestTrigger means no upcoming time passes the window and the filters. It
     * is shown in red instead of a countdown.
     */
    private void refreshNextTrigger() {
        if (!task.running) {
            binding.tvNextTrigger.setText("尚未开启");
            binding.tvNextTrigger.setTextColor(getColor(R.color.text_gary));
            return;
        }
        TriggerCalculator.NextTrigger next = TriggerCalculator.findEarliestTrigger(task, System.currentTimeMillis());
        if (next == null) {
            binding.tvNextTrigger.setText("无有效触发时间，请检查时段/日期过滤");
            binding.tvNextTrigger.setTextColor(getColor(R.color.red));
            return;
        }
        // The offset is taken from a fresh clock read, and the ticker re-reads it each second to
        // count down.
        long offset = next.timeMillis - System.currentTimeMillis();
        String phase = next.rule.toLabel(task.reminderMode);
        binding.tvNextTrigger.setText("下次提醒 · " + phase + " · " + TriggerCalculator.formatDuration(offset));
        binding.tvNextTrigger.setTextColor(getColor(R.color.black));
    }

    private void saveTask(boolean showToast) {
        if (!validateInputs()) {
            return;
        }
        // The showToast flag is passed through, so the save button shows the toast and enabling
        // the reminder does not.
        saveDraft(showToast);
        saved = true;
        setResultOk();
        finish();
    }

    private void saveDraft(boolean showToast) {
        // Reads the fields directly and trims them, overwriting the untrimmed values the text
        // watchers stored.
        task.taskName = binding.etTaskName.getText() == null ? "" : binding.etTaskName.getText().toString().trim();
        task.text = binding.etContent.getText() == null ? "" : binding.etContent.getText().toString().trim();
        store.save(task);
        if (task.running) {
            // A running task is rescheduled, so edited text and time points reach its alarm.
            AlarmScheduler.scheduleReminder(this, task);
        }
        if (showToast) {
            ToastUtils.show(this, "已保存");
        }
    }

    private void duplicateTask() {
        // The current edits are saved first, so the copy is taken from the latest field values.
        saveDraft(false);
        ReminderTask dup = task.copy();
        store.save(dup);
        store.addLog("复制任务：" + dup.taskName, "open");
        ToastUtils.show(this, "已复制");
        // The copy opens in a new screen by id, so that screen treats it as an existing task to
        // edit.
        Intent intent = new Intent(this, CreateScheduleActivity.class);
        intent.putExtra(EXTRA_TASK_ID, dup.id);
        startActivity(intent);
        finish();
    }

    private void confirmDelete() {
        String name = task.taskName;
        // A blank name falls back to a generic target in the dialog message; otherwise the trimmed
        // name is shown in brackets.
        String target = (name == null || name.trim().isEmpty()) ? "该提醒" : "「" + task.taskName.trim() + "」";
        notifier.showDayDeleteDialog("确认删除提醒", target + "删除后不可恢复", 0, this::onDeleteConfirmed);
    }

    /**
     * The stored task is removed before its alarm is cancelled, so the keep-alive refresh no
     * longer counts it.
     */
    private void onDeleteConfirmed(int choice) {
        store.delete(task.id);
        AlarmScheduler.cancelAlarm(this, task.id);
        store.addLog("【" + task.taskName + "】任务已删除", "close");
        ToastUtils.show(this, "已删除");
        setResultOk();
        finish();
    }

    private void exitScreen() {
        // a new task that was never saved or started is discarded
        if (isNew && !saved) {
            // The alarm is cancelled as well as the record deleted, so nothing scheduled for the
            // draft remains.
            AlarmScheduler.cancelAlarm(this, task.id);
            store.delete(task.id);
        }
        finish();
    }

    private void setResultOk() {
        Intent intent = new Intent();
        // Reports create for a task that was new on this screen and update for an edited one.
        intent.putExtra(EXTRA_EVENT_TYPE, isNew ? "create" : "update");
        setResult(RESULT_OK, intent);
    }

    /**
     * Changes the switch from code without running its listener; enableReminder relies on this to
     * show the switch as off while permissions are pending.
     */
    private void setSwitchChecked(boolean checked) {
        syncingSwitch = false;
        binding.switchReminder.setChecked(checked);
        syncingSwitch = true;
    }

    private boolean validateInputs() {
        // Both fields are trimmed, so whitespace-only text counts as empty; focus moves to the
        // first field that fails.
        String title = binding.etTaskName.getText() == null ? "" : binding.etTaskName.getText().toString().trim();
        String content = binding.etContent.getText() == null ? "" : binding.etContent.getText().toString().trim();
        if (title.isEmpty()) {
            ToastUtils.show(this, "请输入标题");
            binding.etTaskName.requestFocus();
            return false;
        }
        if (content.isEmpty()) {
            ToastUtils.show(this, "请输入提醒内容");
            binding.etContent.requestFocus();
            return false;
        }
        return true;
    }

    private void openGuide() {
        startActivity(new Intent(this, ScheduleGuideActivity.class));
    }

    private boolean hasAllPermissions() {
        // The same three checks as ensurePermissions, all of which must pass for onResume to start
        // the reminder.
        return ExactAlarmPermission.hasNotificationPermission(this)
                && ExactAlarmPermission.canScheduleExactAlarms(this)
                && ExactAlarmPermission.canUseFullScreenIntent(this);
    }

    private void requestNotificationPermission() {
        // Below API 33 there is no runtime notification request, so control returns to
        // ensurePermissions instead of launching one.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            ensurePermissions();
            return;
        }
        // The asked flag is written before the launch, so onPermissionResult can tell a repeat
        // denial from a first one.
        markNotifyAsked();
        permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
    }

    private boolean hasAskedNotifyPermission() {
        // Kept in a private preferences file, so the flag survives across launches of the app.
        SharedPreferences sp = getSharedPreferences("schedule_perm", MODE_PRIVATE);
        return sp.getBoolean("notify_asked", false);
    }

    private void markNotifyAsked() {
        SharedPreferences sp = getSharedPreferences("schedule_perm", MODE_PRIVATE);
        sp.edit().putBoolean("notify_asked", true).apply();
    }


    private String normalizeTime(String value) {
        if (value == null || value.isEmpty()) return "08:00:00";
        String[] parts = value.split(":");
        if (parts.length >= 2) {
            // Keeps only the first two parts and appends ":00", so "8:30:15" becomes "8:30:00".
            return String.format(Locale.US, "%s:%s:00", parts[0], parts[1]);
        }
        // A value with no colon gets only seconds appended, for example "9" becomes "9:00".
        return value + ":00";
    }

    private int parseIntSafe(String value) {
        try {
            // Leading and trailing spaces are trimmed; any parse failure, including overflow,
            // returns 0.
            return Integer.parseInt(value.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    private void persistAndRefresh() {
        store.save(task);
        // Only a running task is rescheduled; an idle task is just stored.
        if (task.running) {
            AlarmScheduler.scheduleReminder(this, task);
        }
        refreshNextTrigger();
    }

    private void addTimePoint() {
        // Uses the same defaults as a mode change: a fixed-minute point for HOUR_MIN and a 9:00
        // clock point for the other modes.
        task.timePoints.add(
                task.reminderMode == ReminderMode.HOUR_MIN
                        ? TimePoint.ofFixedPreMin(30, 0)
                        : TimePoint.of(9, 0, 0)
        );
        persistAndRefresh();
        // Stored before the rows are rebuilt, so the new point is persisted even though the views
        // are then recreated.
        rebuildTimePoints();
    }

    private ReminderMode toReminderMode(int i) {
        // Any index of 2 or more maps to SINGLE_DATE.
        return i == 0 ? ReminderMode.HOUR_MIN
                : i == 1 ? ReminderMode.MULTI_DAY
                : ReminderMode.SINGLE_DATE;
    }

    private DateFilter toDateFilter(int index) {
        // Index 0 and any unmatched index map to ALL.
        return index == 1 ? DateFilter.WORKDAY
                : index == 2 ? DateFilter.WEEKEND
                : index == 3 ? DateFilter.NO_HOLIDAY
                : DateFilter.ALL;
    }

    /**
     * Receives a field's full text after each change; used by bindTextField.
     */
    public interface TextCallback {
        void onResult(String value);
    }

    /**
     * Receives a field's clamped integer after each change; used by bindIntField.
     */
    public interface IntCallback {
        void onResult(int value);
    }
}
