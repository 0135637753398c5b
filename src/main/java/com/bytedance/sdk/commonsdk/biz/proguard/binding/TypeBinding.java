package com.bytedance.sdk.commonsdk.biz.proguard.binding;

import com.bumptech.glide.load.ResourceDecoder;

/**
 * Ties a type and its element type to the ResourceDecoder that handles them.
 */
public final class TypeBinding {

    public final Class type;
    public final Class elementType;
    public final ResourceDecoder converter;

    public TypeBinding(Class type, Class elementType, ResourceDecoder converter) {
        this.type = type;
        this.elementType = elementType;
        this.converter = converter;
    }
}
