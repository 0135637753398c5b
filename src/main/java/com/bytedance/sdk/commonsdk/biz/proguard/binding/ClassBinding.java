package com.bytedance.sdk.commonsdk.biz.proguard.binding;

import com.bumptech.glide.load.ResourceEncoder;

/**
 * Pairs a class with the ResourceEncoder used for it; both fields are final.
 */
public final class ClassBinding {

    public final Class type;
    public final ResourceEncoder resolver;

    public ClassBinding(Class type, ResourceEncoder resolver) {
        this.type = type;
        this.resolver = resolver;
    }
}
