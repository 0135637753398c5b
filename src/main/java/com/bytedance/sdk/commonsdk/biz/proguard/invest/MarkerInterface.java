package com.bytedance.sdk.commonsdk.biz.proguard.invest;

/**
 * Declares no members; it only marks the types that implement it.
 */
public interface MarkerInterface {
}
