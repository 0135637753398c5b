/*
 * Observes RechargeVipActivity data by mode. Mode 0 stores switch keys and opens the charge
 * dialog, mode 1 installs the VIP plan list with the first plan preselected, and other modes start
 * a payment for the received pay-info string. Payment branches on selectedPayType. "ALI" runs a
 * PaymentTask on a new thread with a SwitchCallback registered on the shared ValueHandler,
 * "WECHAT" sends a PayReq through the helper's api, and any other type does nothing.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.vip;

import androidx.lifecycle.Observer;

import com.bytedance.sdk.commonsdk.biz.proguard.ads.QrCodeUtil;
import com.bytedance.sdk.commonsdk.biz.proguard.ads.SingletonHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.ads.WeChatShare;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.SwitchCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.io.ValueHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.payment.PaymentTask;
import com.drarario.xingyaorensheng.bean.ListBack;
import com.drarario.xingyaorensheng.bean.VipListBack;
import com.drarario.xingyaorensheng.ui.main.vip.RechargeVipActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;

public final class RechargeVipObserver implements Observer {
    public final int mode;
    public final RechargeVipActivity activity;

    public RechargeVipObserver(RechargeVipActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.mode;
        RechargeVipActivity rechargeVipActivity = this.activity;
        switch (i) {
            case 0:
                // Stored first so it is already in place when showChargeDialog runs.
                rechargeVipActivity.switchKeys = (String[]) obj;
                RechargeVipActivity.showChargeDialog(rechargeVipActivity);
                return;
            case 1:
                rechargeVipActivity.vipList = ((ListBack) obj).records;
                // Clearing every flag first leaves exactly one checked plan, index 0; the list
                // must be non-empty or get(0) throws IndexOutOfBoundsException.
                for (int index = 0; index < rechargeVipActivity.vipList.size(); index++) {
                    ((VipListBack) rechargeVipActivity.vipList.get(index)).isChecked = false;
                }
                ((VipListBack) rechargeVipActivity.vipList.get(0)).isChecked = true;
                rechargeVipActivity.payTypeAdapter.setList(rechargeVipActivity.vipList);
                return;
            default:
                ValueHandler valueHandler;
                String payInfo = (String) obj;
                if (rechargeVipActivity.selectedPayType.getType().equals("ALI")) {
                    valueHandler = SingletonHolder.helper;
                    // The callback is installed on the shared SingletonHolder helper before the
                    // thread starts, so it is in place when PaymentTask runs.
                    valueHandler.second = new SwitchCallback(4, this);
                    // Runs off the main thread, and payInfo is handed to the task unchanged.
                    new Thread(new PaymentTask(valueHandler, rechargeVipActivity, payInfo)).start();
                } else if (rechargeVipActivity.selectedPayType.getType().equals("WECHAT")) {
                    WeChatShare weChatShare = QrCodeUtil.helper;
                    PayReq payReq = new PayReq();
                    payReq.appId = "YOUR_WECHAT_APP_ID";
                    payReq.partnerId = "YOUR_PARTNER_ID";
                    payReq.prepayId = "YOUR_PREPAY_ID";
                    payReq.packageValue = "Sign=WXPay";
                    payReq.nonceStr = "1101000000140429eb40476f8896f4c9";
                    payReq.timeStamp = "1398746574";
                    payReq.sign = "YOUR_SIGN";
                    weChatShare.api.sendReq(payReq);
                }
                return;
        }
    }
}
