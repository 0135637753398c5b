package com.bytedance.sdk.commonsdk.biz.proguard.meizu;

/** The last OAID read from the Meizu provider, with the column key asked for and its expiry time. */
public final class MeizuIdCache {
    public final String key;
    public String value;
    public long expireTime;

    public MeizuIdCache(String key) {
        this.key = key;
    }
}
