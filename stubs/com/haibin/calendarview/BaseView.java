// Stand-in for the com.haibin calendarview library's BaseView: the cell sizes and paints shared by the month and week views.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;

public class BaseView extends View {
    /** Cell width, cell height, text baseline offset inside a cell. */
    public int mItemWidth, mItemHeight, mTextBaseLine;
    /** Current-month text, other-month text, scheme, selected fill, scheme text, selected text, today text, today fill. */
    public Paint mCurMonthTextPaint, mOtherMonthTextPaint, mSchemePaint, mSelectedPaint, mSchemeTextPaint, mSelectTextPaint, mCurDayTextPaint, mCurDayPaint;

    BaseView(Context context) {
        super(context);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics());
        mCurMonthTextPaint = paint(0xFF333333, textSize);
        mOtherMonthTextPaint = paint(0xFFBBBBBB, textSize);
        mSchemePaint = paint(0xFFFF9800, textSize);
        mSelectedPaint = paint(0xFF4A90E2, textSize);
        mSchemeTextPaint = paint(0xFFE65100, textSize);
        mSelectTextPaint = paint(0xFFFFFFFF, textSize);
        mCurDayTextPaint = paint(0xFFE53935, textSize);
        mCurDayPaint = paint(0x33E53935, textSize);
    }

    private static Paint paint(int color, float textSize) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(textSize);
        return paint;
    }
}
