/*
 * Row views for one withdrawal record: date, amount, status and bank name text fields, public and
 * unset by the constructor so the adapter fills them.
 */
package com.drarario.xingyaorensheng.ui.invest;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class InvestorWithdrawListActivity$WithdrawAdapter$WithdrawViewHolder extends RecyclerView.ViewHolder {
    public InvestorWithdrawListActivity$WithdrawAdapter$WithdrawViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public TextView date;
    public TextView amount;
    public TextView status;
    public TextView bankName;
}
