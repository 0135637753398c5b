package com.bytedance.sdk.commonsdk.biz.proguard.datepicker;

/**
 * Told by the date wheel when the selected day changes.
 */
public interface OnDateSelectedListener {
    void onDateSelected();
}
