/*
 * Gets the OAID by binding Coolpad's device-id service and making one raw Binder call with no
 * generated stub. getOaid blocks its thread while waiting for the connection, so it must run off
 * the main thread; every failure, from a refused bind to a remote exception, ends in null, and
 * once bind returns true the service is unbound on every path.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.coolpadsupplier;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Parcel;

import com.bytedance.sdk.commonsdk.biz.proguard.card.CardNumberUtil;
import com.bytedance.sdk.commonsdk.biz.proguard.oaid.OaidResult;
import com.bytedance.sdk.commonsdk.biz.proguard.report.ReportSender;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** Reads the OAID from Coolpad's device-id service. */
public final class CoolpadOaidSupplier implements ReportSender {
    public final Context context;

    public CoolpadOaidSupplier(Context context) {
        this.context = context;
    }

    @Override
    public boolean isSupported(Context context) {
        return CardNumberUtil.isSupported(context);
    }

    /** Binds the service, asks it for this package's OAID and unbinds; null when any step fails. */
    @Override
    public OaidResult getOaid(Context context) {
        // Capacity one hands the binder from the connection callback to the waiting thread.
        final LinkedBlockingQueue<IBinder> binders = new LinkedBlockingQueue<>(1);
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                // offer does not block the callback thread; a binder arriving while the queue is
                // full is dropped.
                binders.offer(service);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.coolpad.deviceidsupport", "com.coolpad.deviceidsupport.DeviceIdService"));
        try {
            if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
                return null;
            }
        } catch (Exception e) {
            return null;
        }
        try {
            // Waits at most 3 seconds; connection callbacks arrive on the main thread, so calling
            // this there always times out.
            IBinder binder = binders.poll(3, TimeUnit.SECONDS);
            if (binder == null) {
                return null;
            }
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.coolpad.deviceidsupport.IDeviceIdManager");
                data.writeString(this.context.getPackageName());
                binder.transact(2, data, reply, 0);
                // Rethrows an exception the service wrote, which the outer catch turns into null.
                reply.readException();
                OaidResult result = new OaidResult();
                result.id = reply.readString();
                return result;
            } finally {
                // Recycled in finally so both parcels go back to the pool even when transact
                // throws.
                reply.recycle();
                data.recycle();
            }
        } catch (Exception e) {
            return null;
        } finally {
            try {
                context.unbindService(connection);
            } catch (Exception ignored) {
            }
        }
    }
}
