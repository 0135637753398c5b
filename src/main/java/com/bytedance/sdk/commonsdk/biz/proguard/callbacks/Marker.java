/*
 * Empty marker interface with no methods; implementers gain only the type.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callbacks;

public interface Marker {

}
