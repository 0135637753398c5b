/*
 * Holds the two LiveData values InvestorAddBankCardActivity observes: the fetched bank list and
 * the card submission result.
 */
package com.drarario.xingyaorensheng.ui.invest;

import androidx.lifecycle.MutableLiveData;

import com.drarario.xingyaorensheng.base.BaseViewModel;

public class InvestorAddBankCardVM extends BaseViewModel {
    public final MutableLiveData bankListData = new MutableLiveData();
    public final MutableLiveData submitResultData = new MutableLiveData();
}
