// Stand-in for ByteDance SDK Monitor (framwork.core), written for this build.
package com.bytedance.framwork.core.fg;

/** A monitor upload answered with an error status. */
public class HttpResponseException extends Exception {
    private final int statusCode;

    public HttpResponseException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
