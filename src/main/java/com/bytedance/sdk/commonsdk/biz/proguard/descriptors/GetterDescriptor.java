/*
 * Joins FunctionInfo with Kotlin's property getter type, so getters carry function flags.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.descriptors;

public interface GetterDescriptor extends FunctionInfo, kotlin.reflect.KProperty.Getter {
}
