package com.bytedance.sdk.commonsdk.biz.proguard.net;

/** Kind of the active network connection. */
public enum NetworkType {
    NONE,
    MOBILE,
    MOBILE_2G,
    MOBILE_3G,
    MOBILE_4G,
    WIFI
}
