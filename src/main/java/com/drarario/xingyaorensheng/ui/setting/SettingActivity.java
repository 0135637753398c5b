/*
 * Builds the settings screen: a push switch stored under the MMKV key "pushEnable", the cache
 * size, the app version, and a set of clickable rows. Row clicks go to SettingClickListener
 * (selectors 0 and 1) or SettingItemClickListener (selectors 0 to 6). APIConfig platform info is
 * requested through SettingFilingListener. initData observes settingResult and logOffFeedback.
 * logOut2 calls the logout endpoint with SettingResultCallback selector 1, loadVisitorInfo hands
 * off to the view model, and openAboutUs starts AboutUsActivity.
 */
package com.drarario.xingyaorensheng.ui.setting;

import androidx.viewbinding.ViewBinding;

import android.content.Context;

import android.content.Intent;

import com.bytedance.sdk.commonsdk.biz.proguard.settingcallbacks.SettingClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.settingcallbacks.SettingLogoutObserver;
import com.bytedance.sdk.commonsdk.biz.proguard.settingcallbacks.SettingItemClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.settingcallbacks.SettingPushSwitchListener;
import com.bytedance.sdk.commonsdk.biz.proguard.settingcallbacks.SettingFilingListener;
import com.bytedance.sdk.commonsdk.biz.proguard.settingcallbacks.SettingResultCallback;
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
    /**
     * Replaced in initView by the launching Intent's "type" extra; it stays 0 when the extra is
     * absent.
     */
    public int type = DEFAULT_TYPE;

    @Override
    public final void initView() {
        mViewBinding.titleLayout.title.setText("设置");
        mViewBinding.titleLayout.leftIv.setOnClickListener(new SettingItemClickListener(this,DEFAULT_TYPE));
        // Defaults to true, so push shows as on until the key has been written.
        boolean pushEnabled = MMKV.defaultMMKV().getBoolean("pushEnable", true);
        // Set before the listener is attached, so restoring the saved state does not fire
        // SettingPushSwitchListener.
        mViewBinding.btnSwitch.setChecked(pushEnabled);
        mViewBinding.btnSwitch.setOnCheckedChangeListener(new SettingPushSwitchListener(this));
        type = getIntent().getIntExtra("type", DEFAULT_TYPE);

        try {
            // Any exception from reading the cache size is rethrown unchecked, so initView fails
            // instead of showing a blank size.
            mViewBinding.tvCache.setText(com.bytedance.sdk.commonsdk.biz.proguard.Y1.CacheSizeUtil.getCacheSize(mContext));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // A handler is identified by listener class and selector together: SettingClickListener
        // uses 0 and 1 here, while SettingItemClickListener uses 0 to 6 for other rows.
        mViewBinding.llYoung.setOnClickListener(new SettingClickListener(this,0));
        mViewBinding.llAboutUs.setOnClickListener(new SettingClickListener(this,1));
        mViewBinding.llCache.setOnClickListener(new SettingItemClickListener(this,1));
        String versionName;
        try {
            // If the package lookup throws, versionName stays null, and setText(null) leaves the
            // version text empty.
            versionName = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
            versionName = null;
        }
        mViewBinding.tvVersion.setText(versionName);
        mViewBinding.llVersion.setOnClickListener(new SettingItemClickListener(this,2));
        mViewBinding.tvExit.setOnClickListener(new SettingItemClickListener(this,3));
        mViewBinding.rlLogoff.setOnClickListener(new SettingItemClickListener(this,4));
        // Requested during initView, so its result can arrive after the rest of the screen is set
        // up.
        APIConfig.get().getPlatformInfo(new SettingFilingListener(this), false);
        mViewBinding.llHelp.setOnClickListener(new SettingItemClickListener(this,5));
        mViewBinding.llHz.setOnClickListener(new SettingItemClickListener(this,6));
    }

    @Override
    public final void initEvent() {

    }

    @Override
    public final void initData() {
        // One observer class serves both streams: selector 0 for settingResult and 1 for
        // logOffFeedback.
        mViewModel.settingResult.observe(SettingActivity.this, new SettingLogoutObserver(this,0));
        mViewModel.logOffFeedback.observe(SettingActivity.this, new SettingLogoutObserver(this,1));

    }



    @Override
    public final boolean isStatusTextColor() {
        return true;
    }

    /**
     * Lets code that holds only the activity start the visitor-info request.
     */
    public static void loadVisitorInfo(SettingActivity settingActivity) {
        settingActivity.mViewModel.loadVisitorInfo();
    }

    public static void openAboutUs(SettingActivity settingActivity) {
        // The target is started from mContext, with no extras.
        settingActivity.startActivity(new Intent(settingActivity.mContext, AboutUsActivity.class));
    }

    /**
     * Calls logOut, which differs from logOutUser in LogOffActivity. A progress dialog is shown
     * first, and the result reaches SettingResultCallback on the main thread with selector 1.
     */
    public static void logOut2(SettingActivity settingActivity) {
        CustomDialog.showProgressDialog(settingActivity.mContext);
        SettingVM viewModel = settingActivity.mViewModel;
        RetrofitManager.getInstance().create(APIService.class).logOut().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SettingResultCallback(viewModel, viewModel, 1));
    }

    /**
     * Every accessor below returns the same binding or context; the suffix in the name does not
     * change the result.
     */
    public static ViewBinding getBindingOne(SettingActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding getBindingTwo(SettingActivity activity) {
        return activity.mViewBinding;
    }

    public static Context getContextThree(SettingActivity activity) {
        return activity.mContext;
    }

    public static Context getContextFour(SettingActivity activity) {
        return activity.mContext;
    }

    public static Context getContextFive(SettingActivity activity) {
        return activity.mContext;
    }

    public static Context getContextSix(SettingActivity activity) {
        return activity.mContext;
    }

    public static Context getContextSeven(SettingActivity activity) {
        return activity.mContext;
    }

    public static Context getContextEight(SettingActivity activity) {
        return activity.mContext;
    }

    public static Context getContextNine(SettingActivity activity) {
        return activity.mContext;
    }
}
