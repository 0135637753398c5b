/*
 * Empty subtype of FunctionDescriptor, extended by the getter and callable-arity interfaces.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.descriptors;

public interface FunctionInfo extends FunctionDescriptor {
}
