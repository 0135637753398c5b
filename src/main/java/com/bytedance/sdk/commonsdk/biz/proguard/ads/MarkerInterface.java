/*
 * Declares an empty interface with no methods, so it adds no behavior.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.ads;

public interface MarkerInterface {

}
