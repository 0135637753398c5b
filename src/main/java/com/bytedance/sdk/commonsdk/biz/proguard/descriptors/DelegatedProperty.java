/*
 * Kotlin property type that also offers a delegate lookup on two objects and a GetterDescriptor
 * getter.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.descriptors;

import kotlin.reflect.KProperty;

public interface DelegatedProperty extends KProperty, kotlin.Function {
    Object getDelegate(Object object, Object secondary);
    GetterDescriptor getGetter();
}
