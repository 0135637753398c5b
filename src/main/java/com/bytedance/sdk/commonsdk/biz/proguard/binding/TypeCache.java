/*
 * Groups a shared placeholder LoadPath with a mutable map and an atomic reference that callers use
 * as cache state; the class has no methods, so its users decide the lookup and fill order.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.binding;

import androidx.collection.ArrayMap;

import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.engine.DecodePath;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class TypeCache {

    // Shared descriptor built only from Object types
    public static final LoadPath EMPTY = new LoadPath(Object.class,
            Object.class, Object.class, Collections.singletonList(new DecodePath(Object.class,
                    Object.class, Object.class, Collections.emptyList(), com.bumptech.glide.load.resource.transcode.UnitTranscoder.get(), null)), null);

    /**
     * ArrayMap is not synchronized, so concurrent users must guard it themselves.
     */
    public final ArrayMap cache = new ArrayMap<>();

    public final AtomicReference pending = new AtomicReference<>();

}
