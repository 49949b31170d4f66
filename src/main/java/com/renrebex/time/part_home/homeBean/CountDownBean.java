/*
 * A LitePal-persisted countdown entry that is also Serializable. It holds the date, weekday,
 * workday and lunar text, a day count, reminder fields and a creation time. Getters for date,
 * lunarYear, week and workday turn null into an empty string, so callers can use them directly.
 * All other getters return the stored value as it is, including null.
 */
package com.renrebex.time.part_home.homeBean;

import java.io.Serializable;
import java.util.Date;

import org.litepal.crud.LitePalSupport;

public class CountDownBean extends LitePalSupport implements Serializable {
    /**
     * This is the id that CountDownAlarmReceiver reads from the "countdown_id" extra and passes to
     * CountDownStore.findById.
     */
    private String countId;
    private String userId;

    private String countKindId;
    private String countKind;
    private String title;
    private String date;
    private String week;

    private String workday;
    /**
     * As an int it reads 0 until setCountDay is called, unlike the String fields, which start as
     * null.
     */
    private int countDay;

    /**
     * Both reminder fields are plain strings, and nothing in this class checks their format.
     */
    private String dayTipTime;


    /**
     * Only lunarYear gets the null-to-empty treatment in its getter; lunarMonth and lunarDay can
     * come back null.
     */
    private String lunarYear;//农历
    private String lunarMonth;
    private String lunarDay;
    private Date createDate;//创建时间

    private String tipTag;

    public int getCountDay() {
        return countDay;
    }

    public String getCountId() {
        return countId;
    }

    public String getCountKind() {
        return countKind;
    }

    public String getCountKindId() {
        return countKindId;
    }

    public Date getCreateDate() {
        return createDate;
    }

    /**
     * If date was never set, this returns "" rather than null.
     */
    public String getDate() {
        return date==null?"":date;
    }

    public String getDayTipTime() {
        return dayTipTime;
    }

    public String getLunarDay() {
        return lunarDay;
    }

    public String getLunarMonth() {
        return lunarMonth;
    }

    public String getLunarYear() {
        return lunarYear==null?"":lunarYear;
    }

    public String getTitle() {
        return title;
    }

    public String getUserId() {
        return userId;
    }

    public String getWeek() {
        return week==null?"":week;
    }

    public String getWorkday() {
        return workday==null?"":workday;
    }

    public String getTipTag() {
        return tipTag;
    }

    public void setCountDay(int countDay) {
        this.countDay = countDay;
    }

    public void setCountId(String countId) {
        this.countId = countId;
    }

    public void setCountKind(String countKind) {
        this.countKind = countKind;
    }

    public void setCountKindId(String countKindId) {
        this.countKindId = countKindId;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDayTipTime(String dayTipTime) {
        this.dayTipTime = dayTipTime;
    }

    public void setLunarDay(String lunarDay) {
        this.lunarDay = lunarDay;
    }

    public void setLunarMonth(String lunarMonth) {
        this.lunarMonth = lunarMonth;
    }

    public void setLunarYear(String lunarYear) {
        this.lunarYear = lunarYear;
    }

    public void setTipTag(String tipTag) {
        this.tipTag = tipTag;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public void setWorkday(String workday) {
        this.workday = workday;
    }

    @Override
    public String toString() {
        // The output is labelled "MyDayModel" and covers only title, date, lunarYear, week,
        // workday and countDay. Ids, kind, reminder fields and createDate are left out.
        return "MyDayModel{" +
                "title='" + title + '\'' +
                ", date='" + date + '\'' +
                ", lunarYear='" + lunarYear + '\'' +
                ", week='" + week + '\'' +
                ", workday='" + workday + '\'' +
                ", countDay='" + countDay + '\'' +
                '}';
    }
}
