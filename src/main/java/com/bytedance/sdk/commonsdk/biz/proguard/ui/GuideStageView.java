package com.bytedance.sdk.commonsdk.biz.proguard.ui;

import com.bytedance.sdk.commonsdk.biz.proguard.ocr.OcrStep;

/** The step guide of the OCR page, showing which side is being read. */
public interface GuideStageView {
    void setStage(OcrStep step);
}
