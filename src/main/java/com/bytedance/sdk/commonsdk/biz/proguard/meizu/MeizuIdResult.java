package com.bytedance.sdk.commonsdk.biz.proguard.meizu;

/** One answer of the Meizu OAID provider: status code (1000 = ok), the value and when it expires. */
public final class MeizuIdResult {
    public int code;
    public String value;
    public long expireTime;
}
