/*
 * Click listener for the second unbind step: kind 0 opens the SMS verification activity, and any
 * other kind opens the face verification activity. The current activity is not finished, so
 * pressing back returns to this step.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.invest;

import android.content.Intent;
import android.view.View;

import com.drarario.xingyaorensheng.ui.invest.UnbindRealNameFaceActivity;
import com.drarario.xingyaorensheng.ui.invest.UnbindRealNameSmsActivity;
import com.drarario.xingyaorensheng.ui.invest.UnbindRealNameStep2Activity;

// 解绑第二步：kind 为 0 时进入短信验证，其余进入人脸验证
public final class Step2NavClickListener implements View.OnClickListener {
    public final int kind;
    public final UnbindRealNameStep2Activity activity;

    /**
     * kind is fixed at construction, so each destination needs its own listener instance.
     */
    public Step2NavClickListener(UnbindRealNameStep2Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                activity.startActivity(new Intent(activity, UnbindRealNameSmsActivity.class));
                return;
            default:
                activity.startActivity(new Intent(activity, UnbindRealNameFaceActivity.class));
        }
    }
}
