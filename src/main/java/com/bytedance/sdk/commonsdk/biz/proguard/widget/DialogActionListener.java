package com.bytedance.sdk.commonsdk.biz.proguard.widget;

/**
 * The handler of the OCR page's card photo and message boxes; the photo view keeps it and its
 * click listener hands the clicks to the page it belongs to.
 */
public interface DialogActionListener {
}
