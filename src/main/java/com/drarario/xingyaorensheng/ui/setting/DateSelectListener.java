/*
 * Takes no action when the wheel's date changes; the chosen date is read on confirm instead.
 */
package com.drarario.xingyaorensheng.ui.setting;

import com.bytedance.sdk.commonsdk.biz.proguard.datepicker.OnDateSelectedListener;

public final class DateSelectListener implements OnDateSelectedListener {
    @Override
    public final void onDateSelected() {
    }
}
