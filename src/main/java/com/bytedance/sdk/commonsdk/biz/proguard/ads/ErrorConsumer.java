/*
 * Handles an error from an RxJava stream by printing its stack trace and showing a network-error
 * toast on the given context.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.ads;

import android.content.Context;

import com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils;
import com.drarario.xingyaorensheng.view.CustomDialog;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer implements Consumer<Throwable> {

    /**
     * Types 0 and 1 also close the shared progress dialog, so pass one of them when a dialog was
     * shown before the request. Any other value leaves the dialog open.
     */
    public final int type;
    public final Context context;

    public ErrorConsumer(Context context, int type) {
        this.type = type;
        this.context = context;
    }

    @Override
    public void accept(Throwable throwable) {
        switch (type) {
            case 0:
                throwable.printStackTrace();
                CommonUtils.showToast(context,"网络异常，请稍后再试");
                CustomDialog.closeProgressDialog();
                break;
            case 1:
                throwable.printStackTrace();
                CommonUtils.showToast(context,"网络异常，请稍后再试");
                CustomDialog.closeProgressDialog();
                break;
            default:
                throwable.printStackTrace();
                CommonUtils.showToast(context,"网络异常，请稍后再试");
                break;
        }
    }
}
