package com.drarario.xingyaorensheng.util;

import android.view.View;

import com.lxj.xpopup.core.BottomPopupView;

/**
 * Long-press handler shared by two popups. Kind 0 expects a VideoShareDialog target and any other
 * kind a ShareTaskDialog. Returning false leaves the long press unconsumed.
 */
public final class PopupLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final BottomPopupView target;

    public PopupLongClickListener(BottomPopupView bottomPopupView, int kind) {
        this.kind = kind;
        this.target = bottomPopupView;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.kind) {
            case 0:
                VideoShareDialog shareDialog = (VideoShareDialog) this.target;
                int shareDefault = VideoShareDialog.DEFAULT_VALUE;
                shareDialog.saveImage();
                return false;
            default:
                ShareTaskDialog posterDialog = (ShareTaskDialog) this.target;
                int posterDefault = ShareTaskDialog.DEFAULT_VALUE;
                posterDialog.saveImage();
                return false;
        }
    }
}
