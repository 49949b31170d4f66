/*
 * Sets up crash reporting, the LitePal database, analytics pre-init, and reminder and countdown
 * scheduling once per process start, in the order written in onCreate. It also keeps a static list
 * of weak references to live activities. ActivityTracker adds an entry each time an activity is
 * created and removes it when that activity is destroyed, and getActivityRefs exposes that same
 * list.
 */
package com.renrebex.time;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.tencent.bugly.crashreport.CrashReport;
import com.renrebex.time.part_home.schedule.service.ReminderKeepAliveService;

import app.reminder.AlarmScheduler;
import app.reminder.AlarmActions;
import analytics.UmengHelper;
import countdown.CountDownAlarms;
import countdown.CountDownNotifier;
import app.util.Logger;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;
import org.litepal.LitePalApplication;

public class MyApplication extends LitePalApplication {

    /**
     * Set at the start of onCreate, so it is null until the Application has been created.
     */
    public static MyApplication instance;

    /**
     * Weak references let a destroyed Activity be garbage-collected even if its entry is still in
     * the list. Within this class the list changes only from the lifecycle callbacks.
     */
    public static final List<WeakReference<Activity>> activityRefs = new ArrayList<>();

    /**
     * Returns the live list itself, not a copy, and as a raw type.
     */
    public static List getActivityRefs() {
        return activityRefs;
    }

    public final void initCrashReport() {

        //崩溃日志相关
        /**
         * 第三个参数为SDK调试模式开关，调试模式的行为特性如下：
         *
         * 输出详细的Bugly SDK的Log；
         * 每一条Crash都会被立即上报；
         * 自定义日志将会在Logcat中输出。
         * 建议在测试阶段建议设置成true，发布时设置为false。
         */
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Logger.setLoggable(true);
        initCrashReport();
        LitePal.initialize(this);

        // 注册Activity生命周期回调
        registerActivityLifecycleCallbacks(new ActivityTracker());

        // 预初始化 Umeng
        UmengHelper.preInit(getApplicationContext());
        // Notification channels are ensured before the alarms, the keep-alive service and the
        // countdown notification are scheduled, so anything these post already has a channel.
        AlarmActions.ensureChannels(this);
        AlarmScheduler.scheduleAll(this);
        ReminderKeepAliveService.refreshKeepAlive(this);
        CountDownNotifier.refresh(this);
        CountDownAlarms.rescheduleAll(this);

    }

    /**
     * 简单的 Activity 追踪器
     */
    public static class ActivityTracker implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            activityRefs.add(new WeakReference<>(activity));
            Logger.error("==>ActivityCreated", activity.getClass().getSimpleName());
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // 清理弱引用列表，避免泄漏
            for (WeakReference<Activity> ref : activityRefs) {
                // Matches by identity. The break right after remove is required, because carrying
                // on with a for-each over an ArrayList after removing from it throws
                // ConcurrentModificationException.
                if (ref.get() == activity) {
                    activityRefs.remove(ref);
                    break;
                }
            }
        }
    }
}
