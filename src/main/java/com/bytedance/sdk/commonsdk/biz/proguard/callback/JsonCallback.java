package com.bytedance.sdk.commonsdk.biz.proguard.callback;

import org.json.JSONObject;

/** Receives a JSON result. */
public interface JsonCallback {
    void onResult(JSONObject json);
}
