package com.bytedance.sdk.commonsdk.biz.proguard.codec;

import android.util.Base64;

/** Decodes the Base64 text the server sends images and keys in. */
public final class StringDecoder {
    private StringDecoder() {
    }

    /** The decoded bytes; throws IllegalArgumentException for text that is not Base64. */
    public static byte[] decode(String content) {
        if (content == null) {
            return new byte[0];
        }
        return Base64.decode(content, Base64.DEFAULT);
    }
}
