/*
 * Callback for CountdownTimer: one call per tick with the remaining count, then a completion call.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.face2;

public interface CountdownListener {
    void onCountDownUpdate(int remaining);

    void onCountdownCompleted();
}
