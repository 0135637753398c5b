package com.bytedance.sdk.commonsdk.biz.proguard.model;

/** A downloadable resource package: where it comes from and the SHA-256 its zip must have. */
public class ResourceInfo {
    public String url;
    public String sha256;
}
