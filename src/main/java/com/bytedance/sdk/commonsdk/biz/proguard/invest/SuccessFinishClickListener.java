/*
 * Click listener that finishes the unbind success activity; both switch branches call finish, so
 * kind does not change the outcome.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.invest;

import android.view.View;

import com.drarario.xingyaorensheng.ui.invest.UnbindRealNameSuccessActivity;

// 点击后关闭解绑成功页
public final class SuccessFinishClickListener implements View.OnClickListener {
    public final int kind;
    public final UnbindRealNameSuccessActivity activity;

    /**
     * kind is stored but is only read by the identical branches of onClick.
     */
    public SuccessFinishClickListener(UnbindRealNameSuccessActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                activity.finish();
                return;
            default:
                activity.finish();
        }
    }
}
