// Stand-in for AndroidPicker's DateWheelLayout: year, month and day NumberPicker wheels limited to a date range.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.GregorianCalendar;

import listener.OnDateSelectedListener;

/**
 * Stub of AndroidPicker's date wheel, built from three NumberPicker wheels for year, month and
 * day. setRange fixes the year bounds and the start and end dates. Every wheel change re-limits
 * the month wheel to the shown year, and the day wheel to that month's length and the range ends.
 * It then reports year, month and day to the listener.
 */
public class DateWheelLayout extends LinearLayout {
    private final NumberPicker yearWheel;
    private final NumberPicker monthWheel;
    private final NumberPicker dayWheel;
    private int startYear, startMonth, startDay, endYear, endMonth, endDay;
    private OnDateSelectedListener listener;

    public DateWheelLayout(Context context) {
        this(context, null);
    }

    public DateWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        yearWheel = addWheel(context);
        monthWheel = addWheel(context);
        dayWheel = addWheel(context);
    }

    private NumberPicker addWheel(Context context) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                clampWheels();
                if (listener != null) {
                    listener.onDateSelected(yearWheel.getValue(), monthWheel.getValue(), dayWheel.getValue());
                }
            }
        });
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    /** Limits the wheels to start..end and shows defaultValue. */
    public void setRange(Calendar start, Calendar end, Calendar defaultValue) {
        startYear = start.get(Calendar.YEAR);
        startMonth = start.get(Calendar.MONTH) + 1;
        startDay = start.get(Calendar.DAY_OF_MONTH);
        endYear = end.get(Calendar.YEAR);
        endMonth = end.get(Calendar.MONTH) + 1;
        endDay = end.get(Calendar.DAY_OF_MONTH);
        setBounds(yearWheel, startYear, endYear, defaultValue.get(Calendar.YEAR));
        setBounds(monthWheel, 1, 12, defaultValue.get(Calendar.MONTH) + 1);
        setBounds(dayWheel, 1, 31, defaultValue.get(Calendar.DAY_OF_MONTH));
        clampWheels();
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    /** Re-limits the month wheel to the shown year and the day wheel to the shown month. */
    private void clampWheels() {
        int year = yearWheel.getValue();
        int minMonth = year == startYear ? startMonth : 1;
        int maxMonth = year == endYear ? endMonth : 12;
        setBounds(monthWheel, minMonth, maxMonth, monthWheel.getValue());
        int month = monthWheel.getValue();
        int length = new GregorianCalendar(year, month - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        int minDay = year == startYear && month == startMonth ? startDay : 1;
        int maxDay = year == endYear && month == endMonth ? Math.min(endDay, length) : length;
        setBounds(dayWheel, minDay, maxDay, dayWheel.getValue());
    }

    private static void setBounds(NumberPicker wheel, int min, int max, int value) {
        if (min > wheel.getMaxValue()) {
            wheel.setMaxValue(max);
            wheel.setMinValue(min);
        } else {
            wheel.setMinValue(min);
            wheel.setMaxValue(max);
        }
        wheel.setValue(Math.max(min, Math.min(max, value)));
        wheel.setWrapSelectorWheel(false);
    }
}
