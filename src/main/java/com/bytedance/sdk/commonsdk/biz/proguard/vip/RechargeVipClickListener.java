/*
 * One throttled click handler type for RechargeVipActivity, whose mode picks the action. Mode 0
 * opens charge records, 1 closes the screen, 2 shows a drop-down menu under the title's right
 * icon, and 3 opens the agreement page in WebViewActivity. Any other mode starts payment only once
 * the agreement checkbox is ticked. The menu reuses mode 0 for its own item, so both paths lead to
 * ChargeRecordActivity.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.vip;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.bytedance.sdk.commonsdk.biz.proguard.ads.ThrottledClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils;
import com.drarario.xingyaorensheng.R;
import com.drarario.xingyaorensheng.databinding.ActivityRechargeVipBinding;
import com.drarario.xingyaorensheng.ui.main.vip.ChargeRecordActivity;
import com.drarario.xingyaorensheng.ui.main.vip.RechargeVipActivity;
import com.drarario.xingyaorensheng.ui.web.WebViewActivity;

public final class RechargeVipClickListener extends ThrottledClickListener {
    public final int mode;
    public final RechargeVipActivity activity;

    public RechargeVipClickListener(RechargeVipActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void click(View view) {
        int i = this.mode;
        RechargeVipActivity rechargeVipActivity = this.activity;
        switch (i) {
            case 0:
                rechargeVipActivity.startActivity(new Intent(RechargeVipActivity.contextOf(rechargeVipActivity), ChargeRecordActivity.class));
                return;
            case 1:
                rechargeVipActivity.finish();
                return;
            case 2:
                View rightIv = RechargeVipActivity.bindingOf(rechargeVipActivity).titleLayout.rightIv;
                View menuView = LayoutInflater.from(rechargeVipActivity).inflate(R.layout.vip_more_menu, null);
                LinearLayout linearLayout = (LinearLayout) menuView.findViewById(R.id.ll_menu);
                // -2 is WRAP_CONTENT for both sizes, so the popup takes the menu layout's own
                // size; true makes it focusable.
                PopupWindow popupWindow = new PopupWindow(menuView, -2, -2, true);
                rightIv.getLocationOnScreen(new int[2]);
                // Zero offsets place the menu directly below the icon, aligned to its left edge.
                popupWindow.showAsDropDown(rightIv, 0, 0);
                linearLayout.setOnClickListener(new RechargeVipClickListener(rechargeVipActivity, 0));
                return;
            case 3:
                Intent intent = new Intent(RechargeVipActivity.contextOf(rechargeVipActivity), WebViewActivity.class);
                // The PRIVACY type and the title text travel to WebViewActivity as Intent extras
                // under "type" and "name".
                intent.putExtra("type", "PRIVACY");
                intent.putExtra("name", "会员服务协议");
                rechargeVipActivity.startActivity(intent);
                return;
            default:
                // An unticked agreement box shows a toast and returns without any request; only a
                // ticked box reaches loadPayList.
                if (!RechargeVipActivity.bindingOf(rechargeVipActivity).ckBox.isChecked()) {
                    CommonUtils.showToast(RechargeVipActivity.contextOf(rechargeVipActivity), "请同意勾选协议");
                    return;
                } else {
                    RechargeVipActivity.loadPayList(rechargeVipActivity);
                    return;
                }
        }
    }
}
