/*
 * Turns a raw IBinder into a DeviceIdInterface, returning the object registered in this process
 * when the binder has one and otherwise wrapping the binder in a new DeviceIdProxy.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.deviceid3;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class DeviceIdStub extends Binder implements DeviceIdInterface {

    public static DeviceIdInterface asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // A non-null result means the service lives in this process, so its calls skip the proxy
        // and the transaction.
        IInterface query = binder.queryLocalInterface("com.samsung.android.deviceidservice.IDeviceIdService");
        if (query != null && query instanceof DeviceIdInterface) {
            return (DeviceIdInterface) query;
        }
        DeviceIdProxy proxy = new DeviceIdProxy();
        proxy.remote = binder;
        return proxy;
    }
}
