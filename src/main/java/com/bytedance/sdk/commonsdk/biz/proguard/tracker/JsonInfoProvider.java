package com.bytedance.sdk.commonsdk.biz.proguard.tracker;

import org.json.JSONObject;

/**
 * Builds, when asked, the JSON that describes one thing for the analytics debug log: an event,
 * the stored configuration, the device ids or one HTTP request.
 */
public interface JsonInfoProvider {
    JSONObject buildEventJson();
}
