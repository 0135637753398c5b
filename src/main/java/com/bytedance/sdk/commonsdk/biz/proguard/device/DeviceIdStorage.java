package com.bytedance.sdk.commonsdk.biz.proguard.device;

/**
 * Persistent key/value store of the device identifiers (for example "clientudid").
 */
public interface DeviceIdStorage {
    /** The stored value, or null. */
    String read(String key);

    /** The stored value, or defaultValue when none is stored. */
    String readOrDefault(String key, String defaultValue);

    void write(String key, String value);
}
