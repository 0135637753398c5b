package com.bytedance.sdk.commonsdk.biz.proguard.crypto;

import java.util.Base64;

/**
 * Holds the AES-256 key that util.CardNumberUtil.decryptAesGcm uses, kept as Base64 text: the
 * app's own key, made for this build, with which the server encrypts card numbers.
 */
public final class KeyProvider {
    private static final String ENCODED_KEY = "e8BoF2jZGBJF38KXq8MGls//oqRGfCN3U17zdbUI4qg=";

    private KeyProvider() {
    }

    /** Decodes the key text with decoder. */
    public static byte[] getKey(Base64.Decoder decoder) {
        return decoder.decode(ENCODED_KEY);
    }
}
