// Stand-in for the ByteDance short-drama content SDK (DJX), written for this build.
package com.bytedance.sdk.djx.net.utils;

/** Codes of SDK start failures. */
public class StartError {
    /** A start step failed; the message says which. */
    public static final int START_FAILED = -1;

    /** The code of a start failure described by message. */
    public static int code(String message) {
        return START_FAILED;
    }
}
