/*
 * Holds the three raw-typed LiveData holders the login screens observe (tokenData, codeData,
 * loginData), with no logic of its own.
 */
package com.drarario.xingyaorensheng.ui.login;

import androidx.lifecycle.MutableLiveData;

import com.drarario.xingyaorensheng.base.BaseViewModel;

public class LoginFirstVM extends BaseViewModel {

    /**
     * Raw MutableLiveData, so observers receive a plain Object and must cast it themselves.
     */
    public final MutableLiveData tokenData = new MutableLiveData<>();
    public final MutableLiveData codeData = new MutableLiveData<>();
    public final MutableLiveData loginData = new MutableLiveData<>();
}
