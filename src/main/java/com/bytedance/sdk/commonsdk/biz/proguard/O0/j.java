package com.bytedance.sdk.commonsdk.biz.proguard.O0;

import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.paypopup.PayPopupWindow;
import com.drarario.xingyaorensheng.video.TikTokView;

/**
 * Click listener shared by two screens; kind picks the action and target must be of the class
 * that case casts to.
 */
public final class j implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public j(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 7: {
                // Pay button of the VIP charge popup: closes the popup and hands the checked pay
                // type to the popup's order callback.
                PayPopupWindow popup = (PayPopupWindow) target;
                popup.dismiss();
                if (popup.callback != null && PayPopupWindow.selectedIndex < PayPopupWindow.payTypes.size()) {
                    popup.callback.onPay(PayPopupWindow.payTypes.get(PayPopupWindow.selectedIndex));
                }
                break;
            }
            // A tap on the video controller toggles between playing and paused.
            default:
                ((TikTokView) target).playerController.togglePlay();
                break;
        }
    }
}
