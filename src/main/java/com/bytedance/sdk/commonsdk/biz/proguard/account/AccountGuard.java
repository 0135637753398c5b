package com.bytedance.sdk.commonsdk.biz.proguard.account;

/**
 * Guard against repeated taps shared by buttons that open screens or dialogs: a click within
 * 1200 ms of the last accepted one counts as a fast click (the same window as
 * ads.ThrottledClickListener).
 */
public final class AccountGuard {
    private static final long MIN_INTERVAL_MS = 1200L;
    private static long lastClickTime;

    private AccountGuard() {
    }

    /** True for a repeated tap, which the caller ignores; false accepts the click and records it. */
    public static synchronized boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < MIN_INTERVAL_MS) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
