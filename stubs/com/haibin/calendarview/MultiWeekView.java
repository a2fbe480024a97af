// Stand-in for the com.haibin calendarview library's MultiWeekView: draws one week (Sunday first) as a single row.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import java.util.Calendar;

import calendar.CalendarDate;

public class MultiWeekView extends View {
    /** Cell width, cell height, text baseline offset inside a cell. */
    public int q, p, r;
    /** Same roles as in MultiMonthView. */
    public Paint b, c, h, i, j, k, l, m;

    CalendarView calendarView;
    final CalendarDate[] cells = new CalendarDate[7];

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

    /** Binds this page to the view and the week holding day. */
    void setup(CalendarView view, CalendarDate day) {
        calendarView = view;
        String todayKey = h_2.todayKey();
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.set(day.year, day.month - 1, day.c);
        cal.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - cal.get(Calendar.DAY_OF_WEEK));
        for (int n = 0; n < cells.length; n++) {
            cells[n] = h_2.date(cal, day.year, day.month, todayKey);
            cal.add(Calendar.DAY_OF_MONTH, 1);
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(MultiMonthView.cellHeight(getContext()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth() / 7;
        if (calendarView == null || width <= 0 || getHeight() <= 0) return;
        if (width != q || getHeight() != p) {
            q = width;
            p = getHeight();
            Paint.FontMetrics fm = b.getFontMetrics();
            r = (int) (p / 2f - (fm.ascent + fm.descent) / 2f);
            g();
        }
        h_2 delegate = calendarView.a;
        for (int n = 0; n < cells.length; n++) {
            CalendarDate cal = cells[n];
            String key = cal.toString();
            boolean hasScheme = delegate.hasScheme(key);
            boolean isSelected = delegate.isSelected(key);
            if (isSelected) {
                boolean range = n < 6 && delegate.isSelected(cells[n + 1].toString());
                j(canvas, cal, n * q, hasScheme, true, range);
            }
            if (hasScheme) i(canvas, cal, n * q, true);
            k(canvas, cal, n * q, hasScheme, isSelected);
        }
    }

    /** Called when the cell size is known, before drawing. */
    public void g() {
    }

    /** Draws the scheme mark. */
    public void i(Canvas canvas, CalendarDate calendar, int x, boolean hasScheme) {
        canvas.drawCircle(x + q / 2f, p * 7 / 8f, Math.min(q, p) / 16f, h);
    }

    /** Draws the selected background. */
    public boolean j(Canvas canvas, CalendarDate calendar, int x, boolean hasScheme, boolean isSelected, boolean isMonthCalendarRange) {
        canvas.drawCircle(x + q / 2f, p / 2f, Math.min(q, p) * 2 / 5f, i);
        return true;
    }

    /** Draws the day's text. */
    public void k(Canvas canvas, CalendarDate calendar, int x, boolean hasScheme, boolean isSelected) {
        Paint paint = isSelected ? k : hasScheme ? j : calendar.e ? l : calendar.d && b(calendar) && !c(calendar) ? b : c;
        canvas.drawText(String.valueOf(calendar.c), x + q / 2f, r, paint);
    }

    /** Inside the allowed year range. */
    public boolean b(CalendarDate calendar) {
        return calendarView == null || (calendar.year >= calendarView.a.minYear && calendar.year <= calendarView.a.maxYear);
    }

    /** Intercepted (no interceptor is supported). */
    public boolean c(CalendarDate calendar) {
        return false;
    }
}
