package com.bytedance.sdk.commonsdk.biz.proguard.upload2;

import com.veldavan.face.config.OSSConfig;

/**
 * Holds one upload entry. index is the key for getPath, and required decides its group in
 * startUpload.
 */
final public class UploadItem {
    public final int                   index;
    public final OSSConfig             config;
    public final boolean               required;

    public final String                name;
    public final String                path;
    /**
     * The array is stored as passed, without a copy.
     */
    public final byte[]                data;

    public UploadItem(int index, String name, String path, byte[] data, OSSConfig config, boolean required) {
        this.index      = index;
        this.name       = name;
        this.path       = path;
        this.data       = data;
        this.config     = config;
        this.required   = required;
    }
}
