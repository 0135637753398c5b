package com.bytedance.sdk.commonsdk.biz.proguard.tracker;

import com.bytedance.applog.encryptor.EncryptorUtil;

import java.nio.charset.StandardCharsets;

/** Packs an analytics request body; when packing fails the plain UTF-8 bytes are sent. */
public final class RequestEncryptor {
    public byte[] encrypt(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        byte[] packed = EncryptorUtil.encrypt(bytes, bytes.length);
        return packed != null ? packed : bytes;
    }
}
