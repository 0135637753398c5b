/*
 * Empty marker interface with no members for implementers to provide.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.network;

public interface Marker {
}
