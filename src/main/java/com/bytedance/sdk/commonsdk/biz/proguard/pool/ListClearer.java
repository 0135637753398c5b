/*
 * Resets a pooled List by emptying it; a non-List argument throws ClassCastException.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.pool;

import java.util.List;

public final class ListClearer implements Resetter {
    @Override
    public final void reset(Object target) {
        ((List) target).clear();
    }
}
