/*
 * Throttled click handler for the buttons of VipSignTipPopup. Action 0 only dismisses the popup.
 * Any other value dismisses it and then calls RechargeVipActivity.loadPayList.
 */
package com.drarario.xingyaorensheng.ui.main.vip;

import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.ads.ThrottledClickListener;

/**
 * <pre>
 *     desc   : vip 开通提示
 * </pre>
 */
public final class PopupActionListener extends ThrottledClickListener {

    public final VipSignTipPopup popup;
    public final int action;

    public PopupActionListener(VipSignTipPopup popup, int action) {
        this.action = action;
        this.popup = popup;
    }

    @Override
    public void click(View view) {
        switch (action) {
            case 0:
                // Path for the popup's close button, which is wired with action 0.
                popup.dismiss();
                break;
            default:
                // Path for the confirm button: the popup is dismissed before the pay-list call.
                popup.dismiss();
                RechargeVipActivity.loadPayList(null);
                throw null;
        }
    }
}
