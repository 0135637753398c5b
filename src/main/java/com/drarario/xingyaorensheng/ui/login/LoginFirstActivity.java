/*
 * Entry login screen that only wires clicks: the back button, one-key login, number login and the
 * two agreement texts each get a LoginFirstClickListener. Data and event setup are left empty. It
 * shares LoginFirstVM with the other login screens but observes none of its LiveData.
 */
package com.drarario.xingyaorensheng.ui.login;

import com.bytedance.sdk.commonsdk.biz.proguard.callback.LoginFirstClickListener;
import com.drarario.xingyaorensheng.base.BaseMVVMActivity;
import com.drarario.xingyaorensheng.databinding.ActivityLoginFirstBinding;

public class LoginFirstActivity extends BaseMVVMActivity<LoginFirstVM, ActivityLoginFirstBinding> {

    @Override
    public final boolean isFitsSystemWindows() {
        return true;
    }
    @Override
    public final boolean isStatusTextColor() {
        return true;
    }

    @Override
    public final void initView() {
        // Each view gets a new listener holding the activity and a distinct index from 0 to 4, so
        // the index alone tells the five clicks apart.
        mViewBinding.ivBack.setOnClickListener(new LoginFirstClickListener(this, 0) );
        mViewBinding.oneKeyLogin.setOnClickListener(new LoginFirstClickListener(this, 1));
        mViewBinding.llNumLogin.setOnClickListener(new LoginFirstClickListener(this, 2));
        mViewBinding.tvRule.setOnClickListener(new LoginFirstClickListener(this, 3));
        mViewBinding.tvPolicy.setOnClickListener(new LoginFirstClickListener(this, 4));
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void initEvent() {

    }
}
