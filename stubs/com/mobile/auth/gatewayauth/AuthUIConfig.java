// Stand-in for the Aliyun fusion-auth (one-tap phone login) SDK, written for this build.
package com.mobile.auth.gatewayauth;

import android.graphics.drawable.Drawable;

/** The look of the number-auth page (offsets and sizes in dp), filled through its Builder. */
public class AuthUIConfig {
    boolean statusBarHidden;
    int statusBarUIFlag;
    boolean logoHidden;
    int numberColor = 0xFF000000;
    int numberSizeDp = 24;
    int numFieldOffsetY = 200;
    int numberLayoutGravity = 17;
    int numberFieldOffsetX;
    String sloganText;
    int sloganOffsetY = 240;
    int sloganTextSizeDp = 12;
    int sloganTextColor = 0xFF999999;
    String logBtnText = "Login";
    int logBtnTextColor = 0xFFFFFFFF;
    int logBtnTextSizeDp = 16;
    int logBtnHeight = 48;
    int logBtnOffsetY = 300;
    int logBtnMarginLeftAndRight = 28;
    String logBtnBackgroundPath;
    int switchAccTextColor;
    int switchAccTextSizeDp;
    int switchOffsetY;
    boolean switchAccHidden;
    Drawable uncheckedImgDrawable;
    Drawable checkedImgDrawable;
    boolean privacyState;
    int privacyOperatorColor;
    String protocolAction;
    String packageName;
    int privacyOffsetYB = 30;
    boolean privacyAlertIsNeedShow;
    Drawable pageBackgroundDrawable;
    String privacyOneName;
    String privacyOneUrl;
    String privacyTwoName;
    String privacyTwoUrl;
    int privacyBaseColor = 0xFF888888;
    int privacyProtocolColor = 0xFF3370FF;

    public static class Builder {
        final AuthUIConfig config = new AuthUIConfig();

        public Builder setStatusBarHidden(boolean value) {
            config.statusBarHidden = value;
            return this;
        }

        public Builder setStatusBarUIFlag(int value) {
            config.statusBarUIFlag = value;
            return this;
        }

        public Builder setLogoHidden(boolean value) {
            config.logoHidden = value;
            return this;
        }

        public Builder setNumberColor(int value) {
            config.numberColor = value;
            return this;
        }

        public Builder setNumberSizeDp(int value) {
            config.numberSizeDp = value;
            return this;
        }

        public Builder setNumFieldOffsetY(int value) {
            config.numFieldOffsetY = value;
            return this;
        }

        public Builder setNumberLayoutGravity(int value) {
            config.numberLayoutGravity = value;
            return this;
        }

        public Builder setNumberFieldOffsetX(int value) {
            config.numberFieldOffsetX = value;
            return this;
        }

        public Builder setSloganText(String value) {
            config.sloganText = value;
            return this;
        }

        public Builder setSloganOffsetY(int value) {
            config.sloganOffsetY = value;
            return this;
        }

        public Builder setSloganTextSizeDp(int value) {
            config.sloganTextSizeDp = value;
            return this;
        }

        public Builder setSloganTextColor(int value) {
            config.sloganTextColor = value;
            return this;
        }

        public Builder setLogBtnText(String value) {
            config.logBtnText = value;
            return this;
        }

        public Builder setLogBtnTextColor(int value) {
            config.logBtnTextColor = value;
            return this;
        }

        public Builder setLogBtnTextSizeDp(int value) {
            config.logBtnTextSizeDp = value;
            return this;
        }

        public Builder setLogBtnHeight(int value) {
            config.logBtnHeight = value;
            return this;
        }

        public Builder setLogBtnOffsetY(int value) {
            config.logBtnOffsetY = value;
            return this;
        }

        public Builder setLogBtnMarginLeftAndRight(int value) {
            config.logBtnMarginLeftAndRight = value;
            return this;
        }

        public Builder setLogBtnBackgroundPath(String value) {
            config.logBtnBackgroundPath = value;
            return this;
        }

        public Builder setSwitchAccTextColor(int value) {
            config.switchAccTextColor = value;
            return this;
        }

        public Builder setSwitchAccTextSizeDp(int value) {
            config.switchAccTextSizeDp = value;
            return this;
        }

        public Builder setSwitchOffsetY(int value) {
            config.switchOffsetY = value;
            return this;
        }

        public Builder setSwitchAccHidden(boolean value) {
            config.switchAccHidden = value;
            return this;
        }

        public Builder setUncheckedImgDrawable(Drawable value) {
            config.uncheckedImgDrawable = value;
            return this;
        }

        public Builder setCheckedImgDrawable(Drawable value) {
            config.checkedImgDrawable = value;
            return this;
        }

        public Builder setPrivacyState(boolean value) {
            config.privacyState = value;
            return this;
        }

        public Builder setPrivacyOperatorColor(int value) {
            config.privacyOperatorColor = value;
            return this;
        }

        public Builder setProtocolAction(String value) {
            config.protocolAction = value;
            return this;
        }

        public Builder setPackageName(String value) {
            config.packageName = value;
            return this;
        }

        public Builder setPrivacyOffsetY_B(int value) {
            config.privacyOffsetYB = value;
            return this;
        }

        public Builder setPrivacyAlertIsNeedShow(boolean value) {
            config.privacyAlertIsNeedShow = value;
            return this;
        }

        public Builder setPageBackgroundDrawable(Drawable value) {
            config.pageBackgroundDrawable = value;
            return this;
        }

        public Builder setAppPrivacyOne(String name, String url) {
            config.privacyOneName = name;
            config.privacyOneUrl = url;
            return this;
        }

        public Builder setAppPrivacyTwo(String name, String url) {
            config.privacyTwoName = name;
            config.privacyTwoUrl = url;
            return this;
        }

        /** base: the plain privacy text; protocol: the protocol names. */
        public Builder setAppPrivacyColor(int base, int protocol) {
            config.privacyBaseColor = base;
            config.privacyProtocolColor = protocol;
            return this;
        }

        public AuthUIConfig build() {
            return config;
        }
    }
}
