package com.bytedance.sdk.commonsdk.biz.proguard.fileutil;

import android.util.Base64;

import com.alibaba.fastjson.JSON;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.List;

/**
 * File and payload helpers of the identity-check uploads.
 */
public final class FileHelper {

    private FileHelper() {
    }

    /** The file's bytes, or null when it cannot be read. */
    public static byte[] readFile(String path) {
        if (path == null) {
            return null;
        }
        try {
            return Files.readAllBytes(new File(path).toPath());
        } catch (IOException e) {
            return null;
        }
    }

    /** Identifier of file content: the lower-case hex MD5 of the bytes ("" for none). */
    public static String toFileId(byte[] data) {
        if (data == null) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(data);
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /** The bytes as Base64 without line breaks ("" for none). */
    public static String toBase64(byte[] data) {
        if (data == null) {
            return "";
        }
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    /** The log lines as one JSON array text. */
    public static String joinLogs(List logs) {
        return JSON.toJSONString(logs);
    }
}
