package com.bytedance.sdk.commonsdk.biz.proguard.webpay;

import android.content.Context;

/**
 * The local copy of the web pay pages: the directory a downloaded package is unpacked into, the
 * directory the pages are served from, and whether an update is running.
 */
public final class LocalWebPayManager {
    public final Context context;
    public final String unpackDir;
    public final String installDir;
    public volatile boolean updating;

    public LocalWebPayManager(Context context, String unpackDir, String installDir) {
        this.context = context;
        this.unpackDir = unpackDir;
        this.installDir = installDir;
    }
}
