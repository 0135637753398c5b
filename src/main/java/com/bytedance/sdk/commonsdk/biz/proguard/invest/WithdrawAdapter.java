/*
 * Binds each InvestorWithdrawal in dataList to a row showing bank name, status, amount and
 * creation time. Views are looked up once in onCreateViewHolder and kept on the holder, so
 * onBindViewHolder only sets text. The row count follows dataList directly, so the list's owner
 * must call notifyDataSetChanged after changing it.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.invest;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drarario.xingyaorensheng.R$id;
import com.drarario.xingyaorensheng.R$layout;
import com.drarario.xingyaorensheng.bean.InvestorWithdrawal;
import com.drarario.xingyaorensheng.ui.invest.InvestorWithdrawListActivity$WithdrawAdapter$WithdrawViewHolder;

import java.util.List;

/**
 * Rows of the withdrawal history (investor_withdraw_item). dataList must be set before the adapter
 * is attached; WithdrawListObserver fills it page by page.
 */
public final class WithdrawAdapter extends RecyclerView.Adapter<InvestorWithdrawListActivity$WithdrawAdapter$WithdrawViewHolder> {

    public List dataList;

    @NonNull
    @Override
    public final InvestorWithdrawListActivity$WithdrawAdapter$WithdrawViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R$layout.investor_withdraw_item, parent, false);
        InvestorWithdrawListActivity$WithdrawAdapter$WithdrawViewHolder holder = new InvestorWithdrawListActivity$WithdrawAdapter$WithdrawViewHolder(view);
        // The holder keeps these four views so that binding a recycled row needs no further
        // findViewById calls.
        holder.date = view.findViewById(R$id.tv_wd_time);
        holder.amount = view.findViewById(R$id.tv_wd_amount);
        holder.status = view.findViewById(R$id.tv_status);
        holder.bankName = view.findViewById(R$id.tv_bankname);
        return holder;
    }

    @Override
    public final void onBindViewHolder(@NonNull InvestorWithdrawListActivity$WithdrawAdapter$WithdrawViewHolder holder, int position) {
        InvestorWithdrawal withdrawal = (InvestorWithdrawal) dataList.get(position);
        holder.bankName.setText("到账银行卡 " + withdrawal.getBankName());
        // Only a status equal to 0 reads as still in progress; any other value, including null,
        // reads as already received.
        holder.status.setText("提现状态 " + (Integer.valueOf(0).equals(withdrawal.getStatus()) ? "提现中" : "已到账"));
        // toPlainString avoids scientific notation, so an amount stored as 1E+3 shows as "1000"; a
        // null amount leaves the text empty.
        holder.amount.setText(withdrawal.getWdAmount() == null ? "" : withdrawal.getWdAmount().toPlainString());
        holder.date.setText("提现时间 " + withdrawal.getCreateTime());
    }

    @Override
    public final int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return dataList == null ? 0 : dataList.size();
    }
}
