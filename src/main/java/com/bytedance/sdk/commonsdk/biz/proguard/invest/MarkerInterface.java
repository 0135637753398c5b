package com.bytedance.sdk.commonsdk.biz.proguard.invest;

import java.util.regex.Pattern;

/**
 * Marks the types that implement it; also holds the pattern of a mainland ID card number
 * (18 characters with a digit or X last, or the old 15-digit form).
 */
public interface MarkerInterface {
    Pattern IdNumberPattern = Pattern.compile(
            "[1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[0-9Xx]"
                    + "|[1-9]\\d{7}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}");
}
