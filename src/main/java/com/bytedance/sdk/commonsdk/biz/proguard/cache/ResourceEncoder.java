package com.bytedance.sdk.commonsdk.biz.proguard.cache;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.LruCache;
import com.bumptech.glide.util.Util;
import com.bytedance.sdk.commonsdk.biz.proguard.pool.FactoryPool;
import com.bytedance.sdk.commonsdk.biz.proguard.pool.FactoryPools;
import com.bytedance.sdk.commonsdk.biz.proguard.pool.ObjectFactory;

/**
 * Turns disk-cache keys into safe file names (the hex SHA-256 of the key), remembering the last
 * 1000 answers. The digests come from a pool of 10 filled by the given factory.
 */
public final class ResourceEncoder {
    private final LruCache<Key, String> safeKeys = new LruCache<>(1000);
    public final FactoryPool digestPool;

    public ResourceEncoder(ObjectFactory digestFactory) {
        this.digestPool = FactoryPools.createPool(10, digestFactory);
    }

    public String getSafeKey(Key key) {
        String safeKey;
        synchronized (safeKeys) {
            safeKey = safeKeys.get(key);
        }
        if (safeKey == null) {
            DigestFetcher container = (DigestFetcher) digestPool.acquire();
            try {
                key.updateDiskCacheKey(container.messageDigest);
                safeKey = Util.sha256BytesToHex(container.messageDigest.digest());
            } finally {
                digestPool.release(container);
            }
            synchronized (safeKeys) {
                safeKeys.put(key, safeKey);
            }
        }
        return safeKey;
    }
}
