/*
 * Empty marker interface refining SecondMarker; it declares no methods or constants.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.marker2;

public interface SecondChildMarker extends SecondMarker {
}
