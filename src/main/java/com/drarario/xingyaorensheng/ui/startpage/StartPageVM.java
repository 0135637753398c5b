/*
 * Holds one observable page-state value for the start page.
 */
package com.drarario.xingyaorensheng.ui.startpage;

import androidx.lifecycle.MutableLiveData;

import com.drarario.xingyaorensheng.base.BaseViewModel;

public class StartPageVM extends BaseViewModel {

    public final MutableLiveData pageState = new MutableLiveData<>();
}
