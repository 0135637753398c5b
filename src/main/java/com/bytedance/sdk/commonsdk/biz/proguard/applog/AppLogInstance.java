package com.bytedance.sdk.commonsdk.biz.proguard.applog;

import com.bytedance.sdk.commonsdk.biz.proguard.crash.CrashContext;
import com.bytedance.sdk.commonsdk.biz.proguard.logging.LogManager;

/**
 * One analytics (AppLog) instance: its logger, its app config, the api context that builds and
 * sends requests, and the network client those requests go through.
 */
public final class AppLogInstance {
    public final LogManager logger = LogManager.getInstance();
    public AppConfig config;
    public CrashContext crashContext;
    public Object netClient;

    public AppLogInstance(AppConfig config) {
        this.config = config;
    }

    public Object getNetClient() {
        return netClient;
    }
}
