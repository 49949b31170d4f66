/*
 * Persists countdown reminders as one JSON array string under a single key in private
 * SharedPreferences. Every change loads the whole list, edits it in memory and writes it all back
 * through saveAll, with no locking between calls. Beans are copied field by field on the way in,
 * so stored data never aliases caller objects. Read and write failures are swallowed: loading
 * yields an empty or partial list, and a failed save writes nothing.
 */
package countdown;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.renrebex.time.part_home.homeBean.CountDownBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 倒数日提醒本地存储，供闹钟重调度使用。
 */
public final class CountDownStore {

    public static final String PREFS_NAME = "countdown_reminder_store";
    public static final String KEY_REMINDERS = "reminders";

    /**
     * The source must be non-null. All seven persisted fields are copied, matching the keys that
     * saveAll writes.
     */
    public static CountDownBean copyBean(CountDownBean source) {
        CountDownBean copy = new CountDownBean();
        copy.setCountId(source.getCountId());
        copy.setTitle(source.getTitle());
        copy.setDate(source.getDate());
        copy.setDayTipTime(source.getDayTipTime());
        copy.setTipTag(source.getTipTag());
        copy.setCountKindId(source.getCountKindId());
        copy.setCountKind(source.getCountKind());
        return copy;
    }

    public static void upsert(Context context, CountDownBean bean) {
        if (context == null || bean == null || TextUtils.isEmpty(bean.getCountId())) {
            return;
        }
        List<CountDownBean> all = loadAll(context);
        boolean found = false;
        // The first entry with the same id is replaced in place, which keeps list order; otherwise
        // the item is appended at the end.
        for (int i = 0; i < all.size(); i++) {
            if (bean.getCountId().equals(all.get(i).getCountId())) {
                all.set(i, copyBean(bean));
                found = true;
                break;
            }
        }
        if (!found) {
            all.add(copyBean(bean));
        }
        saveAll(context, all);
    }

    public static void removeById(Context context, String countId) {
        if (context == null || TextUtils.isEmpty(countId)) {
            return;
        }
        List<CountDownBean> all = loadAll(context);
        // Only the first matching entry is removed. The list is rewritten even when nothing
        // matched.
        for (int i = 0; i < all.size(); i++) {
            if (countId.equals(all.get(i).getCountId())) {
                all.remove(i);
                break;
            }
        }
        saveAll(context, all);
    }

    public static List<CountDownBean> loadAll(Context context) {
        List<CountDownBean> result = new ArrayList<>();
        if (context == null) {
            return result;
        }
        try {
            // A missing key reads as "[]". Malformed JSON jumps to the catch, and beans built
            // before the error are still returned.
            String raw = prefs(context).getString(KEY_REMINDERS, "[]");
            JSONArray array = new JSONArray(raw);
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.optJSONObject(i);
                if (object == null) {
                    continue;
                }
                CountDownBean bean = new CountDownBean();
                bean.setCountId(object.optString("countId"));
                bean.setTitle(object.optString("title"));
                bean.setDate(object.optString("date"));
                bean.setDayTipTime(object.optString("dayTipTime"));
                // Entries saved without a tipTag default to enabled ("1"). Entries without a
                // countId are dropped, which also skips non-object array elements.
                bean.setTipTag(object.optString("tipTag", "1"));
                bean.setCountKindId(object.optString("countKindId"));
                bean.setCountKind(object.optString("countKind"));
                if (!TextUtils.isEmpty(bean.getCountId())) {
                    result.add(bean);
                }
            }
        } catch (Exception ignored) {
        }
        return result;
    }

    /** 按 countId 查找已存储的提醒，未找到返回 null。 */
    public static CountDownBean findById(Context context, String countId) {
        if (TextUtils.isEmpty(countId)) {
            return null;
        }
        // Each lookup reloads and parses the whole stored list.
        for (CountDownBean bean : loadAll(context)) {
            if (countId.equals(bean.getCountId())) {
                return bean;
            }
        }
        return null;
    }

    public static void saveTipReminders(Context context, List<CountDownBean> reminders) {
        List<CountDownBean> filtered = new ArrayList<>();
        if (reminders != null) {
            for (CountDownBean bean : reminders) {
                if (bean == null || TextUtils.isEmpty(bean.getCountId())) {
                    continue;
                }
                // The filter uses the same rules scheduleReminder applies, so only items that
                // could actually be scheduled are stored.
                if (!"1".equals(bean.getTipTag())
                        || TextUtils.isEmpty(bean.getDate())
                        || TextUtils.isEmpty(bean.getDayTipTime())) {
                    continue;
                }
                filtered.add(copyBean(bean));
            }
        }
        saveAll(context, filtered);
    }

    public static void saveAll(Context context, List<CountDownBean> reminders) {
        try {
            JSONArray array = new JSONArray();
            for (CountDownBean bean : reminders) {
                JSONObject object = new JSONObject();
                // Null fields are written as "", so after a reload they read back as empty
                // strings, not null.
                object.put("countId", orEmpty(bean.getCountId()));
                object.put("title", orEmpty(bean.getTitle()));
                object.put("date", orEmpty(bean.getDate()));
                object.put("dayTipTime", orEmpty(bean.getDayTipTime()));
                object.put("tipTag", orEmpty(bean.getTipTag()));
                object.put("countKindId", orEmpty(bean.getCountKindId()));
                object.put("countKind", orEmpty(bean.getCountKind()));
                array.put(object);
            }
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background. A null list or a null bean throws inside the try, and nothing is saved.
            prefs(context).edit().putString(KEY_REMINDERS, array.toString()).apply();
        } catch (Exception ignored) {
        }
    }

    public static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    public static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
