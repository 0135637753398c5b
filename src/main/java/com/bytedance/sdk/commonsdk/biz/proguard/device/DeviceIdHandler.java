package com.bytedance.sdk.commonsdk.biz.proguard.device;

/**
 * Reads, checks and saves the device identifiers of the analytics layer.
 */
public interface DeviceIdHandler {
    /** The value stored under key (obj) in storage, or the default (obj2). */
    String getEncryptedValue(Object key, Object defaultValue, DeviceIdStorage storage);

    void saveClientUdid(Object clientUdid);

    Object getClientUdid();

    /** Whether the value looks like a valid device id. */
    boolean checkDeviceId(Object deviceId);

    /** Whether the two ids form a valid pair. */
    boolean checkDevicePair(Object first, Object second);
}
