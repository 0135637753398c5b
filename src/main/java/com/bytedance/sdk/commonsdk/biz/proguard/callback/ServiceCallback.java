package com.bytedance.sdk.commonsdk.biz.proguard.callback;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.bytedance.sdk.commonsdk.biz.proguard.logging.BinderCallback;

import java.security.MessageDigest;

/**
 * Asks a bound HeyTap (OPPO) OpenID service for an id of this app. Kind 10 asks for the OAID
 * ("OUID"); the request names the package and the SHA-1 of its signing certificate.
 */
public final class ServiceCallback implements BinderCallback {
    private static final String DESCRIPTOR = "com.heytap.openid.IOpenID";

    public final int kind;
    public final Object owner;
    public final Context context;

    public ServiceCallback(int kind, Object owner, Context context) {
        this.kind = kind;
        this.owner = owner;
        this.context = context;
    }

    /** The service is called through its raw binder. */
    @Override
    public Object asInterface(IBinder binder) {
        return binder;
    }

    /** The id the service answers for the bound binder; null when the package cannot be described. */
    @Override
    public Object getOpenId(Object service) throws RemoteException {
        IBinder binder = (IBinder) service;
        String packageName = context.getPackageName();
        String signature = signatureSha1(context, packageName);
        if (binder == null || signature == null) {
            return null;
        }
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeString(packageName);
            data.writeString(signature);
            data.writeString(kind == 10 ? "OUID" : "GUID");
            binder.transact(1, data, reply, 0);
            reply.readException();
            return reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    private static String signatureSha1(Context context, String packageName) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            if (signatures == null || signatures.length == 0) {
                return null;
            }
            byte[] digest = MessageDigest.getInstance("SHA1").digest(signatures[0].toByteArray());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(Integer.toHexString((b & 0xFF) | 0x100).substring(1, 3));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
