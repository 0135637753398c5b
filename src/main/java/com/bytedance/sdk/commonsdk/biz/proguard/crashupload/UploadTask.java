package com.bytedance.sdk.commonsdk.biz.proguard.crashupload;

import com.bytedance.sdk.commonsdk.biz.proguard.crash.AppContext;
import com.bytedance.sdk.commonsdk.biz.proguard.nativecrash.CrashUploadClient;

import org.json.JSONObject;

/**
 * Uploads one crash-side event ({"data": event, "header": header}) as the report JSON. Kind 1
 * goes to the Java crash upload address, any other kind to the native crash upload address.
 * Without a configured address nothing is sent.
 */
public final class UploadTask implements Runnable {
    public final JSONObject payload;
    public final int kind;

    public UploadTask(JSONObject payload, int kind) {
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public void run() {
        AppContext.Config config = AppContext.config;
        if (config == null || payload == null) {
            return;
        }
        String url = kind == 1 ? config.getJavaCrashUploadUrl() : config.getNativeCrashUploadUrl();
        try {
            CrashUploadClient.upload(url, payload.toString(), null, null, null);
        } catch (Throwable ignored) {
        }
    }
}
