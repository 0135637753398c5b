/*
 * Declares an empty interface with no methods, usable only as a type tag.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.oaid.base;

public interface IdentifierMarker {
}
