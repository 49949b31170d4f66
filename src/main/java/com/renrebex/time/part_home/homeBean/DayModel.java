/*
 * A LitePal-persisted day record with name, date, lunar-year and weekday text. The fields are
 * public and also have getters, none of which turn null into an empty string. A static helper
 * turns English weekday names into Chinese labels.
 */
package com.renrebex.time.part_home.homeBean;

import org.litepal.crud.LitePalSupport;

import app.util.CommonUtils;

public class DayModel extends LitePalSupport {
    public String name;
    public String date;
    public String lunarYear;//农历
    public String week;

    public DayModel(){}

    /**
     * This constructor leaves lunarYear and week null.
     */
    public DayModel(String name, String day){
        this.name = name;
        this.date = day;
    }

    public DayModel(String name, String day, String lunarYear, String week){
        this.name = name;
        this.date = day;
        this.lunarYear = lunarYear;
        this.week = week;
    }

    public String getDate() {
        return date;
    }

    public String getLunarYear() {
        return lunarYear;
    }

    public String getName() {
        return name;
    }

    public String getWeek() {
        return week;
    }

    /**
     * Matching ignores case, so both "Friday" and "FRIDAY" give "星期五". Input that
     * CommonUtils.isEmptyString reports as empty gives "未知", and so does a name that is not one of
     * the seven, such as "Fri".
     */
    public static String getChineseWeek(String week){
        if(CommonUtils.isEmptyString(week)){
            return "未知";
        }
        switch (week.toLowerCase()){
            case "monday":
                return "星期一";
            case "tuesday":
                return "星期二";
            case "wednesday":
                return "星期三";
            case "thursday":
                return "星期四";
            case "friday":
                return "星期五";
            case "saturday":
                return "星期六";
            case "sunday":
                return "星期日";
        }
        // This is reached only when none of the seven weekday names matched.
        return "未知";
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setLunarYear(String lunarYear) {
        this.lunarYear = lunarYear;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    @Override
    public String toString() {
        return "DayModel{" +
                "name='" + name + '\'' +
                ", date='" + date + '\'' +
                ", lunarYear='" + lunarYear + '\'' +
                ", week='" + week + '\'' +
                '}';
    }

}
