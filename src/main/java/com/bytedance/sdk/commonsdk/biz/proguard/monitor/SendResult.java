/*
 * Holds a send outcome: a numeric code and parsed JSON response.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.monitor;

import org.json.JSONObject;

public final class SendResult {

    public JSONObject responseJson;
    public int code;
}
