// Stand-in for the Alibaba Cloud real-person verification SDK (face SDK), written for this build.
package com.veldavan.face.network.model;

import android.text.TextUtils;

/** Client view of a validation result: retCodeSub "Z5120" is a pass. */
public class ZimValidateResponse {
    public String productRetCode;
    public String validationRetCode;
    public String retCode;
    public String retCodeSub;
    public String retMessageSub;
    public boolean hasNext;
    public String nextProtocol;
    public String extParams;

    /** Blank codes count as absent; a missing sub message falls back to the sub code. */
    public void fixParams() {
        if (TextUtils.isEmpty(retCodeSub)) {
            retCodeSub = null;
        }
        if (TextUtils.isEmpty(validationRetCode)) {
            validationRetCode = null;
        }
        if (TextUtils.isEmpty(retMessageSub)) {
            retMessageSub = retCodeSub;
        }
    }
}
