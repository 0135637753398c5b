/*
 * Empty marker interface that extends Marker directly and declares no members.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.marker2;

public interface ThirdMarker extends Marker{

}
