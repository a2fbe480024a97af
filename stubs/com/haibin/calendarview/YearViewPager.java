// Stand-in for the com.haibin calendarview library's YearViewPager: kept hidden (GONE); only redraws its children.
package com.haibin.calendarview;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

public class YearViewPager extends ViewPager {
    public YearViewPager(Context context) {
        super(context);
    }

    /** Redraws the live year pages. */
    public void update() {
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).invalidate();
    }
}
