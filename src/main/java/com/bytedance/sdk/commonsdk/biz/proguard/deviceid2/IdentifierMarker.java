/*
 * Declares an empty marker interface with no members.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.deviceid2;

public interface IdentifierMarker {
}
