package com.bytedance.sdk.commonsdk.biz.proguard.tracker;

import org.json.JSONObject;

/** A named event the SDK itself logs; packed like EventV3. */
public final class CustomEventV3 extends EventV3 {
    public CustomEventV3(String event, JSONObject params) {
        super(event, params);
    }
}
