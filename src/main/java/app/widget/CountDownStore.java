/*
 * Keeps countdown widget data in a private SharedPreferences file: one JSON entry per widget,
 * keyed "widget_" plus the widget id, and one pending entry. Beans pass through toJson and
 * fromJson, which copy seven fields by hand, so a new bean field must be added to both.
 * findWidgetId scans the widget entries for one already showing the same countdown. Every write
 * uses apply, so it is queued rather than finished when the call returns.
 */
package app.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.SharedPreferences;

import com.renrebex.time.part_home.homeBean.CountDownBean;

import org.json.JSONObject;

import java.util.Map;

import app.shortcut.CountDownShortcuts;

/**
 * 倒数日小组件的本地存储：每个小组件 id 一条倒数日，另有一条待放置的倒数日（请求固定小组件时写入，
 * 新小组件首次更新时读取）。
 */
public final class CountDownStore {

    public static final String PREFS_NAME = "countdown_widget_store";
    public static final String KEY_WIDGET = "widget_";
    public static final String KEY_PENDING = "pending";

    public static CountDownBean loadBean(Context context, int widgetId) {
        // Null when there is no entry or the stored text doesn't parse.
        return fromJson(prefs(context).getString(KEY_WIDGET + widgetId, null));
    }

    public static void saveBean(Context context, int widgetId, CountDownBean bean) {
        prefs(context).edit().putString(KEY_WIDGET + widgetId, toJson(bean)).apply();
    }

    public static void deleteBean(Context context, int widgetId) {
        prefs(context).edit().remove(KEY_WIDGET + widgetId).apply();
    }

    public static CountDownBean loadPendingBean(Context context) {
        return fromJson(prefs(context).getString(KEY_PENDING, null));
    }

    public static void savePendingBean(Context context, CountDownBean bean) {
        prefs(context).edit().putString(KEY_PENDING, toJson(bean)).apply();
    }

    public static void clearPendingBean(Context context) {
        prefs(context).edit().remove(KEY_PENDING).apply();
    }

    /** 已显示同一倒数日（按 {@link CountDownShortcuts#widgetKey}）的小组件 id，没有则为 INVALID_APPWIDGET_ID。 */
    public static int findWidgetId(Context context, CountDownBean bean) {
        String key = CountDownShortcuts.widgetKey(bean);
        // getAll returns every key in the file, including the pending entry, hence the prefix
        // filter; if several widgets show the same countdown, the first match found wins.
        for (Map.Entry<String, ?> entry : prefs(context).getAll().entrySet()) {
            if (!entry.getKey().startsWith(KEY_WIDGET)) continue;
            CountDownBean stored = fromJson((String) entry.getValue());
            if (stored != null && key.equals(CountDownShortcuts.widgetKey(stored))) {
                // The id is the key text after the prefix, e.g. "widget_42" gives 42.
                return Integer.parseInt(entry.getKey().substring(KEY_WIDGET.length()));
            }
        }
        return AppWidgetManager.INVALID_APPWIDGET_ID;
    }

    public static String toJson(CountDownBean bean) {
        try {
            JSONObject o = new JSONObject();
            o.put("countId", bean.getCountId());
            o.put("title", bean.getTitle());
            o.put("date", bean.getDate());
            o.put("countKindId", bean.getCountKindId());
            o.put("countKind", bean.getCountKind());
            o.put("tipTag", bean.getTipTag());
            o.put("dayTipTime", bean.getDayTipTime());
            return o.toString();
        } catch (Exception e) {
            // The Editor treats a null string as a removal, so a failed conversion makes saveBean
            // delete that widget's entry.
            return null;
        }
    }

    public static CountDownBean fromJson(String json) {
        if (json == null) return null;
        try {
            JSONObject o = new JSONObject(json);
            CountDownBean bean = new CountDownBean();
            bean.setCountId(o.optString("countId"));
            bean.setTitle(o.optString("title"));
            bean.setDate(o.optString("date"));
            bean.setCountKindId(o.optString("countKindId"));
            bean.setCountKind(o.optString("countKind"));
            // tipTag defaults to "0" when absent; the other fields default to empty strings.
            bean.setTipTag(o.optString("tipTag", "0"));
            bean.setDayTipTime(o.optString("dayTipTime"));
            return bean;
        } catch (Exception e) {
            return null;
        }
    }

    public static SharedPreferences prefs(Context context) {
        // Going through the application context gives every caller the same file, whatever context
        // it passes.
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
