package com.bytedance.sdk.commonsdk.biz.proguard.applog;

import org.json.JSONObject;

/** Holds the device header (ids, os, app version) that goes with every analytics request. */
public final class DeviceManager {
    public final AppConfig config;
    public final JSONObject header = new JSONObject();

    public DeviceManager(AppConfig config) {
        this.config = config;
    }

    public JSONObject getHeader() {
        return header;
    }
}
