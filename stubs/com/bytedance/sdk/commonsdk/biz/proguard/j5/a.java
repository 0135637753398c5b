// Stand-in for AppUpdater's UpdateCallback (obfuscated as j5.a), written for this build: only the members the app uses.
package com.bytedance.sdk.commonsdk.biz.proguard.j5;

import java.io.File;

/** Download events of an app update, all delivered on the main thread. */
public interface a {

    /** The download of url begins. */
    void onStart(String url);

    /** A start was requested while a download was already running (isDownloading is then true). */
    void onDownloading(boolean isDownloading);

    /** Bytes received so far of total; isChange is true when the whole percentage moved (total is then > 0). */
    void onProgress(long progress, long total, boolean isChange);

    /** The apk is complete in file. */
    void onFinish(File file);

    void onError(Exception e);

    void onCancel();
}
