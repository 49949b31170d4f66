/*
 * A LitePal-persisted day entry with id, user, title, date, weekday, workday and lunar text, a day
 * count and a creation time. Getters for date, lunarYear, week and workday turn null into an empty
 * string, while the other getters return the stored value as it is. Unlike CountDownBean it is not
 * Serializable and has no kind or reminder fields.
 */
package com.renrebex.time.part_home.homeBean;

import java.util.Date;

import org.litepal.crud.LitePalSupport;

public class MyDayBean extends LitePalSupport {
    /**
     * This id is set only through setMydayId and is separate from any id LitePal itself keeps.
     */
    private String mydayId;
    private String userId;
    private String title;
    private String date;
    private String week;

    private String workday;

    private String lunarYear;//农历
    private String lunarMonth;
    private String lunarDay;

    /**
     * As an int it reads 0 until set.
     */
    private int countDay;

    private Date createDate;//创建时间

    public int getCountDay() {
        return countDay;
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

    /**
     * lunarDay and lunarMonth have no null guard, unlike lunarYear.
     */
    public String getLunarDay() {
        return lunarDay;
    }

    public String getLunarMonth() {
        return lunarMonth;
    }

    public String getLunarYear() {
        return lunarYear==null?"":lunarYear;
    }

    public String getMydayId() {
        return mydayId;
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

    public void setCountDay(int countDay) {
        this.countDay = countDay;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setDate(String date) {
        this.date = date;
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

    public void setMydayId(String mydayId) {
        this.mydayId = mydayId;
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
        // The output covers only title, date, lunarYear, week, workday and countDay; ids and
        // createDate are left out.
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
