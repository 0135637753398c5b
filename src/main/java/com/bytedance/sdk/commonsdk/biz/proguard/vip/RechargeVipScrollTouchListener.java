/*
 * Switches RechargeVipActivity's title background by scroll position. On each touch it reads the
 * content scroll view's scrollY and shows a transparent bar at the top and the colorFFF1E0 fill
 * anywhere else.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.vip;

import android.view.MotionEvent;
import android.view.View;

import com.drarario.xingyaorensheng.R;
import com.drarario.xingyaorensheng.databinding.ActivityRechargeVipBinding;
import com.drarario.xingyaorensheng.ui.main.vip.RechargeVipActivity;

public final class RechargeVipScrollTouchListener implements View.OnTouchListener {
    public final RechargeVipActivity activity;

    public RechargeVipScrollTouchListener(RechargeVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        RechargeVipActivity rechargeVipActivity = this.activity;
        if (RechargeVipActivity.bindingOf(rechargeVipActivity).nsContent.getScrollY() == 0) {
            RechargeVipActivity.bindingOf(rechargeVipActivity).titleLayout.flTitle.setBackgroundResource(R.color.transparent);
            // Both paths return false, leaving the event unconsumed so the view's own touch
            // handling still runs.
            return false;
        }
        RechargeVipActivity.bindingOf(rechargeVipActivity).titleLayout.flTitle.setBackgroundResource(R.color.colorFFF1E0);
        return false;
    }
}
