package com.bytedance.sdk.commonsdk.biz.proguard.config;

/** The analytics server uris of one engine. */
public final class UriConfig {
    public String sendUri;
    public String settingUri;
    /** Where id bindings (BindID) are posted; null turns binding off. */
    public String bindIdUri;

    public UriConfig(String sendUri, String settingUri, String bindIdUri) {
        this.sendUri = sendUri;
        this.settingUri = settingUri;
        this.bindIdUri = bindIdUri;
    }
}
