// Stand-in for AppUpdater's DownloadService (com.king.app.updater.service), written for this build:
// only what the app uses (started with the "app_update_config" extra, or bound through DownloadServiceConnection).
package com.king.app.updater.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.text.TextUtils;

import com.bytedance.sdk.commonsdk.biz.proguard.support2.NotificationBuilderHelper;
import com.king.app.updater.UpdateConfig;
import com.king.app.updater.callback.UpdateCallback;
import com.king.app.updater.http.HttpManager;
import com.king.app.updater.http.IHttpManager;

import java.io.File;

/** Downloads an update apk, one download at a time; with config.isShowNotification a notification shows its progress. */
public class DownloadService extends Service {

    private final DownloadBinder binder = new DownloadBinder();
    private boolean downloading;

    /** Returned by onBind, so a bound client can start a download with its own callback. */
    public class DownloadBinder extends Binder {
        public DownloadService getService() {
            return DownloadService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        UpdateConfig config = intent == null ? null
                : (UpdateConfig) intent.getSerializableExtra("app_update_config");
        if (config != null) {
            start(config, null, null);
        } else {
            stopSelf(startId);
        }
        return START_NOT_STICKY;
    }

    /**
     * Starts downloading config's apk with httpManager (a new HttpManager when null). If a download is
     * already running, only callback.onDownloading(true) is called.
     */
    public void start(UpdateConfig config, IHttpManager httpManager, final UpdateCallback callback) {
        if (downloading) {
            if (callback != null) {
                callback.onDownloading(true);
            }
            return;
        }
        downloading = true;
        download(this, config, httpManager, new Forward(callback) {
            @Override
            public void onFinish(File file) {
                done();
                super.onFinish(file);
            }

            @Override
            public void onError(Exception e) {
                done();
                super.onError(e);
            }

            @Override
            public void onCancel() {
                done();
                super.onCancel();
            }
        });
    }

    private void done() {
        downloading = false;
        stopSelf();
    }

    /**
     * Downloads config's apk without the service: into config.path if set, else the external files
     * "Download" dir (or the cache dir). The file is named after the URL's last segment when that
     * ends in ".apk", else after the package.
     */
    public static void download(Context context, UpdateConfig config, IHttpManager httpManager, UpdateCallback callback) {
        if (TextUtils.isEmpty(config.url)) {
            throw new IllegalArgumentException("Url must not be empty.");
        }
        File dir = !TextUtils.isEmpty(config.path) ? new File(config.path)
                : context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = context.getCacheDir();
        }
        dir.mkdirs();
        String name = config.url;
        int cut = name.indexOf('?');
        if (cut >= 0) {
            name = name.substring(0, cut);
        }
        name = name.substring(name.lastIndexOf('/') + 1);
        if (!name.toLowerCase().endsWith(".apk")) {
            name = context.getPackageName() + ".apk";
        }
        (httpManager != null ? httpManager : new HttpManager()).download(config.url, new File(dir, name),
                config.isShowNotification ? notifying(context, callback) : callback);
    }

    /** Passes the download's events on, showing its progress and end in a notification (config.isShowNotification). */
    private static UpdateCallback notifying(final Context context, final UpdateCallback callback) {
        final NotificationManager manager = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel("app_update", "应用更新", NotificationManager.IMPORTANCE_LOW));
        }
        return new Forward(callback) {
            private void show(String message, int percent) {
                manager.notify(1, NotificationBuilderHelper.buildProgressNotification(context, "app_update",
                        android.R.drawable.stat_sys_download, "新版本下载", message, percent, 100)
                        .setOngoing(percent >= 0).build());
            }

            @Override
            public void onStart(String url) {
                show("正在下载", 0);
                super.onStart(url);
            }

            @Override
            public void onProgress(long progress, long total, boolean isChange) {
                if (total > 0) {
                    show("正在下载 " + progress * 100 / total + "%", (int) (progress * 100 / total));
                }
                super.onProgress(progress, total, isChange);
            }

            @Override
            public void onFinish(File file) {
                show("下载完成", -1);
                super.onFinish(file);
            }

            @Override
            public void onError(Exception e) {
                manager.cancel(1);
                super.onError(e);
            }

            @Override
            public void onCancel() {
                manager.cancel(1);
                super.onCancel();
            }
        };
    }

    /** Passes each download event on to callback, when there is one. */
    private static class Forward implements UpdateCallback {
        private final UpdateCallback callback;

        Forward(UpdateCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onStart(String url) {
            if (callback != null) {
                callback.onStart(url);
            }
        }

        @Override
        public void onDownloading(boolean isDownloading) {
            if (callback != null) {
                callback.onDownloading(isDownloading);
            }
        }

        @Override
        public void onProgress(long progress, long total, boolean isChange) {
            if (callback != null) {
                callback.onProgress(progress, total, isChange);
            }
        }

        @Override
        public void onFinish(File file) {
            if (callback != null) {
                callback.onFinish(file);
            }
        }

        @Override
        public void onError(Exception e) {
            if (callback != null) {
                callback.onError(e);
            }
        }

        @Override
        public void onCancel() {
            if (callback != null) {
                callback.onCancel();
            }
        }
    }
}
