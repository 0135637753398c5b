package com.bytedance.sdk.commonsdk.biz.proguard.permission;

/**
 * A check worked out once and then remembered: the first check/get runs compute with the given
 * arguments, every later call returns that first answer. getCached returns the answer without
 * computing (null before the first check).
 */
public abstract class PermissionChecker {
    private volatile boolean computed;
    private volatile Object value;

    protected abstract Object compute(Object... args);

    public final Object check(Object... args) {
        if (!this.computed) {
            synchronized (this) {
                if (!this.computed) {
                    this.value = compute(args);
                    this.computed = true;
                }
            }
        }
        return this.value;
    }

    public final Object get(Object... args) {
        return check(args);
    }

    public final Object getCached() {
        return this.value;
    }
}
