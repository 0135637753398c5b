/*
 * Abstract class with no members; subclasses inherit only the type.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.descriptors;

public abstract class DescriptorBase {
}
