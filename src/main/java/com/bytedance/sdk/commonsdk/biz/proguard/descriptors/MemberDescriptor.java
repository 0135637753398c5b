/*
 * Empty subtype of FunctionDescriptor, inheriting its external, infix, inline, operator and
 * suspend flags.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.descriptors;

public interface MemberDescriptor extends FunctionDescriptor {
}
