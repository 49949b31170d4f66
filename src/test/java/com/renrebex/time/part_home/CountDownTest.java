/*
 * Tests countdowns under Robolectric with a plain Application. It covers creating, editing and
 * deleting a countdown through CreateCountDownActivity and the test server, adding and picking
 * kinds, the icon sheet across a recreate, the reminder alarm and its ring screen, and pinning a
 * widget or shortcut. setUp signs in so network calls carry a token, resets the shared
 * PreferenceHelper and initialises LitePal before any screen is built. Screens pass results by
 * hand: the started intent is read from a shadow, the next activity is built from it, and its
 * result intent is fed back with receiveResult.
 */
package com.renrebex.time.part_home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.content.pm.ShortcutManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.renrebex.time.AppResources;
import com.renrebex.time.R;
import com.renrebex.time.TestServer;
import com.renrebex.time.part_home.activtiy.AddNewKindActivity;
import com.renrebex.time.part_home.activtiy.CountDownKindActivity;
import com.renrebex.time.part_home.activtiy.CreateCountDownActivity;
import com.renrebex.time.part_home.activtiy.DesktopShortcutGuideActivity;
import com.renrebex.time.part_home.activtiy.ReminderRingActivity;
import com.renrebex.time.part_home.homeBean.CountDownBean;
import com.renrebex.time.part_home.homeBean.KindBean;
import com.renrebex.time.part_home.widget.CountDownWidgetProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import app.picker.IconPickerFragment;
import app.shortcut.CountDownShortcuts;
import app.util.PreferenceHelper;
import countdown.CountDownAlarms;

