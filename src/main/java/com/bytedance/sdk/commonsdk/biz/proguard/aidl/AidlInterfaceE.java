/*
 * Marker interface extending IInterface, with no methods of its own; AidlProxyE and AidlStubE
 * implement it.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.aidl;

import android.os.IInterface;

public interface AidlInterfaceE extends IInterface {
}
