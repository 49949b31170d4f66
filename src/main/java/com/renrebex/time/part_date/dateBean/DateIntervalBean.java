/*
 * Holds one computed span of time as a LitePal-persisted record, tied to a user by userId and
 * identified by dateId, with every amount kept as a String. The part fields (year, month, week,
 * day, hour, minute, dayRemainderHour) read back as "0" when unset, so display code can print them
 * without null checks. The total and combined fields (totalYear, totalYearPlusMonth, totalDay,
 * totalWeek, weekPlusDay) come back exactly as stored, null included. createDate starts as the
 * moment of construction.
 */
package com.renrebex.time.part_date.dateBean;

import java.util.Date;

import org.litepal.crud.LitePalSupport;

import app.util.CommonUtils;

public class DateIntervalBean extends LitePalSupport {
    private String dateId;

    private String userId;

    /**
     * Defaults to the instant the object is constructed, so a new record has a timestamp even if
     * setCreateDate is never called.
     */
    private Date createDate=new Date();

    private String year;

    private String month;

    private String week;

    private String weekPlusDay;

    private String day;

    private String hour;

    private String minute;

    private String totalYear;

    private String totalYearPlusMonth;

    private String totalDay;

    private String totalWeek;

    private String dayRemainderHour;

    public Date getCreateDate() {
        return createDate;
    }

    public String getDateId() {
        return dateId;
    }

    public String getDay() {
        // Falls back to "0" whenever CommonUtils.isEmptyString reports the field empty, so a null
        // day reads as "0" rather than null; the other part getters use the same fallback.
        return CommonUtils.isEmptyString(day)?"0":day;
    }

    public String getDayRemainderHour() {
        return CommonUtils.isEmptyString(dayRemainderHour)?"0":dayRemainderHour;
    }

    public String getHour() {
        return CommonUtils.isEmptyString(hour)?"0":hour;
    }

    public String getMinute() {
        return CommonUtils.isEmptyString(minute)?"0":minute;
    }

    public String getMonth() {
        return CommonUtils.isEmptyString(month)?"0":month;
    }

    public String getTotalDay() {
        // Unlike the part getters, the totals have no fallback, so callers must handle null when
        // the value was never set.
        return totalDay;
    }

    public String getTotalWeek() {
        return totalWeek;
    }

    public String getTotalYear() {
        return totalYear;
    }

    public String getTotalYearPlusMonth() {
        return totalYearPlusMonth;
    }

    public String getUserId() {
        return userId;
    }

    public String getWeek() {
        return CommonUtils.isEmptyString(week)?"0":week;
    }

    public String getWeekPlusDay() {
        // weekPlusDay has no "0" fallback, even though week and day do.
        return weekPlusDay;
    }

    public String getYear() {
        return CommonUtils.isEmptyString(year)?"0":year;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setDateId(String dateId) {
        this.dateId = dateId;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setDayRemainderHour(String dayRemainderHour) {
        this.dayRemainderHour = dayRemainderHour;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public void setMinute(String minute) {
        this.minute = minute;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setTotalDay(String totalDay) {
        this.totalDay = totalDay;
    }

    public void setTotalWeek(String totalWeek) {
        this.totalWeek = totalWeek;
    }

    public void setTotalYear(String totalYear) {
        this.totalYear = totalYear;
    }

    public void setTotalYearPlusMonth(String totalYearPlusMonth) {
        this.totalYearPlusMonth = totalYearPlusMonth;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public void setWeekPlusDay(String weekPlusDay) {
        this.weekPlusDay = weekPlusDay;
    }

    public void setYear(String year) {
        this.year = year;
    }

    @Override
    public String toString() {
        // Prints the raw fields, so an unset part shows as null here although its getter returns
        // "0".
        return "DateIntervalBean{" +
                "dateId='" + dateId + '\'' +
                ", userId='" + userId + '\'' +
                ", createDate=" + createDate +
                ", year='" + year + '\'' +
                ", month='" + month + '\'' +
                ", week='" + week + '\'' +
                ", weekPlusDay='" + weekPlusDay + '\'' +
                ", day='" + day + '\'' +
                ", hour='" + hour + '\'' +
                ", minute='" + minute + '\'' +
                ", totalYear='" + totalYear + '\'' +
                ", totalYearPlusMonth='" + totalYearPlusMonth + '\'' +
                ", totalDay='" + totalDay + '\'' +
                ", totalWeek='" + totalWeek + '\'' +
                '}';
    }
}
