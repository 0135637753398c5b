package com.bytedance.sdk.commonsdk.biz.proguard.cache;

import java.security.MessageDigest;

/** A pooled SHA-256 digest used to turn cache keys into file names. */
public final class DigestFetcher {
    public final MessageDigest messageDigest;

    public DigestFetcher(MessageDigest messageDigest) {
        this.messageDigest = messageDigest;
    }
}
