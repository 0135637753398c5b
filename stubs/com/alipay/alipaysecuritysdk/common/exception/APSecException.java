// Stand-in for Alipay APSecuritySDK (device-risk SDK), written for this build.
package com.alipay.alipaysecuritysdk.common.exception;

/** A failure of the security SDK, with its error code. */
public class APSecException extends Exception {
    private final int code;

    public APSecException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
