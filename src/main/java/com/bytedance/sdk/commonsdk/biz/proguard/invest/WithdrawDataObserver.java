/*
 * LiveData observer for the withdraw screen. With type 0 it receives a page of bank cards and
 * either stores the records on the activity or, when there are none, shows the add-card label. Any
 * other type receives the real-name verification flag and opens a cancelable tips dialog when that
 * flag is false.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.invest;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.drarario.xingyaorensheng.R;
import com.drarario.xingyaorensheng.bean.Page;
import com.drarario.xingyaorensheng.databinding.ActivityInvestorWithdrawBinding;
import com.drarario.xingyaorensheng.ui.invest.InvestorWithdrawActivity;

public final class WithdrawDataObserver implements Observer {

    public final int type;
    public final InvestorWithdrawActivity activity;

    public WithdrawDataObserver(InvestorWithdrawActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (type) {
            case 0:
                Page page = (Page) obj;
                // A null page and an empty records list are both treated as having no card. In
                // that case bankCardList is left as it was, not cleared.
                if (page == null || page.getRecords().size() <= 0) {
                    InvestorWithdrawActivity.bindingOf(activity).tvOpenBank.setText("添加银行卡");
                } else {
                    activity.bankCardList = page.getRecords();
                }
                break;
            default:
                // Remember the verification state; prompt for real-name auth when not verified
                if (!(activity.selectedFlag = (Boolean) obj)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    View inflate = activity.getLayoutInflater().inflate(R.layout.real_name_auth_tips_dialog, null);
                    builder.setView(inflate);
                    TextView button = (TextView) inflate.findViewById(R.id.tv_go);
                    Dialog dialog = builder.create();
                    dialog.setCancelable(true);
                    // The go button's handler is built with this observer and type 1.
                    button.setOnClickListener(new InvestorClickHandler(1, this));
                    dialog.show();
                }
                break;
        }
    }
}
