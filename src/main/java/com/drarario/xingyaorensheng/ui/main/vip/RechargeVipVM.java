/*
 * Holds four raw-typed LiveData fields. RechargeVipActivity and ChargeRecordActivity observe them,
 * and the result callbacks of those screens are given this view model.
 */
package com.drarario.xingyaorensheng.ui.main.vip;

import androidx.lifecycle.MutableLiveData;

import com.drarario.xingyaorensheng.base.BaseViewModel;

public class RechargeVipVM extends BaseViewModel {

    public final MutableLiveData vipListData = new MutableLiveData();
    public final MutableLiveData payListData = new MutableLiveData();
    public final MutableLiveData vipPageData = new MutableLiveData();
    /**
     * Observed by ChargeRecordActivity through its observer 1.
     */
    public final MutableLiveData chargeRecordData = new MutableLiveData();

}
