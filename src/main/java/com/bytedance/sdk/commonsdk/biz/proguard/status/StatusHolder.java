package com.bytedance.sdk.commonsdk.biz.proguard.status;

/**
 * The result the pay page hands back to its caller when it closes. A page the user leaves (for
 * example by refusing a page with a certificate error) ends as cancelled.
 */
public final class StatusHolder {
    public static volatile String plugins_component_under;

    private StatusHolder() {
    }

    /** The result of a pay page the user left: status 6001, cancelled by the user. */
    public static String read() {
        return "resultStatus={6001};memo={};result={}";
    }
}
