package com.bytedance.sdk.commonsdk.biz.proguard.common;

/** Settings of the NFC reading page. */
public final class NfcSettings {
    /** How many read time-outs the page allows before it offers to leave instead of retrying. */
    public static int readTimeoutLimit = 3;

    private NfcSettings() {
    }
}
