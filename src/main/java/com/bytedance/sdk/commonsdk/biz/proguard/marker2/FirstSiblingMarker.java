/*
 * Empty marker interface under FirstMarker, beside FirstChildMarker, with no members.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.marker2;

public interface FirstSiblingMarker extends FirstMarker {
}
