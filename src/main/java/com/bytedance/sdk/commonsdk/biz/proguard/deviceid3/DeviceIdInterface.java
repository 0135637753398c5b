/*
 * Marker Binder interface that both the device-id proxy and stub implement.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.deviceid3;

import android.os.IInterface;

public interface DeviceIdInterface extends IInterface {

}
