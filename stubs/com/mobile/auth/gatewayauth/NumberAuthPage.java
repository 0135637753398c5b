// Stand-in for the Aliyun fusion-auth (one-tap phone login) SDK, written for this build.
package com.mobile.auth.gatewayauth;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Map;

/**
 * The one-tap login page: the masked number, the slogan, the login button, the privacy check and
 * the views the app registered, laid out by an AuthUIConfig over the whole screen.
 */
public class NumberAuthPage {
    /** What the user does on the page. */
    public interface Listener {
        void onLoginClick(boolean privacyChecked);

        /** Back pressed: the user leaves the page. */
        void onCancel();
    }

    private final Activity activity;
    private final AuthUIConfig ui;
    private final Dialog dialog;
    private boolean checked;

    public NumberAuthPage(Activity activity, AuthUIConfig ui, Map<String, AuthRegisterViewConfig> views,
                          String maskedNumber, Listener listener) {
        this.activity = activity;
        this.ui = ui;
        this.checked = ui.privacyState;
        dialog = new Dialog(activity, android.R.style.Theme_DeviceDefault_Light_NoActionBar);
        RelativeLayout root = new RelativeLayout(activity);
        root.setBackground(ui.pageBackgroundDrawable != null ? ui.pageBackgroundDrawable : new ColorDrawable(Color.WHITE));

        TextView number = new TextView(activity);
        number.setText(maskedNumber != null ? maskedNumber : "");
        number.setTextColor(ui.numberColor);
        number.setTextSize(TypedValue.COMPLEX_UNIT_DIP, ui.numberSizeDp);
        root.addView(number, row(ui.numFieldOffsetY, ui.numberLayoutGravity, ui.numberFieldOffsetX));

        if (ui.sloganText != null) {
            TextView slogan = new TextView(activity);
            slogan.setText(ui.sloganText);
            slogan.setTextColor(ui.sloganTextColor);
            slogan.setTextSize(TypedValue.COMPLEX_UNIT_DIP, ui.sloganTextSizeDp);
            root.addView(slogan, row(ui.sloganOffsetY, Gravity.CENTER, 0));
        }

        TextView login = new TextView(activity);
        login.setText(ui.logBtnText);
        login.setGravity(Gravity.CENTER);
        login.setTextColor(ui.logBtnTextColor);
        login.setTextSize(TypedValue.COMPLEX_UNIT_DIP, ui.logBtnTextSizeDp);
        int background = ui.logBtnBackgroundPath == null ? 0
                : activity.getResources().getIdentifier(ui.logBtnBackgroundPath, "drawable", activity.getPackageName());
        if (background == 0 && ui.logBtnBackgroundPath != null) {
            background = activity.getResources().getIdentifier(ui.logBtnBackgroundPath, "mipmap", activity.getPackageName());
        }
        if (background != 0) {
            login.setBackgroundResource(background);
        } else {
            login.setBackgroundColor(0xFF3370FF);
        }
        RelativeLayout.LayoutParams loginParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(ui.logBtnHeight));
        loginParams.setMargins(dp(ui.logBtnMarginLeftAndRight), dp(ui.logBtnOffsetY), dp(ui.logBtnMarginLeftAndRight), 0);
        root.addView(login, loginParams);
        login.setOnClickListener(v -> listener.onLoginClick(checked));

        LinearLayout privacy = new LinearLayout(activity);
        privacy.setOrientation(LinearLayout.HORIZONTAL);
        privacy.setGravity(Gravity.CENTER_VERTICAL);
        ImageView check = new ImageView(activity);
        showCheck(check);
        check.setOnClickListener(v -> {
            checked = !checked;
            showCheck(check);
        });
        privacy.addView(check, new LinearLayout.LayoutParams(dp(18), dp(18)));
        TextView terms = new TextView(activity);
        terms.setTextColor(ui.privacyBaseColor);
        terms.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        terms.setText(privacyText());
        terms.setPadding(dp(4), 0, 0, 0);
        privacy.addView(terms);
        RelativeLayout.LayoutParams privacyParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        privacyParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        privacyParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        privacyParams.bottomMargin = dp(ui.privacyOffsetYB);
        root.addView(privacy, privacyParams);

        for (AuthRegisterViewConfig config : views.values()) {
            View view = config.getView();
            if (view == null) {
                continue;
            }
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            CustomInterface custom = config.getCustomInterface();
            if (custom != null) {
                view.setOnClickListener(v -> custom.onClick(activity));
            }
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params instanceof RelativeLayout.LayoutParams) {
                root.addView(view, params);
            } else {
                root.addView(view);
            }
        }

        dialog.setContentView(root);
        dialog.setCancelable(true);
        dialog.setOnCancelListener(d -> listener.onCancel());
        if (ui.statusBarHidden && dialog.getWindow() != null) {
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    public void show() {
        dialog.show();
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public boolean isPrivacyChecked() {
        return checked;
    }

    private void showCheck(ImageView check) {
        if (checked && ui.checkedImgDrawable != null) {
            check.setImageDrawable(ui.checkedImgDrawable);
        } else if (!checked && ui.uncheckedImgDrawable != null) {
            check.setImageDrawable(ui.uncheckedImgDrawable);
        } else {
            check.setImageDrawable(new ColorDrawable(checked ? ui.privacyProtocolColor : Color.LTGRAY));
        }
    }

    /**
     * In this stub the privacy line holds only the app's own one or two term names, coloured and
     * joined by a space, unlike the SDK's own page, which always adds the mobile carrier's service
     * terms to that line.
     */
    private CharSequence privacyText() {
        SpannableStringBuilder text = new SpannableStringBuilder();
        for (String name : new String[]{ui.privacyOneName, ui.privacyTwoName}) {
            if (name == null) {
                continue;
            }
            if (text.length() > 0) {
                text.append(' ');
            }
            int start = text.length();
            text.append(name);
            text.setSpan(new ForegroundColorSpan(ui.privacyProtocolColor), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }

    /** A full-width row at offsetY; CENTER(_HORIZONTAL) centres it, otherwise it starts at offsetX. */
    private RelativeLayout.LayoutParams row(int offsetY, int gravity, int offsetX) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = dp(offsetY);
        if ((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.CENTER_HORIZONTAL) {
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else {
            params.leftMargin = dp(offsetX);
        }
        return params;
    }

    private int dp(int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, activity.getResources().getDisplayMetrics()));
    }
}
