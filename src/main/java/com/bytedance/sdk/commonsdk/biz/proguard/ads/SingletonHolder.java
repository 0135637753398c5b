/*
 * Holds one ValueHandler, created when the class is initialized and shared through a static final
 * field.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.ads;

import com.bytedance.sdk.commonsdk.biz.proguard.io.ValueHandler;

public abstract class SingletonHolder {

    public static final ValueHandler helper;

    static {
        helper = new ValueHandler();
    }

}
