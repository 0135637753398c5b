package com.drarario.xingyaorensheng.ui.setting;

import android.content.Intent;

import com.bytedance.sdk.commonsdk.biz.proguard.D4.g;
import com.bytedance.sdk.commonsdk.biz.proguard.D4.h;
import com.bytedance.sdk.commonsdk.biz.proguard.D4.i;
import com.bytedance.sdk.commonsdk.biz.proguard.D4.j;
import com.bytedance.sdk.commonsdk.biz.proguard.D4.k;
import com.bytedance.sdk.commonsdk.biz.proguard.D4.l;
import com.drarario.xingyaorensheng.base.BaseMVVMActivity;
import com.drarario.xingyaorensheng.databinding.ActivitySettiongBinding;
import com.drarario.xingyaorensheng.net.APIService;
import com.drarario.xingyaorensheng.net.RetrofitManager;
import com.drarario.xingyaorensheng.net.data.APIConfig;
import com.drarario.xingyaorensheng.view.CustomDialog;
import com.tencent.mmkv.MMKV;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * @desc : 设置
 */
public class SettingActivity extends BaseMVVMActivity<SettingVM, ActivitySettiongBinding> {
    public static final int DEFAULT_TYPE = 0;
    public int type = DEFAULT_TYPE;

    @Override
    public final void initView() {
        mViewBinding.titleLayout.title.setText("设置");
        mViewBinding.titleLayout.leftIv.setOnClickListener(new i(this,DEFAULT_TYPE));
        // When the key was never written, the default is true, so a fresh install shows push as
        // on.
        boolean pushEnabled = MMKV.a().getBoolean("pushEnable", true);
        // The state is set before the listener is attached, so restoring the saved value does not
        // fire it.
        mViewBinding.btnSwitch.setChecked(pushEnabled);
        mViewBinding.btnSwitch.setOnCheckedChangeListener(new j(this));
        // Falls back to DEFAULT_TYPE when the intent carries no "type" extra.
        type = getIntent().getIntExtra("type", DEFAULT_TYPE);

        // Any failure while computing the cache text is rethrown unchecked and propagates out of
        // initView.
        try {
            mViewBinding.tvCache.setText(com.bytedance.sdk.commonsdk.biz.proguard.Y1.c.w(mContext));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        mViewBinding.llYoung.setOnClickListener(new g(this,0));
        mViewBinding.llAboutUs.setOnClickListener(new g(this,1));
        mViewBinding.llCache.setOnClickListener(new i(this,1));
        String versionName;
        try {
            // If the version cannot be read, null is kept and TextView shows empty text.
            versionName = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
            versionName = null;
        }
        mViewBinding.tvVersion.setText(versionName);
        mViewBinding.llVersion.setOnClickListener(new i(this,2));
        mViewBinding.tvExit.setOnClickListener(new i(this,3));
        mViewBinding.rlLogoff.setOnClickListener(new i(this,4));
        // Platform info arrives asynchronously after initView returns.
        APIConfig.get().getPlatformInfo(new k(this), false);
        mViewBinding.llHelp.setOnClickListener(new i(this,5));
        mViewBinding.llHz.setOnClickListener(new i(this,6));
    }

    @Override
    public final void initEvent() {

    }

    @Override
    public final void initData() {
        mViewModel.settingResult.observe(SettingActivity.this, new h(this,0));
        // logOffFeedback is the same LiveData that LogOffActivity observes, because both screens
        // use SettingVM.
        mViewModel.logOffFeedback.observe(SettingActivity.this, new h(this,1));

    }



    @Override
    public final boolean isStatusTextColor() {
        return true;
    }

    public static void loadVisitorInfo(SettingActivity settingActivity) {
        settingActivity.mViewModel.loadVisitorInfo();
    }

    public static void openAboutUs(SettingActivity settingActivity) {
        settingActivity.startActivity(new Intent(settingActivity.mContext, AboutUsActivity.class));
    }

    /**
     * Calls the logOut endpoint rather than logOutUser. The dialog is shown before the request.
     */
    public static void logOut2(SettingActivity settingActivity) {
        CustomDialog.showProgressDialog(settingActivity.mContext);
        SettingVM viewModel = settingActivity.mViewModel;
        RetrofitManager.getInstance().create(APIService.class).logOut().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new l(viewModel, viewModel, 1));
    }
}
