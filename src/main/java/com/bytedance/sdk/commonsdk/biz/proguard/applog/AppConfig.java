package com.bytedance.sdk.commonsdk.biz.proguard.applog;

/** The app's analytics settings; appId names the app on the analytics server. */
public class AppConfig {
    public String appId;
    public String channel;

    public AppConfig(String appId) {
        this.appId = appId;
    }
}
