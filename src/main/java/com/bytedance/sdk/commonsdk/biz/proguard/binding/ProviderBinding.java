package com.bytedance.sdk.commonsdk.biz.proguard.binding;

import com.bytedance.sdk.commonsdk.biz.proguard.handler.Provider;

/**
 * Pairs a class with the Provider that supplies it.
 */
public final class ProviderBinding {

    public final Class type;
    public final Provider provider;

    public ProviderBinding(Class type, Provider provider) {
        this.type = type;
        this.provider = provider;
    }
}
