package com.bytedance.sdk.commonsdk.biz.proguard.widget;

/** Told when the user cancels what it was waiting for (a payment or a dialog). */
public interface CancelListener {
    void onCancel();
}
