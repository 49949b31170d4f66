/*
 * Represents one reminder moment in two forms: a minute past every hour (fixMin) for HOUR_MIN
 * mode, or a clock time (hour, minute) otherwise. Each carries a lead time preMin and a flag
 * marking the early alert as fired. Both field sets always hold values; the mode passed by the
 * caller decides which one is read, as toLabel shows.
 */
package model;

import com.renrebex.time.part_home.schedule.model.ReminderMode;

import org.json.JSONException;
import org.json.JSONObject;

public class TimePoint {

    public int     fixMin;
    public int     hour;
    public int     minute;
    public int     preMin;
    /** 是否已提前触发过 */
    public boolean preTriggered;

    /* ── 工厂方法 ───────────────────────────────────────────── */
    public static TimePoint ofFixedPreMin(int fixMin, int preMin) {
        // Only the hourly minute and lead time are set; hour and minute keep the constructor
        // values 9 and 0.
        TimePoint tp = new TimePoint();
        tp.fixMin       = fixMin;
        tp.preMin       = preMin;
        tp.preTriggered = false;
        return tp;
    }

    public static TimePoint of(int hour, int minute, int preMin) {
        TimePoint tp = new TimePoint();
        tp.hour         = hour;
        tp.minute       = minute;
        tp.preMin       = preMin;
        tp.preTriggered = false;
        return tp;
    }

    /* ── 构造 ───────────────────────────────────────────────── */
    public TimePoint() {
        this.fixMin     = 30;
        this.hour       = 9;
        this.minute     = 0;
        this.preMin     = 0;
        this.preTriggered = false;
    }

    public TimePoint copy() {
        TimePoint t = new TimePoint();
        t.fixMin       = this.fixMin;
        t.hour         = this.hour;
        t.minute       = this.minute;
        t.preMin       = this.preMin;
        // preTriggered is cleared so a duplicate starts with its early alert not yet fired.
        t.preTriggered = false;
        return t;
    }

    /** 列表标签，不含预提醒 */
    public String toLabel(ReminderMode mode) {
        if (mode == ReminderMode.HOUR_MIN) {
            return "每小时" + fixMin + "分";
        } else {
            // The minute is zero-padded, so hour 9, minute 5 gives "9时05分".
            return hour + "时" + String.format("%02d", minute) + "分";
        }
    }

    /* ── JSON ───────────────────────────────────────────────── */
    public JSONObject toJson() throws JSONException {
        JSONObject o = new JSONObject();
        o.put("fixMin",       fixMin);
        // Hour and minute use the short keys h and m, which fromJson reads back.
        o.put("h",            hour);
        o.put("m",            minute);
        o.put("preMin",       preMin);
        o.put("preTriggered", preTriggered);
        return o;
    }

    public static TimePoint fromJson(JSONObject o) {
        TimePoint t = new TimePoint();
        // Missing keys fall back to the same values the constructor sets.
        t.fixMin       = o.optInt("fixMin",       30);
        t.hour         = o.optInt("h",            9);
        t.minute       = o.optInt("m",            0);
        t.preMin       = o.optInt("preMin",       0);
        t.preTriggered = o.optBoolean("preTriggered", false);
        return t;
    }
}
