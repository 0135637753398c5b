/*
 * Public holder for one encoding session's codec, muxer, start flag, track index and output file,
 * with no behavior of its own.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.encoder;

import android.media.MediaCodec;
import android.media.MediaMuxer;

import java.io.File;

public final class EncodeSession2 {
    public MediaCodec codec;
    public MediaMuxer muxer;
    public boolean started;
    public int trackIndex;
    public File outputFile;
}
