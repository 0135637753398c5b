// Stand-in for AppUpdater's service connection (obfuscated as P0.a), written for this build: only the members the app uses.
package com.bytedance.sdk.commonsdk.biz.proguard.P0;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.bytedance.sdk.commonsdk.biz.proguard.S1.d;
import com.king.app.updater.service.DownloadService;

/**
 * Connection to DownloadService for an S1.d request: once connected it starts the request's
 * download. If the binder is not a local DownloadService (the service could not be created), the
 * download runs without the service.
 */
public class a implements ServiceConnection {

    private final Object target;

    /** kind is 1 (the app-updater connection, the only one the app makes); target is the S1.d. */
    public a(int kind, Object target) {
        this.target = target;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        d task = (d) target;
        if (service instanceof DownloadService.DownloadBinder) {
            ((DownloadService.DownloadBinder) service).getService().start(task.W, task.Y, task.X);
        } else {
            DownloadService.download(task.V, task.W, task.Y, task.X);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
