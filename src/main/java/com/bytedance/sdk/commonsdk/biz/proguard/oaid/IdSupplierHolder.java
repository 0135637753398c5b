package com.bytedance.sdk.commonsdk.biz.proguard.oaid;

import android.os.IBinder;
import android.os.RemoteException;

/**
 * Talks to a bound vendor id service: asInterface turns the service binder into the service
 * handle (a local stub or a proxy), invoke asks that handle for the id.
 */
public interface IdSupplierHolder {
    Object asInterface(IBinder binder);

    Object invoke(Object service) throws RemoteException;
}
