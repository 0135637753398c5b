/*
 * Applies a choice from SexPopup. Options 0 and 1 tick the matching checkbox and clear the other,
 * store the value on the popup and the UserInfoActivity, show its label in the form's sex field
 * and close the popup; any other option only closes it.
 */
package com.drarario.xingyaorensheng.ui.setting;

import android.view.View;
import android.widget.CheckBox;

import com.bytedance.sdk.commonsdk.biz.proguard.ads.ThrottledClickListener;
import com.drarario.xingyaorensheng.R;
import com.drarario.xingyaorensheng.databinding.ActivityUserInfoBinding;

public final class SexSelectListener extends ThrottledClickListener {
    public final int option;
    public final com.drarario.xingyaorensheng.ui.setting.SexPopup popup;

    public SexSelectListener(com.drarario.xingyaorensheng.ui.setting.SexPopup popup, int option) {
        this.option = option;
        this.popup = popup;
    }

    @Override
    public final void click(View view) {
        switch (this.option) {
            case 0:
                ((CheckBox) popup.findViewById(R.id.cb_male)).setChecked(true);
                ((CheckBox) popup.findViewById(R.id.cb_female)).setChecked(false);
                // popup.sex is set before the label is chosen, so the label here is 男. Copying it
                // to activity.sex replaces the -1 that tells submitUserInfo no sex was chosen.
                popup.sex = 0;
                ((ActivityUserInfoBinding) UserInfoActivity.getMaleSexBinding(popup.activity)).etSex
                        .setText(popup.sex == 0 ? "男" : "女");
                popup.activity.sex = popup.sex;
                popup.dismiss();
                return;
            case 1:
                ((CheckBox) popup.findViewById(R.id.cb_male)).setChecked(false);
                ((CheckBox) popup.findViewById(R.id.cb_female)).setChecked(true);
                // Value 1 makes the ternary below yield the label 女.
                popup.sex = 1;
                ((ActivityUserInfoBinding) UserInfoActivity.getFemaleSexBinding(popup.activity)).etSex
                        .setText(popup.sex == 0 ? "男" : "女");
                popup.activity.sex = popup.sex;
                popup.dismiss();
                return;
            default:
                popup.dismiss();
                return;
        }
    }
}
