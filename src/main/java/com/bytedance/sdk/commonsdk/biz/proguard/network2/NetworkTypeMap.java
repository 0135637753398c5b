/*
 * Builds a lookup table from each NetworkType's ordinal to a small case number, filled once when
 * the class loads, so a switch can branch on a fixed number rather than on the ordinal itself.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.network2;

import com.bytedance.sdk.commonsdk.biz.proguard.net.NetworkType;

public abstract class NetworkTypeMap {
    // Maps NetworkType ordinals to switch case labels.
    public static final int[] $SwitchMap$com$bytedance$sdk$commonsdk$biz$proguard$network$NetworkType = new int[NetworkType.values().length];

    static {
        // Each entry has its own guard: if a constant is missing from NetworkType at runtime,
        // NoSuchFieldError is swallowed and only that slot stays 0. For example, MOBILE maps to 5,
        // while any type not listed here reads 0.
        try {
            $SwitchMap$com$bytedance$sdk$commonsdk$biz$proguard$network$NetworkType[NetworkType.WIFI.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bytedance$sdk$commonsdk$biz$proguard$network$NetworkType[NetworkType.MOBILE_2G.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bytedance$sdk$commonsdk$biz$proguard$network$NetworkType[NetworkType.MOBILE_3G.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bytedance$sdk$commonsdk$biz$proguard$network$NetworkType[NetworkType.MOBILE_4G.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bytedance$sdk$commonsdk$biz$proguard$network$NetworkType[NetworkType.MOBILE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
