/*
 * Supplies the screens of the fusion auth SDK's phone-number verification page. When the SDK asks
 * for that page, the builder is set up with a hidden status bar and logo, the number, slogan,
 * login button, privacy checkbox with two agreement links, and the page background. Any custom
 * views already registered are then removed and replaced with three views that the activity
 * creates. The two SMS customization hooks do nothing.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callback;

import android.graphics.Color;

import com.alicom.fusion.auth.AlicomFusionAuthUICallBack;
import com.alicom.fusion.auth.numberauth.FusionNumberAuthModel;
import com.alicom.fusion.auth.smsauth.AlicomFusionVerifyCodeView;
import com.alicom.fusion.auth.upsms.AlicomFusionUpSMSView;
import com.bytedance.sdk.commonsdk.biz.proguard.network.NetworkOptions;
import com.drarario.xingyaorensheng.R;
import com.drarario.xingyaorensheng.ui.login.SampleLoginPhoneActivity;
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig;

public final class PhoneLoginUiCallback implements AlicomFusionAuthUICallBack {
    /**
     * The login activity that supplies the drawables, colors and package name used here, as well
     * as the header, title and back views.
     */
    public final SampleLoginPhoneActivity activity;

    public PhoneLoginUiCallback(SampleLoginPhoneActivity sampleLoginPhoneActivity) {
        this.activity = sampleLoginPhoneActivity;
    }

    @Override // com.alicom.fusion.auth.AlicomFusionAuthUICallBack
    public void onSMSCodeVerifyUICustomView(String str, String str2, boolean z, AlicomFusionVerifyCodeView alicomFusionVerifyCodeView) {
    }

    @Override // com.alicom.fusion.auth.AlicomFusionAuthUICallBack
    public void onSMSSendVerifyUICustomView(String str, String str2, AlicomFusionUpSMSView alicomFusionUpSMSView, String str3, String str4) {
    }

    @Override // com.alicom.fusion.auth.AlicomFusionAuthUICallBack
    public void onPhoneNumberVerifyUICustomView(String str, String str2, FusionNumberAuthModel fusionNumberAuthModel) {
        // The vertical offsets place the number at 291, the slogan at 328, the login button at 391
        // and the hidden switch-account text at 500, from top to bottom. Number gravity 17 is
        // Gravity.CENTER, button text color -1 is Color.WHITE and the privacy text color -7829368
        // is Color.GRAY. The two links read User Agreement and Privacy Policy.
        fusionNumberAuthModel.getBuilder().setStatusBarHidden(true).setStatusBarUIFlag(1024).setLogoHidden(true).setNumberColor(Color.parseColor("#222222")).setNumberSizeDp(24).setNumFieldOffsetY(291).setNumberLayoutGravity(17).setNumberFieldOffsetX(0).setSloganText("阿里云为您提供认证服务").setSloganOffsetY(328).setSloganTextSizeDp(12).setSloganTextColor(Color.parseColor("#999999")).setLogBtnText("本机号码一键登录").setLogBtnTextColor(-1).setLogBtnTextSizeDp(15).setLogBtnHeight(48).setLogBtnOffsetY(391).setLogBtnMarginLeftAndRight(56).setLogBtnBackgroundPath("btn_login").setSwitchAccTextColor(Color.parseColor("#999999")).setSwitchAccTextSizeDp(12).setSwitchOffsetY(500).setSwitchAccHidden(true).setUncheckedImgDrawable(this.activity.getDrawable(R.mipmap.icon_unselect)).setCheckedImgDrawable(this.activity.getDrawable(R.mipmap.icon_selected)).setPrivacyState(true).setAppPrivacyOne("《用户协议》", "PAID").setAppPrivacyTwo("《隐私政策》", "AGENT").setAppPrivacyColor(-7829368, this.activity.getResources().getColor(R.color.main_tab_item_selected_color)).setPrivacyOperatorColor(this.activity.getResources().getColor(R.color.main_tab_item_selected_color)).setProtocolAction("com.fusion.auth").setPackageName(this.activity.getPackageName()).setPrivacyOffsetY_B(50).setPrivacyAlertIsNeedShow(false).setPageBackgroundDrawable(this.activity.getDrawable(R.mipmap.login_bg));
        // Both the XML and the view registrations are cleared before adding, so after this call
        // the three views below are the only custom views, even if the model already held some.
        fusionNumberAuthModel.removeAuthRegisterXmlConfig();
        fusionNumberAuthModel.removeAuthRegisterViewConfig();
        fusionNumberAuthModel.addAuthRegistViewConfig("hello", new AuthRegisterViewConfig.Builder().setView(this.activity.createHelloView()).setRootViewId(0).build());
        fusionNumberAuthModel.addAuthRegistViewConfig("helloDetail", new AuthRegisterViewConfig.Builder().setView(this.activity.createTitleView()).setRootViewId(0).build());
        // The close view's custom interface is a NetworkOptions built with mode 12, this callback
        // and the model, so the handler can reach both of them.
        fusionNumberAuthModel.addAuthRegistViewConfig("close", new AuthRegisterViewConfig.Builder().setView(this.activity.createBackView()).setRootViewId(0).setCustomInterface(new NetworkOptions(12, this, fusionNumberAuthModel)).build());
    }
}
