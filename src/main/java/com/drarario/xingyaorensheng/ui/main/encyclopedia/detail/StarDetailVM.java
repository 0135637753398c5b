/*
 * Holds two untyped LiveData fields that the detail activity observes; the network callback is
 * built with this view model.
 */
package com.drarario.xingyaorensheng.ui.main.encyclopedia.detail;

import androidx.lifecycle.MutableLiveData;

import com.drarario.xingyaorensheng.base.BaseViewModel;

public class StarDetailVM extends BaseViewModel {
    public final MutableLiveData detailLiveData = new MutableLiveData<>();
    public final MutableLiveData loadingLiveData = new MutableLiveData<>();
}
