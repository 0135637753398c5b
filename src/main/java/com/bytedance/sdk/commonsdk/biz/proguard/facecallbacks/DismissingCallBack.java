/*
 * Wraps a message-box callback so that either button first calls setPaused(false) on the presenter
 * and then forwards to the wrapped callback, when there is one.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.facecallbacks;

import com.veldavan.face.api.IDTUICallBack;

/** 弹框回调装饰：转发回调前调用 setPaused(false) */
public final class DismissingCallBack implements IDTUICallBack.MessageBoxCallBack {
    public final FacePresenter host;
    public final IDTUICallBack.MessageBoxCallBack delegate;

    public DismissingCallBack(FacePresenter host, IDTUICallBack.MessageBoxCallBack delegate) {
        this.host = host;
        this.delegate = delegate;
    }

    @Override
    public void onOK() {
        // Unpausing happens even when the delegate is null, so closing the box always resumes the
        // presenter.
        host.setPaused(false);
        if (delegate != null) {
            delegate.onOK();
        }
    }

    @Override
    public void onCancel() {
        host.setPaused(false);
        if (delegate != null) {
            delegate.onCancel();
        }
    }
}
