package com.bytedance.sdk.commonsdk.biz.proguard.app;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * Process-wide state of the SDK layer. {@link #instance} stays null until the host sets it.
 */
public final class AppContext {

    /** Null until the host creates and sets it. */
    public static AppContext instance;

    private final boolean debugMode;

    /** The AppLog app id the device-id provider asks AppLog for; null until the host sets it. */
    public String appId;

    /**
     * Debug mode follows the debuggable flag of the application that the context belongs to.
     */
    public AppContext(Context context) {
        this.debugMode = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static AppContext getInstance() {
        return instance;
    }

    public String getAppId() {
        return appId;
    }

    public boolean isDebugMode() {
        return debugMode;
    }
}
