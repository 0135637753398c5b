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

    /**
     * Debug mode follows the debuggable flag of the application that the context belongs to.
     */
    public AppContext(Context context) {
        this.debugMode = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public boolean isDebugMode() {
        return debugMode;
    }
}
