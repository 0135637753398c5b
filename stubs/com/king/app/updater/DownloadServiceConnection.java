// Stand-in for AppUpdater's service connection (an anonymous ServiceConnection in com.king.app.updater.AppUpdater), written for this build: only the members the app uses.
package com.king.app.updater;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.king.app.updater.service.DownloadService;

/**
 * Connection to DownloadService for an AppUpdater request: once connected it starts the request's
 * download. If the binder is not a local DownloadService (the service could not be created), the
 * download runs without the service.
 */
public class DownloadServiceConnection implements ServiceConnection {

    private final Object target;

    /** kind is 1 (the app-updater connection, the only one the app makes); target is the AppUpdater. */
    public DownloadServiceConnection(int kind, Object target) {
        this.target = target;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        AppUpdater task = (AppUpdater) target;
        if (service instanceof DownloadService.DownloadBinder) {
            ((DownloadService.DownloadBinder) service).getService().start(task.config, task.httpManager, task.callback);
        } else {
            DownloadService.download(task.context, task.config, task.httpManager, task.callback);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
