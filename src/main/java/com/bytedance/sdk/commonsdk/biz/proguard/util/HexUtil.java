package com.bytedance.sdk.commonsdk.biz.proguard.util;

/** Lower-case hexadecimal digits and the encoding built on them. */
public final class HexUtil {
    public static final char[] HEX_CHARS = "0123456789abcdef".toCharArray();

    private HexUtil() {
    }

    /** Two digits per byte, high half first. */
    public static String toHex(byte[] bytes) {
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            out[i * 2] = HEX_CHARS[(bytes[i] >> 4) & 0x0f];
            out[i * 2 + 1] = HEX_CHARS[bytes[i] & 0x0f];
        }
        return new String(out);
    }
}
