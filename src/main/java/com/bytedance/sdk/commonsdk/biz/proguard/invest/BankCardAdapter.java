package com.bytedance.sdk.commonsdk.biz.proguard.invest;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.commonsdk.biz.proguard.util.CardNumberUtil;
import com.bytedance.sdk.commonsdk.biz.proguard.text.TextBuilder;
import com.drarario.xingyaorensheng.R$id;
import com.drarario.xingyaorensheng.R$layout;
import com.drarario.xingyaorensheng.bean.InvestorBankcard;
import com.drarario.xingyaorensheng.ui.invest.InvestorWithdrawActivity$BankCardAdapter$BankCardAViewHolder;

import java.util.List;

/**
 * The bank cards offered in the withdraw screen's card popup. A tap on a row hands that card to the
 * listener. dataList must be set before the adapter is attached.
 */
public final class BankCardAdapter extends RecyclerView.Adapter<InvestorWithdrawActivity$BankCardAdapter$BankCardAViewHolder> {

    public List dataList;

    public BankCardPickListener itemClickListener;

    @NonNull
    @Override
    public final InvestorWithdrawActivity$BankCardAdapter$BankCardAViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R$layout.investor_withdraw_bankcand_item, parent, false);
        InvestorWithdrawActivity$BankCardAdapter$BankCardAViewHolder holder = new InvestorWithdrawActivity$BankCardAdapter$BankCardAViewHolder(view);
        // The row root is the card container.
        holder.container = (android.widget.LinearLayout) view;
        holder.bankName = view.findViewById(R$id.tv_openBank);
        holder.cardNumber = view.findViewById(R$id.tv_cardNumber);
        return holder;
    }

    @Override
    public final void onBindViewHolder(@NonNull InvestorWithdrawActivity$BankCardAdapter$BankCardAViewHolder holder, int position) {
        final InvestorBankcard bankcard = (InvestorBankcard) dataList.get(position);
        holder.bankName.setText(bankcard.getOpenBank());
        String number;
        // Card numbers are stored encoded; like the card list page, a decode failure is rethrown.
        try {
            number = CardNumberUtil.decryptAesGcm(bankcard.getCardNumber());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Only the first and last four characters are shown.
        holder.cardNumber.setText(TextBuilder.concat(number.substring(0, 4), " **** **** ", number.substring(number.length() - 4)));
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onPick(bankcard);
                }
            }
        });
    }

    @Override
    public final int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public void setOnBankCardItemClickListener(BankCardPickListener listener) {
        this.itemClickListener = listener;
    }
}
