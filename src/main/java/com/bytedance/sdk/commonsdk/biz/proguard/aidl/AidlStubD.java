/*
 * Abstract Binder base for AidlInterfaceD that declares a transaction code constant of zero.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.aidl;

import android.os.Binder;

public abstract class AidlStubD extends Binder implements AidlInterfaceD {
    public static final int defaultTransactionCode = 0;
}
