package com.bytedance.sdk.commonsdk.biz.proguard.date;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

/**
 * A calendar day (year, month 1-12, day of month) as the date wheel uses it for its range and its
 * default value.
 */
public final class DateHelper implements Serializable {
    private int year;
    private int month;
    private int day;

    /** The given day; month is 1-12. */
    public static DateHelper target(int year, int month, int day) {
        DateHelper entity = new DateHelper();
        entity.year = year;
        entity.month = month;
        entity.day = day;
        return entity;
    }

    /** The day the given date falls on, in the default time zone. */
    public static DateHelper target(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return target(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    /** Start of this day in milliseconds, in the default time zone. */
    public long toTimeInMillis() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day);
        return calendar.getTimeInMillis();
    }
}
