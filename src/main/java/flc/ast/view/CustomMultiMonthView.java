package flc.ast.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.MultiMonthView;

import cylxx.kjhu.hgys.R;

import calendar.CalendarDate;

import stark.common.basic.utils.BitmapUtil;

/**
 * A month cell that draws a circular background, an icon for marked days, and text in a colour
 * chosen by the day's state.
 */
public class CustomMultiMonthView extends MultiMonthView {

    /**
     * 圆点半径
     */
    public int circleRadius;

    public CustomMultiMonthView(Context context) {
        super(context);
    }

    @Override
    public void h() {
        // The radius is two fifths of the smaller cell side, using integer division. For a 100×80
        // cell: 80/5*2 = 32.
        circleRadius = Math.min(q, p) / 5 * 2;
        h.setStyle(Paint.Style.STROKE);
        h.setStrokeWidth(8);

    }

    @Override
    public boolean k(Canvas canvas, CalendarDate calendar, int x, int y, boolean hasScheme, boolean isSelected, boolean isMonthCalendarRange) {
        //背景
        canvas.drawCircle(x + q / 2, y + p / 2, circleRadius, i);
        return true;
    }

    @Override
    public void j(Canvas canvas, CalendarDate calendar, int x, int y, boolean hasScheme) {
        //圆圈外添加图标
        canvas.drawBitmap(BitmapUtil.drawable2Bitmap(getContext().getResources().getDrawable(R.drawable.jinianridin)), x + q / 2 - 15, y + p - 15, k);
    }

    @Override
    public void l(Canvas canvas, CalendarDate calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        //绘制文本
        float baselineY = r + y;
        int cx = x + q / 2;
        boolean isInRange = b(calendar);
        boolean isEnable = !c(calendar);
        //日期
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.c), cx, baselineY, k);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.c), cx, baselineY, l);
        } else {
            //无标记日子
            if (calendar.e) {
                // Days that satisfy calendar.e also get a filled circle behind their number.
                canvas.drawCircle(x + q / 2, y + p / 2, circleRadius, m);
            }
            // calendar.e uses paint l. Otherwise, days where calendar.d holds and that are in
            // range and enabled use b, and all other days use c.
            canvas.drawText(String.valueOf(calendar.c), cx, baselineY, calendar.e ? l : calendar.d && isInRange && isEnable ? b : c);
        }
    }
}
