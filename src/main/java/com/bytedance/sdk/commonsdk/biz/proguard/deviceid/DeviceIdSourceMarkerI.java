/*
 * An interface without methods or constants, useful only as a marker.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.deviceid;

public interface DeviceIdSourceMarkerI {}
