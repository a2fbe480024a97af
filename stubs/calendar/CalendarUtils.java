// Stand-in for the date wheel picker's date helper: builds the Calendar values used as wheel ranges.
package calendar;

import java.util.Calendar;

public final class CalendarUtils {
    private CalendarUtils() {
    }

    /** Today at 00:00:00.000 in the default time zone. */
    public static Calendar getToday() {
        Calendar now = Calendar.getInstance();
        return getDate(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH));
    }

    /** The given date at 00:00:00.000; month is 1-12. */
    public static Calendar getDate(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        return c;
    }
}
