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
    public int mItemWidth, mItemHeight, mTextBaseLine;
    /** Same roles as in MultiMonthView. */
    public Paint mCurMonthTextPaint, mOtherMonthTextPaint, mSchemePaint, mSelectedPaint, mSchemeTextPaint, mSelectTextPaint, mCurDayTextPaint, mCurDayPaint;

    public MultiWeekView(Context context) {
        super(context);
        Paint[] paints = MultiMonthView.newPaints(context);
        mCurMonthTextPaint = paints[0];
        mOtherMonthTextPaint = paints[1];
        mSchemePaint = paints[2];
        mSelectedPaint = paints[3];
        mSchemeTextPaint = paints[4];
        mSelectTextPaint = paints[5];
        mCurDayTextPaint = paints[6];
        mCurDayPaint = paints[7];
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
