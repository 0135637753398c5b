/*
 * Handles the two clicks of the add-bank-card screen, chosen by kind: 0 opens a bottom popup for
 * choosing a bank, and any other value checks the form and submits the card. The checks run field
 * by field in screen order: name, ID number, card number, bank, branch, then mobile. The first
 * empty field shows a toast and stops the checks, and each field that passes is copied into a new
 * InvestorBankcard. Only when all six pass is saveBankCard called, on an IO thread, with its
 * result handled on the main thread by InvestorAddBankCardCallback.
 */
package com.drarario.xingyaorensheng.ui.invest;

import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.invest.InvestorAddBankCardCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.u5.l;
import com.drarario.xingyaorensheng.R;
import com.drarario.xingyaorensheng.bean.InvestorBankcard;
import com.drarario.xingyaorensheng.net.APIService;
import com.drarario.xingyaorensheng.net.RetrofitManager;
import com.lxj.xpopup.core.BasePopupView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Kind 0 means the bank picker, and every other value means submit; the activity is where both
 * branches read views and show toasts.
 */
public final class BankCardClickListener implements View.OnClickListener {
    public final int kind;
    public final InvestorAddBankCardActivity activity;

    public BankCardClickListener(InvestorAddBankCardActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                // When AccountGuard.isFastClick() reports true, the click is dropped before any
                // work is done; both branches begin with the same guard.
                if (com.bytedance.sdk.commonsdk.biz.proguard.account.AccountGuard.isFastClick()) {
                    return;
                }
                // 打开选择银行弹窗
                l info = new l();
                info.c = true;
                info.d = null;
                info.f = 0;
                info.g = true;
                info.a = true;
                info.b = true;
                info.f = activity.getColor(R.color.main_color_night);
                info.e = com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils.getScreenSizePx(activity).x;
                // The popup is given this listener, and InvestCallbackHandler.b later reads the
                // activity back through it to write the chosen bank name into tvOpenBank.
                BasePopupView mBottomPopupView = new BankPickerPopup(this, activity);
                mBottomPopupView.popupInfo = info;
                mBottomPopupView.show();
                break;
            default: {
                if (com.bytedance.sdk.commonsdk.biz.proguard.account.AccountGuard.isFastClick()) {
                    return;
                }
                // 绑定银行卡
                InvestorBankcard investorBankcard = new InvestorBankcard();
                // Only exactly empty text fails, since the check is "".equals, so a field holding
                // just spaces, such as "  ", passes and is sent as it is.
                if ("".equals(InvestorAddBankCardActivity.bindingOf(activity).etName.getText().toString())) {
                    com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils.showToast(activity,"请输入持卡人姓名");
                } else {
                    investorBankcard.setName(InvestorAddBankCardActivity.bindingOf(activity).etName.getText().toString());
                    if ("".equals(InvestorAddBankCardActivity.bindingOf(activity).etIdCard.getText().toString())) {
                        com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils.showToast(activity,"输入持卡人身份证号");
                    } else {
                        investorBankcard.setIdCard(InvestorAddBankCardActivity.bindingOf(activity).etIdCard.getText().toString());
                        if ("".equals(InvestorAddBankCardActivity.bindingOf(activity).etCardNumber.getText().toString())) {
                            com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils.showToast(activity,"输入持卡人银行卡号");
                        } else {
                            investorBankcard.setCardNumber(InvestorAddBankCardActivity.bindingOf(activity).etCardNumber.getText().toString());

                            // tvOpenBank is filled from the bank popup, so empty text here means
                            // no bank has been picked yet.
                            if ("".equals(InvestorAddBankCardActivity.bindingOf(activity).tvOpenBank.getText().toString())) {
                                com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils.showToast(activity,"请选择开户行");
                            } else {
                                investorBankcard.setOpenBank(InvestorAddBankCardActivity.bindingOf(activity).tvOpenBank.getText().toString());

                                if ("".equals(InvestorAddBankCardActivity.bindingOf(activity).etOpenSubBank.getText().toString())) {
                                    com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils.showToast(activity,"请输入开户支行");
                                } else {
                                    investorBankcard.setOpenSubBank(InvestorAddBankCardActivity.bindingOf(activity).etOpenSubBank.getText().toString());

                                    if ("".equals(InvestorAddBankCardActivity.bindingOf(activity).etMobile.getText().toString())) {
                                        com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils.showToast(activity,"请输入该银行卡的预留手机号");
                                    } else {
                                        investorBankcard.setMobile(InvestorAddBankCardActivity.bindingOf(activity).etMobile.getText().toString());
                                        // The view model is taken from the activity and handed to
                                        // the callback, which receives the result of saveBankCard.
                                        InvestorAddBankCardVM vm = InvestorAddBankCardActivity.viewModelOf(activity);
                                        RetrofitManager.getInstance().create(APIService.class)
                                                .saveBankCard(investorBankcard).subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(new InvestorAddBankCardCallback(vm, vm, 0));
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            }
        }
    }
}
