/*
 * One-key login screen built on the AlicomFusion auth SDK. initData attaches a load layout with a
 * retry listener, observes tokenData and immediately requests an auth token. initAuthSdk builds
 * the fusion business from tokenBack and registers a SwitchCallback. quickLogin2 sends verifyToken
 * to the server with separate success and error consumers. onQuickLoginResult saves the session
 * and opens MainActivity on code 200, and onQuickLoginFailed handles a failure. The create*View
 * methods build views positioned inside a RelativeLayout.
 */
package com.drarario.xingyaorensheng.ui.login;

import android.content.Intent;
import android.graphics.Color;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alicom.fusion.auth.AlicomFusionBusiness;
import com.alicom.fusion.auth.token.AlicomFusionAuthToken;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.ApiResultConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.LoadRetryListener;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.LoginFirstResultCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.PhoneLoginUiCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.SampleLoginClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.SwitchCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks2.DispatchingObserver;
import com.bytedance.sdk.commonsdk.biz.proguard.faceverify.FaceVerifyHub;
import com.bytedance.sdk.commonsdk.biz.proguard.crash.CrashContext;
import com.bytedance.sdk.commonsdk.biz.proguard.report3.TokenStore;
import com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils;
import com.drarario.xingyaorensheng.R;
import com.drarario.xingyaorensheng.base.BaseMVVMActivity;
import com.drarario.xingyaorensheng.bean.BaseData;
import com.drarario.xingyaorensheng.bean.TokenBack;
import com.drarario.xingyaorensheng.bean.TokenBean;
import com.drarario.xingyaorensheng.databinding.ActivitySampleLoginBinding;
import com.drarario.xingyaorensheng.net.APIService;
import com.drarario.xingyaorensheng.net.RetrofitManager;
import com.drarario.xingyaorensheng.net.data.APIConfig;
import com.drarario.xingyaorensheng.ui.main.MainActivity;
import com.drarario.xingyaorensheng.view.CustomDialog;
import com.tencent.mmkv.MMKV;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Objects;
import java.util.Timer;

public class SampleLoginPhoneActivity extends BaseMVVMActivity<LoginFirstVM, ActivitySampleLoginBinding> {

    public SampleLoginPhoneActivity selfRef;

    /**
     * initAuthSdk reads its Model as the SDK auth token without a null check, so it must be set
     * before that call.
     */
    public TokenBack tokenBack;
    public final String appId = "100001";

    /**
     * Cancelled and nulled in onDestroy, which also sets countdownSeconds to 0.
     */
    public Timer countdownTimer;
    public long countdownSeconds = 30;
    public boolean canSend = true;
    public final String tag = getClass().getSimpleName();

    @Override
    public final boolean isFitsSystemWindows() {
        return false;
    }

    @Override
    public final boolean isStatusTextColor() {
        return true;
    }

    @Override
    public final void initData() {
        // The handle returned by the attach call is kept in subscription. The retry listener gets
        // index 0 and this activity.
        subscription = FaceVerifyHub.getInstance().attachLoadLayout(this, new LoadRetryListener(0, this));
        mViewModel.tokenData.observe(this, new DispatchingObserver(2, SampleLoginPhoneActivity.this));
        // A token is requested on every initData run, with no check for an existing tokenBack.
        requestToken();
    }

    @Override
    public final void initEvent() {
        mViewBinding.ivBack.setOnClickListener(new SampleLoginClickListener(this, 0));
        mViewBinding.oneKeyLogin.setOnClickListener(new SampleLoginClickListener(this, 1));
        mViewBinding.tvRule.setOnClickListener(new SampleLoginClickListener(this, 2));
        mViewBinding.tvPolicy.setOnClickListener(new SampleLoginClickListener(this, 3));

    }

    @Override
    public final void initView() {
        selfRef = this;
    }

    @Override
    public final void onDestroy() {
        // super.onDestroy runs first, then the fusion SDK is released and the timer is stopped.
        // fusionBusiness may be null if initAuthSdk has not run.
        super.onDestroy();
        if (fusionBusiness != null) {
            fusionBusiness.destory();
        }

        // 停止计时器
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        countdownSeconds = 0;
    }


    /**
     * Builds the token request from 30000 in durationSeconds, this app's package name, a fixed
     * sign and scheme code, and platform "Android". The reply goes to a callback holding the view
     * model with index 0.
     */
    public final void requestToken() {
        TokenBean tokenBean = new TokenBean();
        tokenBean.durationSeconds = 30000;
        tokenBean.packageName = getPackageName();
        String pkgSign = "YOUR_PACKAGE_SIGN";
        tokenBean.packageSign = pkgSign;
        tokenBean.platform = "Android";
        String schemeCode = "YOUR_SCHEME_CODE";
        tokenBean.schemeCode = schemeCode;
        tokenBean.toString();
        LoginFirstVM viewModel = mViewModel;
        RetrofitManager.getInstance().create(APIService.class).getToken(tokenBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoginFirstResultCallback(viewModel, viewModel, 0));
    }

