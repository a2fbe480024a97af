/*
 * Holds one countdown entry as plain mutable state: text fields, an int icon value, a pin flag, a
 * category string, a creation Date, and a target date kept as separate day, week, month and year
 * parts. Every getter returns its field as stored, and every setter assigns without checks.
 * Nothing keeps the date parts consistent with one another.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

import java.util.Date;

import stark.common.basic.bean.SelBean;

@Keep
public class CountDownBean extends SelBean {

    /**
     * 标题
     */
    private String title;
    /**
     * 描述
     */
    private String desc;
    /**
     * icon
     */
    private int icon;
    /**
     * 是否置顶
     */
    private boolean hasTop;
    /**
     * 分类
     */
    private String classify;
    /**
     * 创建时间
     */
    private Date createDate;
    /**
     * 倒数时间
     */
    private int day;
    private String week;
    private int month;
    private int year;

    public String getClassify() {
        return classify;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public int getDay() {
        return day;
    }

    public String getDesc() {
        return desc;
    }

    public int getIcon() {
        return icon;
    }

    public int getMonth() {
        return month;
    }

    public String getTitle() {
        return title;
    }

    public String getWeek() {
        return week;
    }

    public int getYear() {
        return year;
    }

    public boolean isHasTop() {
        return hasTop;
    }

    public void setClassify(String classify) {
        this.classify = classify;
    }

    /**
     * The Date reference is stored as passed, not copied, so later changes to that object show up
     * through getCreateDate.
     */
    public void setCreateDate(Date date) {
        this.createDate = date;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setHasTop(boolean top) {
        hasTop = top;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
