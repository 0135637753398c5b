/*
 * Empty root marker interface; every other marker here extends it, directly or indirectly.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.marker2;

public interface Marker {

}
