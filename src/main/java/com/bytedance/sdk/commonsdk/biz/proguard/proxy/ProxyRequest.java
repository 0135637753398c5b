package com.bytedance.sdk.commonsdk.biz.proguard.proxy;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Locale;

/**
 * One GET request a player sent to the local video-cache proxy: uri is the path without its
 * leading slash (the url-encoded source url), rangeOffset the first byte asked for (from a
 * "Range: bytes=N-" header, else 0), partial whether a range header was sent.
 */
public final class ProxyRequest {
    public final String uri;
    public final long rangeOffset;
    public final boolean partial;

    public ProxyRequest(String uri, long rangeOffset, boolean partial) {
        this.uri = uri;
        this.rangeOffset = rangeOffset;
        this.partial = partial;
    }

    /** Reads the request head up to the empty line that ends it. */
    public static ProxyRequest read(InputStream inputStream) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
        String requestLine = reader.readLine();
        if (requestLine == null) {
            throw new IOException("Empty request");
        }
        // "GET /<uri> HTTP/1.1"
        String[] parts = requestLine.trim().split(" ");
        if (parts.length < 2 || !"GET".equalsIgnoreCase(parts[0]) || !parts[1].startsWith("/")) {
            throw new IllegalArgumentException("Invalid request `" + requestLine + "`: url not found!");
        }
        String uri = parts[1].substring(1);
        long offset = 0;
        boolean partial = false;
        String line;
        while ((line = reader.readLine()) != null && !line.isEmpty()) {
            int colon = line.indexOf(':');
            if (colon <= 0 || !"range".equals(line.substring(0, colon).trim().toLowerCase(Locale.US))) {
                continue;
            }
            String value = line.substring(colon + 1).trim();
            if (value.startsWith("bytes=")) {
                partial = true;
                int dash = value.indexOf('-');
                String start = value.substring(6, dash < 0 ? value.length() : dash).trim();
                offset = start.isEmpty() ? 0 : Long.parseLong(start);
            }
        }
        return new ProxyRequest(uri, offset, partial);
    }

    @Override
    public String toString() {
        return "ProxyRequest{rangeOffset=" + this.rangeOffset + ", partial=" + this.partial + ", uri='" + this.uri + "'}";
    }
}