    public AlicomFusionBusiness fusionBusiness;
    public PhoneLoginUiCallback authListener;
    public CrashContext subscription;
    /**
     * Precondition: tokenBack must already be set, because its Model is read directly.
     */
    public static void initAuthSdk(SampleLoginPhoneActivity activity) {

        activity.fusionBusiness = new AlicomFusionBusiness();

        AlicomFusionAuthToken authToken = new AlicomFusionAuthToken();
        authToken.setAuthToken(activity.tokenBack.Model);


        //初始化SDK
        activity.fusionBusiness.initWithToken(activity.mContext, "YOUR_SCHEME_CODE", authToken);
        activity.authListener = new PhoneLoginUiCallback(activity);


        // SDK events go to a SwitchCallback built with index 0 and this activity.
        activity.fusionBusiness.setAlicomFusionAuthCallBack(new SwitchCallback(0, activity));
    }

    /**
     * Requires verifyToken to be set first. It is sent under "verifyToken" together with the
     * stored invite code. onQuickLoginResult and onQuickLoginFailed both close the dialog opened
     * here.
     */
    public static void quickLogin2(SampleLoginPhoneActivity activity) {
        CustomDialog.showProgressDialog(activity.mContext);

        HashMap<String, String> params = new HashMap<>();
        params.put("verifyToken", activity.verifyToken);
        String inviteCode = MMKV.defaultMMKV().getString("recommend", "");

        // The first ApiResultConsumer (index 0) is the onNext handler and the second (index 1) is
        // the onError handler of this RxJava subscription.
        RetrofitManager.getInstance().create(APIService.class).quickLogin(inviteCode, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiResultConsumer(0, activity)
                        , new ApiResultConsumer(1, activity));
    }

    /**
     * Clears verifyToken so a later attempt needs a new one, prints the error, shows a fixed toast
     * and closes the progress dialog.
     */
    public static void onQuickLoginFailed(SampleLoginPhoneActivity activity, Throwable throwable) {
        activity.verifyToken = "";
        throwable.printStackTrace();
        CommonUtils.showToast(activity.mContext, "\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
        CustomDialog.closeProgressDialog();
    }

    public static void onQuickLoginResult(SampleLoginPhoneActivity activity, BaseData data) {
        // Only code 200 counts as success. Any other code shows the server's message and clears
        // verifyToken.
        if (data.getCode() == 200) {
            CommonUtils.showToast(activity.mContext, "\u767b\u5f55\u6210\u529f");
            // The invite code is cleared after a successful login, so later phone or quick logins
            // send an empty string instead.
            MMKV.defaultMMKV().putString("recommend", "");
            // The payload is stored as the session token in its toString form.
            TokenStore.saveToken(activity, data.getData().toString());
            Objects.toString(data.getData());
            APIConfig.get().getUserInfo(null, true);
            Intent intent = new Intent(activity.mContext, MainActivity.class);
            // NEW_TASK combined with CLEAR_TASK drops every activity in the task, so pressing back
            // from MainActivity does not return to the login screens.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
            activity.finish();
        } else {
            CommonUtils.showToast(activity.mContext, data.getMsg());
            activity.verifyToken = "";
        }
        // Reached on both branches, so the dialog closes whether or not the login succeeded.
        CustomDialog.closeProgressDialog();
    }

    /**
     * Sent by quickLogin2 and set to an empty string on each failure path.
     */
    public String verifyToken;


    /**
     * Builds the 14sp gray subtitle placed 224dp down and 26dp in. The 32sp line from
     * createHelloView sits above it at 169dp, leaving 55dp between their top margins.
     */
    public final TextView createTitleView() {
        TextView mHelloView;
        mHelloView = new TextView(mContext);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(CommonUtils.dipToPx(mContext, 26), CommonUtils.dipToPx(mContext, 224), 0, 0);
        layoutParams.addRule(RelativeLayout.ALIGN_LEFT, RelativeLayout.TRUE);
        mHelloView.setText("欢迎与我们一起开始旅程，发现更多精彩内容");
        mHelloView.setTextColor(Color.parseColor("#333333"));
        mHelloView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mHelloView.setLayoutParams(layoutParams);
        return mHelloView;
    }

    /**
     * Builds the large 32sp greeting with the same 26dp left margin as the subtitle, so the two
     * left edges line up.
     */
    public final TextView createHelloView() {

        TextView textView = new TextView(mContext);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(CommonUtils.dipToPx(mContext, 26), CommonUtils.dipToPx(mContext, 169), 0, 0);
        layoutParams.addRule(RelativeLayout.ALIGN_LEFT, RelativeLayout.TRUE);
        textView.setText("Hello,朋友");
        textView.setTextColor(Color.parseColor("#222222"));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
        textView.setLayoutParams(layoutParams);

        return textView;
    }

    public final ImageView createBackView() {

        ImageView imageView = new ImageView(mContext);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // 设置左边距
        layoutParams.setMargins(10, CommonUtils.dipToPx(mContext, 0), 0, 0);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
        imageView.setImageResource(R.mipmap.login_back);
        // 设置内边距
        imageView.setPadding(CommonUtils.dipToPx(mContext, 16), CommonUtils.dipToPx(mContext, 0), CommonUtils.dipToPx(mContext, 16), CommonUtils.dipToPx(mContext, 16));
        imageView.setLayoutParams(layoutParams);
        return imageView;
    }
}
