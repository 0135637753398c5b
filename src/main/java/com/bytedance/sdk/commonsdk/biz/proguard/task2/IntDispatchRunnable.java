/*
 * Defers a call that carries an int payload. Kind 0 reports a font retrieval failure to a
 * callback, kind 1 calls a video engine static method, and any other kind calls a strategy manager
 * static method.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.task2;

import androidx.core.content.res.ResourcesCompat;

import com.ss.ttvideoengine.TTVideoEngineImpl;
import com.ss.ttvideoengine.strategy.StrategyManager;

public final class IntDispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int value;

    /**
     * The parameter order differs from the field order: the int value comes first, then kind, then
     * target.
     */
    public IntDispatchRunnable(int i, int i2, Object obj) {
        this.kind = i2;
        this.target = obj;
        this.value = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((ResourcesCompat.FontCallback) this.target).onFontRetrievalFailed(this.value);
                break;
            case 1:
                TTVideoEngineImpl.c((TTVideoEngineImpl) this.target, this.value);
                break;
            default:
                StrategyManager.b((StrategyManager) this.target, this.value);
                break;
        }
    }
}
