package com.bytedance.sdk.commonsdk.biz.proguard.lookup;

import android.content.Context;

import java.lang.reflect.Method;

/**
 * The system OAID provider some ROMs ship ("com.android.id.impl.IdProviderImpl" with getOAID(Context)),
 * looked up once by reflection. Each field stays null when that step fails.
 */
public final class ReflectiveIdProvider {

    public static Class<?> providerClass;
    public static Object provider;
    public static Method getOaidMethod;

    static {
        try {
            providerClass = Class.forName("com.android.id.impl.IdProviderImpl");
            provider = providerClass.newInstance();
            getOaidMethod = providerClass.getMethod("getOAID", Context.class);
        } catch (Throwable ignored) {
        }
    }
}
