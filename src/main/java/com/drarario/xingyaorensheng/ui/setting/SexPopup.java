/*
 * Bottom popup for choosing sex. onCreate gives its three views a SexSelectListener: options 0 and
 * 1 select a value, and option 2 on the close icon only dismisses.
 */
package com.drarario.xingyaorensheng.ui.setting;

import com.drarario.xingyaorensheng.R;
import com.lxj.xpopup.core.BottomPopupView;

class SexPopup extends BottomPopupView {
    public final UserInfoActivity activity;
    /**
     * Last choice made here, 0 or 1; it is copied to activity.sex on selection.
     */
    public int sex = 0;

    SexPopup(UserInfoActivity activity, UserInfoActivity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public final int getImplLayoutId() {
        return R.layout.dialog_userinfo_sex;
    }

    @Override
    public final void onCreate() {
        findViewById(R.id.b).setOnClickListener(new SexSelectListener(this, 0));
        findViewById(R.id.g).setOnClickListener(new SexSelectListener(this, 1));
        findViewById(R.id.iv_close).setOnClickListener(new SexSelectListener(this, 2));
    }
}
