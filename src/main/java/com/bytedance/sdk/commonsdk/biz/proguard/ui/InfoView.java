package com.bytedance.sdk.commonsdk.biz.proguard.ui;

import com.veldavan.face.network.model.OCRInfo;

/** The recognised name and number, as the user may have edited them. */
public interface InfoView {
    OCRInfo getInfo();
}
