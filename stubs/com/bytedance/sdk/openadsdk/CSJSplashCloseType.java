// Stand-in for the Pangle/CSJ ad SDK, written for this build: only the members the app
// calls are here; it shows no real ads and makes no network traffic.
package com.bytedance.sdk.openadsdk;

/** Close reasons passed to {@link CSJSplashAd.SplashAdListener#onSplashAdClose}. */
public final class CSJSplashCloseType {
    public static final int CLICK_SKIP = 1;
    public static final int COUNT_DOWN_OVER = 2;

    private CSJSplashCloseType() {
    }
}
