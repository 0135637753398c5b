// Stand-in for AppUpdater's HttpManager (com.king.app.updater.http), written for this build: only the members the app uses.
package com.king.app.updater.http;

import android.os.Handler;
import android.os.Looper;

import com.king.app.updater.callback.UpdateCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** HttpURLConnection downloader. The app creates the shared instance INSTANCE itself. */
public class HttpManager implements IHttpManager {

    /** Shared instance, created lazily by the app. */
    public static volatile HttpManager INSTANCE;

    private final Handler main = new Handler(Looper.getMainLooper());

    /**
     * A started download here cannot be stopped and onCancel is never called; the library's
     * HttpManager can cancel a running download, which then reports onCancel.
     */
    @Override
    public void download(final String url, final File file, final UpdateCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                fetch(url, file, callback);
            }
        }, "app-updater-download").start();
    }

    private void fetch(final String url, final File file, final UpdateCallback callback) {
        if (callback != null) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    callback.onStart(url);
                }
            });
        }
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(20000);
            conn.setReadTimeout(20000);
            conn.setInstanceFollowRedirects(true);
            int code = conn.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new IOException("HTTP " + code + " for " + url);
            }
            final long total = conn.getContentLengthLong();
            long done = 0;
            int lastPercent = -1;
            InputStream in = conn.getInputStream();
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                    done += n;
                    int percent = total > 0 ? (int) (done * 100 / total) : -1;
                    if (callback != null && percent != lastPercent) {
                        lastPercent = percent;
                        final long progress = done;
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onProgress(progress, total, true);
                            }
                        });
                    }
                }
            } finally {
                out.close();
                in.close();
            }
            if (callback != null) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onFinish(file);
                    }
                });
            }
        } catch (final Exception e) {
            file.delete();
            if (callback != null) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(e);
                    }
                });
            }
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
