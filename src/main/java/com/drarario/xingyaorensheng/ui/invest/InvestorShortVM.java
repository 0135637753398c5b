/*
 * Holds the paged list response in an untyped LiveData, listData, which the list activity
 * observes. Its static helpers return the base model's netState and failString for a given
 * instance.
 */
package com.drarario.xingyaorensheng.ui.invest;

import androidx.lifecycle.MutableLiveData;

import com.drarario.xingyaorensheng.base.BaseViewModel;

/**
 * 全部合作
 */
public class InvestorShortVM extends BaseViewModel {
    // 短剧合作分页数据
    public final MutableLiveData listData = new MutableLiveData<>();

    public static MutableLiveData<String> getNetState(InvestorShortVM vm) {
        return vm.netState;
    }

    public static MutableLiveData<String> getFailString(InvestorShortVM vm) {
        return vm.failString;
    }
}
