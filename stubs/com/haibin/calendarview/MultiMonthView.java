// Stand-in for the com.haibin calendarview library's MultiMonthView: draws one month as a 6x7 day grid (Sunday first) and handles taps.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;

import java.util.Calendar;

import calendar.CalendarDate;

/**
 * Fills 42 cells with a six-week grid starting on the Sunday on or before the month's 1st (Sunday
 * 1 minus a Wednesday's 4 moves back 3 days), then draws each cell from the delegate's scheme and
 * selection state through the overridable onDraw methods. Cell size is width/7 by height/6, known
 * after layout, so drawing and taps wait for it; taps map to a cell and reach onDayTapped. Nothing
 * draws, and taps fall to the default handler, until setup binds the CalendarView.
 */
public class MultiMonthView extends BaseView {
    CalendarView calendarView;
    final CalendarDate[] cells = new CalendarDate[42];

    public MultiMonthView(Context context) {
        super(context);
    }

    static int cellHeight(Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, context.getResources().getDisplayMetrics());
    }

    /** Binds this page to the view and the month shown (month 1-12). */
    void setup(CalendarView view, int year, int month) {
        calendarView = view;
        String todayKey = CalendarViewDelegate.todayKey();
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.set(year, month - 1, 1);
        cal.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - cal.get(Calendar.DAY_OF_WEEK));
        for (int n = 0; n < cells.length; n++) {
            cells[n] = CalendarViewDelegate.date(cal, year, month, todayKey);
            cal.add(Calendar.DAY_OF_MONTH, 1);
        }
        invalidate();
    }

    /** Sets the cell size and text baseline from the view size, calling onPreviewHook() when they change; false while there is no size. */
    private boolean prepareCells() {
        int width = getWidth() / 7, height = getHeight() / 6;
        if (width <= 0 || height <= 0) return false;
        if (width != mItemWidth || height != mItemHeight) {
            mItemWidth = width;
            mItemHeight = height;
            Paint.FontMetrics fm = mCurMonthTextPaint.getFontMetrics();
            mTextBaseLine = (int) (mItemHeight / 2f - (fm.ascent + fm.descent) / 2f);
            onPreviewHook();
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(6 * cellHeight(getContext()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (calendarView == null || !prepareCells()) return;
        CalendarViewDelegate delegate = calendarView.mDelegate;
        for (int n = 0; n < cells.length; n++) {
            CalendarDate cal = cells[n];
            int x = (n % 7) * mItemWidth, y = (n / 7) * mItemHeight;
            String key = cal.toString();
            boolean hasScheme = delegate.hasScheme(key);
            boolean isSelected = delegate.isSelected(key);
            if (isSelected) {
                // the selection continues into the next cell of the row
                boolean range = n % 7 < 6 && delegate.isSelected(cells[n + 1].toString());
                onDrawSelected(canvas, cal, x, y, hasScheme, true, range);
            }
            if (hasScheme) onDrawScheme(canvas, cal, x, y, true);
            onDrawText(canvas, cal, x, y, hasScheme, isSelected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (calendarView == null) return super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP && prepareCells() && event.getX() >= 0 && event.getY() >= 0) {
            int col = (int) (event.getX() / mItemWidth), row = (int) (event.getY() / mItemHeight);
            if (col < 7 && row < 6) calendarView.onDayTapped(cells[row * 7 + col]);
            performClick();
        }
        return true;
    }

    /** Called when the cell size is known, before drawing. */
    public void onPreviewHook() {
    }

    /** Draws the selected background. */
    public boolean onDrawSelected(Canvas canvas, CalendarDate calendar, int x, int y, boolean hasScheme, boolean isSelected, boolean isMonthCalendarRange) {
        canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, Math.min(mItemWidth, mItemHeight) * 2 / 5f, mSelectedPaint);
        return true;
    }

    /** Draws the scheme mark. */
    public void onDrawScheme(Canvas canvas, CalendarDate calendar, int x, int y, boolean hasScheme) {
        canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight * 7 / 8f, Math.min(mItemWidth, mItemHeight) / 16f, mSchemePaint);
    }

    /** Draws the day's text. */
    public void onDrawText(Canvas canvas, CalendarDate calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        Paint paint = isSelected ? mSelectTextPaint : hasScheme ? mSchemeTextPaint : calendar.isCurrentDay ? mCurDayTextPaint
                : calendar.isCurrentMonth && isInRange(calendar) && !onCalendarIntercept(calendar) ? mCurMonthTextPaint : mOtherMonthTextPaint;
        canvas.drawText(String.valueOf(calendar.day), x + mItemWidth / 2f, y + mTextBaseLine, paint);
    }

    /** Inside the allowed year range. */
    public boolean isInRange(CalendarDate calendar) {
        return calendarView == null || (calendar.year >= calendarView.mDelegate.minYear && calendar.year <= calendarView.mDelegate.maxYear);
    }

    /** Intercepted (no interceptor is supported). */
    public boolean onCalendarIntercept(CalendarDate calendar) {
        return false;
    }
}
