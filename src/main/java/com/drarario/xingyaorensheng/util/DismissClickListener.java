package com.drarario.xingyaorensheng.util;

import android.view.View;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Kind 0 casts target to SpeedDialog and any other kind casts to HomeNoticeDialog. Note that
 * the constructor takes kind before the popup.
 */
public final class DismissClickListener extends com.bytedance.sdk.commonsdk.biz.proguard.ads.ThrottledClickListener {
    public final int kind;
    public final BasePopupView target;

    public DismissClickListener(int kind, BasePopupView basePopupView) {
        this.kind = kind;
        this.target = basePopupView;
    }

    @Override
    public final void click(View view) {
        int kind = this.kind;
        BasePopupView basePopupView = this.target;
        switch (kind) {
            case 0:
                ((SpeedDialog) basePopupView).dismiss();
                return;
            default:
                ((HomeNoticeDialog) basePopupView).dismiss();
                return;
        }
    }
}
