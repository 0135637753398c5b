package com.drarario.xingyaorensheng.util;

import android.view.View;

import com.lxj.xpopup.core.BottomPopupView;

/**
 * Long-press handler shared by two popups. Kind 0 expects a DialogManager$1 target and any other
 * kind a DialogManager$10. Returning false leaves the long press unconsumed.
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
                DialogManager$1 shareDialog = (DialogManager$1) this.target;
                int shareDefault = DialogManager$1.DEFAULT_VALUE;
                shareDialog.saveImage();
                return false;
            default:
                DialogManager$10 posterDialog = (DialogManager$10) this.target;
                int posterDefault = DialogManager$10.DEFAULT_VALUE;
                posterDialog.saveImage();
                return false;
        }
    }
}
