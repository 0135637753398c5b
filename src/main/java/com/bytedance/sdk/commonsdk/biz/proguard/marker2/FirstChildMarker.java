/*
 * Empty marker interface; it adds nothing to FirstMarker but its type.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.marker2;

public interface FirstChildMarker  extends FirstMarker{
}
