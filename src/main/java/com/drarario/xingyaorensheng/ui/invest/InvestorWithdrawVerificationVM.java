/*
 * View model for the withdrawal verification screen; sendCodeResult is the LiveData that the
 * verification activity observes.
 */
package com.drarario.xingyaorensheng.ui.invest;

import androidx.lifecycle.MutableLiveData;

import com.drarario.xingyaorensheng.base.BaseViewModel;

public class InvestorWithdrawVerificationVM extends BaseViewModel {

    public final MutableLiveData sendCodeResult = new MutableLiveData<>();

}
