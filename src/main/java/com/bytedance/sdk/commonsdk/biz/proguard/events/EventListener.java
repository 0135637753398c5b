/*
 * Declares one callback that receives an event name and a JSON object of parameters.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.events;

import org.json.JSONObject;

public interface EventListener {
    void onEventV3(String event, JSONObject param);
}
