package com.bytedance.sdk.commonsdk.biz.proguard.common;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Symmetric encryption of short texts kept in shared preferences.
 * The key text is hashed with SHA-256 into an AES-256 key. Each encryption uses a fresh random IV,
 * which is stored in front of the cipher text, and the whole is returned as Base64 text.
 */
public final class CipherUtils {

    /**
     * Fixed for the whole app, so a value written by one run can be read by the next. It ships in
     * the APK, so it hides stored values from casual reading but does not protect them from someone
     * who has the app.
     */
    private static final String DEFAULT_KEY = "vkeyid_settings#cipher_key";

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final int IV_LENGTH = 16;

    public static String getDefaultKey() {
        return DEFAULT_KEY;
    }

    public static String encrypt(String key, String plainText) throws GeneralSecurityException {
        byte[] iv = new byte[IV_LENGTH];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, toKeySpec(key), new IvParameterSpec(iv));
        byte[] encrypted = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));

        byte[] output = new byte[IV_LENGTH + encrypted.length];
        System.arraycopy(iv, 0, output, 0, IV_LENGTH);
        System.arraycopy(encrypted, 0, output, IV_LENGTH, encrypted.length);
        return Base64.encodeToString(output, Base64.NO_WRAP);
    }

    /**
     * Reverses {@link #encrypt}. Throws when the text is not valid Base64, is too short to hold an
     * IV, or was encrypted with another key.
     */
    public static String decrypt(String key, String cipherText) throws GeneralSecurityException {
        byte[] input = Base64.decode(cipherText, Base64.NO_WRAP);
        if (input.length <= IV_LENGTH) {
            throw new GeneralSecurityException("cipher text too short");
        }
        byte[] iv = Arrays.copyOfRange(input, 0, IV_LENGTH);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, toKeySpec(key), new IvParameterSpec(iv));
        byte[] decrypted = cipher.doFinal(input, IV_LENGTH, input.length - IV_LENGTH);
        return new String(decrypted, StandardCharsets.UTF_8);
    }

    private static SecretKeySpec toKeySpec(String key) throws GeneralSecurityException {
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(hash, "AES");
    }
}
