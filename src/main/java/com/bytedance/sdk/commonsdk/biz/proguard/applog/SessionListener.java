package com.bytedance.sdk.commonsdk.biz.proguard.applog;

import android.app.Activity;
import android.os.IBinder;
import android.os.RemoteException;

import java.net.SocketException;
import java.util.List;

/** Reads device ids through a vendor's bound id service, asking for permissions where needed. */
public interface SessionListener {
    /** The service interface for the binder (a local one or a remote proxy). */
    Object asInterface(IBinder binder);

    /** Reads the id from the service object asInterface gave. */
    Object readDeviceId(Object service) throws RemoteException;

    String getMacAddress() throws SocketException;

    /** Asks for the listed permissions on activity; true when the request was made. */
    boolean onPermissionRequest(Activity activity, List permissions, String reason);
}
