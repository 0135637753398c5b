package com.bytedance.sdk.commonsdk.biz.proguard.applog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/** A batch of events with the header they are sent under. */
public final class EventPack {
    public JSONObject header;
    public String appId;
    public List events;
    public JSONArray eventArray;
    public JSONObject body;

    /** Makes sure the header names the app. */
    public void prepareHeader() {
        if (header == null) {
            header = new JSONObject();
        }
        try {
            if (appId != null && !header.has("aid")) {
                header.put("aid", appId);
            }
        } catch (JSONException ignored) {
        }
    }

    /** Turns the events into their pack form; an event that fails is left out. */
    public void prepareEvents() {
        eventArray = new JSONArray();
        if (events == null) {
            return;
        }
        for (Object event : events) {
            if (event instanceof BaseEvent) {
                try {
                    eventArray.put(((BaseEvent) event).toPackJson());
                } catch (JSONException ignored) {
                }
            }
        }
    }

    public JSONObject buildBody() {
        JSONObject json = new JSONObject();
        try {
            json.put("header", header);
            json.put("event_v3", eventArray);
            json.put("local_time", System.currentTimeMillis() / 1000L);
        } catch (JSONException ignored) {
        }
        return json;
    }
}
