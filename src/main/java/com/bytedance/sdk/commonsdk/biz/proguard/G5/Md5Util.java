package com.bytedance.sdk.commonsdk.biz.proguard.G5;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** The push alias of a user: the MD5 of its id, as 32 lowercase hex characters. */
public final class Md5Util {

    public static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes())) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
