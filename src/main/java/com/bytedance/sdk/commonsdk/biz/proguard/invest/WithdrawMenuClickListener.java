/*
 * Throttled click handler for the withdraw screen's title bar: type 0 closes the screen, and any
 * other type drops down a small menu under the right title text. The menu's two rows get
 * WithdrawClickListener instances: type 0 for the withdrawal-list row and type 1 for the bank-card
 * row.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.invest;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.bytedance.sdk.commonsdk.biz.proguard.ads.ThrottledClickListener;
import com.drarario.xingyaorensheng.R;
import com.drarario.xingyaorensheng.databinding.ActivityInvestorWithdrawBinding;
import com.drarario.xingyaorensheng.ui.invest.InvestorWithdrawActivity;
import com.drarario.xingyaorensheng.ui.invest.WithdrawClickListener;

public final class WithdrawMenuClickListener extends ThrottledClickListener {

    public final int type;
    public final InvestorWithdrawActivity activity;

    public WithdrawMenuClickListener(InvestorWithdrawActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void click(View v) {
        switch (type) {
            case 0:
                activity.finish();
                break;
            default:
                View rightTv = InvestorWithdrawActivity.bindingOf(activity).titleLayout.rightTv;
                View inflate = LayoutInflater.from(activity).inflate(R.layout.investor_withdraw_menu, null);
                // The value -2 is WRAP_CONTENT for both width and height, and true makes the
                // window focusable. A new popup is inflated and built on every click.
                PopupWindow popupWindow = new PopupWindow(inflate, -2, -2, true);
                int[] location = new int[2];
                rightTv.getLocationOnScreen(location);
                // Zero offsets place the menu directly below the right title view, lined up with
                // its left edge.
                popupWindow.showAsDropDown(rightTv, 0, 0);
                inflate.findViewById(R.id.ll_withdraw_list).setOnClickListener(
                        new WithdrawClickListener(activity, 0));
                inflate.findViewById(R.id.ll_blankcard).setOnClickListener(
                        new WithdrawClickListener(activity, 1));
                break;
        }
    }
}
