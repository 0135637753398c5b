package com.bytedance.sdk.commonsdk.biz.proguard.E4;

import androidx.lifecycle.Observer;

import com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils;
import com.drarario.xingyaorensheng.ui.setting.help.FeedBackActivity;
import com.drarario.xingyaorensheng.view.CustomDialog;

/**
 * Observer of the feedback screen. Type 1 receives the result of a submitted feedback (HelpVM
 * uploadResult): the progress dialog closes, the user is told and the screen closes.
 */
public final class FeedbackResultObserver implements Observer {
    public final FeedBackActivity activity;
    public final int type;

    public FeedbackResultObserver(FeedBackActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (type) {
            default: {
                CustomDialog.closeProgressDialog();
                CommonUtils.showToast(activity, "提交成功");
                activity.finish();
                break;
            }
        }
    }
}
