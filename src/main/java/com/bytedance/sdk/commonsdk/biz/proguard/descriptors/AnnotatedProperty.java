/*
 * Another empty subtype of KAnnotatedElement, declaring no members of its own.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.descriptors;

import kotlin.reflect.KAnnotatedElement;

public interface AnnotatedProperty extends KAnnotatedElement {
}
