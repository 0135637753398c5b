/*
 * Click handler for PerformerDialog that dismisses the dialog for every action value, since both
 * case 0 and the default branch end in dismiss. It extends ThrottledClickListener and does its
 * work in click.
 */
package com.drarario.xingyaorensheng.util;

import android.view.View;

public final class DismissClickListener2
        extends com.bytedance.sdk.commonsdk.biz.proguard.ads.ThrottledClickListener {

    public final int action;
    public final PerformerDialog dialog;

    public DismissClickListener2(PerformerDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void click(View view) {
        switch (this.action) {
            default:
                dialog.dismiss();
                return;
            case 0:
        }
        dialog.dismiss();
    }
}
