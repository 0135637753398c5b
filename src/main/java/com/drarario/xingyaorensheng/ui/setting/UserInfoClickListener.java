/*
 * Handles taps on the profile screen by action code. 0 closes the screen, 1 asks for image
 * permissions before the head image flow, 2 submits the form, 3 opens the sex popup, and any other
 * code opens the birthday popup. Each popup keeps a reference to the activity and writes its
 * choice back into it.
 */
package com.drarario.xingyaorensheng.ui.setting;

import android.os.Build;
import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.ads.ThrottledClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.SwitchCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.permission.PermissionRequest;
import com.bytedance.sdk.commonsdk.biz.proguard.popup.PopupInfo;
import com.bytedance.sdk.commonsdk.biz.proguard.report.ForwardingCallback;
import com.drarario.xingyaorensheng.R;

public final class UserInfoClickListener extends ThrottledClickListener {
    public final int action;
    public final UserInfoActivity activity;

    public UserInfoClickListener(UserInfoActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void click(View view) {
        switch (this.action) {
            // Code 0 is given to the title bar back icon.
            case 0:
                this.activity.finish();
                return;
            case 1:
                UserInfoActivity activity = this.activity;
                // From API 33, gallery access needs READ_MEDIA_IMAGES. Lower API levels ask for
                // the external storage read and write permissions instead.
                if (Build.VERSION.SDK_INT >= 33) {
                    new PermissionRequest(activity)
                            .permissions("android.permission.READ_MEDIA_IMAGES")
                            .request(new SwitchCallback(6, activity));
                    return;
                } else {
                    new PermissionRequest(activity)
                            .permissions(
                                    "android.permission.WRITE_EXTERNAL_STORAGE",
                                    "android.permission.READ_EXTERNAL_STORAGE")
                            .request(new ForwardingCallback(6, activity));
                    return;
                }
            case 2:
                UserInfoActivity.submitUserInfo(this.activity);
                return;
            case 3:
                UserInfoActivity activity2 = this.activity;
                PopupInfo popupInfo = new PopupInfo();
                // The popup gets a shaded background, closes on a back press or a touch outside,
                // and has its navigation bar tinted with main_text_color_night. That color
                // replaces the 0 set just before.
                popupInfo.hasShadowBg = Boolean.TRUE;
                popupInfo.atView = null;
                popupInfo.navigationBarColor = 0;
                popupInfo.isRequestFocus = true;
                popupInfo.isDismissOnBackPressed = Boolean.TRUE;
                popupInfo.isDismissOnTouchOutside = Boolean.TRUE;
                popupInfo.navigationBarColor = activity2.getColor(R.color.main_text_color_night);
                SexPopup popupView = new SexPopup(activity2, activity2);
                // The settings are attached before show is called.
                popupView.popupInfo = popupInfo;
                popupView.show();
                return;
            default:
                UserInfoActivity activity3 = this.activity;
                // The birthday popup uses the same settings as the sex popup.
                PopupInfo popupInfo2 = new PopupInfo();
                popupInfo2.hasShadowBg = Boolean.TRUE;
                popupInfo2.atView = null;
                popupInfo2.navigationBarColor = 0;
                popupInfo2.isRequestFocus = true;
                popupInfo2.isDismissOnBackPressed = Boolean.TRUE;
                popupInfo2.isDismissOnTouchOutside = Boolean.TRUE;
                popupInfo2.navigationBarColor = activity3.getColor(R.color.main_text_color_night);
                BirthdayPopup birthdayPopup = new BirthdayPopup(activity3, activity3);
                birthdayPopup.popupInfo = popupInfo2;
                birthdayPopup.show();
                return;
        }
    }
}
