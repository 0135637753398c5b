/*
 * Reads a whole file into memory and returns its bytes. It returns null when the path is blank,
 * when the path fails the check below, or when any exception occurs; an empty file gives an empty
 * array.
 */
package com.alipay.alipaysecuritysdk.modules.core;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;

public final class FileBytesReader {
	public static byte[] readFileBytes(String path) {
		if (StringUtil.isBlank(path))
			return null;
		if (!com.bytedance.sdk.commonsdk.biz.proguard.B0.a.C(path))
			return null;
		try (InputStream inputStream = new FileInputStream(path)) {
			ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
			// Copies in 10240-byte chunks until read returns -1 at end of file.
			byte[] buffer = new byte[10240];
			while (true) {
				int read = inputStream.read(buffer);
				if (read == -1)
					break;
				outputStream.write(buffer, 0, read);
			}
			inputStream.close();
			return outputStream.toByteArray();
		} catch (Exception exception) {
			return null;
		}
	}
}
