package com.bytedance.sdk.commonsdk.biz.proguard.ui;

import com.bytedance.sdk.commonsdk.biz.proguard.widget.DialogActionListener;

/** The ID card photo area; its listener is asked to open the camera or the photo-required box. */
public interface CardPhotoView {
    void setOnClickListener(DialogActionListener clickListener);
}
