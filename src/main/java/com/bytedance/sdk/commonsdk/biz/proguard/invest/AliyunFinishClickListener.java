/*
 * Click listener that closes the authentication activity; both switch branches call finish, so
 * every kind behaves the same.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.invest;

import android.view.View;

import com.drarario.xingyaorensheng.ui.invest.AliyunRealNameAuthActivity;

// 点击后关闭实名认证页
public final class AliyunFinishClickListener implements View.OnClickListener {
    public final int kind;
    public final AliyunRealNameAuthActivity activity;

    /**
     * kind only selects a branch in onClick and has no other use.
     */
    public AliyunFinishClickListener(AliyunRealNameAuthActivity activity, int kind) {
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
