// Stand-in for the Alibaba Cloud real-person verification SDK (face SDK), written for this build.
package com.veldavan.face.api;

/** Page side of the ID-card OCR flow, told when recognition starts and ends and when back is pressed. */
public interface IDTBaseOCRUICallBack {
    void onVerifyBegin();

    void onVerifyEnd();

    boolean onBackPressed();
}
