package com.bytedance.sdk.commonsdk.biz.proguard.binding;

import com.bumptech.glide.load.Encoder;

/**
 * Pairs a class with the Encoder that handles it.
 */
public final class ProviderBinding {

    public final Class type;
    public final Encoder provider;

    public ProviderBinding(Class type, Encoder provider) {
        this.type = type;
        this.provider = provider;
    }
}
