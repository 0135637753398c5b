/*
 * Shared click handler for several investor screens: kind picks both the action and the type that
 * target is cast to. Kinds 0, 1 and 2 and the default case only start another activity. Kind 0
 * ignores rapid repeat taps through AccountGuard, and the default case also finishes the withdraw
 * success screen. Kind 3 checks the ID number typed on the unbind screen by format, birth date and
 * check digit, then against the cached user info. Only after both checks pass does it start the
 * next unbind step with an UnbindBean extra.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.invest;

import android.content.Intent;
import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.account.AccountGuard;
import com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.validate.IdCardDateChecker;
import com.drarario.xingyaorensheng.bean.UnbindBean;
import com.drarario.xingyaorensheng.databinding.ActivityUnbindRealNameBinding;
import com.drarario.xingyaorensheng.net.data.APIConfig;
import com.drarario.xingyaorensheng.ui.invest.InvestmentMainActivity;
import com.drarario.xingyaorensheng.ui.invest.InvestorAddBankCardActivity;
import com.drarario.xingyaorensheng.ui.invest.InvestorBankCardListActivity;
import com.drarario.xingyaorensheng.ui.invest.RealNameAuthActivity;
import com.drarario.xingyaorensheng.ui.invest.RealNameInfoActivity;
import com.drarario.xingyaorensheng.ui.invest.UnbindRealNameActivity;
import com.drarario.xingyaorensheng.ui.invest.UnbindRealNameStep2Activity;
import com.drarario.xingyaorensheng.ui.invest.WithdrawSuccessActivity;

import java.util.regex.Pattern;

public final class InvestorClickHandler implements View.OnClickListener {
    /**
     * Must match the runtime type of target, or the cast in onClick throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public InvestorClickHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String idNo;
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                // The add-card screen opens only when isFastClick returns false.
                if (!AccountGuard.isFastClick()) {
                    InvestorBankCardListActivity investorBankCardListActivity = (InvestorBankCardListActivity) target;
                    investorBankCardListActivity.startActivity(new Intent(investorBankCardListActivity, InvestorAddBankCardActivity.class));
                }
                return;
            case 1:
                // Here target is a WithdrawDataObserver, so its activity starts the real-name
                // screen.
                WithdrawDataObserver withdrawDataObserver = (WithdrawDataObserver) target;
                withdrawDataObserver.activity.startActivity(new Intent(withdrawDataObserver.activity, RealNameAuthActivity.class));
                return;
            case 2:
                RealNameInfoActivity realNameInfoActivity = (RealNameInfoActivity) target;
                realNameInfoActivity.startActivity(new Intent(realNameInfoActivity, UnbindRealNameActivity.class));
                return;
            case 3:
                UnbindRealNameActivity unbindRealNameActivity = (UnbindRealNameActivity) target;
                // This first check reads etType, not etIdno, and shows a toast when that field is
                // empty.
                if (UnbindRealNameActivity.bindingOf(unbindRealNameActivity).etType.getText().toString().isEmpty()) {
                    CommonUtils.showToast(unbindRealNameActivity, "\u8bf7\u8f93\u5165\u8eab\u4efd\u8bc1");
                } else {
                    String input = UnbindRealNameActivity.bindingOf(unbindRealNameActivity).etIdno.getText().toString();
                    boolean valid = false;
                    if (input != null && !input.trim().isEmpty()) {
                        // Trimmed and upper-cased so a lowercase x in the last place still matches
                        // the pattern. Any length other than 15 or 18 leaves valid false.
                        idNo = input.trim().toUpperCase();
                        if (idNo.length() == 15) {
                            // A 15-character number holds a six-digit date at indexes 6 to 11, so
                            // "19" is prefixed to make an eight-digit date before it is checked.
                            if (Pattern.matches("^\\d{15}$", idNo) && IdCardDateChecker.isValidDate("19" + idNo.substring(6, 12))) {
                                valid = true;
                            }
                        } else if (idNo.length() == 18 && Pattern.matches("^\\d{17}[\\dX]$", idNo) && IdCardDateChecker.isValidDate(idNo.substring(6, 14))) {
                            // 18-digit numbers end with a weighted mod-11 check digit
                            int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
                            char[] checkDigits = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};
                            int sum = 0;
                            for (int index = 0; index < 17; index++) {
                                sum += Character.getNumericValue(idNo.charAt(index)) * weights[index];
                            }
                            // Each of the first 17 digits is multiplied by its weight and summed.
                            // Seventeen 1s give 100, and 100 % 11 = 1 selects '0' as the required
                            // last character, while a remainder of 2 requires 'X'.
                            if (idNo.charAt(17) == checkDigits[sum % 11]) {
                                valid = true;
                            }
                        }
                    }
                    if (!valid) {
                        CommonUtils.showToast(unbindRealNameActivity, "\u8bf7\u8f93\u6b63\u786e\u7684\u8eab\u4efd\u8bc1\u53f7\u7801");
                        return;
                    }
                    // A null cache skips this match. Otherwise the raw field text, not the trimmed
                    // and upper-cased value, must equal the cached idno exactly.
                    if (APIConfig.get().getCacheUserInfo() != null && !APIConfig.get().getCacheUserInfo().idno.equals(UnbindRealNameActivity.bindingOf(unbindRealNameActivity).etIdno.getText().toString())) {
                        CommonUtils.showToast(unbindRealNameActivity, "\u8bf7\u8f93\u6b63\u786e\u7684\u8eab\u4efd\u8bc1\u53f7\u7801");
                        return;
                    }
                    UnbindBean unbindBean = new UnbindBean();
                    unbindBean.setIdType("\u8eab\u4efd\u8bc1");
                    // The bean gets the untrimmed field text.
                    unbindBean.setIdNo(UnbindRealNameActivity.bindingOf(unbindRealNameActivity).etIdno.getText().toString());
                    Intent intent = new Intent(unbindRealNameActivity, UnbindRealNameStep2Activity.class);
                    intent.putExtra("unbindBean", unbindBean);
                    unbindRealNameActivity.startActivity(intent);
                }
                return;
            default:
                // Opens the investment main screen and finishes this one, so Back does not return
                // to the success page.
                WithdrawSuccessActivity withdrawSuccessActivity = (WithdrawSuccessActivity) target;
                withdrawSuccessActivity.startActivity(new Intent(withdrawSuccessActivity, InvestmentMainActivity.class));
                withdrawSuccessActivity.finish();
                return;
        }
    }
}
