/*
 * Mutable variant of DelegatedProperty, adding Kotlin's mutable property type.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.descriptors;

import kotlin.reflect.KMutableProperty;

public interface MutablePropertyDescriptor extends DelegatedProperty, KMutableProperty {
}
