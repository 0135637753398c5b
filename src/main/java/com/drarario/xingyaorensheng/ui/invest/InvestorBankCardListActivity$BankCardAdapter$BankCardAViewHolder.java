/*
 * Row holder for the bank card list with name, logo, card number and delete icon views; the
 * constructor assigns none of them, so they must be set after creation.
 */
package com.drarario.xingyaorensheng.ui.invest;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class InvestorBankCardListActivity$BankCardAdapter$BankCardAViewHolder extends RecyclerView.ViewHolder {
    public TextView bankNameText;
    public ImageView bankLogo;
    public TextView cardNumberText;
    public ImageView deleteIcon;

    public InvestorBankCardListActivity$BankCardAdapter$BankCardAViewHolder(View view) {
        super(view);
    }
}
