// Stand-in for AppUpdater's UpdateCallback (com.king.app.updater.callback), written for this build: only the members the app uses.
package com.king.app.updater.callback;

import java.io.File;

/** Download events of an app update, all delivered on the main thread. */
public interface UpdateCallback {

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
