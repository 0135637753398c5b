// Stand-in for the Aliyun fusion-auth (one-tap phone login) SDK, written for this build.
package com.alicom.fusion.auth;

/** Result of a node verified halfway through a template (the number is known, the scene goes on). */
public class HalfWayVerifyResult {
    private final String phoneNumber;

    public HalfWayVerifyResult(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }
}
