package com.bytedance.sdk.commonsdk.biz.proguard.account;

import com.bytedance.sdk.commonsdk.biz.proguard.setting.Defaults;
import com.bytedance.sdk.commonsdk.biz.proguard.setting.Setting;

/**
 * Any copy from clone() shares this defaults reference with its source, because the copy is
 * shallow.
 */
public abstract class CloneableBase implements Cloneable {

    public Setting defaults = Defaults.DEFAULT;

    /**
     * Final so subclasses keep this copy. Implementing Cloneable means the catch should not run,
     * so it needs no checked exception.
     */
    @Override
    public final CloneableBase clone() {
        try {
            return (CloneableBase) super.clone();
        } catch (CloneNotSupportedException exception) {
            throw new RuntimeException(exception);
        }

    }
}
