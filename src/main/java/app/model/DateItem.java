package app.model;

/**
 * One day of a result list: the date (yyyy-MM-dd), its holiday or festival name and its week text.
 */
public class DateItem {
    public String day;
    public String holiday;
    public String week;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getHoliday() {
        return holiday;
    }

    public void setHoliday(String holiday) {
        this.holiday = holiday;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }
}
