/*
 * Mutable holder for one solar-term entry, filled field by field through setters. id, userId and
 * time have setters but no getters, so outside code reads them through the public fields. daysDiff
 * is stored as given; nothing here derives it from solarDate.
 */
package model;

/**
 * One solar term of a year: name, date, lunar date, exact time, season (春/夏/秋/冬) and days from
 * today.
 */
public class SolarTerm {
    public String id;
    public String userId;
    public String term;
    public String solarDate;
    public String lunarDate;
    public String time;
    public String season;
    public int daysDiff;

    public void setId(String id) {
        this.id = id;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTerm() {
        return term;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    public String getSolarDate() {
        return solarDate;
    }

    public void setSolarDate(String solarDate) {
        this.solarDate = solarDate;
    }

    public String getLunarDate() {
        return lunarDate;
    }

    public void setLunarDate(String lunarDate) {
        this.lunarDate = lunarDate;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getSeason() {
        return season;
    }

    public void setSeason(String season) {
        this.season = season;
    }

    public int getDaysDiff() {
        return daysDiff;
    }

    public void setDaysDiff(int daysDiff) {
        this.daysDiff = daysDiff;
    }
}
