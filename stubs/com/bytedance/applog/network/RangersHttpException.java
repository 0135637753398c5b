// Stand-in for ByteDance AppLog (Rangers analytics SDK), written for this build.
package com.bytedance.applog.network;

/** An AppLog HTTP request answered with an error status. */
public class RangersHttpException extends Exception {
    private final int responseCode;

    public RangersHttpException(int responseCode, String message) {
        super(message);
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
