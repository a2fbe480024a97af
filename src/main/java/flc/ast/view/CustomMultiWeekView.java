/*
 * Draws one row of a multi-week calendar. Each cell is centered vertically at half the item
 * height, because the row has a single line. onPreviewHook sizes the circle used by the scheme
 * outline and the selection shapes. The selection drawing joins adjacent selected cells into a
 * band, depending on isSelected and isMonthCalendarRange.
 */
package flc.ast.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.MultiWeekView;

import calendar.CalendarDate;

public class CustomMultiWeekView extends MultiWeekView {

    public int circleRadius;

    public CustomMultiWeekView(Context context) {
        super(context);
    }

    @Override
    public void onPreviewHook() {
        // Two fifths of the smaller cell side after integer division, e.g. a 60 by 90 cell gives
        // 60 / 5 * 2 = 24.
        circleRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
        mSchemePaint.setStyle(Paint.Style.STROKE);
        mSchemePaint.setStrokeWidth(8);

    }

    @Override
    public void onDrawScheme(Canvas canvas, CalendarDate calendar, int x, boolean hasScheme) {

        // Draws an outline circle at the cell center, using the stroke style set in onPreviewHook.
        canvas.drawCircle(x + mItemWidth / 2, mItemHeight / 2, circleRadius, mSchemePaint);
    }

    @Override
    public boolean onDrawSelected(Canvas canvas, CalendarDate calendar, int x, boolean hasScheme, boolean isSelected, boolean isMonthCalendarRange) {
        int cx = x + mItemWidth / 2;
        // A single row uses a fixed vertical center, not a per-cell y.
        int cy = mItemHeight / 2;
        //背景
        if (isSelected) {
            // If both flags are set, a full-width band is drawn. If the cell is selected without
            // the range flag, it gets a band over its left half plus a circle, which closes the
            // band's right end.
            if (isMonthCalendarRange) {
                canvas.drawRect(x, cy - circleRadius, x + mItemWidth, cy + circleRadius, mSelectedPaint);
            } else {
                canvas.drawRect(x, cy - circleRadius, cx, cy + circleRadius, mSelectedPaint);
                canvas.drawCircle(cx, cy, circleRadius, mSelectedPaint);
            }

        } else {
            // If the cell is not selected, it gets a circle, plus a band over its right half when
            // the range flag is set.
            if (isMonthCalendarRange) {
                canvas.drawRect(cx, cy - circleRadius, x + mItemWidth, cy + circleRadius, mSelectedPaint);
            }
            canvas.drawCircle(cx, cy, circleRadius, mSelectedPaint);
        }
        // Returning false stops the calendar from calling onDrawScheme for this cell.
        return false;
    }

    @Override
    public void onDrawText(Canvas canvas, CalendarDate calendar, int x, boolean hasScheme, boolean isSelected) {
        // The baseline has no y offset, because every cell shares the single row.
        float baselineY = mTextBaseLine;
        int cx = x + mItemWidth / 2;

        boolean isInRange = isInRange(calendar);
        boolean isEnable = !onCalendarIntercept(calendar);


        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.day), cx, baselineY, mSelectTextPaint);
        } else if (hasScheme) {
            // A scheme day in the current month that is in range and enabled uses
            // mSchemeTextPaint. Today keeps mCurDayTextPaint, and all other days use
            // mOtherMonthTextPaint.
            canvas.drawText(String.valueOf(calendar.day), cx, baselineY, calendar.isCurrentDay ? mCurDayTextPaint : calendar.isCurrentMonth && isInRange && isEnable ? mSchemeTextPaint : mOtherMonthTextPaint);
        } else {
            canvas.drawText(String.valueOf(calendar.day), cx, baselineY, calendar.isCurrentDay ? mCurDayTextPaint : calendar.isCurrentMonth && isInRange && isEnable ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }
}
