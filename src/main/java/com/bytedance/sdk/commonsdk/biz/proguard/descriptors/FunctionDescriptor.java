package com.bytedance.sdk.commonsdk.biz.proguard.descriptors;

import kotlin.reflect.KCallable;

/**
 * Describes a callable function.
 */
public interface FunctionDescriptor extends KCallable, kotlin.Function {

    /**
     * Whether this is an external function.
     */
    boolean isExternal();

    /**
     * Whether this is an infix function.
     */
    boolean isInfix();

    /**
     * Whether this is an inline function.
     */
    boolean isInline();

    /**
     * Whether this is an operator function.
     */
    boolean isOperator();

    /**
     * Whether this is a suspend function.
     */
    @Override
    boolean isSuspend();
}
