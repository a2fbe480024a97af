// Stand-in for the com.haibin calendarview library's MultiMonthView: draws one month as a 6x7 day grid (Sunday first) and handles taps.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.Calendar;

import calendar.CalendarDate;

public class MultiMonthView extends View {
    /** Cell width, cell height, text baseline offset inside a cell. */
    public int q, p, r;
    /** Current-month text, other-month text, scheme, selected fill, scheme text, selected text, today text, today fill. */
    public Paint b, c, h, i, j, k, l, m;

    CalendarView calendarView;
    final CalendarDate[] cells = new CalendarDate[42];

    public MultiMonthView(Context context) {
        super(context);
        Paint[] paints = newPaints(context);
        b = paints[0];
        c = paints[1];
        h = paints[2];
        i = paints[3];
        j = paints[4];
        k = paints[5];
        l = paints[6];
        m = paints[7];
    }

    static Paint[] newPaints(Context context) {
        int[] colors = {0xFF333333, 0xFFBBBBBB, 0xFFFF9800, 0xFF4A90E2, 0xFFE65100, 0xFFFFFFFF, 0xFFE53935, 0x33E53935};
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics());
        Paint[] paints = new Paint[colors.length];
        for (int n = 0; n < colors.length; n++) {
            paints[n] = new Paint(Paint.ANTI_ALIAS_FLAG);
            paints[n].setColor(colors[n]);
            paints[n].setStyle(Paint.Style.FILL);
            paints[n].setTextAlign(Paint.Align.CENTER);
            paints[n].setTextSize(textSize);
        }
        return paints;
    }

    static int cellHeight(Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, context.getResources().getDisplayMetrics());
    }

    /** Binds this page to the view and the month shown (month 1-12). */
    void setup(CalendarView view, int year, int month) {
        calendarView = view;
        String todayKey = h_2.todayKey();
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.set(year, month - 1, 1);
        cal.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - cal.get(Calendar.DAY_OF_WEEK));
        for (int n = 0; n < cells.length; n++) {
            cells[n] = h_2.date(cal, year, month, todayKey);
            cal.add(Calendar.DAY_OF_MONTH, 1);
        }
        invalidate();
    }

    /** Sets q, p and r from the view size, calling h() when they change; false while there is no size. */
    private boolean prepareCells() {
        int width = getWidth() / 7, height = getHeight() / 6;
        if (width <= 0 || height <= 0) return false;
        if (width != q || height != p) {
            q = width;
            p = height;
            Paint.FontMetrics fm = b.getFontMetrics();
            r = (int) (p / 2f - (fm.ascent + fm.descent) / 2f);
            h();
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
        h_2 delegate = calendarView.a;
        for (int n = 0; n < cells.length; n++) {
            CalendarDate cal = cells[n];
            int x = (n % 7) * q, y = (n / 7) * p;
            String key = cal.toString();
            boolean hasScheme = delegate.hasScheme(key);
            boolean isSelected = delegate.isSelected(key);
            if (isSelected) {
                // the selection continues into the next cell of the row
                boolean range = n % 7 < 6 && delegate.isSelected(cells[n + 1].toString());
                k(canvas, cal, x, y, hasScheme, true, range);
            }
            if (hasScheme) j(canvas, cal, x, y, true);
            l(canvas, cal, x, y, hasScheme, isSelected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (calendarView == null) return super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP && prepareCells() && event.getX() >= 0 && event.getY() >= 0) {
            int col = (int) (event.getX() / q), row = (int) (event.getY() / p);
            if (col < 7 && row < 6) calendarView.onDayTapped(cells[row * 7 + col]);
            performClick();
        }
        return true;
    }

    /** Called when the cell size is known, before drawing. */
    public void h() {
    }

    /** Draws the selected background. */
    public boolean k(Canvas canvas, CalendarDate calendar, int x, int y, boolean hasScheme, boolean isSelected, boolean isMonthCalendarRange) {
        canvas.drawCircle(x + q / 2f, y + p / 2f, Math.min(q, p) * 2 / 5f, i);
        return true;
    }

    /** Draws the scheme mark. */
    public void j(Canvas canvas, CalendarDate calendar, int x, int y, boolean hasScheme) {
        canvas.drawCircle(x + q / 2f, y + p * 7 / 8f, Math.min(q, p) / 16f, h);
    }

    /** Draws the day's text. */
    public void l(Canvas canvas, CalendarDate calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        Paint paint = isSelected ? k : hasScheme ? j : calendar.e ? l : calendar.d && b(calendar) && !c(calendar) ? b : c;
        canvas.drawText(String.valueOf(calendar.c), x + q / 2f, y + r, paint);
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
