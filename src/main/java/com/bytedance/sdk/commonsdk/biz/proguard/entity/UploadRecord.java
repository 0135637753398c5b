package com.bytedance.sdk.commonsdk.biz.proguard.entity;

/**
 * One finished crash upload: the record file's path and when the upload happened (ms).
 */
public final class UploadRecord {
    public String path;
    public long time;
}
