package com.bytedance.sdk.commonsdk.biz.proguard.format;

/**
 * Turns a picker item (for example a month number) into the text shown for it.
 */
public interface ValueFormatter {
    String format(Object obj);
}
