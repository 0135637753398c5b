package com.bytedance.sdk.commonsdk.biz.proguard.monitor;

import org.json.JSONObject;

/** An exception log recorded before the SDK monitor was ready, with the time it was made. */
public final class ExceptionLogEntry {
    public String logType;
    public JSONObject logData;
    public long time;
}
