/*
 * Runnable that calls a() on a WishStepLayout when it runs, so the call can be deferred to
 * whatever thread runs the task.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.record;

import com.veldavan.wish.widget.WishStepLayout;

public final class StepLayoutTask implements Runnable {
    public final int mode;
    public final WishStepLayout layout;

    public StepLayoutTask(WishStepLayout layout, int mode) {
        this.mode = mode;
        this.layout = layout;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        WishStepLayout layout = this.layout;
        // Mode 0 and every other mode take the same call, so mode does not change what runs.
        switch (mode) {
            case 0:
                layout.a();
                return;
            default:
                layout.a();
                return;
        }

    }
}
