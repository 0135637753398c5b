package com.drarario.xingyaorensheng.ui.video;

import com.lxj.xpopup.core.CenterPopupView;

/**
 * The lock dialog shown when the free part of a VIP title ends; its buttons act on ownerActivity.
 * The layout and the buttons are set up by the subclass built in showLockDialog.
 */
public class VipLockDialog extends CenterPopupView {
    public final LocalVipShortVideoActivity ownerActivity;

    public VipLockDialog(LocalVipShortVideoActivity activity) {
        super(activity);
        this.ownerActivity = activity;
    }
}
