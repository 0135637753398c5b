package com.bytedance.sdk.commonsdk.biz.proguard.listener;

import android.content.Context;
import android.view.View;

import com.kingja.loadsir.callback.Callback;

/**
 * The success state of a LoadLayout: it wraps the original content view, so showing this state
 * shows the content again. Clicks on the content never trigger a reload.
 */
public final class LoadLayoutListener extends Callback {

    public LoadLayoutListener(View view, Context context, Callback.OnReloadListener onReloadListener) {
        super(view, context, onReloadListener);
    }
}
