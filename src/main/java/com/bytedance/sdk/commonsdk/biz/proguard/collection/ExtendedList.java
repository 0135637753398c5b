/*
 * Combines the standard List contract with the Marker interface and adds no methods of its own.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.collection;

import java.util.List;

import com.bytedance.sdk.commonsdk.biz.proguard.marker2.Marker;

public interface ExtendedList<E> extends List<E>, Marker {
}
