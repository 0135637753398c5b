package com.bytedance.sdk.commonsdk.biz.proguard.monitor;

import org.json.JSONObject;

/** A service-monitor event recorded before the SDK monitor was ready. */
public final class ServiceEvent {
    public String serviceName;
    public int status;
    public JSONObject duration;
    public JSONObject category;
    public JSONObject metric;
    public JSONObject extraLog;
    public JSONObject extraInfo;
}
