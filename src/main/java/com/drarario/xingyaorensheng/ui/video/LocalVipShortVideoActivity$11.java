/*
 * Shows a bottom-sheet payment popup from the dialog_lock_video layout, with the given price on
 * the pay button and two selectable payment rows. The zfb row starts checked. A switch-config
 * request runs while the popup is being set up. Each click target shares one listener class, told
 * apart by an index from 0 to 3. The constructor passes its second argument to the popup base and
 * keeps the first as the owner activity.
 */
package com.drarario.xingyaorensheng.ui.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarario.xingyaorensheng.R;
import com.drarario.xingyaorensheng.net.data.APIConfig;
import com.lxj.xpopup.core.BottomPopupView;

class LocalVipShortVideoActivity$11 extends BottomPopupView {
    public final int payType = 1;
    public ImageView closeButton;
    public View wxPayLayout;
    public ImageView wxCheckIcon;
    public View zfbPayLayout;
    public ImageView zfbCheckIcon;
    public TextView payButton;
    public final String price;
    public final LocalVipShortVideoActivity ownerActivity;

    @Override
    public final int getImplLayoutId() {
        return R.layout.dialog_lock_video;
    }

    @Override
    public final void onCreate() {
        closeButton = findViewById(R.id.iv_close);
        wxPayLayout = findViewById(R.id.ll_wx);
        wxCheckIcon = findViewById(R.id.iv_check_wx);
        zfbPayLayout = findViewById(R.id.ll_zfb);
        zfbCheckIcon = findViewById(R.id.iv_check_zfb);
        payButton = findViewById(R.id.tv_pay);

        // Preselects the zfb option, so a user who taps pay straight away pays with that method.
        zfbCheckIcon.setSelected(true);

        APIConfig.get().getSwitchConfig(new VipPayConfigListener(this), false);

        payButton.setText("¥" + price + " 立即支付");

        // Close, wx row, zfb row and pay button map to indices 0, 1, 2 and 3.
        closeButton.setOnClickListener(new VipPaymentOptionClickListener(this, 0));
        wxPayLayout.setOnClickListener(new VipPaymentOptionClickListener(this, 1));
        zfbPayLayout.setOnClickListener(new VipPaymentOptionClickListener(this, 2));
        payButton.setOnClickListener(new VipPaymentOptionClickListener(this, 3));
    }

    public LocalVipShortVideoActivity$11(LocalVipShortVideoActivity activity, LocalVipShortVideoActivity context, String price) {
        super(context);
        this.ownerActivity = activity;
        this.price = price;
    }

}
