// Stand-in for the com.haibin calendarview library's MonthViewPager: one page per month, 1971-01 .. 2100-12.
package com.haibin.calendarview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.Calendar;

/**
 * Pages through every month from the delegate's minYear to maxYear, building pages on demand and
 * opening on the current month. It copies each shown page into delegate.shownYear and shownMonth,
 * and measures six cell rows high when the height isn't exact. setup must run before any paging.
 */
public class MonthViewPager extends ViewPager {
    private CalendarViewDelegate delegate;

    public MonthViewPager(Context context) {
        super(context);
    }

    void setup(final CalendarView view) {
        delegate = view.mDelegate;
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return (delegate.maxYear - delegate.minYear + 1) * 12;
            }

            @Override
            public boolean isViewFromObject(View v, Object object) {
                return v == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                MultiMonthView page = view.newMonthView();
                page.setup(view, yearAt(position), monthAt(position));
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        Calendar now = Calendar.getInstance();
        int year = Math.max(delegate.minYear, Math.min(delegate.maxYear, now.get(Calendar.YEAR)));
        int position = (year - delegate.minYear) * 12 + now.get(Calendar.MONTH);
        setCurrentItem(position, false);
        delegate.shownYear = yearAt(position);
        delegate.shownMonth = monthAt(position);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                delegate.shownYear = yearAt(position);
                delegate.shownMonth = monthAt(position);
                if (delegate.monthChangeListener != null) {
                    delegate.monthChangeListener.onMonthChange(delegate.shownYear, delegate.shownMonth);
                }
            }
        });
    }

    private int yearAt(int position) {
        return delegate.minYear + position / 12;
    }

    private int monthAt(int position) {
        return position % 12 + 1;
    }

    /** Redraws all live pages (scheme or selection changed). */
    public void updateScheme() {
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = 6 * MultiMonthView.cellHeight(getContext()) + getPaddingTop() + getPaddingBottom();
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
