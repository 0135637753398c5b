/*
 * Password-setting screen for teen mode. initView dims the ok button and gives the back icon and
 * ok button YoungPassClickListener codes 0 and 1. It attaches a ButtonStateTextWatcher with code 5
 * to the code field and focuses it.
 */
package com.drarario.xingyaorensheng.ui.setting;

import androidx.viewbinding.ViewBinding;

import com.bytedance.sdk.commonsdk.biz.proguard.callback.ButtonStateTextWatcher;
import com.bytedance.sdk.commonsdk.biz.proguard.settingcallbacks.YoungPassClickListener;
import com.drarario.xingyaorensheng.base.BaseMVVMActivity;
import com.drarario.xingyaorensheng.databinding.ActivityYoungSettingBinding;

public class YoungSettingPassActivity extends BaseMVVMActivity<SettingVM, ActivityYoungSettingBinding> {

    /**
     * The static getters all return the same mViewBinding for code outside this class.
     */
    public static ViewBinding getBinding1(YoungSettingPassActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding getBinding2(YoungSettingPassActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding getBinding3(YoungSettingPassActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding getBinding4(YoungSettingPassActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding getBinding5(YoungSettingPassActivity activity) {
        return activity.mViewBinding;
    }

    @Override
    public final boolean isStatusTextColor() {
        return true;
    }

    @Override
    public final void initEvent() {
    }

    @Override
    public final void initView() {
        // mutate gives this button its own drawable state, so the alpha does not spread to other
        // views using that drawable; 76 of 255 is about 30% opacity.
        this.mViewBinding.tvOk.getBackground().mutate().setAlpha(76);

        this.mViewBinding.titleLayout.leftIv.setOnClickListener(new YoungPassClickListener(this, 0));

        this.mViewBinding.etCode.addTextChangedListener(new ButtonStateTextWatcher(this, 5));
        this.mViewBinding.etCode.setFocusable(true);
        this.mViewBinding.etCode.setFocusableInTouchMode(true);

        // requestFocus runs after the field is made focusable in touch mode, since a view that
        // cannot be focused cannot take focus.
        this.mViewBinding.etCode.requestFocus();

        this.mViewBinding.tvOk.setOnClickListener(new YoungPassClickListener(this, 1));
    }

    @Override
    public final void initData() {
    }
}
