/*
 * Lists the named stages a face-verify flow can be in, with no data or methods.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.face;

public enum VerifyState {
    INIT,
    FACE_CAPTURING,
    PAUSE,
    FACE_CAPTURING_DARK,
    FACE_CAPTURED,
    FACE_COMPLETED,
    UPLOADING,
    UPLOADED,
    FAILED,
    PHOTINUS,
    RET
}
