package com.bytedance.sdk.commonsdk.biz.proguard.face;

import com.veldavan.face.network.model.OCRInfo;

/**
 * What the ID card OCR step handed over for the verification: the photos of the card's front and
 * back (JPEG bytes) and the name and number read from it.
 */
public final class OcrResult {
    public volatile byte[] frontBitmap;
    public volatile byte[] backBitmap;
    public volatile OCRInfo ocrInfo;
}
