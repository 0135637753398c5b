/*
 * Declares three callbacks, start, success and failure, each handed one JSON object.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.events;

import org.json.JSONObject;

public interface JsonCallback {
    void onStart(JSONObject obj);

    void onSuccess(JSONObject obj);

    void onFailure(JSONObject obj);
}
