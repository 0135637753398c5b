package com.bytedance.sdk.commonsdk.biz.proguard.chartutil;

import android.content.res.Resources;

/**
 * Number and size helpers of the chart code.
 */
public final class ChartUtils {

    private ChartUtils() {
    }

    /** dp to pixels with the display density. */
    public static float dpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    /** Same conversion as dpToPx, under the name the shape renderers use. */
    public static float convertDpToPixel(float dp) {
        return dpToPx(dp);
    }

    /**
     * Rounds to one significant digit, upwards in magnitude for the axis interval: 0.0234 gives
     * 0.02, 73 gives 70, 0 / NaN / infinity give 0.
     */
    public static double niceNumber(double number) {
        if (Double.isInfinite(number) || Double.isNaN(number) || number == 0.0d) {
            return 0.0d;
        }
        int digits = (int) Math.ceil(Math.log10(number < 0 ? -number : number));
        int power = 1 - digits;
        double magnitude = Math.pow(10.0d, power);
        long shifted = Math.round(number * magnitude);
        return shifted / magnitude;
    }

    /**
     * The next double above the value, so a bound computed as a multiple of the interval is not
     * lost to rounding when labels are counted up to it.
     */
    public static double normalize(double value) {
        if (value == Double.POSITIVE_INFINITY) {
            return value;
        }
        return Math.nextUp(value + 0.0d);
    }
}
