/*
 * Shows a list of Bank rows in a RecyclerView. onCreateViewHolder inflates each row and caches its
 * container and name view on the holder, and onBindViewHolder writes the bank's name and gives the
 * container a BankItemClickAction holding this adapter and that bank. banks has to be set and
 * non-null before the list is shown, because getItemCount and binding read it directly.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.invest;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.commonsdk.biz.proguard.dialog.BankItemClickAction;
import com.drarario.xingyaorensheng.R;
import com.drarario.xingyaorensheng.bean.Bank;
import com.drarario.xingyaorensheng.ui.invest.InvestorAddBankCardActivity$BankAdapter$BankViewHolder;

import java.util.List;

public final class BankAdapter extends RecyclerView.Adapter<InvestorAddBankCardActivity$BankAdapter$BankViewHolder> {

    public List<Bank> banks;

    public OnBankItemClickListener itemClickListener;

    @Override
    public final InvestorAddBankCardActivity$BankAdapter$BankViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the row's layout params are resolved against it.
        View bankView = inflater.inflate(R.layout.investor_withdraw_bank_item, parent, false);
        InvestorAddBankCardActivity$BankAdapter$BankViewHolder holder = new InvestorAddBankCardActivity$BankAdapter$BankViewHolder(bankView);
        holder.bankLayout = bankView.findViewById(R.id.ll_bank_item);
        holder.bankName = bankView.findViewById(R.id.tv_bankname);
        return holder;
    }

    @Override
    public final void onBindViewHolder(@NonNull InvestorAddBankCardActivity$BankAdapter$BankViewHolder holder, int position) {
        Bank bank = banks.get(position);
        holder.bankName.setText(bank.getName());
        // A new action is made on each bind, so a recycled row always points at the bank now at
        // its position, not the one it showed before.
        holder.bankLayout.setOnClickListener(new BankItemClickAction(3, this, bank));
    }

    @Override
    public final int getItemCount() {
        return banks.size();
    }

    public void setOnBankItemClickListener(OnBankItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
