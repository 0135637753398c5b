/*
 * Empty interface with no members; implementing it adds no methods or behavior.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.marker3;

public interface Marker {
}
