package com.bytedance.sdk.commonsdk.biz.proguard.applog;

import android.os.Handler;

import com.bytedance.sdk.commonsdk.biz.proguard.config.UriConfig;

/**
 * The analytics engine of one app id: device header, settings, event storage, the server uris and
 * the handler of its worker thread.
 */
public final class Engine {
    /** Message sent to the worker handler to send the stored events now. */
    public static final int MSG_FLUSH = 6;

    public final AppConfig config;
    public final DeviceManager dm;
    public AppLogSettings settings;
    public Object storage;
    public UriConfig uriConfig;
    public Handler handler;

    public Engine(AppConfig config) {
        this.config = config;
        this.dm = new DeviceManager(config);
    }

    public UriConfig getUriConfig() {
        return uriConfig;
    }

    /** Asks the worker thread to send what is stored; nothing happens before the thread runs. */
    public void flush() {
        if (handler != null) {
            handler.sendEmptyMessage(MSG_FLUSH);
        }
    }
}
