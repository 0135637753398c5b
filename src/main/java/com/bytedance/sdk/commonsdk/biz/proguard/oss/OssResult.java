package com.bytedance.sdk.commonsdk.biz.proguard.oss;

/**
 * Outcome of one file upload to OSS.
 */
public final class OssResult {

    /** Kind of upload that produced this result, as given by the uploader. */
    public final int type;
    public boolean success;
    /** Response body, or the error text when the upload failed. */
    public String message;
    /** Signed URL the file was sent to; empty until one has been built. */
    public String presignedUrl = "";

    public OssResult(int type) {
        this.type = type;
    }
}
