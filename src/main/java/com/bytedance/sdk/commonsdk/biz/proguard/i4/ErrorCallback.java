package com.bytedance.sdk.commonsdk.biz.proguard.i4;

import com.drarario.xingyaorensheng.R$layout;
import com.kingja.loadsir.callback.Callback;

/**
 * The error state (view_common_error), shown when a load fails. Tapping it reloads.
 */
public final class ErrorCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R$layout.view_common_error;
    }
}
