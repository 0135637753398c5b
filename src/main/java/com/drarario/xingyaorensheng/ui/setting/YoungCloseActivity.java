/*
 * Screen for turning off teen mode by entering a code. All setup happens in initData: the back
 * icon and ok button get YoungCloseClickListener codes 0 and 1, and the ok button starts dimmed. A
 * ButtonStateTextWatcher with code 4 watches the code field, which takes focus at once.
 */
package com.drarario.xingyaorensheng.ui.setting;

import android.view.View;
import androidx.viewbinding.ViewBinding;

import com.bytedance.sdk.commonsdk.biz.proguard.callback.ButtonStateTextWatcher;
import com.bytedance.sdk.commonsdk.biz.proguard.settingcallbacks.YoungCloseClickListener;
import com.drarario.xingyaorensheng.base.BaseMVVMActivity;
import com.drarario.xingyaorensheng.databinding.ActivityYoungSettingBinding;

public class YoungCloseActivity extends BaseMVVMActivity<SettingVM, ActivityYoungSettingBinding> {
    /**
     * The static getters all return the same mViewBinding for use outside this class.
     */
    public static ViewBinding getBinding1(YoungCloseActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding getBinding2(YoungCloseActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding getBinding3(YoungCloseActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding getBinding4(YoungCloseActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding getBinding5(YoungCloseActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding getBinding6(YoungCloseActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding getBinding7(YoungCloseActivity activity) {
        return activity.mViewBinding;
    }

    @Override
    public final void initEvent() {
    }

    @Override
    public final void initView() {
    }

    @Override
    public final void initData() {
        this.mViewBinding.titleLayout.leftIv.setOnClickListener(new YoungCloseClickListener(this, 0));

        (this.mViewBinding.tvOk.getBackground()).mutate().setAlpha(76);

        this.mViewBinding.tvTitle.setText("关闭青少年模式");
        // The tip says that starting teen mode needs a password, and that this password is used to
        // close it.
        this.mViewBinding.tvTitleTip.setText("启动青少年模式，需要设置密码，该密码用于关闭青少年模式");

        this.mViewBinding.tvTip.setVisibility(View.VISIBLE);

        this.mViewBinding.etCode.addTextChangedListener(new ButtonStateTextWatcher(this, 4));
        this.mViewBinding.etCode.setFocusable(true);
        this.mViewBinding.etCode.setFocusableInTouchMode(true);
        this.mViewBinding.etCode.requestFocus();

        this.mViewBinding.tvOk.setOnClickListener(new YoungCloseClickListener(this, 1));
    }
}
