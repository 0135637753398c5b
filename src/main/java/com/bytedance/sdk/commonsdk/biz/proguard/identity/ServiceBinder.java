package com.bytedance.sdk.commonsdk.biz.proguard.identity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.bytedance.sdk.commonsdk.biz.proguard.logging.BinderCallback;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Binds a vendor id service, asks it once through the callback (asInterface, then getOpenId) and
 * unbinds again. fetch blocks the calling thread for at most three seconds while the service
 * connects; it must not run on the main thread, where the connection is delivered.
 */
public final class ServiceBinder implements ServiceConnection {
    public final Context context;
    public final Intent intent;
    public final BinderCallback callback;
    private final LinkedBlockingQueue<IBinder> binders = new LinkedBlockingQueue<>(1);

    public ServiceBinder(Context context, Intent intent, BinderCallback callback) {
        this.context = context;
        this.intent = intent;
        this.callback = callback;
    }

    /** The service's answer, or null when it cannot be bound, does not connect in time or fails. */
    public Object fetch() {
        boolean bound = false;
        try {
            bound = context.bindService(intent, this, Context.BIND_AUTO_CREATE);
            if (!bound) {
                return null;
            }
            IBinder binder = binders.poll(3, TimeUnit.SECONDS);
            if (binder == null) {
                return null;
            }
            return callback.getOpenId(callback.asInterface(binder));
        } catch (Throwable t) {
            return null;
        } finally {
            if (bound) {
                try {
                    context.unbindService(this);
                } catch (Throwable ignored) {
                }
            }
        }
    }

    /** Same as fetch. */
    public Object getResult() {
        return fetch();
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        binders.offer(service);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
