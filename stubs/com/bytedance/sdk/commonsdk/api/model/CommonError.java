// Stand-in for the ByteDance short-drama content SDK (DJX), written for this build.
package com.bytedance.sdk.commonsdk.api.model;

/** An error of an SDK API call: code and message. */
public class CommonError {
    public int code;
    public String msg;

    public static CommonError build(int code, String msg) {
        CommonError error = new CommonError();
        error.code = code;
        error.msg = msg;
        return error;
    }

    @Override
    public String toString() {
        return "CommonError{code=" + code + ", msg=" + msg + "}";
    }
}
