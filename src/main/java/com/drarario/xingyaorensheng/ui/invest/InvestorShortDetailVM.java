package com.drarario.xingyaorensheng.ui.invest;

import androidx.lifecycle.MutableLiveData;

import com.drarario.xingyaorensheng.base.BaseViewModel;

/**
 * detailData is a raw MutableLiveData, so observers receive Object and must cast it themselves.
 */
public class InvestorShortDetailVM extends BaseViewModel {
    // 短剧详情
    public final MutableLiveData detailData = new MutableLiveData<>();
}
