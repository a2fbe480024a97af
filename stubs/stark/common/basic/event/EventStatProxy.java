// Stand-in for the maker's ad/statistics service EventStatProxy: not rebuilt, every call is a no-op.
package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

public class EventStatProxy {

    private static final EventStatProxy INSTANCE = new EventStatProxy();

    private EventStatProxy() {
    }

    public static EventStatProxy getInstance() {
        return INSTANCE;
    }

    /** Would fill the container with an ad or record a statistic; does nothing here. */
    public void statEvent1(Activity activity, ViewGroup container) {
    }
}
