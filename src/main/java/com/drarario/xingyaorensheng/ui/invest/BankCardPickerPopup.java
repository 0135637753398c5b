/*
 * Bottom sheet that lists the bank cards handed to it in a vertical RecyclerView and sends card
 * taps and the close icon to helper listeners built with this popup. The XPopup base class
 * inflates the layout named by getImplLayoutId before it calls onCreate, so the views looked up
 * there exist only from that point on.
 */
package com.drarario.xingyaorensheng.ui.invest;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.commonsdk.biz.proguard.invest.BankCardAdapter;
import com.drarario.xingyaorensheng.R$id;
import com.drarario.xingyaorensheng.R$layout;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

class BankCardPickerPopup extends BottomPopupView {
    /**
     * Cards shown by the adapter; the constructor stores the caller's list reference as it is.
     */
    public final List bankCards;
    public final InvestorWithdrawActivity activity;

    /**
     * activity supplies the layout manager's context in onCreate, while context goes to the XPopup
     * superclass.
     */
    public BankCardPickerPopup(InvestorWithdrawActivity activity, InvestorWithdrawActivity context, List list) {
        super(context);
        this.activity = activity;
        this.bankCards = list;
    }

    @Override
    public final int getImplLayoutId() {
        return R$layout.investor_withdraw_bankcand_dialog;
    }

    @Override
    public final void dismiss() {
        super.dismiss();
    }

    @Override
    public final void onCreate() {
        ((ImageView) findViewById(R$id.iv_close)).setOnClickListener(new FinishClickListener(1, this));
        RecyclerView recyclerView = (RecyclerView) findViewById(R$id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.activity);
        layoutManager.setOrientation(1);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter is attached with an empty list, then pointed at bankCards and told to
        // redraw, so an empty bankCards shows no rows.
        ArrayList bankCardList = new ArrayList<>();
        final BankCardAdapter bankCardAdapter = new BankCardAdapter();
        bankCardAdapter.dataList = bankCardList;
        recyclerView.setAdapter(bankCardAdapter);
        bankCardAdapter.dataList = this.bankCards;
        bankCardAdapter.notifyDataSetChanged();
        bankCardAdapter.setOnBankCardItemClickListener(new InvestCallbackHandler(1, this));
    }
}
