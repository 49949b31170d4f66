/*
 * Models one configurable reminder: name, mode, target date, daily active window, date filter,
 * message text, running flag and a list of TimePoint entries. toJson and fromJson map it to and
 * from a JSON object, delegating each entry to TimePoint, and copy builds an independent
 * duplicate. The constructor and fromJson each leave at least one time point in the list, with
 * fromJson choosing a mode-dependent default when none was stored.
 */
package model;

import com.renrebex.time.part_home.schedule.model.DateFilter;
import com.renrebex.time.part_home.schedule.model.ReminderMode;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReminderTask {

    public String       id;
    public String       taskName;
    public ReminderMode reminderMode;
    public String       targetDate;
    public String       activeStart;
    public String       activeEnd;
    public DateFilter   dateFilter;
    public String       text;
    public boolean      running;                          // 运行状态
    /**
     * The constructor seeds this list with one entry, which fromJson and copy clear before filling
     * it themselves.
     */
    public List<TimePoint> timePoints = new ArrayList<>();

    public ReminderTask() {
        this.id           = UUID.randomUUID().toString();
        this.taskName     = "";
        this.reminderMode = ReminderMode.HOUR_MIN;
        this.targetDate   = "";
        this.activeStart  = "08:00";
        this.activeEnd    = "22:00";
        this.dateFilter   = DateFilter.ALL;
        this.text         = "";
        this.running      = false;
        timePoints.add(TimePoint.ofFixedPreMin(30, 0));   // 默认每小时30分，提前0分钟
    }

    /* ── JSON 序列化 ────────────────────────────────────────── */
    public JSONObject toJson() throws JSONException {
        JSONObject o = new JSONObject();
        o.put("id",           id);
        o.put("taskName",     taskName);
        // Both enums are stored by their key string, which fromKey maps back when loading.
        o.put("mode",         reminderMode.key);
        // targetDate alone is written as an empty string when null.
        o.put("targetDate",   targetDate  != null ? targetDate  : "");
        o.put("activeStart",  activeStart);
        o.put("activeEnd",    activeEnd);
        o.put("dateFilter",   dateFilter.key);
        o.put("text",         text);
        o.put("running",      running);
        JSONArray pts = new JSONArray();
        for (TimePoint tp : timePoints) pts.put(tp.toJson());
        o.put("timePoints", pts);
        return o;
    }

    /* ── JSON 反序列化 ──────────────────────────────────────── */
    public static ReminderTask fromJson(JSONObject o) {
        ReminderTask t = new ReminderTask();
        // Drops the constructor's default point so only stored entries remain.
        t.timePoints.clear();
        // Fallbacks for missing keys differ from the constructor's: taskName and text get
        // non-empty placeholder strings, and mode falls back to the key "multiDay".
        t.id           = o.optString("id",          UUID.randomUUID().toString());
        t.taskName     = o.optString("taskName",    "未命名提醒");
        t.reminderMode = ReminderMode.fromKey(o.optString("mode", "multiDay"));
        t.targetDate   = o.optString("targetDate",  "");
        t.activeStart  = o.optString("activeStart", "08:00");
        t.activeEnd    = o.optString("activeEnd",   "22:00");
        t.dateFilter   = DateFilter.fromKey(o.optString("dateFilter", "all"));
        t.text         = o.optString("text",        "到时间请处理事务");
        t.running      = o.optBoolean("running",    false);
        JSONArray pts  = o.optJSONArray("timePoints");
        if (pts != null) {
            for (int i = 0; i < pts.length(); i++) {
                JSONObject po = pts.optJSONObject(i);
                // Array elements that are not JSON objects are skipped instead of failing the
                // whole load.
                if (po != null) t.timePoints.add(TimePoint.fromJson(po));
            }
        }
        // An absent, empty or all-invalid timePoints array still yields one point: minute 30 of
        // each hour in HOUR_MIN mode, otherwise 9:00, both with no lead time.
        if (t.timePoints.isEmpty()) {
            t.timePoints.add(t.reminderMode == ReminderMode.HOUR_MIN
                    ? TimePoint.ofFixedPreMin(30, 0)
                    : TimePoint.of(9, 0, 0));
        }
        return t;
    }

    public ReminderTask copy() {
        ReminderTask t = new ReminderTask();
        // The duplicate gets a new id and starts stopped, so it shares neither identity nor
        // running state with the source.
        t.id           = UUID.randomUUID().toString();
        t.taskName     = taskName + "（复制）";
        t.reminderMode = reminderMode;
        t.targetDate   = targetDate;
        t.activeStart  = activeStart;
        t.activeEnd    = activeEnd;
        t.dateFilter   = dateFilter;
        t.text         = text;
        t.running      = false;
        t.timePoints.clear();
        // Each point is copied, so edits to the duplicate's points never reach the source;
        // TimePoint.copy also resets preTriggered.
        for (TimePoint tp : timePoints) t.timePoints.add(tp.copy());
        return t;
    }
}
