/*
 * Names the OCR verification steps; toString returns each constant's stored name, which matches
 * its identifier.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.ocr;

public enum OcrStep {
    DTFOCRVerifyFront("DTFOCRVerifyFront"),
    DTFOCRVerifyBack("DTFOCRVerifyBack"),
    DTFOCRVerifyTransition("DTFOCRVerifyTransition");

    public final String name;
    OcrStep(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
