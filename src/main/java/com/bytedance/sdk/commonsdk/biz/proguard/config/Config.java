/*
 * Fixes MODE at 0 during class initialization, which also obtains the ObjectRecycler singleton.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.config;

import com.bytedance.sdk.commonsdk.biz.proguard.player.ObjectRecycler;

public abstract class Config {
    public static final int MODE;

    static {
        MODE = 0;
        boolean enabled = ObjectRecycler.getInstance().recycling;
    }
}
