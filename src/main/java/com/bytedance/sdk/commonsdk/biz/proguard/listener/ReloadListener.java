package com.bytedance.sdk.commonsdk.biz.proguard.listener;

import android.view.View;

import java.io.Serializable;

/**
 * Because this extends Serializable, every field an implementation holds must also be
 * serializable.
 */
public interface ReloadListener extends Serializable {
    void onReload(View view);
}
