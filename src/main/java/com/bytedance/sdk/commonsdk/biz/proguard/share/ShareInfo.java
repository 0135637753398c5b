package com.bytedance.sdk.commonsdk.biz.proguard.share;

import android.graphics.Bitmap;

/**
 * What one share carries: the link (also drawn as the QR code), title, text, cover image, the
 * drama it is about, and the thumbnail captured from the share sheet just before sending.
 */
public final class ShareInfo {
    public String shareUrl;
    public String title;
    public String content;
    public String imageUrl;
    /**
     * True for a drama share, whose sheet shows the video cover; false for the invite poster.
     */
    public boolean isVideo;
    public String typeId;
    public String movieId;
    public Bitmap thumb;
}
