package com.bytedance.sdk.commonsdk.biz.proguard.invest;

/**
 * It declares no methods, and BankAdapter only stores one.
 */
public interface OnBankItemClickListener { // 事件接口
}
