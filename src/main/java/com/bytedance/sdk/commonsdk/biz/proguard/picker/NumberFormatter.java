package com.bytedance.sdk.commonsdk.biz.proguard.picker;

/** The default item text of number wheels: values below 10 get a leading zero (7 gives "07"). */
public final class NumberFormatter implements ItemFormatter {
    @Override
    public String formatItem(Integer value) {
        if (value == null) {
            return "";
        }
        return (value < 10 ? "0" : "") + value;
    }
}
