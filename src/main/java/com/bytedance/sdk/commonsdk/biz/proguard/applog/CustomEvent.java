package com.bytedance.sdk.commonsdk.biz.proguard.applog;

import org.json.JSONException;
import org.json.JSONObject;

/** An event the app reports itself, with a category, a name and free parameters. */
public class CustomEvent extends BaseEvent {
    public final String category;
    public final String eventName;
    public final JSONObject params;

    public CustomEvent(String category, String eventName, JSONObject params) {
        this.category = category;
        this.eventName = eventName;
        this.params = params;
    }

    @Override
    public JSONObject toPackJson() throws JSONException {
        JSONObject json = super.toPackJson();
        json.put("category", category);
        json.put("event", eventName);
        if (params != null) {
            json.put("params", params);
        }
        return json;
    }
}
