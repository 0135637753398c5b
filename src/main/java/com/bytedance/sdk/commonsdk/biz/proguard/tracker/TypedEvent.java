package com.bytedance.sdk.commonsdk.biz.proguard.tracker;

import org.json.JSONException;
import org.json.JSONObject;

/** An event of the older form: category, tag, label and a value. The category names its type. */
public final class TypedEvent extends BaseEvent {
    public final String category;
    public final String tag;
    public final String label;
    public final long value;

    public TypedEvent(String category, String tag, String label, long value) {
        this.category = category;
        this.tag = tag;
        this.label = label;
        this.value = value;
    }

    @Override
    protected void fillPack(JSONObject json) throws JSONException {
        json.put("category", category);
        json.put("tag", tag);
        json.put("label", label);
        json.put("value", value);
    }
}
