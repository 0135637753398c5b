package com.bytedance.sdk.commonsdk.biz.proguard.model;

/** A file to download: its address. */
public class DownloadInfo {
    public String url;
}
