/*
 * Immutable value holding a source URL, its length and MIME type, with a readable toString for
 * logging.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.network;

import com.bytedance.sdk.commonsdk.biz.proguard.text.TextBuilder;

public final class SourceInfo {
    public final String mime;
    public final String url;
    public final long length;

    /**
     * Arguments come as length, url, mime, unlike the field order, so callers must follow this
     * order.
     */
    public SourceInfo(long length, String url, String mime) {
        this.url = url;
        this.length = length;
        this.mime = mime;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SourceInfo{url='");
        sb.append(this.url);
        sb.append("', length=");
        sb.append(this.length);
        sb.append(", mime='");
        return TextBuilder.concat(sb, this.mime, "'}");
    }
}
