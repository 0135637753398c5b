/*
 * Message-box callback that closes on OK by calling the presenter's closeWithCode with the stored
 * page name. Cancel does nothing.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.facecallbacks;

import com.veldavan.face.api.IDTUICallBack;

/**
 * 消息框回调：确认时以 pageName 调用 closeWithCode。
 */
public final class NavigateCallBack implements IDTUICallBack.MessageBoxCallBack {

    public final FacePresenter host;
    public final String pageName;

    public NavigateCallBack(FacePresenter host, String pageName) {
        this.host = host;
        this.pageName = pageName;
    }

    @Override
    public void onOK() {
        // The page name is the first argument and an empty string the second.
        host.closeWithCode(pageName, "");
    }

    @Override
    public void onCancel() {
        // Currently no action needed for cancel
    }
}
