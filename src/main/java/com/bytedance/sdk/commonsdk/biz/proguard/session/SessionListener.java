package com.bytedance.sdk.commonsdk.biz.proguard.session;

import org.json.JSONObject;

/** Describes the current session (its header values) as JSON when a report asks for it. */
public interface SessionListener {
    JSONObject toJson();
}
