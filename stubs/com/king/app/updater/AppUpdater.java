// Stand-in for AppUpdater's AppUpdater (com.king.app.updater), written for this build: only the members the app uses.
package com.king.app.updater;

import android.content.Context;
import android.content.ServiceConnection;

import com.king.app.updater.callback.UpdateCallback;
import com.king.app.updater.http.IHttpManager;

/**
 * One update request. The app fills the fields and binds DownloadService itself with a
 * DownloadServiceConnection, which starts the download with them.
 */
public class AppUpdater {
    public Context context;
    public UpdateConfig config;
    /** Download events. */
    public UpdateCallback callback;
    /** Downloader to use. */
    public IHttpManager httpManager;
    /** Notification hook; the app never sets one, so it stays null. */
    public Object notification;
    /** The connection the app binds DownloadService with. */
    public ServiceConnection serviceConnection;
}
