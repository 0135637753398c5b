/*
 * View model for the bank card list: loadBankCardPage fetches one page of cards and hands the
 * response to a callback, and the two LiveData fields carry the card list and the result of card
 * operations to the activity.
 */
package com.drarario.xingyaorensheng.ui.invest;

import androidx.lifecycle.MutableLiveData;

import com.bytedance.sdk.commonsdk.biz.proguard.invest.BankCardResultCallback;
import com.drarario.xingyaorensheng.base.BaseViewModel;
import com.drarario.xingyaorensheng.bean.BasePageVO;
import com.drarario.xingyaorensheng.net.APIService;
import com.drarario.xingyaorensheng.net.RetrofitManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class InvestorBankCardListVM extends BaseViewModel {
    public final MutableLiveData cardListData = new MutableLiveData();
    public final MutableLiveData operationResult = new MutableLiveData();


    /**
     * Each call issues a new request on an IO thread, with the result delivered on the main thread
     * to BankCardResultCallback coded 0.
     */
    public final void loadBankCardPage(BasePageVO bankCardVO) {
        RetrofitManager.getInstance().create(APIService.class)
                .getInvestorBankcardPage(bankCardVO)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BankCardResultCallback(this, this, 0));
    }
}
