package com.drarario.xingyaorensheng.ui.setting.help;

import androidx.lifecycle.MutableLiveData;

import com.drarario.xingyaorensheng.base.BaseViewModel;

public class HelpVM extends BaseViewModel {

    /**
     * Raw-typed, so observers cast values themselves, as FeedBackActivity does with String.
     */
    public final MutableLiveData helpListData = new MutableLiveData<>();
    public final MutableLiveData uploadResult = new MutableLiveData<>();

}
