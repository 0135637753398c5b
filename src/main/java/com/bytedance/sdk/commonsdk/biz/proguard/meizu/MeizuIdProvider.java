package com.bytedance.sdk.commonsdk.biz.proguard.meizu;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;

/**
 * Reads the OAID from Meizu's "com.meizu.flyme.openidsdk" content provider. Whether the provider
 * exists is looked up once and remembered until resetSupport or a forced check.
 */
public final class MeizuIdProvider {

    private static final String AUTHORITY = "com.meizu.flyme.openidsdk";
    private static final MeizuIdProvider INSTANCE = new MeizuIdProvider();

    public final MeizuIdCache cache = new MeizuIdCache("oaid");
    private Boolean supported;

    public static MeizuIdProvider getInstance() {
        return INSTANCE;
    }

    /** True when the provider is installed; force re-checks instead of using the remembered answer. */
    public synchronized boolean isSupported(Context context, boolean force) {
        if (supported == null || force) {
            boolean found = false;
            try {
                PackageManager pm = context.getPackageManager();
                ProviderInfo info = pm == null ? null : pm.resolveContentProvider(AUTHORITY, 0);
                found = info != null;
            } catch (Throwable ignored) {
            }
            supported = found;
        }
        return supported;
    }

    /** Forgets the remembered support answer. */
    public synchronized void resetSupport(Context context) {
        supported = null;
    }

    /** Reads code, value and expiry from the first row of a provider answer. */
    public static MeizuIdResult parseResult(Cursor cursor) {
        MeizuIdResult result = new MeizuIdResult();
        if (cursor == null || cursor.isClosed() || !cursor.moveToFirst()) {
            return result;
        }
        int codeIndex = cursor.getColumnIndex("code");
        if (codeIndex >= 0) {
            result.code = cursor.getInt(codeIndex);
        }
        int valueIndex = cursor.getColumnIndex("value");
        if (valueIndex >= 0) {
            result.value = cursor.getString(valueIndex);
        }
        int expiredIndex = cursor.getColumnIndex("expired");
        if (expiredIndex >= 0) {
            result.expireTime = cursor.getLong(expiredIndex);
        }
        return result;
    }
}
