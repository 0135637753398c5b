package com.bytedance.sdk.commonsdk.biz.proguard.binding;

import com.bytedance.sdk.commonsdk.biz.proguard.handler.ConverterFactory;

/**
 * Ties a type and its element type to the ConverterFactory that handles them.
 */
public final class TypeBinding {

    public final Class type;
    public final Class elementType;
    public final ConverterFactory converter;

    public TypeBinding(Class type, Class elementType, ConverterFactory converter) {
        this.type = type;
        this.elementType = elementType;
        this.converter = converter;
    }
}
