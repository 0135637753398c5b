package com.bytedance.sdk.commonsdk.biz.proguard.matcher;

/**
 * A kind of target a load layout can be attached to. equals(target) answers whether the given
 * object (an Activity or a View) is of this kind.
 */
public interface TargetContextNode {
    @Override
    boolean equals(Object target);
}
