/*
 * Carries a week label, a num value, a year and a month, all set through the constructor and
 * replaceable through setters without validation.
 */
package flc.ast.bean;

import stark.common.basic.bean.SelBean;

public class DateBean extends SelBean {
    private String week;
    private int num;
    private int year;
    private int month;
    /**
     * Arguments come in the order week, num, year, month. Because num, year and month are all int,
     * swapping two of them still compiles and silently stores the wrong values.
     */
    public DateBean(String week, int num,int year,int month) {
        this.week = week;
        this.num = num;
        this.year = year;
        this.month = month;
    }
    public int getMonth() {
        return month;
    }

    public int getNum() {
        return num;
    }

    public String getWeek() {
        return week;
    }

    public int getYear() {
        return year;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
