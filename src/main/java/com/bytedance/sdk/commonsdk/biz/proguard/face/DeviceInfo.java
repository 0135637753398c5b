/*
 * Keeps one process-wide set of device and install identifiers and turns them into a JSON object
 * for reporting. Callers fill the public fields directly and later call toJsonObject. The appId
 * comes from the appConfig object, and every other value is read as a String.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.face;

import com.bytedance.sdk.commonsdk.biz.proguard.applog.AppLogInstance;
import com.bytedance.sdk.commonsdk.biz.proguard.report.JsonSerializable;

import java.io.Serializable;

import org.json.JSONObject;

/** Singleton holding device identifiers, reported as a JSON object. */
public final class DeviceInfo implements JsonSerializable {

    /**
     * Volatile, so the double-checked locking in getInstance never hands out a half-built object.
     */
    public static volatile DeviceInfo instance;

    public Serializable bdDid;

    public Serializable uuid;
    public Object uuidType;
    public Serializable ssid;
    public Object appConfig;
    public Serializable installId;

    public String did;

    public static DeviceInfo getInstance() {
        if (instance == null) {
            synchronized (DeviceInfo.class) {
                if (instance == null) {
                    instance = new DeviceInfo();
                }
            }
        }
        return instance;
    }

    @Override
    public final JSONObject toJsonObject() {
        // Each put runs in order inside one try block. If appConfig is null or any cast fails, the
        // object built up to that point is returned. With a null appConfig it is empty. Per
        // org.json, put with a null value leaves that key out.
        JSONObject json = new JSONObject();
        try {
            AppLogInstance cfg = (AppLogInstance) appConfig;
            json.put("appId", cfg.config.appId);
            json.put("did", did);
            json.put("installId", (String) installId);
            json.put("ssid", (String) ssid);
            json.put("bdDid", (String) bdDid);
            json.put("uuid", (String) uuid);
            json.put("uuidType", (String) uuidType);
        } catch (Throwable th) {
        }
        return json;
    }
}
