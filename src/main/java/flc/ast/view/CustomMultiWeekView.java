package flc.ast.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.MultiWeekView;

import calendar.CalendarDate;

/**
 * A week-row cell. It draws a circle for marked days and a rounded or rectangular band for
 * selections.
 */
public class CustomMultiWeekView extends MultiWeekView {

    public int circleRadius;

    public CustomMultiWeekView(Context context) {
        super(context);
    }

    @Override
    public void g() {
        // Same radius rule as the month view: two fifths of the smaller cell side.
        circleRadius = Math.min(q, p) / 5 * 2;
        h.setStyle(Paint.Style.STROKE);
        h.setStrokeWidth(8);

    }

    @Override
    public void i(Canvas canvas, CalendarDate calendar, int x, boolean hasScheme) {

        canvas.drawCircle(x + q / 2, p / 2, circleRadius, h);
    }

    @Override
    public boolean j(Canvas canvas, CalendarDate calendar, int x, boolean hasScheme, boolean isSelected, boolean isMonthCalendarRange) {
        int cx = x + q / 2;
        int cy = p / 2;
        //背景
        if (isSelected) {
            // When the range continues, the band fills the full cell width. Otherwise it fills
            // only the left half and ends in a circle.
            if (isMonthCalendarRange) {
                canvas.drawRect(x, cy - circleRadius, x + q, cy + circleRadius, i);
            } else {
                canvas.drawRect(x, cy - circleRadius, cx, cy + circleRadius, i);
                canvas.drawCircle(cx, cy, circleRadius, i);
            }

        } else {
            // An unselected cell that still lies in a range draws the right half of the band plus
            // a circle.
            if (isMonthCalendarRange) {
                canvas.drawRect(cx, cy - circleRadius, x + q, cy + circleRadius, i);
            }
            canvas.drawCircle(cx, cy, circleRadius, i);
        }
        return false;
    }

    @Override
    public void k(Canvas canvas, CalendarDate calendar, int x, boolean hasScheme, boolean isSelected) {
        float baselineY = r;
        int cx = x + q / 2;

        boolean isInRange = b(calendar);
        boolean isEnable = !c(calendar);


        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.c), cx, baselineY, k);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.c), cx, baselineY, calendar.e ? l : calendar.d && isInRange && isEnable ? j : c);
        } else {
            canvas.drawText(String.valueOf(calendar.c), cx, baselineY, calendar.e ? l : calendar.d && isInRange && isEnable ? b : c);
        }
    }
}
