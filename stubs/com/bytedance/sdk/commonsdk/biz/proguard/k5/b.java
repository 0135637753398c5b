// Stand-in for AppUpdater's HTTP manager interface (obfuscated as k5.b), written for this build.
package com.bytedance.sdk.commonsdk.biz.proguard.k5;

import com.bytedance.sdk.commonsdk.biz.proguard.j5.a;

import java.io.File;

/** Downloads a file for the app updater. */
public interface b {

    /** Downloads url into file on a worker thread; callback (may be null) hears about it on the main thread. */
    void download(String url, File file, a callback);
}
