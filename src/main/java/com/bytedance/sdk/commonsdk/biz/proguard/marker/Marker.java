/*
 * Empty marker interface; it declares no methods, so implementing it adds no behaviour.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.marker;

public interface Marker {
}
