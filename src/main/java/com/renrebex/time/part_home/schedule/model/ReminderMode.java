/*
 * Reminder trigger mode with a stored string key and a short Chinese label. fromKey restores a
 * constant from its key.
 */
package com.renrebex.time.part_home.schedule.model;

/**
 * 提醒触发模式。
 */
public enum ReminderMode {
    HOUR_MIN("hourMin"),       // 按小时分钟循环
    MULTI_DAY("multiDay"),     // 多日重复
    SINGLE_DATE("singleDate"); // 精确到某一天

    /** 字符串 key。 */
    public final String key;

    ReminderMode(String key) { this.key = key; }

    /**
     * Any key that does not match, including null, falls back to MULTI_DAY and not to the first
     * constant.
     */
    public static ReminderMode fromKey(String reminderMode) {
        for (ReminderMode mode : values()) {
            if (mode.key.equals(reminderMode)) return mode;
        }
        return MULTI_DAY;
    }

    /** 简短中文标签，便于 UI 区分。*/
    public String shortLabel() {
        if (this == HOUR_MIN) return "每小时循环";
        if (this == MULTI_DAY) return "每日重复";
        // With three constants, only SINGLE_DATE reaches this line.
        return "指定日期";
    }
}