/** Countdowns: created, edited and deleted with their kind and reminder; the reminder rings; the desktop widget and shortcut. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CountDownTest {
    private Application application;

    @Before
    public void setUp() throws Exception {
        // Stores a token in AppConfig through /login2 before any screen sends a request.
        TestServer.signIn("13800000041");
        application = ApplicationProvider.getApplicationContext();
        // The static instance is cleared so the helper is built again for this test's application,
        // not one left over from an earlier test.
        PreferenceHelper.instance = null;
        // LitePal must be initialised with the context before the countdown store touches the
        // database.
        LitePal.initialize(application);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A RecyclerView creates row views only once it is laid out. A 1000 by 20000 px frame gives
     * every row of these short lists a child view, so getChildAt reaches rows in list order.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 20000);
        return list;
    }

    /**
     * Builds a countdown with id 77, kind 1, tip tag 1 and a reminder time of 09:30:00. Tip tag 1
     * is the value a saved countdown carries after the reminder switch is turned on. The id
     * reappears as widget_77 in the widget test.
     */
    private CountDownBean bean(String title, String date) {
        CountDownBean bean = new CountDownBean();
        bean.setCountId("77");
        bean.setTitle(title);
        bean.setDate(date);
        bean.setCountKindId("1");
        bean.setTipTag("1");
        bean.setDayTipTime("09:30:00");
        return bean;
    }

    @Test
    public void aCountdownIsCreatedWithItsKindAndReminderAfterTheEmptyFieldsAreRefused() throws Exception {
        CreateCountDownActivity screen = Robolectric.buildActivity(CreateCountDownActivity.class).setup().get();
        // Saving an empty form is refused with a toast asking to fill everything in.
        screen.findViewById(R.id.tv_cd_save).performClick();
        idle();
        assertTrue(ShadowToast.showedToast("请填写完整"));

        screen.findViewById(R.id.rl_cd_line03).performClick();
        // The kind row starts CountDownKindActivity for a result. The same intent builds the kinds
        // screen and later routes its result back.
        Intent kindsIntent = shadowOf(screen).getNextStartedActivityForResult().intent;
        CountDownKindActivity kinds = Robolectric.buildActivity(CountDownKindActivity.class, kindsIntent).setup().get();
        RecyclerView kindList = laidOut(kinds.findViewById(R.id.rec_cdkind));
        // The list holds eight built-in kinds, and the row at index 2 is 生日 (birthday), which the
        // form then shows.
        assertEquals(8, kindList.getAdapter().getItemCount());
        kindList.getChildAt(2).performClick();
        shadowOf(screen).receiveResult(kindsIntent, Activity.RESULT_OK, shadowOf(kinds).getResultIntent());
        assertEquals("生日", ((TextView) screen.findViewById(R.id.tv_cd_kind)).getText().toString());

        ((EditText) screen.findViewById(R.id.et_cd_title)).setText("考试");
        // A title and a kind alone are still refused.
        screen.findViewById(R.id.tv_cd_save).performClick();
        idle();
        assertTrue(ShadowToast.showedToast("请填写完整"));

        screen.findViewById(R.id.rl_cd_line02).performClick();
        Dialog datePicker = ShadowDialog.getLatestDialog();
        com.shawnlin.numberpicker.NumberPicker year = datePicker.findViewById(R.id.pick_date_year);
        // Moving the year wheel up by one makes the saved date start with next year, as checked
        // below.
        year.setValue(year.getValue() + 1);
        datePicker.findViewById(R.id.tv_date_enter).performClick();
        screen.findViewById(R.id.switch_cd_tip).performClick();
        screen.findViewById(R.id.rl_cd_line05).performClick();
        // Turns the reminder on and confirms the time dialog with its preset time.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_time_enter).performClick();
        screen.findViewById(R.id.tv_cd_save).performClick();
        // Saving goes through the server. await drives the main looper until the reply comes back
        // and the screen finishes.
        TestServer.await(screen::isFinishing);

        Intent result = shadowOf(screen).getResultIntent();
        assertEquals("create", result.getStringExtra("eventType"));
        CountDownBean created = (CountDownBean) result.getSerializableExtra("CreateCD");
        // The int sum comes before the string is joined. If this year is 2030, the left side is
        // "2031", and the date must start with it.
        assertEquals(LocalDate.now().getYear() + 1 + "", created.getDate().substring(0, 4));
        assertEquals("1", created.getTipTag());
        // A created countdown is also stored locally, and its reminder is scheduled with
        // AlarmManager.
        assertNotNull(countdown.CountDownStore.findById(application, created.getCountId()));
        assertNotNull(shadowOf(application.getSystemService(AlarmManager.class)).getNextScheduledAlarm());
    }

    @Test
    public void aCountdownIsEditedAndDeleted() throws Exception {
        // A second phone gives this test its own account, so the list read below holds only the
        // countdown added here.
        TestServer.signIn("13800000042");
        app.datasource.CountDownDataSource source = new app.datasource.CountDownDataSource(Robolectric.buildActivity(Activity.class).setup().get());
        java.util.List<CountDownBean> got = new java.util.ArrayList<>();
        // The add callback only adds null as a marker. got has 1 element once the add reply
        // arrives and 2 after the list of one countdown is appended.
        source.httpAddCountDown(bean("考试", LocalDate.now().plusDays(30).toString()), () -> got.add(null));
        TestServer.await(() -> got.size() == 1);
        source.httpGetCountDownList(got::addAll);
        TestServer.await(() -> got.size() == 2);

        Robolectric.buildActivity(CountDownKindActivity.class).setup();
        // Passing an existing countdown under countDownBean opens the form for editing, so saving
        // reports "alter" instead of "create".
        Intent open = new Intent(application, CreateCountDownActivity.class).putExtra("countDownBean", got.get(1));
        CreateCountDownActivity screen = Robolectric.buildActivity(CreateCountDownActivity.class, open).setup().get();
        ((EditText) screen.findViewById(R.id.et_cd_title)).setText("期末考试");
        screen.findViewById(R.id.tv_cd_save).performClick();
        TestServer.await(screen::isFinishing);
        assertEquals("alter", shadowOf(screen).getResultIntent().getStringExtra("eventType"));
        source.httpGetCountDownList(got::addAll);
        // The third element is the edited countdown read back from the server, and its title must
        // be the new one.
        TestServer.await(() -> got.size() == 3);
        assertEquals("期末考试", got.get(2).getTitle());

        // putExtra replaces the countdown on the same intent with the edited copy before the form
        // is opened again for the delete.
        screen = Robolectric.buildActivity(CreateCountDownActivity.class, open.putExtra("countDownBean", got.get(2))).setup().get();
        screen.findViewById(R.id.tv_cd_delete).performClick();
        TestServer.await(screen::isFinishing);
        assertEquals("delete", shadowOf(screen).getResultIntent().getStringExtra("eventType"));
    }

    @Test
    public void aNewKindComesFirstInTheList() {
        CountDownKindActivity kinds = Robolectric.buildActivity(CountDownKindActivity.class).setup().get();
        kinds.findViewById(R.id.iv_cdkind_add).performClick();
        Intent addIntent = shadowOf(kinds).getNextStartedActivityForResult().intent;
        AddNewKindActivity add = Robolectric.buildActivity(AddNewKindActivity.class, addIntent).setup().get();
        add.findViewById(R.id.tv_addkind_save).performClick();
        idle();
        // Saving without a name is refused with a toast asking for the kind's name.
        assertTrue(ShadowToast.showedToast("请输入类型名称"));
        ((EditText) add.findViewById(R.id.et_addkind_title)).setText("旅行");
        add.findViewById(R.id.rl_addkind_line02).performClick();
        idle();
        RecyclerView icons = laidOut(ShadowDialog.getLatestDialog().findViewById(R.id.kind_rv));
        // The icon at index 11 gives the kind id 12 and the drawable kind_12, both asserted below.
        icons.getChildAt(11).findViewById(R.id.image).performClick();
        add.findViewById(R.id.tv_addkind_save).performClick();
        KindBean made = (KindBean) shadowOf(add).getResultIntent().getSerializableExtra("AddNewKind");
        assertEquals("12 旅行", made.getId() + " " + made.getName());
        assertEquals(AppResources.MiscDrawableRes.kind_12, made.getIcon());
        shadowOf(kinds).receiveResult(addIntent, Activity.RESULT_OK, shadowOf(add).getResultIntent());
        // Eight built-in kinds plus the new one, with the new kind inserted at position 0.
        assertEquals(9, kinds.kinds.size());
        assertEquals("旅行", kinds.kinds.get(0).getName());
    }

    /** After a kind is added on top, tapping an older kind still picks that kind. */
    @Test
    public void anOlderKindIsPickedAfterANewKindIsAdded() {
        CountDownKindActivity kinds = Robolectric.buildActivity(CountDownKindActivity.class).setup().get();
        RecyclerView list = laidOut(kinds.findViewById(R.id.rec_cdkind));
        kinds.findViewById(R.id.iv_cdkind_add).performClick();
        Intent addIntent = shadowOf(kinds).getNextStartedActivityForResult().intent;
        AddNewKindActivity add = Robolectric.buildActivity(AddNewKindActivity.class, addIntent).setup().get();
        ((EditText) add.findViewById(R.id.et_addkind_title)).setText("旅行");
        // No icon is chosen here, and a name alone is enough to save.
        add.findViewById(R.id.tv_addkind_save).performClick();
        shadowOf(kinds).receiveResult(addIntent, Activity.RESULT_OK, shadowOf(add).getResultIntent());
        // A second layout rebinds the rows after the insert, so every old kind has moved down one
        // position.
        laidOut(list);
        // The 生活 row is found by the text it shows, not by an index. The test is that the click
        // returns the kind the row displays after the shift.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.tv_itemkind_title);
            if ("生活".contentEquals(title.getText())) {
                list.getChildAt(i).performClick();
            }
        }
        KindBean picked = (KindBean) shadowOf(kinds).getResultIntent().getSerializableExtra("kindBean");
        assertEquals("生活", picked.getName());
    }

    /** The icon sheet still sets the kind's icon after the screen turns while it is open. */
    @Test
    public void anIconIsPickedAfterTheScreenTurns() {
        ActivityController<AddNewKindActivity> controller = Robolectric.buildActivity(AddNewKindActivity.class).setup();
        controller.get().findViewById(R.id.rl_addkind_line02).performClick();
        idle();
        // recreate destroys and rebuilds the activity, as a screen turn does. The fragment manager
        // restores the sheet under the tag "dialog", and its pick must reach the new activity
        // instance, giving kindId 12.
        controller.recreate();
        idle();
        AddNewKindActivity add = controller.get();
        IconPickerFragment sheet = (IconPickerFragment) add.getSupportFragmentManager().findFragmentByTag("dialog");
        RecyclerView icons = laidOut(sheet.getDialog().findViewById(R.id.kind_rv));
        icons.getChildAt(11).findViewById(R.id.image).performClick();
        assertEquals("12", add.kindId);
    }

    @Test
    public void theReminderFiresAndSnoozes() {
        // From Android 13 on, notifications can't be posted without this runtime permission.
        shadowOf(application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        CountDownBean bean = bean("考试", LocalDate.now().plusDays(3).toString());
        CountDownAlarms.scheduleReminder(application, bean);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(application.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        // The alarm is due at the countdown's date at 09:30:00, as computed by parseTriggerTime.
        assertEquals(CountDownAlarms.parseTriggerTime(bean.getDate(), "09:30:00"), alarm.triggerAtTime);
        CountDownAlarms.cancelAlarm(application, bean.getCountId());
        // After the cancel, rescheduleAll must bring back an alarm with the same trigger time.
        CountDownAlarms.rescheduleAll(application);
        alarm = shadowOf(application.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        assertEquals(CountDownAlarms.parseTriggerTime(bean.getDate(), "09:30:00"), alarm.triggerAtTime);

        // Delivers the alarm's broadcast by hand, as AlarmManager would at the trigger time. This
        // posts one notification and starts the ring screen.
        application.sendBroadcast(shadowOf(alarm.operation).getSavedIntent());
        idle();
        NotificationManager nm = application.getSystemService(NotificationManager.class);
        assertEquals(1, shadowOf(nm).getAllNotifications().size());
        Intent ring = shadowOf(application).getNextStartedActivity();
        ReminderRingActivity page = Robolectric.buildActivity(ReminderRingActivity.class, ring).setup().get();
        assertEquals("倒数日提醒", ((TextView) page.findViewById(R.id.tvAlarmBadge)).getText().toString());
        // Snoozing schedules a new alarm SNOOZE_MS after now. The check allows under a minute of
        // slack, from before+SNOOZE_MS to before+SNOOZE_MS+60000.
        long before = System.currentTimeMillis();
        page.findViewById(R.id.tvSnoozeAlarm).performClick();
        long at = shadowOf(application.getSystemService(AlarmManager.class)).getNextScheduledAlarm().triggerAtTime;
        assertTrue(at >= before + ReminderRingActivity.SNOOZE_MS && at < before + ReminderRingActivity.SNOOZE_MS + 60_000L);
    }

    @Test
    public void aCountdownIsPinnedAsAWidgetThatOpensItOrElseAsAShortcut() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppWidgetManager widgets = AppWidgetManager.getInstance(application);
        // With widget pinning supported, pinWidgetOrShortcut pins a widget.
        shadowOf(widgets).setRequestPinAppWidgetSupported(true);
        CountDownBean bean = bean("考试", LocalDate.now().plusDays(3).toString());
        assertEquals(CountDownShortcuts.RESULT_PINNED, CountDownShortcuts.pinWidgetOrShortcut(activity, bean));

        // The widget shows the countdown three days ahead as 3 with 天后 (days later).
        int id = shadowOf(widgets).createWidget(CountDownWidgetProvider.class, R.layout.widget_countdown);
        android.view.View widget = shadowOf(widgets).getViewFor(id);
        assertEquals("考试", ((TextView) widget.findViewById(R.id.tv_widget_title)).getText().toString());
        assertEquals("3", ((TextView) widget.findViewById(R.id.tv_widget_days)).getText().toString());
        assertEquals("天后", ((TextView) widget.findViewById(R.id.tv_widget_suffix)).getText().toString());
        // Sends the callback the launcher would fire after pinning. Its toast quotes the title in
        // 「」.
        application.sendBroadcast(shadowOf(CountDownShortcuts.createPinnedIntent(application, "考试", "widget_77")).getSavedIntent());
        idle();
        assertTrue(ShadowToast.showedToast("「考试」已添加到桌面"));

        // Tapping the widget opens CreateCountDownActivity for its countdown, filled in with its
        // title.
        widget.findViewById(R.id.widget_countdown_root).performClick();
        Intent open = shadowOf(application).getNextStartedActivity();
        CreateCountDownActivity screen = Robolectric.buildActivity(CreateCountDownActivity.class, open).setup().get();
        assertEquals("考试", ((EditText) screen.findViewById(R.id.et_cd_title)).getText().toString());
        screen.findViewById(R.id.tv_cd_add_desktop).performClick();
        idle();
        assertTrue(ShadowToast.showedToast("已添加到桌面"));
        // Confirming the dialog shown after adding to the desktop opens
        // DesktopShortcutGuideActivity.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_desktop_perm_enter).performClick();
        assertEquals(DesktopShortcutGuideActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // With widget pinning off and shortcut pinning on, the same call falls back to a pinned
        // shortcut and still returns RESULT_PINNED.
        shadowOf(widgets).setRequestPinAppWidgetSupported(false);
        shadowOf(application.getSystemService(ShortcutManager.class)).setIsRequestPinShortcutSupported(true);
        assertEquals(CountDownShortcuts.RESULT_PINNED, CountDownShortcuts.pinWidgetOrShortcut(activity, bean("婚礼", "2030-01-01")));

        DesktopShortcutGuideActivity guide = Robolectric.buildActivity(DesktopShortcutGuideActivity.class).setup().get();
        // The guide's open button must start another activity.
        guide.findViewById(R.id.tv_desktop_guide_open).performClick();
        assertNotNull(shadowOf(application).getNextStartedActivity());
    }
}
