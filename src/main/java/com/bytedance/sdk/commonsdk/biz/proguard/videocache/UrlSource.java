package com.bytedance.sdk.commonsdk.biz.proguard.videocache;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * A video read over HTTP from a byte offset on (with a Range request), and its full length.
 */
public final class UrlSource {
    public final String url;
    private HttpURLConnection connection;
    private InputStream input;
    private long length = -1;

    public UrlSource(String url) {
        this.url = url;
    }

    /** Opens the stream at offset; the length is the whole content length, not what is left. */
    public void open(long offset) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        connection = conn;
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(10000);
        if (offset > 0) {
            conn.setRequestProperty("Range", "bytes=" + offset + "-");
        }
        int code = conn.getResponseCode();
        long contentLength = conn.getContentLengthLong();
        if (code == HttpURLConnection.HTTP_PARTIAL) {
            length = contentLength < 0 ? -1 : contentLength + offset;
        } else if (code == HttpURLConnection.HTTP_OK) {
            length = contentLength;
            if (offset > 0) {
                // The server ignored the range: skip what is cached already.
                long skipped = 0;
                InputStream in = conn.getInputStream();
                while (skipped < offset) {
                    long n = in.skip(offset - skipped);
                    if (n <= 0) {
                        if (in.read() < 0) {
                            conn.disconnect();
                            throw new IOException("End of stream before offset " + offset + " for " + url);
                        }
                        n = 1;
                    }
                    skipped += n;
                }
            }
        } else {
            conn.disconnect();
            throw new IOException("HTTP " + code + " for " + url);
        }
        input = new BufferedInputStream(conn.getInputStream(), 8192);
    }

    /** The full length of the video in bytes; -1 when the server did not say. */
    public long length() {
        return length;
    }

    /** Reads into buffer; -1 at the end. */
    public int read(byte[] buffer) throws IOException {
        if (input == null) {
            throw new IOException("source not opened: " + url);
        }
        return input.read(buffer, 0, buffer.length);
    }

    public void close() {
        if (connection != null) {
            connection.disconnect();
            connection = null;
        }
        input = null;
    }
}
