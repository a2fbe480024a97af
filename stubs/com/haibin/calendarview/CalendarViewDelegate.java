// Stand-in for the com.haibin calendarview library's view delegate: the state shared by CalendarView and its pagers.
package com.haibin.calendarview;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import calendar.CalendarDate;

public class CalendarViewDelegate {
    /** Select mode; 3 = multi-select. */
    public int mSelectMode;
    /** Scheme map (days that have records), keyed by CalendarDate.toString(); may be null. */
    public Map<String, CalendarDate> mSchemeDatesMap;
    /** The selected calendar; today at start. */
    public CalendarDate mSelectedCalendar;
    /** Multi-selected days, keyed by CalendarDate.toString(). */
    public Map<String, CalendarDate> mSelectedCalendars = new HashMap<>();

    int minYear = 1971;
    int maxYear = 2100;
    int maxMultiSelectSize = Integer.MAX_VALUE;
    int shownYear;
    int shownMonth;
    Class<? extends MultiMonthView> monthViewClass = MultiMonthView.class;
    CalendarView.OnCalendarMultiSelectListener multiSelectListener;
    CalendarView.OnMonthChangeListener monthChangeListener;

    public CalendarViewDelegate() {
        Calendar now = Calendar.getInstance();
        mSelectedCalendar = date(now, now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, todayKey());
        shownYear = mSelectedCalendar.year;
        shownMonth = mSelectedCalendar.month;
    }

    boolean hasScheme(String key) {
        return mSchemeDatesMap != null && mSchemeDatesMap.containsKey(key);
    }

    /** Multi mode: the day is in mSelectedCalendars; other modes: the day is mSelectedCalendar. */
    boolean isSelected(String key) {
        return mSelectMode == 3 ? mSelectedCalendars.containsKey(key) : mSelectedCalendar != null && key.equals(mSelectedCalendar.toString());
    }

    static String todayKey() {
        return date(Calendar.getInstance(), 0, 0, "").toString();
    }

    /** The date held by cal, flagged against the month shown (year, month 1-12) and today's key. */
    static CalendarDate date(Calendar cal, int year, int month, String todayKey) {
        CalendarDate date = new CalendarDate();
        date.year = cal.get(Calendar.YEAR);
        date.month = cal.get(Calendar.MONTH) + 1;
        date.day = cal.get(Calendar.DAY_OF_MONTH);
        date.isCurrentMonth = date.year == year && date.month == month;
        date.isCurrentDay = date.toString().equals(todayKey);
        return date;
    }
}
