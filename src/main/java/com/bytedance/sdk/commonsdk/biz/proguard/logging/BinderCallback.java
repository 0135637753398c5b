package com.bytedance.sdk.commonsdk.biz.proguard.logging;

import android.os.IBinder;
import android.os.RemoteException;

/**
 * Callback of a blocking service binding used to read a device identifier: asInterface wraps the
 * service binder, getOpenId reads the identifier through that interface.
 */
public interface BinderCallback {
    Object asInterface(IBinder binder);

    Object getOpenId(Object service) throws RemoteException;
}
