// Stand-in for AndroidPicker (com.github.gzuliyujiang), written for this build.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bytedance.sdk.commonsdk.biz.proguard.date.DateHelper;
import com.bytedance.sdk.commonsdk.biz.proguard.datepicker.OnDateSelectedListener;

import java.util.Calendar;

/**
 * Year, month and day wheels side by side, limited to a range of days. Months and days follow the
 * chosen year and month (February 29 only in leap years); each change of the selected day is told
 * to the OnDateSelectedListener.
 */
public class DateWheelLayout extends LinearLayout {
    private final NumberPicker yearWheel;
    private final NumberPicker monthWheel;
    private final NumberPicker dayWheel;
    private DateHelper start = DateHelper.target(1970, 1, 1);
    private DateHelper end = DateHelper.target(2100, 12, 31);
    private OnDateSelectedListener onDateSelectedListener;
    private int textAlign;

    public DateWheelLayout(Context context) {
        this(context, null);
    }

    public DateWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        yearWheel = addWheel(context);
        monthWheel = addWheel(context);
        dayWheel = addWheel(context);
        NumberPicker.OnValueChangeListener listener = (picker, oldValue, newValue) -> {
            refreshRanges();
            if (onDateSelectedListener != null) {
                onDateSelectedListener.onDateSelected();
            }
        };
        yearWheel.setOnValueChangedListener(listener);
        monthWheel.setOnValueChangedListener(listener);
        dayWheel.setOnValueChangedListener(listener);
        Calendar today = Calendar.getInstance();
        setRange(start, end, DateHelper.target(today.getTime()));
    }

    private NumberPicker addWheel(Context context) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(false);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    /** Limits the wheels to start..end (either null: keep the current bound) and selects defaultValue. */
    public void setRange(DateHelper start, DateHelper end, DateHelper defaultValue) {
        if (start != null) {
            this.start = start;
        }
        if (end != null) {
            this.end = end;
        }
        if (this.start.toTimeInMillis() > this.end.toTimeInMillis()) {
            DateHelper swap = this.start;
            this.start = this.end;
            this.end = swap;
        }
        yearWheel.setMinValue(this.start.getYear());
        yearWheel.setMaxValue(this.end.getYear());
        select(defaultValue != null ? defaultValue : this.start);
    }

    /** Selects value, moved into the range when it lies outside. */
    public void setDefaultValue(DateHelper value) {
        if (value != null) {
            select(value);
        }
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        onDateSelectedListener = listener;
    }

    public OnDateSelectedListener getOnDateSelectedListener() {
        return onDateSelectedListener;
    }

    /** How the wheels' text is aligned (kept for the wheels; NumberPicker always centres it). */
    public void setTextAlign(int align) {
        textAlign = align;
    }

    public int getTextAlign() {
        return textAlign;
    }

    public int getSelectedYear() {
        return yearWheel.getValue();
    }

    public int getSelectedMonth() {
        return monthWheel.getValue();
    }

    public int getSelectedDay() {
        return dayWheel.getValue();
    }

    private void select(DateHelper value) {
        long millis = Math.max(start.toTimeInMillis(), Math.min(end.toTimeInMillis(), value.toTimeInMillis()));
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        yearWheel.setValue(calendar.get(Calendar.YEAR));
        refreshRanges();
        monthWheel.setValue(calendar.get(Calendar.MONTH) + 1);
        refreshRanges();
        dayWheel.setValue(calendar.get(Calendar.DAY_OF_MONTH));
    }

    /** Fits the month and day wheels to the selected year and month and to the range. */
    private void refreshRanges() {
        int year = yearWheel.getValue();
        int minMonth = year == start.getYear() ? start.getMonth() : 1;
        int maxMonth = year == end.getYear() ? end.getMonth() : 12;
        int month = Math.max(minMonth, Math.min(maxMonth, monthWheel.getValue()));
        monthWheel.setMinValue(minMonth);
        monthWheel.setMaxValue(maxMonth);
        monthWheel.setValue(month);
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        int minDay = year == start.getYear() && month == start.getMonth() ? start.getDay() : 1;
        int maxDay = year == end.getYear() && month == end.getMonth() ? Math.min(end.getDay(), daysInMonth) : daysInMonth;
        int day = Math.max(minDay, Math.min(maxDay, dayWheel.getValue()));
        dayWheel.setMinValue(minDay);
        dayWheel.setMaxValue(maxDay);
        dayWheel.setValue(day);
    }
}
