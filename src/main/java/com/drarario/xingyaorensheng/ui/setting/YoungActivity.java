/*
 * Teen mode screen. It hides the title back icon, sets the title, sends the ok button to
 * YoungCloseActivity through ActionClickListener's default branch, and registers a
 * BackPressHandler with code 2 for back presses.
 */
package com.drarario.xingyaorensheng.ui.setting;

import android.view.View;
import com.bytedance.sdk.commonsdk.biz.proguard.invest.BackPressHandler;
import com.drarario.xingyaorensheng.base.BaseMVVMActivity;
import com.drarario.xingyaorensheng.databinding.ActivityYoungBinding;

public class YoungActivity extends BaseMVVMActivity<SettingVM, ActivityYoungBinding> {
    public long timestamp = 0;

    @Override
    public final boolean isStatusTextColor() {
        return true;
    }

    @Override
    public final void initEvent() {
    }

    @Override
    public final void initView() {
        this.mViewBinding.titleLayout.leftIv.setVisibility(View.GONE);

        this.mViewBinding.titleLayout.title.setText("青少年模式");

        // Type 2 is neither 0 nor 1, so the tap starts YoungCloseActivity.
        this.mViewBinding.tvOk.setOnClickListener(new ActionClickListener(2, this));

        getOnBackPressedDispatcher().addCallback(new BackPressHandler(this, 2));
    }

    @Override
    public final void initData() {
    }
}
