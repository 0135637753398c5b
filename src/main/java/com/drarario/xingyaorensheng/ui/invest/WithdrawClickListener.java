/*
 * Handles four clicks of the withdraw screen, chosen by kind: 0 and 1 open the withdrawal list and
 * the bank card list, and 2 lets the user pick a card. Any other value checks the amount and moves
 * on to verification. The pick branch reads the activity's bankCardList and selectedFlag, and the
 * popup it opens writes the chosen card id into the activity's shared withdrawal object through
 * InvestCallbackHandler.onPick. The last branch reads that id back, parses the typed amount into
 * the same object, and passes it on to InvestorWithdrawVerificationActivity.
 */
package com.drarario.xingyaorensheng.ui.invest;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bytedance.sdk.commonsdk.biz.proguard.u5.l;
import com.drarario.xingyaorensheng.R;
import com.drarario.xingyaorensheng.bean.InvestorBankcard;
import com.drarario.xingyaorensheng.bean.InvestorWithdrawal;
import com.lxj.xpopup.core.BasePopupView;

import java.math.BigDecimal;
import java.util.List;

public final class WithdrawClickListener implements View.OnClickListener {
    public final int kind;
    public final InvestorWithdrawActivity activity;

    public WithdrawClickListener(InvestorWithdrawActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                if (com.bytedance.sdk.commonsdk.biz.proguard.account.AccountGuard.isFastClick()) {
                    return;
                }
                // 投资人提现列表
                activity.startActivity(new Intent(activity, InvestorWithdrawListActivity.class));
                break;
            case 1:
                if (com.bytedance.sdk.commonsdk.biz.proguard.account.AccountGuard.isFastClick()) {
                    return;
                }
                // 银行卡列表
                activity.startActivity(new Intent(activity, InvestorBankCardListActivity.class));
                break;
            case 2:
                if (com.bytedance.sdk.commonsdk.biz.proguard.account.AccountGuard.isFastClick()) {
                    return;
                }
                // 选择银行卡
                List<InvestorBankcard> ins = activity.bankCardList;
                // A null or empty card list sends the user to the card list screen instead of
                // opening an empty picker.
                if ( null != ins && ins.size() > 0) {
                    List<InvestorBankcard> list = ins;
                    // When cards exist but selectedFlag is false, a dialog built from
                    // real_name_auth_tips_dialog is shown in place of the picker, and its tv_go
                    // view gets the click handler.
                    if (!activity.selectedFlag) {
                        // 提示实名认证
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        LayoutInflater inflater = activity.getLayoutInflater();
                        View view = inflater.inflate(R.layout.real_name_auth_tips_dialog, null);
                        builder.setView(view);
                        TextView tvGo = (TextView) view.findViewById(R.id.tv_go);
                        Dialog dialog = builder.create();
                        tvGo.setOnClickListener(new com.bytedance.sdk.commonsdk.biz.proguard.x3.c(5, activity, dialog));
                        dialog.show();

                    } else {
                        l info = new l();
                        info.c = true;
                        info.d = null;
                        info.f = 0;
                        info.g = true;
                        info.a = true;
                        info.b = true;
                        info.f = activity.getColor(R.color.main_color_night);
                        info.e = com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils.getScreenSizePx(activity).x;
                        // The activity is passed twice along with the list; the popup's handler
                        // later writes the pick into this activity's tvOpenBank and withdrawal.
                        BasePopupView mBottomPopupView = new BankCardPickerPopup(activity, activity, list);
                        mBottomPopupView.popupInfo = info;
                        mBottomPopupView.show();

                    }

                } else {
                    // 跳转银行卡列表
                    activity.startActivity(new Intent(activity, InvestorBankCardListActivity.class));
                }
                break;
            default:
                if (com.bytedance.sdk.commonsdk.biz.proguard.account.AccountGuard.isFastClick()) {
                    return;
                }
                // 提现输入金额
                if (null == activity.withdrawal.getBankCardId()) {
                    com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils.showToast(activity,"请选择银行卡");
                } else {
                    // As in the add-card form, only exactly empty text fails here; any other text
                    // is left to the parse below.
                    if ("".equals(InvestorWithdrawActivity.bindingOf(activity).etWdAmount.getText().toString())) {
                        com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils.showToast(activity,"请输入金额");
                    } else {
                        // Text that is not a number, such as "." alone, is asked for again like
                        // empty text. For example "100.50" goes on.
                        BigDecimal amount;
                        try {
                            amount =  new BigDecimal(InvestorWithdrawActivity.bindingOf(activity).etWdAmount.getText().toString());
                        } catch (NumberFormatException e) {
                            com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils.showToast(activity,"请输入金额");
                            return;
                        }
                        // The amount is set on the activity's own withdrawal, which already holds
                        // the card id, and that object is what the Intent carries under
                        // "withdrawal".
                        InvestorWithdrawal withdrawal = activity.withdrawal;
                        // No range is checked here, so "0" parses and goes on the same way as
                        // "100.50".
                        withdrawal.setWdAmount(amount);
                        // 跳转提现再验证
                        Intent intent = new Intent(activity, InvestorWithdrawVerificationActivity.class);
                        intent.putExtra("withdrawal", withdrawal);
                        activity.startActivity(intent);
                    }
                }
                break;
        }
    }
}
