/*
 * Sends log files in one hand-built multipart/form-data POST. upload writes the aid, app_id and
 * identifies text parts through writeText, then each existing file through writeFile, then the
 * closing boundary. It returns true only for an HTTP 200 answer. The connection is disconnected in
 * finally whether the upload succeeds or throws.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.alog;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;

/**
 * Uploads ALog files: one multipart POST with the partner (aid), app id and device identifiers as
 * text parts and each existing log file as a "file" part. Success is an HTTP 200 answer.
 */
public final class LogUploader {
    private LogUploader() {
    }

    /**
     * A null or empty url or file list returns false before any connection opens. List items may
     * be File objects or any value whose String.valueOf is a path. Write and connect errors
     * propagate as IOException.
     */
    public static boolean upload(String url, String partnerId, String appId, String identifies, List logFiles) throws IOException {
        if (url == null || url.isEmpty() || logFiles == null || logFiles.isEmpty()) {
            return false;
        }
        // A random UUID boundary keeps the delimiter from matching bytes inside a log file.
        String boundary = UUID.randomUUID().toString();
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(30000);
            connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
            DataOutputStream out = new DataOutputStream(connection.getOutputStream());
            writeText(out, boundary, "aid", partnerId);
            writeText(out, boundary, "app_id", appId);
            writeText(out, boundary, "identifies", identifies);
            for (Object item : logFiles) {
                File file = item instanceof File ? (File) item : new File(String.valueOf(item));
                if (file.exists()) {
                    writeFile(out, boundary, file);
                }
            }
            // The trailing "--" marks the final boundary and ends the body.
            out.writeBytes("--" + boundary + "--\r\n");
            out.flush();
            out.close();
            // Any other status, 204 included, is reported as failure.
            return connection.getResponseCode() == 200;
        } finally {
            connection.disconnect();
        }
    }

    private static void writeText(DataOutputStream out, String boundary, String name, String value) throws IOException {
        out.writeBytes("--" + boundary + "\r\n");
        out.writeBytes("Content-Disposition: form-data; name=\"" + name + "\"\r\n\r\n");
        // A null value becomes an empty part. The value is encoded as UTF-8, while writeBytes
        // keeps only the low byte of each char.
        out.write((value == null ? "" : value).getBytes(StandardCharsets.UTF_8));
        out.writeBytes("\r\n");
    }

    private static void writeFile(DataOutputStream out, String boundary, File file) throws IOException {
        out.writeBytes("--" + boundary + "\r\n");
        out.writeBytes("Content-Disposition: form-data; name=\"file\"; filename=\"" + file.getName() + "\"\r\n");
        out.writeBytes("Content-Type: application/octet-stream\r\n\r\n");
        InputStream in = new FileInputStream(file);
        try {
            byte[] buffer = new byte[8192];
            int read;
            // Copies in 8 KB chunks, so a large log is never held in memory whole.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } finally {
            in.close();
        }
        out.writeBytes("\r\n");
    }
}
