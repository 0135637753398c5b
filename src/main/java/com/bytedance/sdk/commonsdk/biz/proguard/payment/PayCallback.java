package com.bytedance.sdk.commonsdk.biz.proguard.payment;

import com.drarario.xingyaorensheng.bean.PayTypeBean;

/**
 * Receives the pay type chosen in the charge popup, so the host can place its order.
 */
public interface PayCallback {
    void onPay(PayTypeBean payType);
}
