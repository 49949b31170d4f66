/*
 * Draws home-screen countdown widgets from stored countdown beans and keeps them current. onUpdate
 * finds a bean for each widget id, adopting the pending bean for a widget that has none, and
 * passes it to updateWidget. updateWidget fills a RemoteViews layout and attaches a tap intent
 * built by createClickIntent. Date, time and time-zone broadcasts arriving through onReceive
 * re-run onUpdate for every widget id of this provider, because the day count depends on the
 * current date. onDeleted removes the stored bean of each deleted widget.
 */
package com.renrebex.time.part_home.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.renrebex.time.AppResources;
import com.renrebex.time.part_home.activtiy.CreateCountDownActivity;
import com.renrebex.time.part_home.homeBean.CountDownBean;

import app.widget.CountDownStore;

import app.util.DateUtils;

/**
 * 倒数日小组件
 */
public class CountDownWidgetProvider extends AppWidgetProvider {

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Each id is handled on its own, so one widget lacking data does not stop the others from
        // redrawing.
        for (int widgetId : appWidgetIds) {
            CountDownBean bean = CountDownStore.loadBean(context, widgetId);
            if (bean == null) {
                // A widget with no bean of its own takes the pending bean and saves it under its
                // id, so later updates for that widget find it through loadBean.
                bean = CountDownStore.loadPendingBean(context);
                if (bean != null) {
                    CountDownStore.saveBean(context, widgetId, bean);
                }
            }
            // bean can still be null here when neither store has data; updateWidget then draws the
            // placeholder.
            updateWidget(context, appWidgetManager, widgetId, bean);
        }
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        for (int widgetId : appWidgetIds) {
            CountDownStore.deleteBean(context, widgetId);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // super runs first so the standard widget broadcasts still reach onUpdate and onDeleted
        // through AppWidgetProvider's dispatch.
        super.onReceive(context, intent);
        if (intent == null || intent.getAction() == null) {
            return;
        }
        String action = intent.getAction();
        // Any of these three can change which day is today, which would leave the displayed day
        // counts stale.
        if (Intent.ACTION_DATE_CHANGED.equals(action)
                || Intent.ACTION_TIME_CHANGED.equals(action)
                || Intent.ACTION_TIMEZONE_CHANGED.equals(action)) {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            ComponentName provider = new ComponentName(context, CountDownWidgetProvider.class);
            int[] widgetIds = appWidgetManager.getAppWidgetIds(provider);
            if (widgetIds != null && widgetIds.length > 0) {
                onUpdate(context, appWidgetManager, widgetIds);
            }
        }
    }

    /**
     * Builds a new RemoteViews on each call and pushes it with updateAppWidget, replacing the
     * widget's whole view. Being static, it can be called without a provider instance.
     */
    public static void updateWidget(Context context, AppWidgetManager appWidgetManager, int widgetId, CountDownBean bean) {
        RemoteViews views = new RemoteViews(context.getPackageName(), AppResources.LayoutRes.widget_countdown);

        // The placeholder gets no click intent, since createClickIntent reads the bean's fields.
        if (bean == null) {
            views.setTextViewText(AppResources.IdRes.tv_widget_title, "倒数日");
            views.setTextViewText(AppResources.IdRes.tv_widget_days, "-");
            views.setTextViewText(AppResources.IdRes.tv_widget_suffix, "");
            views.setTextViewText(AppResources.IdRes.tv_widget_date, "请重新添加");
        } else {
            int days = DateUtils.daysFromToday(bean.getDate());
            views.setTextViewText(AppResources.IdRes.tv_widget_title, bean.getTitle());
            views.setTextViewText(AppResources.IdRes.tv_widget_date, bean.getDate());

            // The sign picks the suffix, and the number shown is never negative: 3 gives "3" with
            // "天后", 0 gives "0" with "就是今天", and -2 gives "2" with "天前".
            if (days > 0) {
                views.setTextViewText(AppResources.IdRes.tv_widget_days, String.valueOf(days));
                views.setTextViewText(AppResources.IdRes.tv_widget_suffix, "天后");
            } else if (days == 0) {
                views.setTextViewText(AppResources.IdRes.tv_widget_days, "0");
                views.setTextViewText(AppResources.IdRes.tv_widget_suffix, "就是今天");
            } else {
                views.setTextViewText(AppResources.IdRes.tv_widget_days, String.valueOf(Math.abs(days)));
                views.setTextViewText(AppResources.IdRes.tv_widget_suffix, "天前");
            }

            PendingIntent pendingIntent = createClickIntent(context, widgetId, bean);
            views.setOnClickPendingIntent(AppResources.IdRes.widget_countdown_root, pendingIntent);
        }

        appWidgetManager.updateAppWidget(widgetId, views);
    }

    /**
     * Copies the bean's fields into extras, replacing nulls with "" and a null tip tag with "0",
     * so none of these extras is null.
     */
    public static PendingIntent createClickIntent(Context context, int widgetId, CountDownBean bean) {
        Intent intent = new Intent(context, CreateCountDownActivity.class);
        intent.setAction(Intent.ACTION_VIEW);
        intent.putExtra("fromShortcut", true);
        intent.putExtra("shortcutCountId", bean.getCountId() == null ? "" : bean.getCountId());
        intent.putExtra("shortcutTitle", bean.getTitle() == null ? "" : bean.getTitle());
        intent.putExtra("shortcutDate", bean.getDate() == null ? "" : bean.getDate());
        intent.putExtra("shortcutKindId", bean.getCountKindId() == null ? "" : bean.getCountKindId());
        intent.putExtra("shortcutKind", bean.getCountKind() == null ? "" : bean.getCountKind());
        intent.putExtra("shortcutTipTag", bean.getTipTag() == null ? "0" : bean.getTipTag());
        intent.putExtra("shortcutTipTime", bean.getDayTipTime() != null ? bean.getDayTipTime() : "");
        // FLAG_ACTIVITY_NEW_TASK is needed because the start comes from outside an activity.
        // CLEAR_TOP removes any activities above an existing instance of the target in that task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The widget id is the request code, so each widget gets its own PendingIntent instead of
        // sharing one whose extras would be overwritten. FLAG_UPDATE_CURRENT refreshes this
        // widget's extras on every redraw, and FLAG_IMMUTABLE keeps the receiver of the
        // PendingIntent from changing the intent.
        return PendingIntent.getActivity(
                context,
                widgetId,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
