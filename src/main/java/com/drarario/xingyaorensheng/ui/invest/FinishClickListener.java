/*
 * Closes a popup or a screen when tapped, and kind decides what target is: 0 and 1 dismiss the two
 * picker popups, and 2 through 12 each finish one activity. Any other value returns from the
 * withdraw-success screen to InvestmentMainActivity. The work goes in click, inherited from
 * ThrottledClickListener, rather than in onClick.
 */
package com.drarario.xingyaorensheng.ui.invest;

import android.content.Intent;
import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.ads.ThrottledClickListener;

// 按 kind 关闭对应弹窗或页面
public final class FinishClickListener extends ThrottledClickListener {
    /**
     * Must match target's class, or the cast in click throws ClassCastException; for example, kind
     * 4 with a BankPickerPopup target fails.
     */
    public final int kind;
    public final Object target;

    public FinishClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void click(View v) {
        switch (kind) {
            case 0:
                ((BankPickerPopup) target).dismiss();
                break;
            case 1:
                ((BankCardPickerPopup) target).dismiss();
                break;
            case 2:
                ((AliyunRealNameAuthActivity) target).finish();
                break;
            case 3:
                ((InvestmentMainActivity) target).finish();
                break;
            case 4:
                ((InvestorAddBankCardActivity) target).finish();
                break;
            case 5:
                ((InvestorBankCardListActivity) target).finish();
                break;
            case 6:
                ((InvestorShortActivity) target).finish();
                break;
            case 7:
                ((InvestorShortDetailActivity) target).finish();
                break;
            case 8:
                ((InvestorWithdrawListActivity) target).finish();
                break;
            case 9:
                ((InvestorWithdrawVerificationActivity) target).finish();
                break;
            case 10:
                ((RealNameInfoActivity) target).finish();
                break;
            case 11:
                ((UnbindRealNameActivity) target).finish();
                break;
            case 12:
                ((UnbindRealNameStep2Activity) target).finish();
                break;
            default: {
                // Any kind outside 0 to 12 lands here, so the target must then be a
                // WithdrawSuccessActivity; the main screen is started before this one finishes.
                WithdrawSuccessActivity activity = (WithdrawSuccessActivity) target;
                activity.startActivity(new Intent(activity, InvestmentMainActivity.class));
                activity.finish();
                break;
            }
        }
    }
}
