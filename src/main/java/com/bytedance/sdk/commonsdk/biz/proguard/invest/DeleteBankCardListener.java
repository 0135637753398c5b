/*
 * Deletes one bank card when its dialog button is clicked, by sending the card id to the delete
 * endpoint. Everything is reached through the FlashToggleListener it was built with. Its target is
 * read as the row's BankCardItemClickListener, whose adapter host leads to the activity's view
 * model. Its closeIcon is read as the card. The result goes to BankCardResultCallback kind 1,
 * which posts it to operationResult.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.invest;

import android.content.DialogInterface;

import com.bytedance.sdk.commonsdk.biz.proguard.dialog.FlashToggleListener;
import com.drarario.xingyaorensheng.bean.InvestorBankcard;
import com.drarario.xingyaorensheng.net.APIService;
import com.drarario.xingyaorensheng.net.RetrofitManager;
import com.drarario.xingyaorensheng.ui.invest.InvestCallbackHandler;
import com.drarario.xingyaorensheng.ui.invest.InvestorBankCardListActivity;
import com.drarario.xingyaorensheng.ui.invest.InvestorBankCardListVM;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public final class DeleteBankCardListener implements DialogInterface.OnClickListener {
    public final FlashToggleListener menuListener;

    public DeleteBankCardListener(FlashToggleListener flashToggleListener) {
        this.menuListener = flashToggleListener;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        FlashToggleListener flashToggleListener = this.menuListener;
        // Without a host on the adapter, the click does nothing and no request is sent.
        if (((BankCardItemClickListener) flashToggleListener.target).adapter.host != null) {
            InvestCallbackHandler investCallbackHandler = ((BankCardItemClickListener) flashToggleListener.target).adapter.host;
            InvestorBankcard investorBankcard = (InvestorBankcard) flashToggleListener.closeIcon;
            InvestorBankCardListVM investorBankCardListVM = InvestorBankCardListActivity.viewModelOf((InvestorBankCardListActivity) investCallbackHandler.target);
            Long id = investorBankcard.getId();
            HashMap<String, String> hashMap = new HashMap<>();
            // String.valueOf turns a null id into the text "null" instead of failing.
            hashMap.put("id", String.valueOf(id));
            // The request runs on the IO scheduler and the callback runs on the main thread, which
            // the callback's LiveData setValue calls require.
            RetrofitManager.getInstance().create(APIService.class).deleteBankCard(hashMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BankCardResultCallback(investorBankCardListVM, investorBankCardListVM, 1));
        }
    }
}
