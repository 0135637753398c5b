// Stand-in for ByteDance SDK Monitor (framwork.core), written for this build.
package com.bytedance.framwork.core.apm;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** The monitor of one SDK: keeps the service events and common logs given to it (newest 500). */
public class SDKMonitor {
    private static final int MAX = 500;
    private final String appId;
    private final List<JSONObject> records = new ArrayList<>();

    public SDKMonitor(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }

    public void monitorService(String serviceName, int status, JSONObject duration, JSONObject category,
                               JSONObject metric, JSONObject extraLog, JSONObject extraInfo) {
        JSONObject record = new JSONObject();
        try {
            record.put("log_type", "service_monitor");
            record.put("service", serviceName);
            record.put("status", status);
            record.putOpt("duration", duration);
            record.putOpt("category", category);
            record.putOpt("metric", metric);
            record.putOpt("extra_log", extraLog);
            record.putOpt("extra_info", extraInfo);
        } catch (org.json.JSONException ignored) {
            // Keys are constants.
        }
        add(record);
    }

    public void monitorCommonLogInternal(String logType, JSONObject logData, long time) {
        JSONObject record = new JSONObject();
        try {
            record.put("log_type", logType);
            record.putOpt("data", logData);
            record.put("time", time);
        } catch (org.json.JSONException ignored) {
            // Keys are constants.
        }
        add(record);
    }

    public synchronized List<JSONObject> getRecords() {
        return new ArrayList<>(records);
    }

    private synchronized void add(JSONObject record) {
        if (records.size() == MAX) {
            records.remove(0);
        }
        records.add(record);
    }
}
