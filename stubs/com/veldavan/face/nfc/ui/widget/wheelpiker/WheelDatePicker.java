// Stand-in for the Alibaba Cloud real-person verification SDK (NFC pages), written for this build.
package com.veldavan.face.nfc.ui.widget.wheelpiker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.bytedance.sdk.commonsdk.biz.proguard.faceverify.FaceVerifyHub;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Year, month and day wheels for a date not after today (c0/d0/e0 = today's year, month, day).
 * A month change goes through FaceVerifyHub.onMonthSelected, which keeps the date within that limit.
 */
public class WheelDatePicker extends LinearLayout {
    /** FaceVerifyHub kind used for the month listener (onMonthSelected reads only the holder). */
    public static final int HUB_KIND_DATE = 40;
    public static final int MIN_YEAR = 1900;

    /** Year wheel. */
    public static class YearWheel extends WheelPicker {
        private int start;

        public YearWheel(Context context, int start, int end) {
            super(context);
            this.start = start;
            List<Integer> years = new ArrayList<>();
            for (int y = start; y <= end; y++) {
                years.add(y);
            }
            setData(years);
        }

        public int getCurrentYear() {
            return start + getCurrentItemPosition();
        }

        public void setSelectedYear(int year) {
            setSelectedItemPosition(year - start);
        }
    }

    /** Month wheel, 1..12. */
    public static class MonthWheel extends WheelPicker {
        public MonthWheel(Context context) {
            super(context);
            List<Integer> months = new ArrayList<>();
            for (int m = 1; m <= 12; m++) {
                months.add(m);
            }
            setData(months);
        }

        public int getCurrentMonth() {
            return getCurrentItemPosition() + 1;
        }

        public void setSelectedMonth(int month) {
            setSelectedItemPosition(month - 1);
        }
    }

    /** Day wheel for the chosen year and month. */
    public static class DayWheel extends WheelPicker {
        public DayWheel(Context context) {
            super(context);
            setYearAndMonth(2000, 1);
        }

        public void setYearAndMonth(int year, int month) {
            int current = getCurrentDay();
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.set(year, month - 1, 1);
            int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            List<Integer> list = new ArrayList<>();
            for (int d = 1; d <= days; d++) {
                list.add(d);
            }
            setData(list);
            setSelectedDay(Math.min(current, days));
        }

        public int getCurrentDay() {
            return getCurrentItemPosition() + 1;
        }

        public void setSelectedDay(int day) {
            setSelectedItemPosition(day - 1);
        }
    }

    public final YearWheel V;
    public final MonthWheel W;
    public final DayWheel a0;
    /** Latest allowed year, month and day (today). */
    public final int c0;
    public final int d0;
    public final int e0;

    public WheelDatePicker(Context context) {
        this(context, null);
    }

    public WheelDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        Calendar today = Calendar.getInstance();
        c0 = today.get(Calendar.YEAR);
        d0 = today.get(Calendar.MONTH) + 1;
        e0 = today.get(Calendar.DAY_OF_MONTH);
        V = new YearWheel(context, MIN_YEAR, c0);
        W = new MonthWheel(context);
        a0 = new DayWheel(context);
        LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        addView(V, params);
        addView(W, new LayoutParams(params));
        addView(a0, new LayoutParams(params));
        final FaceVerifyHub monthHandler = new FaceVerifyHub(HUB_KIND_DATE, this);
        W.setOnItemSelectedListener((picker, data, position) -> monthHandler.onMonthSelected(picker, data));
        V.setOnItemSelectedListener((picker, data, position) -> {
            if (V.getCurrentYear() == c0 && W.getCurrentMonth() > d0) {
                W.setSelectedMonth(d0);
            }
            setSelectedMonth(W.getCurrentMonth());
        });
        a0.setOnItemSelectedListener((picker, data, position) -> {
            if (V.getCurrentYear() == c0 && W.getCurrentMonth() == d0 && a0.getCurrentDay() > e0) {
                a0.setSelectedDay(e0);
            }
        });
        V.setSelectedYear(c0);
        W.setSelectedMonth(d0);
        a0.setYearAndMonth(c0, d0);
        a0.setSelectedDay(e0);
    }

    /** Shows month (of the chosen year) and refreshes the days. */
    public void setSelectedMonth(int month) {
        W.setSelectedMonth(month);
        a0.setYearAndMonth(V.getCurrentYear(), month);
    }

    public int getCurrentYear() {
        return V.getCurrentYear();
    }

    public int getCurrentMonth() {
        return W.getCurrentMonth();
    }

    public int getCurrentDay() {
        return a0.getCurrentDay();
    }
}
