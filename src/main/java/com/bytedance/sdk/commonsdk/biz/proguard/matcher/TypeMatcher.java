/*
 * Uses equals as a type test: equals(obj) is true when obj is an Activity for kind 0, or a View
 * for any other kind. It is false for null, since instanceof rejects null.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.matcher;

import android.app.Activity;
import android.view.View;

public final class TypeMatcher implements TargetContextNode {
    // 0 matches activities, any other value matches views
    public final int kind;

    public TypeMatcher(int i) {
        this.kind = i;
    }

    @Override
    public final boolean equals(Object obj) {
        switch (this.kind) {
            case 0:
                return obj instanceof Activity;
            default:
                return obj instanceof View;
        }
    }
}
