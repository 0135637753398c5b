/*
 * Client-side holder whose asBinder returns the public remote field, which stays null until a
 * caller assigns it.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.aidl;

import android.os.IBinder;

public final class AidlProxyF implements AidlInterfaceF {
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}
