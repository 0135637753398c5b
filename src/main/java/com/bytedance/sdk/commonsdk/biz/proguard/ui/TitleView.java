package com.bytedance.sdk.commonsdk.biz.proguard.ui;

import android.view.View;

/** The title bar of the OCR page; the listener hears its back button. */
public interface TitleView {
    void setOnClickListener(View.OnClickListener backListener);
}
