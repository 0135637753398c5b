/*
 * One raw-typed LiveData that UnbindRealNameSmsActivity observes with InvestorShortObserver code
 * 3.
 */
package com.drarario.xingyaorensheng.ui.invest;

import androidx.lifecycle.MutableLiveData;

import com.drarario.xingyaorensheng.base.BaseViewModel;

public class UnbindRealNameSmsVM extends BaseViewModel {
    public final MutableLiveData codeResultLiveData = new MutableLiveData<>();

}
