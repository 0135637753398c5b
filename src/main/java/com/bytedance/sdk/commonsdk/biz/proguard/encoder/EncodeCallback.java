/*
 * Empty callback type; VideoEncoder casts its instance to EncodeSession when it flags video
 * degradation.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.encoder;

public interface EncodeCallback {
}
