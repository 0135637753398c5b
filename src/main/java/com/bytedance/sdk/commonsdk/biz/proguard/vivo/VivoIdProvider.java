package com.bytedance.sdk.commonsdk.biz.proguard.vivo;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils;

/**
 * Reads the ids of vivo's "com.vivo.vms.IdProvider" content provider. Support comes from the
 * system property persist.sys.identifierid.supported ("1"); the last OAID read is kept in oaid,
 * and VivoIdObserver reads it again when the provider reports a change.
 */
public final class VivoIdProvider {
    private static final String URI_BASE = "content://com.vivo.vms.IdProvider/IdentifierId";

    public static volatile VivoIdProvider instance;
    public static Context appContext;
    public static boolean supported;
    public static String oaid;
    public static VivoIdObserver oaidObserver;

    private VivoIdProvider() {
    }

    /** Made once per process; the support check runs at that time. */
    public static VivoIdProvider getInstance(Context context) {
        if (instance == null) {
            synchronized (VivoIdProvider.class) {
                if (instance == null) {
                    appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                    supported = "1".equals(CommonUtils.getSystemProperty("persist.sys.identifierid.supported"));
                    instance = new VivoIdProvider();
                }
            }
        }
        return instance;
    }

    /**
     * Reads one id: type 0 the OAID, 1 the VAID and 2 the AAID of appId. An OAID read is stored in
     * oaid. Null when the provider has no row or cannot be queried.
     */
    public static String queryId(int type, String appId) {
        Uri uri;
        switch (type) {
            case 0:
                uri = Uri.parse(URI_BASE + "/OAID");
                break;
            case 1:
                uri = Uri.parse(URI_BASE + "/VAID_" + appId);
                break;
            case 2:
                uri = Uri.parse(URI_BASE + "/AAID_" + appId);
                break;
            default:
                return null;
        }
        String value = null;
        Cursor cursor = null;
        try {
            cursor = appContext.getContentResolver().query(uri, null, null, null, null);
            if (cursor != null && cursor.moveToNext()) {
                int index = cursor.getColumnIndex("value");
                if (index >= 0) {
                    value = cursor.getString(index);
                }
            }
        } catch (Throwable ignored) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        if (type == 0) {
            oaid = value;
        }
        return value;
    }
}
