/*
 * Row holder for the bank picker list; the constructor sets neither field, so bankLayout and
 * bankName must be assigned after creation before they are used.
 */
package com.drarario.xingyaorensheng.ui.invest;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class InvestorAddBankCardActivity$BankAdapter$BankViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout bankLayout;
    public TextView bankName;

    public InvestorAddBankCardActivity$BankAdapter$BankViewHolder(View view) {
        super(view);
    }
}
