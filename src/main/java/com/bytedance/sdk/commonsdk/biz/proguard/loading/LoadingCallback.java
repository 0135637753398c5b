package com.bytedance.sdk.commonsdk.biz.proguard.loading;

import android.content.Context;
import android.view.View;

import com.drarario.xingyaorensheng.R$layout;
import com.kingja.loadsir.callback.Callback;

/**
 * The loading state of a LoadLayout (view_common_loading). Taps on it are swallowed, so a load
 * in progress is not started again.
 */
public final class LoadingCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R$layout.view_common_loading;
    }

    @Override
    protected boolean onReloadEvent(Context context, View view) {
        return true;
    }
}
