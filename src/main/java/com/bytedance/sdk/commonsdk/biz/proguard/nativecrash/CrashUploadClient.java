/*
 * Builds a multipart/form-data body by hand and posts it over HttpURLConnection. upload writes the
 * text parts through writeText and the file parts through writeFile, then adds the closing
 * boundary. It turns the outcome into a Result whose code is the HTTP status, or -1 when no
 * request could be made or any I/O step failed.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.nativecrash;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Uploads a native crash: one multipart POST with the report JSON ("json"), the crash file ("file")
 * and the dump ("dump"); missing files are left out. Success is an HTTP 200 answer.
 */
public final class CrashUploadClient {

    public static final class Result {
        public final int code;

        public Result(int code) {
            this.code = code;
        }

        public boolean isSuccess() {
            return code == 200;
        }
    }

    /**
     * A null or empty url gives code -1 without opening a connection. When time is not null it is
     * sent as an extra text part "time" using String.valueOf.
     */
    public static Result upload(String url, String json, File file, File dumpFile, Object time) {
        if (url == null || url.isEmpty()) {
            return new Result(-1);
        }
        // A new random UUID is made for each call and used as the part separator. The same value
        // must appear in the Content-Type header and in every delimiter, or the server cannot
        // split the body.
        String boundary = UUID.randomUUID().toString();
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(30000);
            connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
            DataOutputStream out = new DataOutputStream(connection.getOutputStream());
            writeText(out, boundary, "json", json);
            if (time != null) {
                writeText(out, boundary, "time", String.valueOf(time));
            }
            writeFile(out, boundary, "file", file);
            writeFile(out, boundary, "dump", dumpFile);
            // The closing delimiter has two trailing dashes; without it the server cannot tell
            // where the last part ends.
            out.writeBytes("--" + boundary + "--\r\n");
            out.flush();
            out.close();
            // getResponseCode sends the body and waits for the answer. Any status, 4xx or 5xx
            // included, is returned as it is, and only 200 counts as success.
            return new Result(connection.getResponseCode());
        } catch (IOException e) {
            // Connect, write, file-read and timeout failures all become -1, so callers cannot tell
            // them apart.
            return new Result(-1);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static void writeText(DataOutputStream out, String boundary, String name, String value) throws IOException {
        out.writeBytes("--" + boundary + "\r\n");
        out.writeBytes("Content-Disposition: form-data; name=\"" + name + "\"\r\n\r\n");
        // The headers go through writeBytes, which keeps only the low byte of each char, so only
        // the value is UTF-8 encoded. A null value is sent as an empty part.
        out.write((value == null ? "" : value).getBytes(StandardCharsets.UTF_8));
        out.writeBytes("\r\n");
    }

    private static void writeFile(DataOutputStream out, String boundary, String name, File file) throws IOException {
        // A null file, or a path that is absent or is a directory, adds no part at all, so the
        // request simply lacks that field.
        if (file == null || !file.isFile()) {
            return;
        }
        out.writeBytes("--" + boundary + "\r\n");
        out.writeBytes("Content-Disposition: form-data; name=\"" + name + "\"; filename=\"" + file.getName() + "\"\r\n");
        out.writeBytes("Content-Type: application/octet-stream\r\n\r\n");
        InputStream in = new FileInputStream(file);
        try {
            byte[] buffer = new byte[8192];
            int n;
            // The file is copied in 8 KB chunks, so a large dump is never held in memory whole.
            // The loop stops when read returns -1 at end of file.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } finally {
            in.close();
        }
        out.writeBytes("\r\n");
    }
}
