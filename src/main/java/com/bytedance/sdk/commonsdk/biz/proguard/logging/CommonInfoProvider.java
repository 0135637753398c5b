package com.bytedance.sdk.commonsdk.biz.proguard.logging;

import org.json.JSONObject;

/** Supplies the app information attached to crash and monitor reports. */
public interface CommonInfoProvider {
    JSONObject buildAppInfo();
}
