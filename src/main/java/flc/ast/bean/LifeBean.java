/*
 * Holds one record entry behind getters and setters. LifeDataManager stores lists of it as JSON
 * through Gson, which matches these private fields by their names, so renaming a field makes
 * stored values read back as 0 or null.
 */
package flc.ast.bean;

/**
 * One entry of the daily record: the day, the time (hour and minute) and what was written.
 */
public class LifeBean {
    private int year;
    private int month;
    private int day;
    private int hour;
    private int min;
    private String content;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
