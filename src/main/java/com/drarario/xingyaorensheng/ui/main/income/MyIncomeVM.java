/*
 * Adds the untyped incomeData LiveData; isRefreshSuccess, observed by the activity, comes from
 * BaseViewModel.
 */
package com.drarario.xingyaorensheng.ui.main.income;

import androidx.lifecycle.MutableLiveData;

import com.drarario.xingyaorensheng.base.BaseViewModel;

public class MyIncomeVM extends BaseViewModel {
    public final MutableLiveData incomeData = new MutableLiveData<>();
}
