package com.bytedance.sdk.commonsdk.biz.proguard.tracker;

import org.json.JSONException;
import org.json.JSONObject;

/** The end of a session, with its length in milliseconds. */
public final class TerminateEvent extends BaseEvent {
    public final long duration;

    public TerminateEvent(String sessionId, long duration) {
        this.sessionId = sessionId;
        this.duration = duration;
    }

    @Override
    protected void fillPack(JSONObject json) throws JSONException {
        json.put("duration", duration);
    }
}
