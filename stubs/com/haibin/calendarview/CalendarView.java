// Stand-in for the com.haibin calendarview library's CalendarView: a month pager of day grids with multi-select.
package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Map;

import calendar.CalendarDate;

/**
 * Stub of the library's CalendarView: a FrameLayout holding month, week and year pagers, with only
 * the month pager visible, plus a delegate that keeps the scheme map, selections and listeners.
 * The month view class comes from the month_view attribute and is built through its Context
 * constructor. When mSelectMode is 3, a tapped day of the shown month is toggled in the
 * multi-selection, up to maxMultiSelectSize. Otherwise it becomes the single selection. Every tap
 * redraws.
 */
public class CalendarView extends FrameLayout {

    /** Multi-select listener. */
    public interface OnCalendarMultiSelectListener {
        void onCalendarMultiSelect(CalendarDate calendar, int curSize, int maxSize);

        void onMultiSelectOutOfSize(CalendarDate calendar, int maxSize);
    }

    /** Month-change listener; month is 1-12. */
    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public CalendarViewDelegate mDelegate;
    public MonthViewPager mMonthPager;
    public WeekViewPager mWeekPager;
    public YearViewPager mYearViewPager;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDelegate = new CalendarViewDelegate();
        mDelegate.monthViewClass = monthViewClass(context, attrs);
        mMonthPager = new MonthViewPager(context);
        mWeekPager = new WeekViewPager(context);
        mYearViewPager = new YearViewPager(context);
        mWeekPager.setVisibility(GONE);
        mYearViewPager.setVisibility(GONE);
        int w = ViewGroup.LayoutParams.MATCH_PARENT;
        int h = ViewGroup.LayoutParams.WRAP_CONTENT;
        addView(mMonthPager, new LayoutParams(w, h));
        addView(mWeekPager, new LayoutParams(w, h));
        addView(mYearViewPager, new LayoutParams(w, h));
        mMonthPager.setup(this);
    }

    /** The MultiMonthView subclass named by the app:month_view attribute (MultiMonthView if unset). */
    private static Class<? extends MultiMonthView> monthViewClass(Context context, AttributeSet attrs) {
        int id = context.getResources().getIdentifier("month_view", "attr", context.getPackageName());
        String name = null;
        if (id != 0 && attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, new int[]{id});
            name = ta.getString(0);
            ta.recycle();
        }
        if (name == null || name.isEmpty()) return MultiMonthView.class;
        try {
            return Class.forName(name, true, context.getClassLoader()).asSubclass(MultiMonthView.class);
        } catch (ClassNotFoundException ex) {
            throw new IllegalArgumentException("month_view class not found: " + name, ex);
        }
    }

    MultiMonthView newMonthView() {
        try {
            return mDelegate.monthViewClass.getConstructor(Context.class).newInstance(getContext());
        } catch (Exception ex) {
            throw new IllegalStateException("cannot create month view " + mDelegate.monthViewClass.getName(), ex);
        }
    }

    /** Clears the multi-selection and redraws. */
    public void clearMultiSelect() {
        mDelegate.mSelectedCalendars.clear();
        update();
    }

    /** Redraws the month (and week) views. */
    public void update() {
        mMonthPager.updateScheme();
        mWeekPager.updateScheme();
    }

    public void setSchemeDate(Map<String, CalendarDate> map) {
        mDelegate.mSchemeDatesMap = map;
        update();
    }

    public void setSelectStartCalendar(CalendarDate calendar) {
        mDelegate.mSelectedCalendar = calendar;
    }

    public void setMaxMultiSelectSize(int size) {
        mDelegate.maxMultiSelectSize = size;
    }

    public void setOnCalendarMultiSelectListener(OnCalendarMultiSelectListener listener) {
        mDelegate.multiSelectListener = listener;
    }

    /** Registers the listener and tells it the month shown at once. */
    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mDelegate.monthChangeListener = listener;
        if (listener != null) listener.onMonthChange(mDelegate.shownYear, mDelegate.shownMonth);
    }

    /** A tap on a day cell; cells of adjacent months are ignored. */
    void onDayTapped(CalendarDate cal) {
        if (!cal.isCurrentMonth) return;
        String key = cal.toString();
        OnCalendarMultiSelectListener listener = mDelegate.multiSelectListener;
        int max = mDelegate.maxMultiSelectSize;
        if (mDelegate.mSelectMode == 3) {
            if (mDelegate.mSelectedCalendars.containsKey(key)) {
                mDelegate.mSelectedCalendars.remove(key);
                if (listener != null) listener.onCalendarMultiSelect(cal, mDelegate.mSelectedCalendars.size(), max);
            } else if (mDelegate.mSelectedCalendars.size() < max) {
                mDelegate.mSelectedCalendars.put(key, cal);
                if (listener != null) listener.onCalendarMultiSelect(cal, mDelegate.mSelectedCalendars.size(), max);
            } else if (listener != null) {
                listener.onMultiSelectOutOfSize(cal, max);
            }
        } else {
            mDelegate.mSelectedCalendar = cal;
        }
        update();
    }
}
