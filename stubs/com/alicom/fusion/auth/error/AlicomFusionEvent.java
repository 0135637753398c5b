// Stand-in for the Aliyun fusion-auth (one-tap phone login) SDK, written for this build.
package com.alicom.fusion.auth.error;

import java.util.Map;

/** One event of a login scene: a code, its message, the inner (carrier/transport) message and extra data. */
public class AlicomFusionEvent {
    private final String errorCode;
    private final String errorMsg;
    private final String innerMsg;
    public Map<String, Object> extendData;

    public AlicomFusionEvent(String errorCode, String errorMsg, String innerMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
        this.innerMsg = innerMsg;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getInnerMsg() {
        return innerMsg;
    }

    @Override
    public String toString() {
        return "AlicomFusionEvent{errorCode=" + errorCode + ", errorMsg=" + errorMsg
                + ", innerMsg=" + innerMsg + ", extendData=" + extendData + "}";
    }
}
