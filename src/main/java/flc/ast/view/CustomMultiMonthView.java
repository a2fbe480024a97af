/*
 * Draws each day cell of a multi-month calendar page. The selected day gets a filled circle, a day
 * with a scheme gets an icon near the bottom of its cell, and the number's paint depends on the
 * day's state. onPreviewHook sizes the circle from the cell size before the draw calls use it.
 */
package flc.ast.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.MultiMonthView;

import cylxx.kjhu.hgys.R;

import calendar.CalendarDate;

import stark.common.basic.utils.BitmapUtil;

public class CustomMultiMonthView extends MultiMonthView {

    /**
     * 圆点半径
     */
    public int circleRadius;

    public CustomMultiMonthView(Context context) {
        super(context);
    }

    @Override
    public void onPreviewHook() {
        // Two fifths of the smaller cell side, with integer division first. For example, an 81 by
        // 100 cell gives 81 / 5 = 16, and 16 * 2 = 32.
        circleRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
        // Sets mSchemePaint to an outline 8 pixels wide.
        mSchemePaint.setStyle(Paint.Style.STROKE);
        mSchemePaint.setStrokeWidth(8);

    }

    @Override
    public boolean onDrawSelected(Canvas canvas, CalendarDate calendar, int x, int y, boolean hasScheme, boolean isSelected, boolean isMonthCalendarRange) {
        //背景
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, circleRadius, mSelectedPaint);
        // Returning true lets the calendar still call onDrawScheme for a selected day.
        return true;
    }

    /**
     * The icon's left edge sits 15 pixels left of the cell center and its top 15 pixels above the
     * cell bottom. The drawable is converted to a bitmap on every call.
     */
    @Override
    public void onDrawScheme(Canvas canvas, CalendarDate calendar, int x, int y, boolean hasScheme) {
        //圆圈外添加图标
        canvas.drawBitmap(BitmapUtil.drawable2Bitmap(getContext().getResources().getDrawable(R.drawable.jinianridin)), x + mItemWidth / 2 - 15, y + mItemHeight - 15, mSelectTextPaint);
    }

    @Override
    public void onDrawText(Canvas canvas, CalendarDate calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        //绘制文本
        float baselineY = mTextBaseLine + y;
        // cx is the cell's horizontal center, where the text is anchored.
        int cx = x + mItemWidth / 2;
        boolean isInRange = isInRange(calendar);
        // A day counts as enabled unless onCalendarIntercept claims it.
        boolean isEnable = !onCalendarIntercept(calendar);
        //日期
        if (isSelected) {
            // A selected day uses mSelectTextPaint, and a day with a scheme uses mCurDayTextPaint,
            // the same paint as today.
            canvas.drawText(String.valueOf(calendar.day), cx, baselineY, mSelectTextPaint);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.day), cx, baselineY, mCurDayTextPaint);
        } else {
            //无标记日子
            if (calendar.isCurrentDay) {
                // Today also gets a filled circle behind its number.
                canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, circleRadius, mCurDayPaint);
            }
            // Today uses mCurDayTextPaint. Otherwise, days of the month shown that are in range
            // and enabled use mCurMonthTextPaint, and all other days use mOtherMonthTextPaint.
            canvas.drawText(String.valueOf(calendar.day), cx, baselineY, calendar.isCurrentDay ? mCurDayTextPaint : calendar.isCurrentMonth && isInRange && isEnable ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }
}
