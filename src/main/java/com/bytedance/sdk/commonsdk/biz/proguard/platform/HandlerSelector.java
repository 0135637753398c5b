package com.bytedance.sdk.commonsdk.biz.proguard.platform;

/**
 * Whether the crash monitor's periodic checks should be posted with the main thread in mind;
 * off unless the host turns it on.
 */
public final class HandlerSelector {
    public static volatile boolean mainPreferred;

    private HandlerSelector() {
    }

    public static boolean preferMain() {
        return mainPreferred;
    }
}
