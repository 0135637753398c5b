package com.bytedance.sdk.commonsdk.biz.proguard.registry;

/** Registers that values of sourceClass can be turned into targetClass. */
public final class ServiceBinding {
    public final Class<?> sourceClass;
    public final Class<?> targetClass;

    public ServiceBinding(Class<?> sourceClass, Class<?> targetClass) {
        this.sourceClass = sourceClass;
        this.targetClass = targetClass;
    }
}
