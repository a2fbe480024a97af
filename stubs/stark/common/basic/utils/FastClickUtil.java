// Stand-in for the maker's base framework FastClickUtil: drops repeated taps.
package stark.common.basic.utils;

import android.os.SystemClock;

public class FastClickUtil {

    private static final long MIN_INTERVAL_MS = 500;
    private static long sLastAccepted = -1;

    private FastClickUtil() {
    }

    /** True when called again within 500 ms of the last accepted call; else records this one. */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.uptimeMillis();
        if (sLastAccepted >= 0 && now - sLastAccepted < MIN_INTERVAL_MS) {
            return true;
        }
        sLastAccepted = now;
        return false;
    }
}
