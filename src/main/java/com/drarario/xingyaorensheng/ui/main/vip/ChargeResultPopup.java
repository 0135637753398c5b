/*
 * Bottom popup that reports a VIP payment result. State 1 shows the success icon with the price of
 * the plan at activity.selectedIndex. Any other state shows the failure icon and text. The
 * activity's vipList is read in onCreate, so it must still hold the selected plan when the popup
 * opens.
 */
package com.drarario.xingyaorensheng.ui.main.vip;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarario.xingyaorensheng.R;
import com.drarario.xingyaorensheng.bean.VipListBack;
import com.lxj.xpopup.core.BottomPopupView;

class ChargeResultPopup extends BottomPopupView {
    public final RechargeVipActivity activity;
    public final int state;

    public ChargeResultPopup(RechargeVipActivity activity, Context context, int state) {
        super(context);
        this.activity = activity;
        this.state = state;
    }

    @Override
    public final int getImplLayoutId() {
        return R.layout.dialog_charge_result;
    }

    @Override
    public final void onCreate() {
        // CloseActionListener action 0 casts its target to this popup and dismisses it.
        findViewById(R.id.iv_close)
                .setOnClickListener(
                        new CloseActionListener(0, this)
                );
        ImageView ivResult = findViewById(R.id.iv_result);
        TextView tvPrice = findViewById(R.id.tv_price);
        if (state == 1) {
            ivResult.setImageResource(R.mipmap.icon_charge_success);
            // The price follows a fullwidth yen sign. selectedIndex must be within vipList, or get
            // throws.
            tvPrice.setText("支付成功 \uffe5" + ((VipListBack) activity.vipList.get(activity.selectedIndex)).price);
        } else {
            ivResult.setImageResource(R.mipmap.icon_charge_fail);
            tvPrice.setText("支付失败");
        }
    }
}
