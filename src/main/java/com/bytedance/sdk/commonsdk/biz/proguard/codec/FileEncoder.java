package com.bytedance.sdk.commonsdk.biz.proguard.codec;

import com.bumptech.glide.load.Options;

import java.io.File;

/** Writes a piece of data (a stream) to a file; false when the write failed. */
public interface FileEncoder {
    boolean writeStreamToFile(Object data, File file, Options options);
}
