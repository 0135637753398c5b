/*
 * Shows the account cancellation notice ("注销须知") in a WebView and lets the user confirm the
 * cancellation. initView sets up the WebView and wires the back arrow and the confirm text to
 * LogOffClickListener with selectors 0 and 1. initData shows a progress dialog, asks APIConfig for
 * the "LOGOUT" protocol and observes logOffResult and logOffFeedback. submitLogOff calls the
 * logout-user endpoint with SettingResultCallback selector 3, and loadVisitorInfo hands off to the
 * view model's visitor request.
 */
package com.drarario.xingyaorensheng.ui.setting;

import androidx.viewbinding.ViewBinding;

import android.content.Context;

import android.webkit.WebSettings;

import com.bytedance.sdk.commonsdk.biz.proguard.settingcallbacks.LogOffProtocolListener;
import com.bytedance.sdk.commonsdk.biz.proguard.settingcallbacks.SettingResultCallback;
import com.drarario.xingyaorensheng.base.BaseMVVMActivity;
import com.drarario.xingyaorensheng.databinding.ActivityLogOffBinding;
import com.drarario.xingyaorensheng.net.APIService;
import com.drarario.xingyaorensheng.net.RetrofitManager;
import com.drarario.xingyaorensheng.net.data.APIConfig;
import com.drarario.xingyaorensheng.view.CustomDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LogOffActivity extends BaseMVVMActivity<SettingVM, ActivityLogOffBinding> {
    @Override
    public final void initView() {
        mViewBinding.titleLayout.title.setText("注销须知");
        mViewBinding.titleLayout.leftIv.setOnClickListener(new com.bytedance.sdk.commonsdk.biz.proguard.settingcallbacks.LogOffClickListener(this,0));
        mViewBinding.tvLogoff.setOnClickListener(new com.bytedance.sdk.commonsdk.biz.proguard.settingcallbacks.LogOffClickListener(this,1));
        WebSettings settings = mViewBinding.webView.getSettings();
        settings.setJavaScriptEnabled(true);//启用JS脚本
        // Single-column layout fits content to the view's width, so the notice reads without
        // horizontal scrolling.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Needed for pages that rely on localStorage or sessionStorage.
        settings.setDomStorageEnabled(true);
        // Used when loaded content declares no charset, so the text still decodes as UTF-8.
        settings.setDefaultTextEncodingName("utf-8");
        settings.setDisplayZoomControls(false);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        // Both the WebViewClient and the chrome client get this activity; the chrome client is
        // also given selector 1.
        mViewBinding.webView.setWebViewClient(new com.bytedance.sdk.commonsdk.biz.proguard.D4.LogOffWebViewClient(this));
        mViewBinding.webView.setWebChromeClient(new com.bytedance.sdk.commonsdk.biz.proguard.O0.ProgressChromeClient(this,1));
    }

    @Override
    public final void initEvent() {

    }

    @Override
    public final void initData() {
        CustomDialog.showProgressDialog(mContext);
        // LogOffProtocolListener receives the result for the "LOGOUT" key; the false flag is
        // passed through unchanged.
        APIConfig.get().getProtocol("LOGOUT", new LogOffProtocolListener(this), false);
        // Both streams use LogOffObserver and are told apart by selector: 0 for logOffResult, 1
        // for logOffFeedback.
        mViewModel.logOffResult.observe(LogOffActivity.this, new com.bytedance.sdk.commonsdk.biz.proguard.settingcallbacks.LogOffObserver(this,0));
        mViewModel.logOffFeedback.observe(LogOffActivity.this, new com.bytedance.sdk.commonsdk.biz.proguard.settingcallbacks.LogOffObserver(this,1));
    }

    /**
     * Opens a progress dialog, then calls logOutUser on the IO scheduler; the outcome reaches
     * SettingResultCallback on the main thread with selector 3.
     */
    public static void submitLogOff(LogOffActivity logOffActivity) {
        CustomDialog.showProgressDialog(logOffActivity.mContext);
        SettingVM viewModel = logOffActivity.mViewModel;
        RetrofitManager.getInstance().create(APIService.class).logOutUser().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SettingResultCallback(viewModel, viewModel, 3));
    }

    /**
     * Lets code that holds only the activity start the view model's visitor-info request.
     */
    public static void loadVisitorInfo(LogOffActivity logOffActivity) {
        logOffActivity.mViewModel.loadVisitorInfo();
    }

    @Override
    public final boolean isStatusTextColor() {
        return true;
    }

    /**
     * The accessors return the activity's one binding and context under different names.
     */
    public static ViewBinding getBindingOne(LogOffActivity activity) {
        return activity.mViewBinding;
    }

    public static Context getContextOne(LogOffActivity activity) {
        return activity.mContext;
    }

    public static Context getContextTwo(LogOffActivity activity) {
        return activity.mContext;
    }
}
