package com.bytedance.sdk.commonsdk.biz.proguard.applog;

import android.content.SharedPreferences;

/** Server-side switches of the analytics engine, kept in their own preferences file. */
public final class AppLogSettings {
    public final SharedPreferences preferences;
    /** True when the server told the client to stop sending events. */
    public boolean sendDisabled;

    public AppLogSettings(SharedPreferences preferences) {
        this.preferences = preferences;
        this.sendDisabled = preferences.getBoolean("send_disabled", false);
    }
}
