package com.bytedance.sdk.commonsdk.biz.proguard.service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Connection to a vendor id service (HMS open-device-id, Samsung device-id): getBinder waits on
 * the calling thread until the service is connected, for at most ten seconds. Connection events
 * are also handed to the optional delegate.
 */
public final class HuaweiIdServiceConnection implements ServiceConnection {
    private final LinkedBlockingQueue<IBinder> binders = new LinkedBlockingQueue<>(1);
    private final ServiceConnection delegate;

    public HuaweiIdServiceConnection() {
        this(null);
    }

    public HuaweiIdServiceConnection(ServiceConnection delegate) {
        this.delegate = delegate;
    }

    /** The connected service's binder; throws when it does not connect in time. */
    public IBinder getBinder() throws InterruptedException {
        IBinder binder = this.binders.poll(10, TimeUnit.SECONDS);
        if (binder == null) {
            throw new IllegalStateException("Service not connected in time");
        }
        return binder;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        this.binders.offer(service);
        if (this.delegate != null) {
            this.delegate.onServiceConnected(name, service);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        if (this.delegate != null) {
            this.delegate.onServiceDisconnected(name);
        }
    }
}
