// Stand-in for ByteDance AppLog (Rangers analytics SDK), written for this build.
package com.bytedance.applog.encryptor;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPOutputStream;

/**
 * Packs an upload body. The vendor's cipher is native and not in this build; the body is gzipped
 * only, and null comes back when that fails (callers then send it as it is).
 */
public class EncryptorUtil {
    public static byte[] encrypt(byte[] data, int length) {
        if (data == null || length <= 0 || length > data.length) {
            return null;
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream(length);
            try (GZIPOutputStream gzip = new GZIPOutputStream(out)) {
                gzip.write(data, 0, length);
            }
            return out.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }
}
