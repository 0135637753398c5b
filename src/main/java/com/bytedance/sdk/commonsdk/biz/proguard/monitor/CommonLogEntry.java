package com.bytedance.sdk.commonsdk.biz.proguard.monitor;

import org.json.JSONObject;

/** A common log recorded before the SDK monitor was ready, with the time it was made. */
public final class CommonLogEntry {
    public String logType;
    public JSONObject logData;
    public long time;
}
