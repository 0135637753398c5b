/*
 * Combines a one-receiver Kotlin property with the mutable property type, declaring nothing new.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.descriptors;

import kotlin.reflect.KMutableProperty;
import kotlin.reflect.KProperty1;

public interface MutableProperty1Descriptor extends KProperty1, KMutableProperty {
}
