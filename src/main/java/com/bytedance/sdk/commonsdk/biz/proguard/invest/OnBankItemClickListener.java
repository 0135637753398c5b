package com.bytedance.sdk.commonsdk.biz.proguard.invest;

import com.drarario.xingyaorensheng.bean.Bank;

/**
 * Receives the bank tapped in BankAdapter's list.
 */
public interface OnBankItemClickListener { // 事件接口
    /** A bank row was tapped. */
    void b(Bank bank);
}
