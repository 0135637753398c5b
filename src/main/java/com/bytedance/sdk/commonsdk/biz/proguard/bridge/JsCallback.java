package com.bytedance.sdk.commonsdk.biz.proguard.bridge;

import org.json.JSONObject;

/** Sends a result back to the page's JavaScript. */
public interface JsCallback {
    void send(JSONObject result);
}
