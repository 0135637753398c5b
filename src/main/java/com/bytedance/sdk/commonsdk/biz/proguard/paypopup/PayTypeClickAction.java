/*
 * Click handler whose behavior depends on type. Type 0 selects a pay type in the shared popup
 * list. Any other value puts the string in data into the withdraw amount field of the
 * InvestorWithdrawActivity passed as host.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.paypopup;

import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.ads.ThrottledClickListener;
import com.drarario.xingyaorensheng.bean.PayTypeBean;
import com.drarario.xingyaorensheng.databinding.ActivityInvestorWithdrawBinding;
import com.drarario.xingyaorensheng.ui.invest.InvestorWithdrawActivity;

public final class PayTypeClickAction extends ThrottledClickListener {
    public final int type;

    public final Object host;
    public final Object data;

    public PayTypeClickAction(int type, Object host, Object data) {
        this.type = type;
        this.host = host;
        this.data = data;
    }

    @Override
    public void click(View v) {
        switch (type) {
            case 0:
                PayTypeBean bean = (PayTypeBean) data;
                // Tapping the row that is already selected does nothing; otherwise every bean is
                // unchecked, the new position is stored, this bean is checked and the whole list
                // is rebound so the check marks update.
                if (PayPopupWindow.selectedIndex != PayPopupWindow.adapter.getItemPosition(bean)) {
                    for (int i = 0; i < PayPopupWindow.payTypes.size(); i++) {
                        PayPopupWindow.payTypes.get(i).setChecked(false);
                    }
                    PayPopupWindow.selectedIndex = PayPopupWindow.adapter.getItemPosition(bean);
                    bean.setChecked(true);
                    ((PayTypeAdapter) host).notifyDataSetChanged();
                }
                break;
            default:
                InvestorWithdrawActivity.bindingOf((InvestorWithdrawActivity) host).etWdAmount.setText((String) data);
                break;
        }
    }
}
