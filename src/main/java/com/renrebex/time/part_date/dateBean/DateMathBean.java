/*
 * Stores one date lookup for a user as a LitePal-persisted record, with Strings for a solar date,
 * week, work day, lunar date, past and future festival, and a future festival day. All of these
 * are filled through the setters. Unlike DateIntervalBean, every getter returns its field
 * unchanged, so any unset value reads back as null.
 */
package com.renrebex.time.part_date.dateBean;

import java.util.Date;

import org.litepal.crud.LitePalSupport;

public class DateMathBean extends LitePalSupport {

    /**
     * Record identifier supplied by the caller; nothing in this class generates it.
     */
    private String dateMathId;

    private String userId;

    private String solarDate;

    private String week;

    private String workDay;

    private String lunarDate;

    private String pastFestival;

    private String futureFestival;

    private String futureFestivalDay;

    /**
     * Set to the construction time, and no method of this class changes it because it has no
     * setter; toString is the only method here that reads it.
     */
    private Date createDate=new Date();

    public String getDateMathId() {
        return dateMathId;
    }

    public String getFutureFestival() {
        return futureFestival;
    }

    public String getFutureFestivalDay() {
        return futureFestivalDay;
    }

    public String getLunarDate() {
        return lunarDate;
    }

    public String getPastFestival() {
        return pastFestival;
    }

    public String getSolarDate() {
        return solarDate;
    }

    public String getUserId() {
        return userId;
    }

    public String getWeek() {
        return week;
    }

    public String getWorkDay() {
        return workDay;
    }

    public void setDateMathId(String dateMathId) {
        this.dateMathId = dateMathId;
    }

    public void setFutureFestival(String futureFestival) {
        this.futureFestival = futureFestival;
    }

    public void setFutureFestivalDay(String futureFestivalDay) {
        this.futureFestivalDay = futureFestivalDay;
    }

    public void setLunarDate(String lunarDate) {
        this.lunarDate = lunarDate;
    }

    public void setPastFestival(String pastFestival) {
        this.pastFestival = pastFestival;
    }

    public void setSolarDate(String solarDate) {
        this.solarDate = solarDate;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public void setWorkDay(String workDay) {
        this.workDay = workDay;
    }

    @Override
    public String toString() {
        // Lists every field, createDate included, and shows null for anything not yet set.
        return "DateMathBean{" +
                "dateMathId='" + dateMathId + '\'' +
                ", userId='" + userId + '\'' +
                ", solarDate='" + solarDate + '\'' +
                ", week='" + week + '\'' +
                ", workDay='" + workDay + '\'' +
                ", lunarDate='" + lunarDate + '\'' +
                ", pastFestival='" + pastFestival + '\'' +
                ", futureFestival='" + futureFestival + '\'' +
                ", futureFestivalDay='" + futureFestivalDay + '\'' +
                ", createDate=" + createDate +
                '}';
    }
}
