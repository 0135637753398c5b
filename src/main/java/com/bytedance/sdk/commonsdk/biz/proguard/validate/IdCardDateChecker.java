package com.bytedance.sdk.commonsdk.biz.proguard.validate;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Checks the birth date part of an ID card number. */
public final class IdCardDateChecker {
    private IdCardDateChecker() {
    }

    /**
     * True for a real calendar date "yyyyMMdd" that is not in the future: "19850312" passes,
     * "19850230" and "20991231" do not.
     */
    public static boolean isValidDate(String date) {
        if (date == null || date.length() != 8) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.US);
        format.setLenient(false);
        try {
            Date parsed = format.parse(date);
            return parsed != null && !parsed.after(new Date());
        } catch (ParseException e) {
            return false;
        }
    }
}
