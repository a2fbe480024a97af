// Stand-in for the calendar view library's CalendarUtil: date arithmetic helpers.
package calendar;

public final class CalendarUtil {
    private CalendarUtil() {
    }

    /** Days in the month (1-12) of the year, leap years included; 0 for a month outside 1..12. */
    public static int getMonthDays(int year, int month) {
        if (month < 1 || month > 12) return 0;
        if (month == 2) {
            boolean leap = (year % 4 == 0 && year % 100 != 0) || year % 400 == 0;
            return leap ? 29 : 28;
        }
        return month == 4 || month == 6 || month == 9 || month == 11 ? 30 : 31;
    }
}
