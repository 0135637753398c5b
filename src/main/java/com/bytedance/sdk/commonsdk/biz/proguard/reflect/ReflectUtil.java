package com.bytedance.sdk.commonsdk.biz.proguard.reflect;

import java.lang.reflect.Method;

/** Reflective handles looked up once and kept for later calls. */
public final class ReflectUtil {
    /** ActivityThread.currentApplication(), once some caller has looked it up. */
    public static Method currentApplicationMethod;

    private ReflectUtil() {
    }
}
