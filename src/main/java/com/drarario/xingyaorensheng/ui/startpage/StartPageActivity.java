/*
 * Runs the launch screen, which gates entry on privacy consent. It then chooses between a visitor
 * sign-in, a user-info refresh, a picture splash ad and an SDK splash ad before MainActivity
 * opens. When the stored agreement flag is unset, initView shows the consent popup instead of
 * calling prepareLaunch. prepareLaunch picks its branch from cached ad settings and the stored
 * token, and showSplashAd either draws a server-provided picture into fmContent or asks the ad SDK
 * for a splash with a time limit. onDestroy stops any countdown and releases the SDK ad.
 */
package com.drarario.xingyaorensheng.ui.startpage;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.bytedance.sdk.commonsdk.biz.proguard.F4.SplashImageClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.ads.SplashRequestInfo;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bytedance.sdk.commonsdk.biz.proguard.report3.TokenStore;
import com.bytedance.sdk.commonsdk.biz.proguard.report.ForwardingCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.u5.l;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.drarario.xingyaorensheng.R;
import com.drarario.xingyaorensheng.base.BaseMVVMActivity;
import com.drarario.xingyaorensheng.bean.AdUtils;
import com.drarario.xingyaorensheng.bean.PicParamsBean;
import com.drarario.xingyaorensheng.databinding.ActivityStartPageBinding;
import com.drarario.xingyaorensheng.net.APIService;
import com.drarario.xingyaorensheng.net.RetrofitManager;
import com.drarario.xingyaorensheng.net.data.APIConfig;
import com.drarario.xingyaorensheng.ui.main.MainActivity;
import com.drarario.xingyaorensheng.view.CustomDialog;
import com.drarario.xingyaorensheng.view.IntentSpan;
import com.lxj.xpopup.core.CenterPopupView;
import com.umeng.umlink.MobclickLink;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class StartPageActivity extends BaseMVVMActivity<StartPageVM, ActivityStartPageBinding> {

    /**
     * The listener for the SDK splash ad, created only in the SDK branch of showSplashAd.
     */
    public com.bytedance.sdk.commonsdk.biz.proguard.F4.SplashAdListener adLoader;
    public final String tag = this.getClass().getSimpleName();
    public static final int defaultMode = 0;
    /**
     * Receives the outcome of the link lookup that initEvent starts.
     */
    public final ForwardingCallback linkCallback = new ForwardingCallback(8, this);
    public boolean skipSplash;
    /**
     * Read in this class only by onDestroy, which cancels the timer if one was set.
     */
    public CountDownTimer countDownTimer;
    /**
     * Read in this class only by onDestroy, which destroys its mediation manager if both are
     * present.
     */
    public CSJSplashAd splashAd;

    @Override
    public void initData() {
        mViewModel.pageState.observe(this, new com.bytedance.sdk.commonsdk.biz.proguard.callbacks2.DispatchingObserver(12, this));
    }

    @Override
    public void initEvent() {
        // Passes the launching intent's data Uri to the link SDK, and the result is delivered to
        // linkCallback.
        MobclickLink.handleUMLinkURI(StartPageActivity.this, getIntent().getData(), linkCallback);
    }

    @Override
    public void initView() {
        // The protocol request is made on every launch before the consent check, so it runs even
        // while the popup is showing.
        APIConfig.get().getProtocol(null, null, true);
        SharedPreferences sp = getSharedPreferences("yjld", MODE_PRIVATE);
        // Consent is stored in the private yjld preferences. A missing key counts as not agreed,
        // so a fresh install always gets the popup.
        boolean agree = sp.getBoolean("agree_agreement", false);

        if (!agree) {
            l info = new l();
            info.c = true;
            info.d = null;
            info.g = true;
            info.a = false;
            info.b = false;
            info.f = getColor(R.color.main_color_night);
            info.e = com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils.getScreenSizePx(StartPageActivity.this).x;

            // The popup's body is built in onCreate from a fixed notice, with two colored link
            // spans inside it for the user agreement and the privacy policy.
            CenterPopupView popupView = new AgreementDialogCallback() {
                @Override
                public int getImplLayoutId() {
                    return R.layout.dialog_privacytips;
                }

                @Override
                public void onCreate() {
                    TextView textView = findViewById(R.id.tv_content);
                    SpannableString userSpannableString = new SpannableString("《用户协议》");
                    userSpannableString.setSpan(new ForegroundColorSpan(StartPageActivity.this.mContext.getResources().getColor(R.color.main_important_color)), 0, userSpannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    userSpannableString.setSpan(new IntentSpan(new WebLinkClickListener(this, 0)), 0, userSpannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    SpannableString privacySpannableString = new SpannableString("《隐私政策》");
                    privacySpannableString.setSpan(new ForegroundColorSpan(StartPageActivity.this.mContext.getResources().getColor(R.color.main_important_color)), 0, privacySpannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    privacySpannableString.setSpan(new IntentSpan(new WebLinkClickListener(this, 1)), 0, privacySpannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    textView.append("1、为切实保护起点用户的个人信息，未经你同意，我们不会从第三方获取、共享或对外提供你的信息。" + "\n" +
                            "2、为了更好地为你提供服务、保障你的账号设备安全，我们会根据" + "你使用功能的具体场景收集必要的信息(账号、设备信息等)。" + "\n" +
                            "3、摄像头、电话、位置、三方SDK等敏感权限均不会默认开启，你有权拒绝或取消这类授权。" + "\n" +
                            "4、你可阅读");
                    textView.append(userSpannableString);
                    textView.append("和");
                    textView.append(privacySpannableString);
                    textView.append("了解详细信息。如你同意，请点击“同意”开始接受我们的服务。");
                    // LinkMovementMethod routes taps on the TextView to its spans, so the two
                    // agreement links respond.
                    textView.setMovementMethod(LinkMovementMethod.getInstance());

                    findViewById(R.id.tv_sure).setOnClickListener(new StartPageClickListener(0, this));

                    // Declining finishes this activity together with the activities below it in
                    // the task, so the app is not entered without consent.
                    findViewById(R.id.tv_cancle).setOnClickListener(v -> finishAffinity());
                }
            };
            popupView.popupInfo = info;
            popupView.show();
        } else {
            prepareLaunch();
        }
    }

    /**
     * Picks the branch as follows. dataReady is true when the OPEN setting equals "1" or when a
     * picture-ad bean can be built. If there are no cached ad ids, fetchVisitorInfo runs. With ids
     * and a stored token, user info is refreshed and SplashUserInfoListener continues. With ids
     * but no token, a ready ad goes to showSplashAd and otherwise fetchVisitorInfo runs. Example:
     * ids cached, no token, OPEN "0" and no picture bean, so dataReady stays false,
     * fetchVisitorInfo runs and requests a visitor account.
     */
    public void prepareLaunch() {
        // The progress dialog appears only when TokenStore.getToken(this) is empty; navigateToMain and the SDK
        // splash branch close it.
        if (TextUtils.isEmpty(TokenStore.getToken(this))) {
            CustomDialog.showProgressDialog(this);
        }

        // These requests come before the checks below, which read their values through
        // getCacheUserInfo and TokenStore.
        APIConfig.get().getAdConfig(null, true);
        APIConfig.get().getPicAdIds(null, true);

        boolean dataReady = "1".equals(com.bytedance.sdk.commonsdk.biz.proguard.ads.AdConfigUtil.getAdValue(APIConfig.get().getCacheUserInfo(), "OPEN", "OPEN_APP_ID", TokenStore.getAdParam(this)));
        PicParamsBean picParamsBean = com.bytedance.sdk.commonsdk.biz.proguard.ads.AdParamsUtil.buildPicParams(APIConfig.get().getCacheUserInfo(), "AD_SET_OPEN", TokenStore.getPicAdIdParam(this));

        if (picParamsBean != null) dataReady = true;

        if (APIConfig.get().getAdIds(null, true) == null) {
            fetchVisitorInfo();
        } else {
            if (!TextUtils.isEmpty(TokenStore.getToken(this))) {
                APIConfig.get().getUserInfo(new com.bytedance.sdk.commonsdk.biz.proguard.F4.SplashUserInfoListener(StartPageActivity.this), true);
            } else {
                if (dataReady) {
                    showSplashAd();
                } else {
                    fetchVisitorInfo();
                }
            }
        }

        // The switch config request is made on every path, after whichever branch ran.
        APIConfig.get().getSwitchConfig(null, true);
    }

    /**
     * With no token, a visitor account is requested and the response goes to a callback built over
     * the view model. With a token, the visitor step is skipped and navigateToMain runs directly.
     */
    public void fetchVisitorInfo() {
        if (TextUtils.isEmpty(TokenStore.getToken(StartPageActivity.this))) {
            RetrofitManager.getInstance().create(APIService.class).getVisitorInfo().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new com.bytedance.sdk.commonsdk.biz.proguard.m4.b(mViewModel, mViewModel, 8));
        } else {
            navigateToMain();
        }
    }

    public void showSplashAd() {
        // OPEN equal to "1" selects the SDK splash. Any other value, including none, selects the
        // picture ad built from AD_SET_OPEN.
        boolean isOpen = "1".equals(com.bytedance.sdk.commonsdk.biz.proguard.ads.AdConfigUtil.getAdValue(APIConfig.get().getCacheUserInfo(), "OPEN", "OPEN_APP_ID", TokenStore.getAdParam(mContext)));

        if (!isOpen) {
            PicParamsBean picParamsBean = com.bytedance.sdk.commonsdk.biz.proguard.ads.AdParamsUtil.buildPicParams(APIConfig.get().getCacheUserInfo(), "AD_SET_OPEN", TokenStore.getPicAdIdParam(mContext));

            // A centre-cropped ImageView that fills its parent in both directions (MATCH_PARENT is
            // -1) is built in code and replaces whatever fmContent held.
            ImageView splashImageView = new ImageView(this);
            splashImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            splashImageView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));

            splashImageView.setOnClickListener(new SplashImageClickListener(this, picParamsBean));

            // The ad is recorded with addAdsWatch as soon as the view is set up, before the image
            // request starts.
            APIConfig.get().addAdsWatch(0, picParamsBean.ad.id);

            ((RequestBuilder) com.bumptech.glide.Glide.with(this).load(picParamsBean.ad.url).diskCacheStrategy(DiskCacheStrategy.ALL))
                    .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                    .listener(new com.bytedance.sdk.commonsdk.biz.proguard.F4.SplashImageListener(this, picParamsBean))
                    .into(splashImageView);
            mViewBinding.fmContent.removeAllViews();
            mViewBinding.fmContent.addView(splashImageView);
        } else {
            CustomDialog.closeProgressDialog();

            com.bytedance.sdk.commonsdk.biz.proguard.F4.SplashAdLoadListener splashLoadListener = new com.bytedance.sdk.commonsdk.biz.proguard.F4.SplashAdLoadListener(this);

            adLoader = new com.bytedance.sdk.commonsdk.biz.proguard.F4.SplashAdListener(this);

            String adName = AdUtils.getAdId(AdUtils.OPEN, AdUtils.OPEN_AD_ID, TokenStore.getAdIdParam(this));//融合配置的开屏广告id
            // An empty configured id falls back to a fixed code id, so setCodeId never receives an
            // empty string.
            adName = TextUtils.isEmpty(adName) ? "YOUR_SPLASH_CODE_ID" : adName;
            SplashRequestInfo info = new SplashRequestInfo("pangle", "YOUR_SLOT_ID", "YOUR_APP_ID", "appKey");
            // The accepted image size is the screen width by the display height in pixels, and the
            // slot carries the mediation request info built above.
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(adName)
                    .setImageAcceptedSize(com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils.getScreenSizePx(this).x, getApplicationContext().getResources().getDisplayMetrics().heightPixels)
                    .setMediationAdSlot(new MediationAdSlot.Builder()
                            .setMediationSplashRequestInfo(info)
                            .build())
                    .build();

            TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(this);
            // 2000 is the load timeout in milliseconds, and the outcome arrives on
            // splashLoadListener.
            mTTAdNative.loadSplashAd(adSlot, splashLoadListener, 2000);
        }
    }

    /**
     * The consent dialog. Its links (WebLinkClickListener) and buttons (StartPageClickListener
     * case 0) reach the activity through {@link #activity}.
     */
    public class AgreementDialogCallback extends CenterPopupView {
        public final StartPageActivity activity = StartPageActivity.this;

        public AgreementDialogCallback() {
            super(StartPageActivity.this);
        }
    }

    /**
     * These static accessors let helper classes reach the activity's context or view binding. Each
     * returns mContext or mViewBinding unchanged, and they differ only by name.
     */
    public static Context getContextForConfig(StartPageActivity activity) {
        return activity.mContext;
    }

    public static Context getContextForVisitor(StartPageActivity activity) {
        return activity.mContext;
    }

    public static ViewBinding getBindingForSkip(StartPageActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding getBindingForTimer(StartPageActivity activity) {
        return activity.mViewBinding;
    }

    /**
     * Closes any progress dialog, starts MainActivity and finishes this activity, so pressing back
     * from the main screen does not return here.
     */
    public void navigateToMain() {
        CustomDialog.closeProgressDialog();
        startActivity(new Intent(StartPageActivity.this, MainActivity.class));
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Either field may be null if no countdown was started or no SDK ad was loaded, hence the
        // checks. The mediation manager is destroyed to release the loaded ad.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        if (splashAd != null && splashAd.getMediationManager() != null) {
            splashAd.getMediationManager().destroy();
        }
    }

    public static ViewBinding getBindingForSplash(StartPageActivity activity) {
        return activity.mViewBinding;
    }
}
