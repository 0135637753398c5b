package com.bytedance.sdk.commonsdk.biz.proguard.report;

import org.json.JSONObject;

/** Something that can describe itself as a JSON object for a report. */
public interface JsonSerializable {
    JSONObject toJsonObject();
}
