package com.drarario.xingyaorensheng.ui.invest;

import androidx.lifecycle.MutableLiveData;

import com.drarario.xingyaorensheng.base.BaseViewModel;

public class InvestmentMainVM extends BaseViewModel {

    /**
     * Raw-typed holder for the investor info response, observed by the main activity.
     */
    public final MutableLiveData investorInfoData = new MutableLiveData();
}
