package com.bytedance.sdk.commonsdk.biz.proguard.pay;

/**
 * Told when a payment started from a screen has gone through, so the screen can show the result
 * and refresh what the payment unlocked, or when it has not.
 */
public interface PayResultCallback {
    void onSuccess();

    void onFailure();
}
