/*
 * Centered popup for the VIP notice. Its close and confirm views get PopupActionListener actions 0
 * and 1. Its WebView is passed to a listener that handles the protocol text requested from
 * APIConfig under the key VIPKONW.
 */
package com.drarario.xingyaorensheng.ui.main.vip;

import android.content.Context;
import android.webkit.WebView;

import com.bytedance.sdk.commonsdk.biz.proguard.vip.ProtocolContentListener;
import com.drarario.xingyaorensheng.R;
import com.drarario.xingyaorensheng.net.data.APIConfig;
import com.lxj.xpopup.core.CenterPopupView;

class VipSignTipPopup extends CenterPopupView {
    @Override
    public final int getImplLayoutId() {
        return R.layout.dialog_vip_sign_tip;
    }

    @Override
    public final void onCreate() {
        findViewById(R.id.close).setOnClickListener(new PopupActionListener(this, 0));
        findViewById(R.id.tv_sure).setOnClickListener(new PopupActionListener(this, 1));
        WebView tip = findViewById(R.id.tip);
        // The WebView is handed to ProtocolContentListener, so the requested content is delivered
        // for this view.
        APIConfig.get().getProtocol("VIPKONW", new ProtocolContentListener(tip), false);
    }

    protected VipSignTipPopup(Context context) {
        super(context);
    }
}
