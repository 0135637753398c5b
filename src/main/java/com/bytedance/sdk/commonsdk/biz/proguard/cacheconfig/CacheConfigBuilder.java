package com.bytedance.sdk.commonsdk.biz.proguard.cacheconfig;

import android.content.Context;
import android.os.Environment;

import com.bytedance.sdk.commonsdk.biz.proguard.cache.MaxSizeLimiter;
import com.bytedance.sdk.commonsdk.biz.proguard.database.DatabaseHelper;
import com.bytedance.sdk.commonsdk.biz.proguard.deviceid2.DeviceIdAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.support.CrashUploader;

import java.io.File;

/**
 * Collects the parts of the video cache before the proxy's client is built: the cache directory,
 * the file-name generator, the size limit, the source-info store and the header injector. The
 * caller may replace any part before building. Source info goes to the "AndroidVideoCache.db"
 * database.
 */
public final class CacheConfigBuilder {
    /** At most this many cached files by default. */
    public final int maxFileCount;
    public Object cacheDir;
    public Object deviceIdAdapter;
    public Object sizeLimiter;
    public Object primaryStore;
    public Object crashUploader;

    public CacheConfigBuilder(Context context, int maxFileCount) {
        this.maxFileCount = maxFileCount;
        this.cacheDir = new File(cacheRoot(context), "video-cache");
        this.deviceIdAdapter = new DeviceIdAdapter(26);
        this.sizeLimiter = new MaxSizeLimiter();
        this.primaryStore = new DatabaseHelper(context, "AndroidVideoCache.db", null, 1);
        this.crashUploader = new CrashUploader();
    }

    /** External cache when storage is mounted, else the internal cache, else the fixed data path. */
    private static File cacheRoot(Context context) {
        File dir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            dir = context.getExternalCacheDir();
        }
        if (dir == null) {
            dir = context.getCacheDir();
        }
        if (dir == null) {
            dir = new File("/data/data/" + context.getPackageName() + "/cache/");
        }
        return dir;
    }
}
