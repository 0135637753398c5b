/*
 * Empty marker interface extending Marker and extended by SecondChildMarker.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.marker2;

public interface SecondMarker extends Marker{
}
