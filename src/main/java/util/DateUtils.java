package util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date text of the app: a time formatted with a pattern, text parsed back with a pattern, and the
 * weekday's name.
 */
public class DateUtils {

    public static String format(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    /**
     * Parses text such as "2024-3-5" with "yyyy-MM-dd" into its time in milliseconds.
     */
    public static long parse(String text, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(text).getTime();
        } catch (ParseException e) {
            throw new IllegalArgumentException(text, e);
        }
    }

    /**
     * The weekday's full name, e.g. 星期五.
     */
    public static String getWeek(long time) {
        return format(time, "EEEE");
    }

    /**
     * The weekday's short name, as the record page's date strip shows it, e.g. 周五.
     */
    public static String dayLabel(long time) {
        return format(time, "EEE");
    }
}
