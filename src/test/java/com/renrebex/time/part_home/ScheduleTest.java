/*
 * Robolectric tests drive the schedule feature through its real screens. Each test writes tasks
 * straight into the ReminderRepository singleton, builds the list fragment or the editor activity,
 * and clicks views. It then reads the results back from the repository, the shadow AlarmManager,
 * started intents and services, toasts and posted notifications. The permission gates are
 * notifications, exact alarms and full-screen intents. grantAll opens them all at once, or a test
 * opens them one at a time; the full-screen answer comes from the static flag of the
 * FullScreenIntentAllowed shadow. Work that clicks and broadcasts post to the main looper runs on
 * idle(), so checks on that work come after it.
 */
package com.renrebex.time.part_home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.renrebex.time.R;
import com.renrebex.time.part_home.activtiy.CreateScheduleActivity;
import com.renrebex.time.part_home.activtiy.ReminderRingActivity;
import com.renrebex.time.part_home.activtiy.ScheduleGuideActivity;
import com.renrebex.time.part_home.activtiy.SchedulePermissionActivity;
import com.renrebex.time.part_home.schedule.model.ReminderMode;
import com.renrebex.time.part_home.schedule.service.ReminderKeepAliveService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowToast;

import app.fragment.ScheduleFragment;
import app.reminder.AlarmScheduler;
import app.util.PreferenceHelper;
import model.ReminderTask;
import model.TimePoint;
import repository.ReminderRepository;

