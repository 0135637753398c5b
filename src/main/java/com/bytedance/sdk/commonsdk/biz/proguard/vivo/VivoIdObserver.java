package com.bytedance.sdk.commonsdk.biz.proguard.vivo;

import android.database.ContentObserver;

/**
 * Watches one id of vivo's id provider (type as in VivoIdProvider.queryId: 0 OAID) and reads it
 * again on every change, which also refreshes the cached OAID.
 */
public final class VivoIdObserver extends ContentObserver {
    public final VivoIdProvider provider;
    public final int type;

    public VivoIdObserver(VivoIdProvider provider, int type) {
        super(null);
        this.provider = provider;
        this.type = type;
    }

    @Override
    public final void onChange(boolean selfChange) {
        if (provider != null) {
            VivoIdProvider.queryId(type, null);
        }
    }
}
