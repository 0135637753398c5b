/*
 * Holds the exact width, height and Bitmap.Config a bitmap is looked up by, with value equality
 * over those three fields so equal keys match in a hash map; offer() hands the key back to the
 * KeyPool that created it.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.bitmappool;

import android.graphics.Bitmap;

/** A bitmap-pool key made of the exact width, height and config. */
public final class AttributeKey implements PoolKey {
    private final KeyPool pool;
    public int width;
    public int height;
    public Bitmap.Config config;

    public AttributeKey(KeyPool pool) {
        this.pool = pool;
    }

    @Override
    public void offer() {
        pool.offer(this);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AttributeKey)) {
            return false;
        }
        AttributeKey other = (AttributeKey) o;
        // Config is compared with == because Bitmap.Config values are enum constants.
        return width == other.width && height == other.height && config == other.config;
    }

    @Override
    public int hashCode() {
        int result = width;
        result = 31 * result + height;
        // A null config hashes as 0, so a key without a config still hashes.
        result = 31 * result + (config != null ? config.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "[" + width + "x" + height + "], " + config;
    }
}
