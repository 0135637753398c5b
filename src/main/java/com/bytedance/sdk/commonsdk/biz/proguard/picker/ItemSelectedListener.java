package com.bytedance.sdk.commonsdk.biz.proguard.picker;

import com.veldavan.face.nfc.ui.widget.wheelpiker.WheelPicker;

/** Told when the month wheel of a date picker settles on a new month (data is the month). */
public interface ItemSelectedListener {
    void onMonthSelected(WheelPicker picker, Object data);
}
