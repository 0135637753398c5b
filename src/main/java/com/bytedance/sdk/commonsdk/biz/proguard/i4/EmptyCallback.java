package com.bytedance.sdk.commonsdk.biz.proguard.i4;

import com.drarario.xingyaorensheng.R$layout;
import com.kingja.loadsir.callback.Callback;

/**
 * The empty state (view_common_empty). Tapping it reloads.
 */
public final class EmptyCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R$layout.view_common_empty;
    }
}
