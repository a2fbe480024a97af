// Stand-in for the com.haibin calendarview library's CalendarView: a month pager of day grids with multi-select.
package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Map;

import calendar.CalendarDate;

public class CalendarView extends FrameLayout {

    /** Multi-select listener. */
    public interface c_2 {
        void a(CalendarDate calendar, int curSize, int maxSize);

        void b(CalendarDate calendar, int maxSize);
    }

    /** Month-change listener; month is 1-12. */
    public interface h_2 {
        void a(int year, int month);
    }

    public com.haibin.calendarview.h_2 a;
    public MonthViewPager b;
    public WeekViewPager c;
    public YearViewPager e;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        a = new com.haibin.calendarview.h_2();
        a.monthViewClass = monthViewClass(context, attrs);
        b = new MonthViewPager(context);
        c = new WeekViewPager(context);
        e = new YearViewPager(context);
        c.setVisibility(GONE);
        e.setVisibility(GONE);
        int w = ViewGroup.LayoutParams.MATCH_PARENT;
        int h = ViewGroup.LayoutParams.WRAP_CONTENT;
        addView(b, new LayoutParams(w, h));
        addView(c, new LayoutParams(w, h));
        addView(e, new LayoutParams(w, h));
        b.setup(this);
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
            return a.monthViewClass.getConstructor(Context.class).newInstance(getContext());
        } catch (Exception ex) {
            throw new IllegalStateException("cannot create month view " + a.monthViewClass.getName(), ex);
        }
    }

    /** Clears the multi-selection and redraws. */
    public void a() {
        a.F0.clear();
        e();
    }

    /** Redraws the month (and week) views. */
    public void e() {
        b.b();
        c.a();
    }

    public void setSchemeDate(Map<String, CalendarDate> map) {
        a.q0 = map;
        e();
    }

    public void setSelectStartCalendar(CalendarDate calendar) {
        a.D0 = calendar;
    }

    public void setMaxMultiSelectSize(int size) {
        a.maxMultiSelectSize = size;
    }

    public void setOnCalendarMultiSelectListener(c_2 listener) {
        a.multiSelectListener = listener;
    }

    /** Registers the listener and tells it the month shown at once. */
    public void setOnMonthChangeListener(h_2 listener) {
        a.monthChangeListener = listener;
        if (listener != null) listener.a(a.shownYear, a.shownMonth);
    }

    /** A tap on a day cell; cells of adjacent months are ignored. */
    void onDayTapped(CalendarDate cal) {
        if (!cal.d) return;
        String key = cal.toString();
        c_2 listener = a.multiSelectListener;
        int max = a.maxMultiSelectSize;
        if (a.d == 3) {
            if (a.F0.containsKey(key)) {
                a.F0.remove(key);
                if (listener != null) listener.a(cal, a.F0.size(), max);
            } else if (a.F0.size() < max) {
                a.F0.put(key, cal);
                if (listener != null) listener.a(cal, a.F0.size(), max);
            } else if (listener != null) {
                listener.b(cal, max);
            }
        } else {
            a.D0 = cal;
        }
        e();
    }
}
