/*
 * Carries one camera frame as public mutable fields: color and depth buffers with their sizes and
 * frame modes, plus the preview size and a mirror flag.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.camera;

import java.nio.ByteBuffer;

/**
 * Camera数据
 */
public final class CameraData {

    public int mColorWidth;

    public int mColorHeight;

    public int mColorFrameMode;

    public ByteBuffer mColorData;

    public int mDepthWidth;

    public int mDepthHeight;

    public int mDepthFrameMode;

    public ByteBuffer mDepthData;

    public int mPreviewWidth;

    public int mPreviewHeight;

    public boolean mMirror;

    /**
     * Prints sizes, frame modes and the mirror flag but neither buffer. The output starts with
     * "CameraData{, " because of the leading comma.
     */
    @Override
    public String toString() {
        return "CameraData{"
                + ", mColorWidth=" + mColorWidth
                + ", mColorHeight=" + mColorHeight
                + ", mColorFrameMode=" + mColorFrameMode
                + ", mDepthWidth=" + mDepthWidth
                + ", mDepthHeight=" + mDepthHeight
                + ", mPreviewWidth=" + mPreviewWidth
                + ", mPreviewHeight=" + mPreviewHeight
                + ", mMirror=" + mMirror
                + '}';
    }
}
