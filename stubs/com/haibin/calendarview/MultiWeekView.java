// Stand-in for the com.haibin calendarview library's MultiWeekView: the base of a week row's cells.
// The week pager of this stand-in is never shown, so no week row is built: it holds the members that
// the app's CustomMultiWeekView overrides and uses.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import calendar.CalendarDate;

public class MultiWeekView extends View {
    /** Cell width, cell height, text baseline offset inside a cell. */
    public int q, p, r;
    /** Same roles as in MultiMonthView. */
    public Paint b, c, h, i, j, k, l, m;

    public MultiWeekView(Context context) {
        super(context);
        Paint[] paints = MultiMonthView.newPaints(context);
        b = paints[0];
        c = paints[1];
        h = paints[2];
        i = paints[3];
        j = paints[4];
        k = paints[5];
        l = paints[6];
        m = paints[7];
    }

    /** Called when the cell size is known, before drawing. */
    public void g() {
    }

    /** Draws the scheme mark. */
    public void i(Canvas canvas, CalendarDate calendar, int x, boolean hasScheme) {
    }

    /** Draws the selected background. */
    public boolean j(Canvas canvas, CalendarDate calendar, int x, boolean hasScheme, boolean isSelected, boolean isMonthCalendarRange) {
        return true;
    }

    /** Draws the day's text. */
    public void k(Canvas canvas, CalendarDate calendar, int x, boolean hasScheme, boolean isSelected) {
    }

    /** Inside the allowed range. */
    public boolean b(CalendarDate calendar) {
        return true;
    }

    /** Intercepted (no interceptor is supported). */
    public boolean c(CalendarDate calendar) {
        return false;
    }
}
