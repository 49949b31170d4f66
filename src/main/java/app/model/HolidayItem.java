package app.model;

/**
 * One day of a statutory holiday: its name, day, the holiday's main day (target), week text, days
 * from today, and whether it is a make-up workday.
 */
public class HolidayItem {
    public String name;
    public String day;
    public String target;
    public String week;
    public String daysDiff;
    public boolean work;
    public String userId;
    public String createTime;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getDaysDiff() {
        return daysDiff;
    }

    public void setDaysDiff(String daysDiff) {
        this.daysDiff = daysDiff;
    }

    public boolean isWork() {
        return work;
    }

    public void setWork(boolean work) {
        this.work = work;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