/** The schedule tab: tasks are listed, created, switched on (behind their permissions), fire, ring and snooze. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = ScheduleTest.FullScreenIntentAllowed.class)
public class ScheduleTest {
    /** The host answers the full-screen-intent permission as the test sets it (Robolectric has no such check). */
    @Implements(NotificationManager.class)
    public static class FullScreenIntentAllowed extends ShadowNotificationManager {
        /**
         * Robolectric creates the shadow instance itself, so the flag is static. It therefore
         * outlives a test, and setUp sets it back to false.
         */
        static boolean allowed;

        @Implementation
        protected boolean canUseFullScreenIntent() {
            // Every NotificationManager in the test answers with the current flag, so a test can
            // flip it between two resumes and the next check sees the change.
            return allowed;
        }
    }

    private Application app;
    private ReminderRepository repo;

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        // A singleton fetched for this test's application; tests read it back to see what the
        // screens stored.
        repo = ReminderRepository.getInstance(app);
        // Clearing the static instance stops a helper cached by an earlier test from carrying over
        // into this one.
        PreferenceHelper.instance = null;
        // Starts every test with the full-screen gate closed; grantAll or the test opens it again.
        FullScreenIntentAllowed.allowed = false;
    }

    private void grantAll() {
        // Together with the two lines below, this opens each gate that the switch-on path checks
        // in these tests.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.USE_FULL_SCREEN_INTENT);
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        FullScreenIntentAllowed.allowed = true;
    }

    /**
     * Stores a MULTI_DAY task active over the whole day with a single 09:00 time point that
     * carries preMin. The list is cleared first so that point is the only one, whatever a new
     * ReminderTask starts with. Tests look the task up again by its id.
     */
    private ReminderTask saved(String name, int preMin, boolean running) {
        ReminderTask task = new ReminderTask();
        task.taskName = name;
        task.text = "喝水";
        task.reminderMode = ReminderMode.MULTI_DAY;
        task.activeStart = "00:00";
        task.activeEnd = "23:59";
        task.timePoints.clear();
        task.timePoints.add(TimePoint.of(9, 0, preMin));
        task.running = running;
        repo.save(task);
        return task;
    }

    private ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) app.getSystemService(AlarmManager.class));
    }

    private static void idle() {
        // Runs the work that a click or broadcast posted, so its results exist before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private RecyclerView showList() {
        // commitNow builds the fragment's views before returning. The manual measure and layout at
        // 1000×2000 are needed because a RecyclerView only creates row views during layout;
        // without them getChildAt would return null.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ScheduleFragment()).commitNow();
        RecyclerView list = host.findViewById(R.id.rec_schedule);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    private static void click(RecyclerView list, int row, int id) {
        // row indexes the laid-out child views. After the click, the posted work runs and the list
        // is laid out again, so the next getChildAt sees any rows the click added or removed.
        list.getChildAt(row).findViewById(id).performClick();
        idle();
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
    }

    @Test
    public void rowsSwitchOnFilterCopyAndDelete() {
        grantAll();
        ReminderTask task = saved("喝水", 0, false);
        RecyclerView list = showList();
        assertEquals(1, list.getAdapter().getItemCount());

        // The task was saved switched off. With every gate open, the toggle switches it on and
        // puts an alarm on the AlarmManager.
        click(list, 0, R.id.tv_schedule_toggle);
        assertTrue(repo.getTask(task.id).running);
        assertNotNull(alarms().getNextScheduledAlarm());

        View root = (View) list.getParent();
        // The filter buttons live in the fragment's root view. With the one task running, the
        // paused filter shows no row and the running filter shows it again.
        root.findViewById(R.id.rb_filter_paused).performClick();
        assertEquals(0, list.getAdapter().getItemCount());
        root.findViewById(R.id.rb_filter_running).performClick();
        assertEquals(1, list.getAdapter().getItemCount());
        root.findViewById(R.id.tv_schedule_stop_all).performClick();
        assertFalse(repo.getTask(task.id).running);
        // The toggle above also queued a keep-alive start, so the loop drains every started
        // service and checks only the last one, which must carry the stop action.
        Intent last = null;
        for (Intent next; (next = shadowOf(app).getNextStartedService()) != null; ) last = next;
        assertEquals(ReminderKeepAliveService.ACTION_KEEP_ALIVE_STOP, last.getAction());
        root.findViewById(R.id.tv_schedule_clear_log).performClick();
        idle();
        assertTrue(ShadowToast.showedToast("提醒日志已清空"));
        // Stop-all left the task paused, so the running filter would show no row. The all filter
        // brings it back, and the manual layout creates its row view for the clone click.
        root.findViewById(R.id.rb_filter_all).performClick();
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);

        // Cloning stores a second task and opens the editor on the copy, so the task_id extra must
        // differ from the original's id.
        click(list, 0, R.id.tv_schedule_clone);
        assertEquals(2, repo.getAllTasks().size());
        Intent editor = shadowOf(app).getNextStartedActivity();
        assertEquals(CreateScheduleActivity.class.getName(), editor.getComponent().getClassName());
        assertFalse(task.id.equals(editor.getStringExtra("task_id")));

        // The delete only happens after the dialog's confirm button is clicked. The asserts show
        // that row 0 was the original task and that the copy remains.
        click(list, 0, R.id.tv_schedule_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_daydelete_enter).performClick();
        assertEquals(1, repo.getAllTasks().size());
        assertEquals(null, repo.getTask(task.id));
    }

    @Test
    public void switchingOnWithoutNotificationPermissionOpensItsSettings() {
        // There is no grantAll here, so the notification permission is missing. The toggle shows
        // the toast, opens the app's notification settings and leaves the task off.
        ReminderTask task = saved("喝水", 0, false);
        click(showList(), 0, R.id.tv_schedule_toggle);
        assertTrue(ShadowToast.showedToast("请先开启通知权限"));
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
        assertFalse(repo.getTask(task.id).running);
    }

    @Test
    public void aNewTaskIsSavedAndSwitchedOnOrDroppedWhenLeftUnsaved() {
        grantAll();
        // An editor opened without a task_id already stores a draft, which is why one task exists
        // before anything is typed. Pressing back without saving removes it.
        ActivityController<CreateScheduleActivity> left = Robolectric.buildActivity(CreateScheduleActivity.class).setup();
        assertEquals(1, repo.getAllTasks().size());
        left.get().getOnBackPressedDispatcher().onBackPressed();
        assertTrue(repo.getAllTasks().isEmpty());

        CreateScheduleActivity screen = Robolectric.buildActivity(CreateScheduleActivity.class).setup().get();
        // Confirming value 1 in the mode picker writes MULTI_DAY to the stored draft at once,
        // before the switch is touched.
        screen.findViewById(R.id.row_mode).performClick();
        android.app.Dialog modes = ShadowDialog.getLatestDialog();
        ((com.shawnlin.numberpicker.NumberPicker) modes.findViewById(R.id.pick_common)).setValue(1);
        modes.findViewById(R.id.tv_common_enter).performClick();
        assertEquals(ReminderMode.MULTI_DAY, repo.getAllTasks().get(0).reminderMode);
        ((TextView) screen.findViewById(R.id.et_task_name)).setText("吃药");
        TextView content = screen.findViewById(R.id.et_remind_text);
        content.setText("饭后");
        // Turning the switch on saves the typed name, switches the task on and schedules an alarm;
        // the status line then carries the expected prefix.
        screen.findViewById(R.id.switch_running).performClick();
        idle();
        ReminderTask task = repo.getAllTasks().get(0);
        assertTrue(task.running);
        assertEquals("吃药", task.taskName);
        assertNotNull(alarms().getNextScheduledAlarm());
        assertTrue(((TextView) screen.findViewById(R.id.tv_schedule_run_status)).getText().toString().startsWith("下次提醒"));
    }

    @Test
    public void aNewTaskKeepsOneDraftWhenTheScreenIsRecreated() {
        ActivityController<CreateScheduleActivity> screen = Robolectric.buildActivity(CreateScheduleActivity.class).setup();
        // recreate() rebuilds the activity as a configuration change would. The rebuilt screen
        // must reuse the first draft rather than store another, and back must still remove that
        // single draft.
        screen.recreate();
        assertEquals(1, repo.getAllTasks().size());
        screen.get().getOnBackPressedDispatcher().onBackPressed();
        assertTrue(repo.getAllTasks().isEmpty());
    }

    @Test
    public void exactAlarmsGrantedInSettingsGoOnToTheFullScreenStep() {
        // Notifications are granted, exact alarms are not, and the full-screen flag is false from
        // setUp, so switching on stops at the exact-alarm settings screen.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        ShadowAlarmManager.setCanScheduleExactAlarms(false);
        ActivityController<CreateScheduleActivity> controller = Robolectric.buildActivity(CreateScheduleActivity.class).setup();
        CreateScheduleActivity screen = controller.get();
        ((TextView) screen.findViewById(R.id.et_task_name)).setText("吃药");
        ((TextView) screen.findViewById(R.id.et_remind_text)).setText("饭后");
        screen.findViewById(R.id.switch_running).performClick();
        assertEquals(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, shadowOf(app).getNextStartedActivity().getAction());

        // pause().resume() stands for returning from settings. With exact alarms now allowed, the
        // editor moves on by itself to the full-screen-intent settings.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        controller.pause().resume();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(Settings.ACTION_MANAGE_APP_USE_FULL_SCREEN_INTENT, next.getAction());

        // With the last gate open, the next resume completes the switch-on without another click.
        FullScreenIntentAllowed.allowed = true;
        controller.pause().resume();
        assertTrue(repo.getAllTasks().get(0).running);
    }

    @Test
    public void aTaskWithNoTimePointIsNotSwitchedOn() {
        grantAll();
        ReminderTask task = saved("喝水", 0, false);
        CreateScheduleActivity screen = Robolectric.buildActivity(CreateScheduleActivity.class,
                new Intent(app, CreateScheduleActivity.class).putExtra("task_id", task.id)).setup().get();
        // This removes the single point that saved() added, so switching on must refuse with the
        // toast and leave the task off.
        screen.findViewById(R.id.btnDelPoint).performClick();
        screen.findViewById(R.id.switch_running).performClick();
        idle();
        assertTrue(ShadowToast.showedToast("请至少添加一条触发时间点"));
        assertFalse(repo.getTask(task.id).running);
        screen.findViewById(R.id.tv_schedule_guide).performClick();
        // The guide is started from the activity, so its intent is read from the activity's shadow
        // and not the application's.
        assertEquals(ScheduleGuideActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // Deleting from the editor, once confirmed, finishes the screen and removes the task.
        screen.findViewById(R.id.btn_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_daydelete_enter).performClick();
        assertTrue(screen.isFinishing());
        assertTrue(repo.getAllTasks().isEmpty());
    }

    @Test
    public void anAlarmFiresRingsAndSnoozes() {
        grantAll();
        ReminderTask task = saved("喝水", 0, true);
        AlarmScheduler.scheduleAll(app);
        // scheduleAll with a running task starts the keep-alive service. That intent is kept to
        // start the service by hand at the end.
        Intent keepAlive = shadowOf(app).getNextStartedService();
        assertEquals(ReminderKeepAliveService.class.getName(), keepAlive.getComponent().getClassName());

        // The fire broadcast is sent as the alarm would send it: limited to the app's package,
        // with the task id and point 0. After idle, the receiver has posted one notification and
        // started the ring page.
        app.sendBroadcast(new Intent("com.renrebex.time.action.REMINDER_FIRE").setPackage(app.getPackageName())
                .putExtra("task_id", task.id).putExtra("point_index", 0));
        idle();
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        assertEquals(1, shadowOf(nm).getAllNotifications().size());
        Intent ring = shadowOf(app).getNextStartedActivity();
        assertEquals(ReminderRingActivity.class.getName(), ring.getComponent().getClassName());

        ReminderRingActivity page = Robolectric.buildActivity(ReminderRingActivity.class, ring).setup().get();
        assertEquals("喝水", ((TextView) page.findViewById(R.id.tvAlarmTitle)).getText().toString());
        // Snoozing finishes the page, removes the notification and schedules an alarm. For a click
        // at time t, the alarm must fall in [t + SNOOZE_MS, t + SNOOZE_MS + 60000) ms.
        long before = System.currentTimeMillis();
        page.findViewById(R.id.tvSnoozeAlarm).performClick();
        assertTrue(page.isFinishing());
        assertEquals(0, shadowOf(nm).getAllNotifications().size());
        long snoozeAt = alarms().getNextScheduledAlarm().triggerAtTime;
        assertTrue(snoozeAt >= before + ReminderRingActivity.SNOOZE_MS && snoozeAt < before + ReminderRingActivity.SNOOZE_MS + 60_000L);
        // startCommand(0, 1) delivers the saved intent with no flags and start id 1, after which
        // the service must have gone foreground with a notification.
        ReminderKeepAliveService service = Robolectric.buildService(ReminderKeepAliveService.class, keepAlive).create().startCommand(0, 1).get();
        assertNotNull(shadowOf(service).getLastForegroundNotification());
    }

    @Test
    public void theKeepAliveServiceStopsWithTheLastRunningTask() {
        grantAll();
        saved("吃药", 0, true);
        saved("喝水", 0, true);
        RecyclerView list = showList();
        // Both tasks are running. Switching one off still leaves a running task, so the service is
        // told to start.
        click(list, 0, R.id.tv_schedule_toggle);
        assertEquals(ReminderKeepAliveService.ACTION_KEEP_ALIVE_START, shadowOf(app).getNextStartedService().getAction());
        // After confirmation, this delete leaves no running task, so the next service intent
        // carries the stop action.
        click(list, 1, R.id.tv_schedule_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_daydelete_enter).performClick();
        assertEquals(ReminderKeepAliveService.ACTION_KEEP_ALIVE_STOP, shadowOf(app).getNextStartedService().getAction());
    }

    @Test
    public void aSnoozedOneDayTaskRingsAfterItsLastRing() throws Exception {
        grantAll();
        ReminderTask task = saved("喝水", 0, true);
        // A one-date task dated yesterday switches itself off when its point fires, as the assert
        // after idle shows.
        task.reminderMode = ReminderMode.SINGLE_DATE;
        task.targetDate = java.time.LocalDate.now().minusDays(1).toString();
        repo.save(task);
        app.sendBroadcast(new Intent("com.renrebex.time.action.REMINDER_FIRE").setPackage(app.getPackageName())
                .putExtra("task_id", task.id).putExtra("point_index", 0));
        idle();
        assertFalse(repo.getTask(task.id).running);
        Intent ring = shadowOf(app).getNextStartedActivity();
        // Snoozing still schedules an alarm although the task is off, and the notification is
        // removed.
        Robolectric.buildActivity(ReminderRingActivity.class, ring).setup().get().findViewById(R.id.tvSnoozeAlarm).performClick();
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        assertEquals(0, shadowOf(nm).getAllNotifications().size());
        // send() fires the snooze alarm's PendingIntent directly. The ring posts a notification
        // again for a task that is no longer running.
        alarms().getNextScheduledAlarm().operation.send();
        idle();
        assertEquals(1, shadowOf(nm).getAllNotifications().size());
    }

    @Test
    public void theRingPageOpenedFromTheAlarmEntryRunsThePreReminder() {
        grantAll();
        ReminderTask task = saved("喝水", 10, true);
        AlarmScheduler.scheduleReminder(app, task);
        // The show intent saved in the scheduled alarm's clock info starts the ring page here, the
        // way opening that alarm entry would.
        Intent show = shadowOf(alarms().getNextScheduledAlarm().showIntent).getSavedIntent();
        ReminderRingActivity page = Robolectric.buildActivity(ReminderRingActivity.class, show).setup().get();
        // Opening the page this way marks the point's preTriggered in the repository. After
        // PRE_TIMEOUT_MS of main-looper time, the page finishes itself.
        assertTrue(repo.getTask(task.id).timePoints.get(0).preTriggered);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ReminderRingActivity.PRE_TIMEOUT_MS));
        assertTrue(page.isFinishing());
    }

    @Test
    public void theGuideOpensOnTheBrandsPageAndThePermissionPageOpensSettings() {
        ShadowBuild.setBrand("HUAWEI");
        ScheduleGuideActivity guide = Robolectric.buildActivity(ScheduleGuideActivity.class).setup().get();
        // With the brand set to HUAWEI, the guide's brand pager starts at page 1 and not at 0.
        assertEquals(1, ((androidx.viewpager2.widget.ViewPager2) guide.findViewById(R.id.vp_guide_brand)).getCurrentItem());

        SchedulePermissionActivity perms = Robolectric.buildActivity(SchedulePermissionActivity.class).setup().get();
        View row = perms.binding.firstLayout.getChildAt(0);
        // Tapping the first row's header shows its detail section; the alarm button then opens the
        // exact-alarm settings.
        row.findViewById(R.id.rl_perm_guide_row).performClick();
        assertEquals(View.VISIBLE, row.findViewById(R.id.ll_perm_detail).getVisibility());
        perms.alarmButton.performClick();
        assertEquals(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, shadowOf(app).getNextStartedActivity().getAction());
    }

    /** A phone with no vendor auto-start page gets the battery-optimization list, not the app's details. */
    @Test
    public void withNoVendorAutoStartPageTheBatteryListOpens() {
        ShadowBuild.setBrand("google");
        ShadowBuild.setManufacturer("Google");
        // Robolectric's package manager resolves an intent only after it is registered. The
        // app-details and battery-optimization intents are therefore the only settings pages found
        // under this brand and manufacturer.
        android.content.pm.ResolveInfo settings = new android.content.pm.ResolveInfo();
        settings.activityInfo = new android.content.pm.ActivityInfo();
        settings.activityInfo.packageName = "com.android.settings";
        settings.activityInfo.name = "com.android.settings.Settings";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                android.net.Uri.parse("package:" + app.getPackageName())), settings);
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS), settings);

        CreateScheduleActivity screen = Robolectric.buildActivity(CreateScheduleActivity.class).setup().get();
        screen.findViewById(R.id.btn_oem_autostart).performClick();
        assertEquals(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
        assertTrue(ShadowToast.showedToast("未找到厂商自启动页，请手动设置省电白名单"));
    }
}
