// Stand-in for the calendar view library's day model: one cell of the calendar (a date plus its display flags).
package calendar;

import java.util.List;

public class CalendarDate {
    public int year;
    /** Month, 1-12. */
    public int month;
    /** Day of month. */
    public int day;
    /** The cell belongs to the month shown. */
    public boolean isCurrentMonth;
    /** The cell is today. */
    public boolean isCurrentDay;
    public String scheme;
    public int schemeColor;
    public List<Object> schemes;

    /** Stable key of the date, e.g. "20261218"; used as the key of the scheme and selection maps. */
    @Override
    public String toString() {
        return year + (month < 10 ? "0" : "") + month + (day < 10 ? "0" : "") + day;
    }
}
