/*
 * Makes a new empty ArrayList whenever a pool has nothing to reuse.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.pool;

import java.util.ArrayList;

public final class ArrayListFactory implements ObjectFactory {
    @Override
    public final Object create() {
        return new ArrayList();
    }
}
