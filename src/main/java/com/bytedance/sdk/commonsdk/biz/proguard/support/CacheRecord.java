/*
 * Plain mutable holder for one cached entry: id, byte payload, type, time and key.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.support;

public final class CacheRecord {
    public long id;
    public byte[] data;
    public int type;
    public long time;
    public String key;
}
