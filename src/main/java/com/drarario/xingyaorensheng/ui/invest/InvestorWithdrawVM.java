/*
 * View model for the withdrawal screen, holding the bank-card list and authentication status
 * LiveData that the activity observes.
 */
package com.drarario.xingyaorensheng.ui.invest;

import androidx.lifecycle.MutableLiveData;

import com.drarario.xingyaorensheng.base.BaseViewModel;

public class InvestorWithdrawVM extends BaseViewModel {

    public final MutableLiveData bankCardListLiveData = new MutableLiveData<>();
    public final MutableLiveData authStatusLiveData = new MutableLiveData<>();


}
