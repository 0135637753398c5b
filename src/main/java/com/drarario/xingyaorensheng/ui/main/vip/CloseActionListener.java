/*
 * Throttled click listener that closes its target. Action 0 dismisses a ChargeResultPopup, and any
 * other value finishes a ChargeRecordActivity.
 */
package com.drarario.xingyaorensheng.ui.main.vip;

import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.ads.ThrottledClickListener;

/**
 * <pre>
 *     desc   : 关闭
 * </pre>
 */
public final class CloseActionListener extends ThrottledClickListener {

    public final Object target;
    public final int action;

    public CloseActionListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void click(View view) {
        // The target is cast according to the action. A mismatched pair, such as action 0 with an
        // activity, throws ClassCastException.
        switch (action) {
            case 0:
                ((ChargeResultPopup) target).dismiss();
                break;
            default:
                ((ChargeRecordActivity) target).finish();
                break;
        }
    }
}
