/*
 * Holds the row views of one bank card item: a container plus bank name and card number text
 * fields, all public and left null by the constructor for the adapter to assign.
 */
package com.drarario.xingyaorensheng.ui.invest;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class InvestorWithdrawActivity$BankCardAdapter$BankCardAViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout container;
    public InvestorWithdrawActivity$BankCardAdapter$BankCardAViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public TextView bankName;
    public TextView cardNumber;

}
