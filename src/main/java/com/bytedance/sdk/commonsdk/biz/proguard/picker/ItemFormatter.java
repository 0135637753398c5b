package com.bytedance.sdk.commonsdk.biz.proguard.picker;

/** Gives the text a wheel picker shows for one numeric item. */
public interface ItemFormatter {
    String formatItem(Integer value);
}
