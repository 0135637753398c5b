package com.bytedance.sdk.commonsdk.biz.proguard.invest;

import com.drarario.xingyaorensheng.bean.InvestorBankcard;

/**
 * Receives the bank card tapped in the withdraw screen's card list (BankCardAdapter).
 */
public interface BankCardPickListener {
    void onPick(InvestorBankcard bankcard);
}
