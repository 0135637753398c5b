/*
 * Empty interface joining MemberDescriptor with Kotlin's Function marker type.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.descriptors;

public interface AnnotatedDescriptor extends MemberDescriptor, kotlin.Function {
}
