// Stand-in for the Umeng SDK (analytics, push, U-Link), written for this build: only the
// members the app calls are here; no analytics or push traffic, no network.
package com.umeng.commonsdk;

import android.content.Context;

/** Keeps the settings it is given; nothing is sent anywhere. */
public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    private static volatile boolean logEnabled;
    private static volatile boolean initialized;
    private static volatile String appKey;
    private static volatile String channel;

    private UMConfigure() {
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void preInit(Context context, String key, String channelName) {
        appKey = key;
        channel = channelName;
    }

    /** Marks the SDK as set up with the key and channel given. */
    public static void init(Context context, String key, String channelName, int deviceType, String pushSecret) {
        appKey = key;
        channel = channelName;
        initialized = true;
    }
}
