// Stand-in for the Veltefen eID card reader SDK (com.veltefen.idocr), written for this build.
package com.veltefen.idocr.nfc;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

/** Hex conversions. */
public final class HexUtil {
    private static final char[] DIGITS = "0123456789ABCDEF".toCharArray();
    private static final SecureRandom RANDOM = new SecureRandom();

    private HexUtil() {
    }

    public static String toHex(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            out[i * 2] = DIGITS[(bytes[i] >> 4) & 0xF];
            out[i * 2 + 1] = DIGITS[bytes[i] & 0xF];
        }
        return new String(out);
    }

    /** Bytes of a hex string (an odd trailing digit is ignored; null gives none). */
    public static byte[] fromHex(String hex) {
        if (hex == null) {
            return new byte[0];
        }
        int n = hex.length() / 2;
        byte[] out = new byte[n];
        for (int i = 0; i < n; i++) {
            out[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return out;
    }

    /** Hex of a string's UTF-8 bytes. */
    public static String stringToHex(String text) {
        return text == null ? "" : toHex(text.getBytes(StandardCharsets.UTF_8));
    }

    /** The UTF-8 string a hex string encodes ("" for null). */
    public static String hexToString(String hex) {
        return hex == null ? "" : new String(fromHex(hex), StandardCharsets.UTF_8);
    }

    /** count random hex digits. */
    public static String padding(int count) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < count; i++) {
            sb.append(DIGITS[RANDOM.nextInt(16)]);
        }
        return sb.toString();
    }
}
