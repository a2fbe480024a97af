// Stand-in for the time wheel picker's time helper: gives the current time as a Calendar.
package time;

import java.util.Calendar;

public final class TimeUtils {
    private TimeUtils() {
    }

    /** The current date and time. */
    public static Calendar getNowTime() {
        return Calendar.getInstance();
    }
}
