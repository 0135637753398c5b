// Stand-in for the Alibaba Cloud real-person verification SDK (face SDK), written for this build.
package com.veldavan.face.network.model;

import android.text.TextUtils;

/** Client view of an OCR result: retCode "4000" with an ocrInfo JSON is a recognised card. */
public class ZimOcrResponse {
    public String retCode;
    public String retCodeSub;
    public String retMessageSub;
    /** The recognised card as a JSON string. */
    public String ocrInfo;

    /** Blank values count as absent. */
    public void fixParams() {
        if (TextUtils.isEmpty(retCode)) {
            retCode = null;
        }
        if (TextUtils.isEmpty(retCodeSub)) {
            retCodeSub = null;
        }
        if (TextUtils.isEmpty(ocrInfo) || "null".equals(ocrInfo)) {
            ocrInfo = null;
        }
    }
}
