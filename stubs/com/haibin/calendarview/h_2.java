// Stand-in for the com.haibin calendarview library's view delegate: the state shared by CalendarView and its pagers.
package com.haibin.calendarview;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import calendar.CalendarDate;

public class h_2 {
    /** Select mode; 3 = multi-select. */
    public int d;
    /** Scheme map (days that have records), keyed by CalendarDate.toString(); may be null. */
    public Map<String, CalendarDate> q0;
    /** The selected calendar; today at start. */
    public CalendarDate D0;
    /** Multi-selected days, keyed by CalendarDate.toString(). */
    public Map<String, CalendarDate> F0 = new HashMap<>();

    int minYear = 1971;
    int maxYear = 2100;
    int maxMultiSelectSize = Integer.MAX_VALUE;
    int shownYear;
    int shownMonth;
    Class<? extends MultiMonthView> monthViewClass = MultiMonthView.class;
    CalendarView.c_2 multiSelectListener;
    CalendarView.h_2 monthChangeListener;

    public h_2() {
        Calendar now = Calendar.getInstance();
        D0 = date(now, now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, todayKey());
        shownYear = D0.year;
        shownMonth = D0.month;
    }

    boolean hasScheme(String key) {
        return q0 != null && q0.containsKey(key);
    }

    /** Multi mode: the day is in F0; other modes: the day is D0. */
    boolean isSelected(String key) {
        return d == 3 ? F0.containsKey(key) : D0 != null && key.equals(D0.toString());
    }

    static String todayKey() {
        return date(Calendar.getInstance(), 0, 0, "").toString();
    }

    /** The date held by cal, flagged against the month shown (year, month 1-12) and today's key. */
    static CalendarDate date(Calendar cal, int year, int month, String todayKey) {
        CalendarDate date = new CalendarDate();
        date.year = cal.get(Calendar.YEAR);
        date.month = cal.get(Calendar.MONTH) + 1;
        date.c = cal.get(Calendar.DAY_OF_MONTH);
        date.d = date.year == year && date.month == month;
        date.e = date.toString().equals(todayKey);
        return date;
    }
}
