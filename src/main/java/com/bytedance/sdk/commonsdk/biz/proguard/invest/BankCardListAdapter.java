/*
 * Binds the investor's bank cards into a RecyclerView list, with one row per card showing the bank
 * name and a masked card number. Each bind decrypts the stored number and attaches two new
 * BankCardItemClickListener instances: kind 0 on the eye view and kind 1 on the more view. Both
 * carry the row's card and holder. BankCardListObserver replaces items with each new page and then
 * calls notifyDataSetChanged. DeleteBankCardListener reaches the activity's view model through
 * host.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.invest;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.commonsdk.biz.proguard.util.CardNumberUtil;
import com.bytedance.sdk.commonsdk.biz.proguard.text.TextBuilder;
import com.drarario.xingyaorensheng.R$id;
import com.drarario.xingyaorensheng.R$layout;
import com.drarario.xingyaorensheng.bean.InvestorBankcard;
import com.drarario.xingyaorensheng.ui.invest.InvestCallbackHandler;
import com.drarario.xingyaorensheng.ui.invest.InvestorBankCardListActivity$BankCardAdapter$BankCardAViewHolder;

import java.util.List;

public final class BankCardListAdapter extends RecyclerView.Adapter {
    /**
     * Elements are cast to InvestorBankcard in onBindViewHolder.
     */
    public List items;
    /**
     * While this is null, DeleteBankCardListener sends no delete request.
     */
    public InvestCallbackHandler host;

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        InvestorBankCardListActivity$BankCardAdapter$BankCardAViewHolder investorBankCardListActivity$BankCardAdapter$BankCardAViewHolder = (InvestorBankCardListActivity$BankCardAdapter$BankCardAViewHolder) viewHolder;
        InvestorBankcard investorBankcard = (InvestorBankcard) this.items.get(i);
        investorBankCardListActivity$BankCardAdapter$BankCardAViewHolder.bankNameText.setText(investorBankcard.getOpenBank());
        String cardNumber;
        try {
            cardNumber = CardNumberUtil.decryptAesGcm(investorBankcard.getCardNumber());
        } catch (Exception e) {
            // Any decryption failure is rethrown unchecked, so one unreadable card number stops
            // the bind instead of leaving a half-filled row.
            throw new RuntimeException(e);
        }
        // Binding always shows the masked form, so a number revealed by the eye toggle is hidden
        // again whenever the row is rebound, for example after the list is refreshed.
        investorBankCardListActivity$BankCardAdapter$BankCardAViewHolder.cardNumberText.setText(TextBuilder.concat(cardNumber.substring(0, 4), " **** **** ", cardNumber.substring(cardNumber.length() - 4)));
        // New listeners on every bind keep a recycled holder tied to the card it now shows, not
        // the card it was first bound to.
        investorBankCardListActivity$BankCardAdapter$BankCardAViewHolder.deleteIcon.setOnClickListener(new BankCardItemClickListener(this, investorBankcard, investorBankCardListActivity$BankCardAdapter$BankCardAViewHolder, 0));
        investorBankCardListActivity$BankCardAdapter$BankCardAViewHolder.bankLogo.setOnClickListener(new BankCardItemClickListener(this, investorBankcard, investorBankCardListActivity$BankCardAdapter$BankCardAViewHolder, 1));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false so RecyclerView adds the row itself while the parent's layout
        // params still apply.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R$layout.investor_bank_card_item, viewGroup, false);
        InvestorBankCardListActivity$BankCardAdapter$BankCardAViewHolder investorBankCardListActivity$BankCardAdapter$BankCardAViewHolder = new InvestorBankCardListActivity$BankCardAdapter$BankCardAViewHolder(inflate);
        LinearLayout itemLayout = (LinearLayout) inflate.findViewById(R$id.ll_blankcard_item);
        ImageView coverView = (ImageView) inflate.findViewById(R$id.iv_cover);
        investorBankCardListActivity$BankCardAdapter$BankCardAViewHolder.bankNameText = (TextView) inflate.findViewById(R$id.tv_openBank);
        investorBankCardListActivity$BankCardAdapter$BankCardAViewHolder.cardNumberText = (TextView) inflate.findViewById(R$id.tv_cardNumber);
        investorBankCardListActivity$BankCardAdapter$BankCardAViewHolder.deleteIcon = (ImageView) inflate.findViewById(R$id.iv_eye);
        investorBankCardListActivity$BankCardAdapter$BankCardAViewHolder.bankLogo = (ImageView) inflate.findViewById(R$id.iv_more);
        return investorBankCardListActivity$BankCardAdapter$BankCardAViewHolder;
    }
}
