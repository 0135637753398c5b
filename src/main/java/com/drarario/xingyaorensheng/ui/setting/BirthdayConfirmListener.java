/*
 * Confirms the birthday wheel: it reads the selected year, month and day, stores them on the
 * owning UserInfoActivity, shows them in the form and closes the popup.
 */
package com.drarario.xingyaorensheng.ui.setting;

import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.ads.ThrottledClickListener;
import com.drarario.xingyaorensheng.databinding.ActivityUserInfoBinding;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;

public final class BirthdayConfirmListener extends ThrottledClickListener {
    public final com.drarario.xingyaorensheng.ui.setting.BirthdayPopup popup;
    public final DateWheelLayout layout;

    public BirthdayConfirmListener(com.drarario.xingyaorensheng.ui.setting.BirthdayPopup popup, DateWheelLayout layout) {
        this.popup = popup;
        this.layout = layout;
    }

    @Override
    public final void click(View view) {
        // The numbers are joined with 年, 月 and 日, so 2006, 1, 1 becomes 2006年1月1日. submitUserInfo
        // later sends this string.
        this.popup.activity.birthday = String.valueOf(this.layout.getSelectedYear())
                + "年" + this.layout.getSelectedMonth() + "月" + this.layout.getSelectedDay() + "日";
        ((ActivityUserInfoBinding) UserInfoActivity.getBirthdayBinding(this.popup.activity)).etBirthday.setText(this.popup.activity.birthday);
        this.popup.dismiss();
    }
}
