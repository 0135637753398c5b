// Stand-in for the Alibaba Cloud real-person verification SDK (face SDK), written for this build.
package com.alipay.face.api;

/** Result of a verification: code 1000 is a pass, any other code a failure or interruption; reason holds the SDK's own code. */
public class ZIMResponse {
    public int code;
    public String reason;
    public String msg;

    public ZIMResponse() {
    }

    public ZIMResponse(int code, String reason, String msg) {
        this.code = code;
        this.reason = reason;
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "ZIMResponse{code=" + code + ", reason=" + reason + ", msg=" + msg + "}";
    }
}
