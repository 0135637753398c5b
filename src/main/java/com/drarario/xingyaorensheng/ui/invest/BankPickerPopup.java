/*
 * Bottom sheet that lists banks for the add-bank-card screen: onCreate wires the close icon,
 * builds a vertical RecyclerView with BankAdapter, and fills it with the activity's bankList. The
 * activity is reached through the stored BankCardClickListener, and taps on a bank go to an
 * InvestCallbackHandler coded 0 that holds this popup.
 */
package com.drarario.xingyaorensheng.ui.invest;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.commonsdk.biz.proguard.invest.BankAdapter;
import com.drarario.xingyaorensheng.R;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;

class BankPickerPopup extends BottomPopupView {
    /**
     * Holds the activity reference that onCreate uses as the layout manager's context and as the
     * source of the bank list.
     */
    public final BankCardClickListener clickListener;

    public BankPickerPopup(BankCardClickListener bankCardClickListener, InvestorAddBankCardActivity activity) {
        super(activity);
        this.clickListener = bankCardClickListener;
    }

    @Override
    public final int getImplLayoutId() {
        return R.layout.investor_withdraw_bank_dialog;
    }

    @Override
    public final void onCreate() {
        ((ImageView) findViewById(R.id.iv_close)).setOnClickListener(new FinishClickListener(0, this));
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rv_bank);
        InvestorAddBankCardActivity activity = this.clickListener.activity;
        LinearLayoutManager linearLayout = new LinearLayoutManager(activity);
        linearLayout.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayout);
        ArrayList arrayList = new ArrayList();
        InvestorAddBankCardActivity activity2 = this.clickListener.activity;
        BankAdapter bankSelectAdapter = new BankAdapter();
        bankSelectAdapter.banks = arrayList;
        recyclerView.setAdapter(bankSelectAdapter);
        // The adapter takes the activity's own list object rather than a copy, so it shows
        // whatever bankList holds when the popup opens; notifyDataSetChanged is needed because the
        // list is swapped in after setAdapter.
        bankSelectAdapter.banks = this.clickListener.activity.bankList;
        bankSelectAdapter.notifyDataSetChanged();
        bankSelectAdapter.setOnBankItemClickListener(new InvestCallbackHandler(0, this));
    }

    @Override
    public final void dismiss() {
        super.dismiss();
    }
}
