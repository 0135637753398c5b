package com.bytedance.sdk.commonsdk.biz.proguard.formatter;

/**
 * Turns a picked value into the text shown for it.
 */
public interface ValueFormatter {
    String formatValue(Object obj);
}
