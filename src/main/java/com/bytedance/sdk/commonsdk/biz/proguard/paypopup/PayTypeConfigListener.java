/*
 * Rebuilds the shared pay type list from the given type codes, both when a SwitchConfig is
 * delivered and when loading it fails, then hands the list to the shared adapter. Both paths drop
 * APPLE and check only the first entry they keep. On error WECHAT is dropped too, while on success
 * it is kept only when payWxEnabled is set.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.paypopup;

import com.drarario.xingyaorensheng.bean.PayTypeBean;
import com.drarario.xingyaorensheng.bean.SwitchConfig;
import com.drarario.xingyaorensheng.net.data.APIConfig;

public final class PayTypeConfigListener implements APIConfig.CacheBeanListener {
    public final String[] payTypes;

    public PayTypeConfigListener(String[] payTypes) {
        this.payTypes = payTypes;
    }

    @Override
    public void error(Exception exception) {
        PayPopupWindow.payTypes.clear();
        for (int i = 0; i < payTypes.length; i++) {
            if (!payTypes[i].equals("APPLE") && !payTypes[i].equals("WECHAT")) {
                PayTypeBean bean = new PayTypeBean();
                bean.setType(payTypes[i]);
                if (PayPopupWindow.payTypes.isEmpty()) {
                    bean.setChecked(true);
                } else {
                    bean.setChecked(false);
                }
                PayPopupWindow.payTypes.add(bean);
            }
        }
        PayPopupWindow.adapter.setList(PayPopupWindow.payTypes);
    }

    @Override
    public void needUpdate(boolean needUpdate, Object obj) {
        SwitchConfig config = (SwitchConfig) obj;
        // For example, codes ALI, WECHAT and APPLE with payWxEnabled false give a single checked
        // ALI row.
        PayPopupWindow.payTypes.clear();
        for (int i = 0; i < payTypes.length; i++) {
            if (payTypes[i].equals("APPLE")) {
                continue;
            }

            if (!config.payWxEnabled && payTypes[i].equals("WECHAT")){
                continue;
            }

            PayTypeBean bean = new PayTypeBean();
            bean.setType(payTypes[i]);
            if (PayPopupWindow.payTypes.isEmpty()) {
                bean.setChecked(true);
            } else {
                bean.setChecked(false);
            }
            PayPopupWindow.payTypes.add(bean);
        }
        PayPopupWindow.adapter.setList(PayPopupWindow.payTypes);
    }
}
