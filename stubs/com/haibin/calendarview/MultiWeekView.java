// Stand-in for the com.haibin calendarview library's MultiWeekView: the base of a week row's cells.
// The week pager of this stand-in is never shown, so no week row is built: it holds the members that
// the app's CustomMultiWeekView overrides and uses.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

import calendar.CalendarDate;

public class MultiWeekView extends BaseView {
    public MultiWeekView(Context context) {
        super(context);
    }

    /** Called when the cell size is known, before drawing. */
    public void onPreviewHook() {
    }

    /** Draws the scheme mark. */
    public void onDrawScheme(Canvas canvas, CalendarDate calendar, int x, boolean hasScheme) {
    }

    /** Draws the selected background. */
    public boolean onDrawSelected(Canvas canvas, CalendarDate calendar, int x, boolean hasScheme, boolean isSelected, boolean isMonthCalendarRange) {
        return true;
    }

    /** Draws the day's text. */
    public void onDrawText(Canvas canvas, CalendarDate calendar, int x, boolean hasScheme, boolean isSelected) {
    }

    /** Inside the allowed range. */
    public boolean isInRange(CalendarDate calendar) {
        return true;
    }

    /** Intercepted (no interceptor is supported). */
    public boolean onCalendarIntercept(CalendarDate calendar) {
        return false;
    }
}
