// Stand-in for the maker's base framework StatusBarUtils: status bar measurements.
package stark.common.basic.utils;

import android.content.Context;
import android.content.res.Resources;

public class StatusBarUtils {

    private StatusBarUtils() {
    }

    /** The framework's status_bar_height dimension in pixels, 0 when it is absent. */
    public static int getStatusBarHeight(Context context) {
        if (context == null) {
            return 0;
        }
        Resources res = context.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
