/*
 * Hashes a file's bytes with SHA-256 by streaming them through a MessageDigest in 8 KB chunks,
 * then writes the 32-byte digest as 64 hex digits.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.digest;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

/**
 * Content hashes of files.
 */
public final class FileDigest {

    private FileDigest() {
    }

    /** Lower-case hex SHA-256 of the file's content, or null for a missing or unreadable file. */
    public static String sha256(File file) {
        // A directory or an absent path fails isFile, so no stream is opened.
        if (file == null || !file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                digest.update(buffer, 0, n);
            }
            StringBuilder hex = new StringBuilder(64);
            for (byte b : digest.digest()) {
                // Each byte gives two digits, high nibble first; the 0xF masks drop sign bits, so
                // byte 0xA5 (-91) yields "a5".
                hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return hex.toString();
        } catch (Exception e) {
            // A read or digest failure returns null, just like a missing file.
            return null;
        }
    }
}
