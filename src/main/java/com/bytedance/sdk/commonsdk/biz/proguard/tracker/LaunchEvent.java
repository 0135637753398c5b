/*
 * Records a session start. The constructor stores the session id in the inherited field, so
 * BaseEvent.toPackJson writes session_id when it is non-null, and fillPack adds is_background.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.tracker;

import org.json.JSONException;
import org.json.JSONObject;

/** The start of a session; background launches are marked. */
public final class LaunchEvent extends BaseEvent {
    public final boolean background;

    public LaunchEvent(String sessionId, boolean background) {
        this.sessionId = sessionId;
        this.background = background;
    }

    @Override
    protected void fillPack(JSONObject json) throws JSONException {
        json.put("is_background", background);
    }
}
