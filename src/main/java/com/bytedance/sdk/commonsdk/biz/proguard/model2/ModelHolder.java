/*
 * Final class with no members, so it cannot be subclassed and holds nothing.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.model2;

public final class ModelHolder {
}
