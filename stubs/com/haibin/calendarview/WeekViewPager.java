// Stand-in for the com.haibin calendarview library's WeekViewPager: kept hidden (GONE); only redraws its children.
package com.haibin.calendarview;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

public class WeekViewPager extends ViewPager {
    public WeekViewPager(Context context) {
        super(context);
    }

    /** Redraws the live week pages. */
    public void updateScheme() {
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).invalidate();
    }
}
