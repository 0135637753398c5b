/*
 * Single-method callback that gives a yes-or-no answer about a supplied Android Context.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.support;

import android.content.Context;

public interface ContextCheck {
    boolean check(Context context);
}
