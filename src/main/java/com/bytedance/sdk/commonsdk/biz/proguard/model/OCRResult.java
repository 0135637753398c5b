package com.bytedance.sdk.commonsdk.biz.proguard.model;

import com.veldavan.face.api.IDTUICallBack;

/**
 * Outcome of an OCR step. An empty code means the step went on; "1000" is success; other codes
 * are errors, for which the texts and callback describe the message box to show.
 */
public class OCRResult {
    public String code;
    /** Why a stage could not advance, e.g. "front_not_completed". */
    public String reason;
    public String title;
    public String message;
    /** Extra hint under the message. */
    public String detail;
    public String confirmText;
    public String cancelText;
    public String retryText;
    /** Buttons of the message box. */
    public IDTUICallBack.MessageBoxCallBack callback;

    public OCRResult() {
    }

    public OCRResult(String code) {
        this.code = code;
    }
}
