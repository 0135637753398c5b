package com.bytedance.sdk.commonsdk.biz.proguard.net;

/** How a request body is compressed before it is sent. */
public enum CompressionType {
    NONE,
    GZIP,
    DEFLATER
}
