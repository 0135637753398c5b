/*
 * Declares an empty interface with no methods, so implementing it adds no behavior.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.upload;

public interface UploadCallbackMarker {
}
