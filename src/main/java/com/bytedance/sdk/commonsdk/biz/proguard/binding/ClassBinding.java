package com.bytedance.sdk.commonsdk.biz.proguard.binding;

import com.bytedance.sdk.commonsdk.biz.proguard.handler.Resolver;

/**
 * Pairs a class with the Resolver used for it; both fields are final.
 */
public final class ClassBinding {

    public final Class type;
    public final Resolver resolver;

    public ClassBinding(Class type, Resolver resolver) {
        this.type = type;
        this.resolver = resolver;
    }
}
