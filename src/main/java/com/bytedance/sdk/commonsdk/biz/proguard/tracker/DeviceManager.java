package com.bytedance.sdk.commonsdk.biz.proguard.tracker;

import org.json.JSONObject;

/**
 * The device ids of one engine, held in the header that goes with every request (device_id,
 * bd_did, install_id, ssid, user_unique_id and its type).
 */
public final class DeviceManager {
    public final AppLogInstance.InitConfig config;
    public final JSONObject header;

    public DeviceManager(AppLogInstance.InitConfig config, JSONObject header) {
        this.config = config;
        this.header = header != null ? header : new JSONObject();
    }

    public String getSsid() {
        return header.optString("ssid", "");
    }

    public String getUuid() {
        return header.optString("user_unique_id", "");
    }

    public String getUuidType() {
        return header.optString("user_unique_id_type", "");
    }
}
