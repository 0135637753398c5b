package com.bytedance.sdk.commonsdk.biz.proguard.crypto;

import java.util.Base64;

/**
 * Holds the AES-256 key that util.CardNumberUtil.decryptAesGcm uses, kept as Base64 text. The key
 * is not part of this source: the app hands it over with {@link #setEncodedKey} before the first
 * decryption.
 */
public final class KeyProvider {
    private static volatile String encodedKey;

    private KeyProvider() {
    }

    public static void setEncodedKey(String key) {
        encodedKey = key;
    }

    /** Decodes the stored key text with decoder; throws when no key was handed over. */
    public static byte[] getKey(Base64.Decoder decoder) {
        String key = encodedKey;
        if (key == null) {
            throw new IllegalStateException("no AES key set");
        }
        return decoder.decode(key);
    }
}
