// Stand-in for AppUpdater's IHttpManager (com.king.app.updater.http), written for this build.
package com.king.app.updater.http;

import com.king.app.updater.callback.UpdateCallback;

import java.io.File;

/** Downloads a file for the app updater. */
public interface IHttpManager {

    /** Downloads url into file on a worker thread; callback (may be null) hears about it on the main thread. */
    void download(String url, File file, UpdateCallback callback);
}
