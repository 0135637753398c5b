/*
 * Routes taps for three screens through one listener chosen by type. Type 0 dismisses a
 * BirthdayPopup, type 1 finishes an AboutUsActivity, and any other value opens YoungCloseActivity
 * from a YoungActivity.
 */
package com.drarario.xingyaorensheng.ui.setting;

import android.content.Intent;
import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.ads.ThrottledClickListener;

public final class ActionClickListener extends ThrottledClickListener {
    public final int type;
    public final Object target;

    public ActionClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void click(View view) {
        // The target is cast according to type, so a target of the wrong class for its type throws
        // ClassCastException on tap.
        switch (this.type) {
            case 0:
                ((BirthdayPopup) this.target).dismiss();
                return;
            case 1:
                ((AboutUsActivity) this.target).finish();
                return;
            default:
                YoungActivity activity = (YoungActivity) this.target;
                activity.startActivity(new Intent(activity, YoungCloseActivity.class));
                return;
        }
    }
}
