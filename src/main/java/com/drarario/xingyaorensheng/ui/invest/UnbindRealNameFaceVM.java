/*
 * Three raw-typed LiveData holders that UnbindRealNameFaceActivity observes with codes 0, 1 and 2;
 * being untyped, they accept any value.
 */
package com.drarario.xingyaorensheng.ui.invest;

import androidx.lifecycle.MutableLiveData;

import com.drarario.xingyaorensheng.base.BaseViewModel;

public class UnbindRealNameFaceVM extends BaseViewModel {

    public final MutableLiveData certifyIdLiveData = new MutableLiveData<>();
    public final MutableLiveData verifyResultLiveData = new MutableLiveData<>();
    public final MutableLiveData metaInfoLiveData = new MutableLiveData<>();

}
