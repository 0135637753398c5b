package com.drarario.xingyaorensheng.ui.demo;

import androidx.viewbinding.ViewBinding;

import com.bytedance.sdk.commonsdk.biz.proguard.callbacks2.DispatchingObserver;
import com.drarario.xingyaorensheng.base.BaseMVVMActivity;
import com.drarario.xingyaorensheng.base.BaseViewModel;
import com.drarario.xingyaorensheng.databinding.ActivityDemoBinding;

/**
 * Sample screen of the MVVM base: the view model's strUrl is shown on btnClick
 * (DispatchingObserver case 0). BaseActivity gives it dark status-bar text.
 */
public class DemoActivity extends BaseMVVMActivity<BaseViewModel, ActivityDemoBinding> {

    @Override
    public void initView() {
    }

    @Override
    public void initEvent() {
    }

    @Override
    public void initData() {
        mViewModel.strUrl.observe(this, new DispatchingObserver(0, this));
    }

    public static ViewBinding viewBindingOf(DemoActivity activity) {
        return activity.mViewBinding;
    }
}
