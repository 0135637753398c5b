/*
 * Empty interface combining MemberDescriptor with Kotlin's Function marker type.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.descriptors;

public interface DescriptorWithType extends MemberDescriptor, kotlin.Function {
}
