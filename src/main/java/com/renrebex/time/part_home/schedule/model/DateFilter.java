/*
 * Date-type filter with a stored string key and a Chinese UI label. fromKey turns a saved key back
 * into a constant.
 */
package com.renrebex.time.part_home.schedule.model;

/**
 * 可勾选的日期类型。
 */
public enum DateFilter {
    ALL("all"),               // 全日期
    WORKDAY("workday"),       // 仅工作日
    WEEKEND("weekend"),       // 仅周末
    NO_HOLIDAY("noHoliday");  // 排除节假日

    /** 字符串 key，区别于 enum 名。 */
    public final String key;

    DateFilter(String key) { this.key = key; }

    /**
     * Matching is on key and is case-sensitive, so "weekend" gives WEEKEND. Both "WEEKEND" and
     * null fall through to ALL.
     */
    public static DateFilter fromKey(String dateFilter) {
        for (DateFilter dateFilter1 : values()) {
            if (dateFilter1.key.equals(dateFilter)) return dateFilter1;
        }
        return ALL;
    }

    /** UI 短标签。 */
    public String shortLabel() {
        return switch (this) {
            case ALL -> "全日期";
            case WORKDAY -> "仅工作日";
            case WEEKEND -> "仅周末";
            case NO_HOLIDAY -> "排除节假日";
        };
    }
}
