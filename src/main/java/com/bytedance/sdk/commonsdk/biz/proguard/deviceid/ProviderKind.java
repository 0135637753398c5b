/*
 * Two constants, L0 and L1, each passing an int the constructor ignores.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.deviceid;

public enum ProviderKind {
    L0(0),
    L1(1);

    ProviderKind(int value) {}
}
