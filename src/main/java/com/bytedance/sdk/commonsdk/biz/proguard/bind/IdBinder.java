package com.bytedance.sdk.commonsdk.biz.proguard.bind;

import android.os.Handler;

/**
 * Binds extra user identities to the device on the analytics server (MultiTaskRunnable kind 5
 * posts the request); callbacks go to handler.
 */
public final class IdBinder {
    public final Object engine;
    public final Object appLogInstance;
    public final Object logger;
    public final Handler handler;

    public IdBinder(Object engine, Object appLogInstance, Object logger, Handler handler) {
        this.engine = engine;
        this.appLogInstance = appLogInstance;
        this.logger = logger;
        this.handler = handler;
    }
}
