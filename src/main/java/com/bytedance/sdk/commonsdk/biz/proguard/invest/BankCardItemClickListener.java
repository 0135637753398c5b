/*
 * Handles clicks on one bank card row. Kind 0 switches the card number between its masked form and
 * the full decrypted number. Any other kind opens a dropdown menu whose delete row is handed to
 * FlashToggleListener. The adapter creates one instance per bound row for each of two views, so
 * each listener holds the card and view holder of the row it was bound to.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.invest;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.bytedance.sdk.commonsdk.biz.proguard.util.CardNumberUtil;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.FlashToggleListener;
import com.drarario.xingyaorensheng.R$id;
import com.drarario.xingyaorensheng.R$layout;
import com.drarario.xingyaorensheng.R$mipmap;
import com.drarario.xingyaorensheng.bean.InvestorBankcard;
import com.drarario.xingyaorensheng.ui.invest.InvestorBankCardListActivity$BankCardAdapter$BankCardAViewHolder;

public final class BankCardItemClickListener implements View.OnClickListener {
    public final BankCardListAdapter adapter;
    public final InvestorBankcard bankcard;
    public final InvestorBankCardListActivity$BankCardAdapter$BankCardAViewHolder holder;
    /**
     * Selects the branch in onClick: 0 for the eye toggle, anything else for the menu.
     */
    public final int kind;

    public BankCardItemClickListener(BankCardListAdapter bankCardListAdapter, InvestorBankcard investorBankcard, InvestorBankCardListActivity$BankCardAdapter$BankCardAViewHolder investorBankCardListActivity$BankCardAdapter$BankCardAViewHolder, int i) {
        this.kind = i;
        this.adapter = bankCardListAdapter;
        this.bankcard = investorBankcard;
        this.holder = investorBankCardListActivity$BankCardAdapter$BankCardAViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        InvestorBankcard bankcard = this.bankcard;
        InvestorBankCardListActivity$BankCardAdapter$BankCardAViewHolder holder = this.holder;
        switch (kind) {
            case 0:
                String cardNumber = CardNumberUtil.decryptAesGcm(bankcard.getCardNumber());
                // Decrypted numbers shorter than 16 characters are left as shown, so the click
                // does nothing for them.
                if (cardNumber.length() >= 16) {
                    // The shown text holds the toggle state: a masked number contains "****", so
                    // it is replaced by the full number and the open-eye icon.
                    if (holder.cardNumberText.getText().toString().contains("****")) {
                        holder.cardNumberText.setText(cardNumber);
                        holder.deleteIcon.setImageResource(R$mipmap.investor_bank_card_eye_open);
                        return;
                    }
                    // Masks again to the first four and last four characters, for example
                    // 1234567890123456 becomes "1234 **** **** 3456", the same form the adapter
                    // binds.
                    holder.cardNumberText.setText(cardNumber.substring(0, 4) + " **** **** " + cardNumber.substring(cardNumber.length() - 4));
                    holder.deleteIcon.setImageResource(R$mipmap.investor_bank_card_eye_close);
                    return;
                }
                return;
            default:
                // -2 is WRAP_CONTENT for width and height, and the true flag makes the popup
                // focusable.
                PopupWindow popupWindow = new PopupWindow(LayoutInflater.from(holder.itemView.getContext()).inflate(R$layout.investor_blankcard_menu, null), -2, -2, true);
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                // Shifts the menu left by half the anchor's screen x, so an anchor at x 600 gets
                // an x offset of -300.
                popupWindow.showAsDropDown(view, -(location[0] / 2), 0);
                // The delete row's listener is built with kind 3 and gets this listener, the popup
                // and the card.
                popupWindow.getContentView().findViewById(R$id.ll_deleteBankCard).setOnClickListener(new FlashToggleListener(this, popupWindow, bankcard, 3));
                return;
        }
    }
}
