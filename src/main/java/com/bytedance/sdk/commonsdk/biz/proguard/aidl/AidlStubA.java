/*
 * Abstract Binder base for AidlInterfaceA that declares a transaction code constant of zero.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.aidl;

import android.os.Binder;

public abstract class AidlStubA extends Binder implements AidlInterfaceA {
    public static final int defaultTransactionCode = 0;
}
