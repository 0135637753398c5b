package com.bytedance.sdk.commonsdk.biz.proguard.ui;

import android.view.View;

/** The bottom button of the OCR page. */
public interface BottomBtnView {
    void setOnClickListener(View.OnClickListener listener);
}
