/*
 * Holds three untyped LiveData fields, user info, type list and list data, that the profile
 * fragments observe.
 */
package com.drarario.xingyaorensheng.ui.main.fragment.me;

import androidx.lifecycle.MutableLiveData;

import com.drarario.xingyaorensheng.base.BaseViewModel;

public class MyVM extends BaseViewModel {

    public final MutableLiveData userInfo = new MutableLiveData<>();
    public final MutableLiveData typeList = new MutableLiveData<>();
    public final MutableLiveData listData = new MutableLiveData<>();
}
