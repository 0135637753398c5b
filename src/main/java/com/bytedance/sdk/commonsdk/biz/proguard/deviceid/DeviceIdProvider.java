/*
 * Reads a device advertising identifier (OAID) from several sources and also carries a few
 * unrelated helper behaviours, all in one class whose constructor fixes an integer `kind` that
 * each method switches on. The binder-based sources are used in two steps on instances of the same
 * kind: asInterface turns a service binder into a proxy holding that binder, and invoke then runs
 * a raw Binder transaction on that proxy and reads the reply. getOaid holds the sources that bind
 * a service, query a content provider or call a reflected method by themselves. Shared state sits
 * in static fields of other classes, such as the ErrorReporter counters, the MeizuIdProvider cache
 * and the VivoIdProvider fields.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.deviceid;

import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Pair;

import applog.network.http.error.RequestException;
import com.apm.applog.AppLog;
import com.apm.insight.ICommonParams;
import com.bytedance.sdk.commonsdk.biz.proguard.app.AppContext;
import com.bytedance.sdk.commonsdk.biz.proguard.app.ParamsSource;
import com.bytedance.sdk.commonsdk.biz.proguard.face2.RequestHelper;
import com.bytedance.sdk.commonsdk.biz.proguard.http.HttpResponse;
import com.bytedance.sdk.commonsdk.biz.proguard.lookup.ReflectiveIdProvider;
import com.bytedance.sdk.commonsdk.biz.proguard.meizu.MeizuIdCache;
import com.bytedance.sdk.commonsdk.biz.proguard.meizu.MeizuIdProvider;
import com.bytedance.sdk.commonsdk.biz.proguard.meizu.MeizuIdResult;
import com.bytedance.sdk.commonsdk.biz.proguard.aidl.AidlStubC;
import com.bytedance.sdk.commonsdk.biz.proguard.aidl.AidlProxyC;
import com.bytedance.sdk.commonsdk.biz.proguard.aidl.AidlInterfaceC;
import com.bytedance.sdk.commonsdk.biz.proguard.net.RequestSender;
import com.bytedance.sdk.commonsdk.biz.proguard.oaid.IdSupplierHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.oaid.IdSupplierSource;
import com.bytedance.sdk.commonsdk.biz.proguard.oaid.OaidResult;
import com.bytedance.sdk.commonsdk.biz.proguard.aidl.AidlProxyD;
import com.bytedance.sdk.commonsdk.biz.proguard.aidl.AidlInterfaceD;
import com.bytedance.sdk.commonsdk.biz.proguard.aidl.AidlStubD;
import com.bytedance.sdk.commonsdk.biz.proguard.reflect.ReflectUtil;
import com.bytedance.sdk.commonsdk.biz.proguard.report.ErrorReporter;
import com.bytedance.sdk.commonsdk.biz.proguard.request.RequestSource;
import com.bytedance.sdk.commonsdk.biz.proguard.deviceid3.DeviceIdProxy;
import com.bytedance.sdk.commonsdk.biz.proguard.deviceid3.DeviceIdStub;
import com.bytedance.sdk.commonsdk.biz.proguard.service.HuaweiIdServiceConnection;
import com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.aidl.AidlStubB;
import com.bytedance.sdk.commonsdk.biz.proguard.aidl.AidlProxyB;
import com.bytedance.sdk.commonsdk.biz.proguard.aidl.AidlInterfaceB;
import com.bytedance.sdk.commonsdk.biz.proguard.aidl.AidlStubF;
import com.bytedance.sdk.commonsdk.biz.proguard.aidl.AidlProxyF;
import com.bytedance.sdk.commonsdk.biz.proguard.aidl.AidlInterfaceF;
import com.bytedance.sdk.commonsdk.biz.proguard.aidl.AidlStubG;
import com.bytedance.sdk.commonsdk.biz.proguard.aidl.AidlProxyG;
import com.bytedance.sdk.commonsdk.biz.proguard.aidl.AidlInterfaceG;
import com.bytedance.sdk.commonsdk.biz.proguard.vivo.VivoIdObserver;
import com.bytedance.sdk.commonsdk.biz.proguard.vivo.VivoIdProvider;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeviceIdProvider implements RequestSender, IdSupplierSource, IdSupplierHolder, RequestSource, ICommonParams, ParamsSource {
    // Selects which of the bundled behaviours this instance performs.
    public final int kind;

    /**
     * Fixes kind at 20, so this instance takes every default branch: asInterface builds the
     * descriptor-F proxy, invoke delegates to validate, and getOaid uses the reflective provider;
     * it also sets the shared CommonUtils.initialized flag.
     */
    public DeviceIdProvider() {
        this.kind = 20;
        if (!CommonUtils.initialized) {
            CommonUtils.initialized = true;
        }
    }

    /**
     * The caller picks the kind: 2 to 5 and 7 for the binder paths, 8 to 12 for getOaid sources,
     * and 16 to 18 for validate.
     */
    public DeviceIdProvider(int kind) {
        this.kind = kind;
    }

    /**
     * The second argument is ignored, so this behaves exactly like the one-argument constructor.
     */
    public DeviceIdProvider(int kind, int flag) {
        this.kind = kind;
    }

    /**
     * Does nothing until AppContext.instance exists. maxErrors of -1 means unset and becomes 5, so
     * at most five errors are counted per process. The counter rises even while reporting is
     * disabled: five calls made while enabled is false use up the quota, and a sixth call made
     * after enabling reports nothing.
     */
    public static void reportError(String str, Throwable th) {
        if (AppContext.instance != null) {
            if (ErrorReporter.maxErrors == -1) {
                ErrorReporter.maxErrors = 5;
            }
            if (ErrorReporter.errorCount < ErrorReporter.maxErrors) {
                ErrorReporter.errorCount++;
                if (ErrorReporter.enabled) {
                    ErrorReporter.getInstance().reportCustomErr(str, "INNER", th);
                }
            }
        }
    }

    @Override
    public final OaidResult getOaidFromNubia(Context context) {
        // Calls "getOAID" on the identity content provider; only a bundle with code 0 gives a
        // result, carrying its "id".
        Uri parse = Uri.parse("content://cn.nubia.identity/identity");
        try {
            ContentProviderClient acquireContentProviderClient = context.getContentResolver().acquireContentProviderClient(parse);
            if (acquireContentProviderClient != null) {
                BaseBundle call;
                try {
                    call = acquireContentProviderClient.call("getOAID", null, null);
                } finally {
                    // Closes the client in finally so it is released even when call throws, before
                    // the returned bundle is read.
                    acquireContentProviderClient.close();
                }
                if (call == null) {
                    return null;
                }
                if (call.getInt("code", -1) == 0) {
                    OaidResult imageHolder = new OaidResult();
                    imageHolder.id = call.getString("id");
                    return imageHolder;
                } else if (!TextUtils.isEmpty(call.getString("message"))) {
                    return null;
                } else {
                    return null;
                }
            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Wraps a service binder for the chosen kind. If the binder belongs to this process and
     * already implements the expected interface, that object is returned as is; otherwise a new
     * proxy stores the binder for later transactions. A null binder gives null. Every kind other
     * than 2 to 5 uses the descriptor-F service, so kind 7 objects from here fit invoke's case 7.
     */
    @Override
    public final Object asInterface(IBinder iBinder) {
        switch (this.kind) {
            case 2: {
                Object result = null;
                if (iBinder != null) {
                    IInterface localInterface = iBinder.queryLocalInterface("com.asus.msa.SupplementaryDID.IDidAidlInterface");
                    if (localInterface == null || !(localInterface instanceof AidlInterfaceB)) {
                        AidlProxyB proxy = new AidlProxyB();
                        proxy.remote = iBinder;
                        result = proxy;
                    } else {
                        result = (AidlInterfaceB) localInterface;
                    }
                }
                return result;
            }
            case 3: {
                Object result = null;
                if (iBinder != null) {
                    IInterface localInterface = iBinder.queryLocalInterface("com.bun.lib.MsaIdInterface");
                    if (localInterface == null || !(localInterface instanceof AidlInterfaceC)) {
                        AidlProxyC proxy = new AidlProxyC();
                        proxy.remote = iBinder;
                        result = proxy;
                    } else {
                        result = (AidlInterfaceC) localInterface;
                    }
                }
                return result;
            }
            case 4: {
                Object result = null;
                if (iBinder != null) {
                    IInterface localInterface = iBinder.queryLocalInterface("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
                    if (localInterface == null || !(localInterface instanceof AidlInterfaceD)) {
                        AidlProxyD proxy = new AidlProxyD();
                        proxy.remote = iBinder;
                        result = proxy;
                    } else {
                        result = (AidlInterfaceD) localInterface;
                    }
                }
                return result;
            }
            case 5: {
                Object result = null;
                if (iBinder != null) {
                    IInterface localInterface = iBinder.queryLocalInterface("com.zui.deviceidservice.IDeviceidInterface");
                    if (localInterface == null || !(localInterface instanceof AidlInterfaceG)) {
                        AidlProxyG proxy = new AidlProxyG();
                        proxy.remote = iBinder;
                        result = proxy;
                    } else {
                        result = (AidlInterfaceG) localInterface;
                    }
                }
                return result;
            }
            default: {
                Object result = null;
                if (iBinder != null) {
                    IInterface localInterface = iBinder.queryLocalInterface("com.samsung.android.deviceidservice.IDeviceIdService");
                    if (localInterface == null || !(localInterface instanceof AidlInterfaceF)) {
                        AidlProxyF proxy = new AidlProxyF();
                        proxy.remote = iBinder;
                        result = proxy;
                    } else {
                        result = (AidlInterfaceF) localInterface;
                    }
                }
                return result;
            }
        }
    }

    /**
     * obj must be what asInterface returned for the same kind, and it must be the proxy class,
     * because each case casts to it; a local implementation fails that cast with
     * ClassCastException. Binder failures surface as RemoteException or as the exception rethrown
     * by readException.
     */
    @Override
    public final Object invoke(Object obj) throws RemoteException {
        // Only kind 4 uses this; it stays true unless the second transaction replies 0.
        boolean flag = true;
        switch (this.kind) {
            case 2: {
                AidlInterfaceB asusIdService = (AidlInterfaceB) obj;
                if (asusIdService != null) {
                    AidlProxyB asusIdProxy = (AidlProxyB) asusIdService;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.asus.msa.SupplementaryDID.IDidAidlInterface");
                        // Transaction code 3 with flags 0 is a synchronous call; readException
                        // rethrows any exception the service wrote before the string is read.
                        asusIdProxy.remote.transact(3, data, reply, 0);
                        reply.readException();
                        return reply.readString();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                }
                // A null service falls through to the final return null.
                break;
            }
            case 3: {
                AidlInterfaceC bunIdService = (AidlInterfaceC) obj;
                if (bunIdService != null) {
                    AidlProxyC bunIdProxy = (AidlProxyC) bunIdService;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.bun.lib.MsaIdInterface");
                        bunIdProxy.remote.transact(3, data, reply, 0);
                        reply.readException();
                        return reply.readString();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                }
                break;
            }
            case 4: {
                AidlInterfaceD openDeviceIdService = (AidlInterfaceD) obj;
                if (openDeviceIdService != null) {
                    IBinder iBinder = ((AidlProxyD) openDeviceIdService).remote;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    String readString;
                    try {
                        data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
                        // Kind 4 makes two calls on the same binder: code 1 returns the id string
                        // and code 2 returns an int flag. A reply of 0 gives Pair(id, false), and
                        // any other int gives Pair(id, true).
                        iBinder.transact(1, data, reply, 0);
                        reply.readException();
                        readString = reply.readString();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                    Parcel flagData = Parcel.obtain();
                    Parcel flagReply = Parcel.obtain();
                    try {
                        flagData.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
                        iBinder.transact(2, flagData, flagReply, 0);
                        flagReply.readException();
                        if (flagReply.readInt() == 0) {
                            flag = false;
                        }
                    } finally {
                        flagReply.recycle();
                        flagData.recycle();
                    }
                    return new Pair(readString, Boolean.valueOf(flag));
                }
                break;
            }
            case 5: {
                AidlInterfaceG zuiIdService = (AidlInterfaceG) obj;
                if (zuiIdService != null) {
                    AidlProxyG zuiIdProxy = (AidlProxyG) zuiIdService;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                        zuiIdProxy.remote.transact(1, data, reply, 0);
                        reply.readException();
                        return reply.readString();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                }
                break;
            }
            case 7: {
                // Unlike kinds 2 to 5 there is no null check, so a null obj throws
                // NullPointerException at the remote field.
                AidlProxyF samsungIdProxy = (AidlProxyF) obj;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.samsung.android.deviceidservice.IDeviceIdService");
                    samsungIdProxy.remote.transact(1, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            // Kinds 16 to 18 and every unlisted kind, such as 6 or 20, return validate's Boolean
            // instead of an id.
            case 16:
                return validate(obj);
            case 17:
                return validate(obj);
            case 18:
                return validate(obj);
            default:
                return validate(obj);
        }
        // Reached only when kinds 2 to 5 get a null obj.
        return null;
    }

    @Override
    public final boolean isSupported(Context context) {
        // True only on API level 29 (Android 10) and above; the context is not used.
        return Build.VERSION.SDK_INT > 28;
    }

    @Override
    public final String getOaid(Context context) {
        // Each kind reads the identifier from a different source. Most failures come back as null,
        // but in cases 10 and 12 exceptions thrown by the content resolver reach the caller.
        switch (this.kind) {
            case 8: {
                HuaweiIdServiceConnection huaweiIdServiceConnection = new HuaweiIdServiceConnection();
                Intent intent = new Intent("com.uodis.opendevice.OPENIDS_SERVICE");
                intent.setPackage("com.huawei.hwid");
                String str;
                // Flag 1 is BIND_AUTO_CREATE; if binding fails nothing was bound, so null is
                // returned without unbinding.
                if (context.bindService(intent, huaweiIdServiceConnection, 1)) {
                    try {
                        IBinder binder = huaweiIdServiceConnection.getBinder();
                        Parcel data = Parcel.obtain();
                        Parcel reply = Parcel.obtain();
                        try {
                            data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
                            binder.transact(1, data, reply, 0);
                            reply.readException();
                            str = reply.readString();
                        } finally {
                            reply.recycle();
                            data.recycle();
                        }
                    } catch (Exception e) {
                        return null;
                    } finally {
                        // Unbinding in finally releases the connection on success and on failure;
                        // the exception path still returns null.
                        context.unbindService(huaweiIdServiceConnection);
                    }
                } else {
                    return null;
                }
                return str;
            }
            case 9: {
                Context application;
                try {
                    // Resolves ActivityThread.currentApplication by reflection once and caches the
                    // Method in ReflectUtil; any failure leaves application null, which skips this
                    // source entirely.
                    if (ReflectUtil.currentApplicationMethod == null) {
                        (ReflectUtil.currentApplicationMethod = Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication")).setAccessible(true);
                    }
                    application = (Context) ReflectUtil.currentApplicationMethod.invoke(null);
                } catch (Exception e) {
                    e.toString();
                    application = null;
                }
                String oaid = null;
                if (application != null && MeizuIdProvider.getInstance().isSupported(application, false)) {
                    MeizuIdProvider meizuIdProvider = MeizuIdProvider.getInstance();
                    // The application found by reflection is used only for the first support
                    // check; the query itself uses the caller's application context.
                    Context applicationContext = context.getApplicationContext();
                    MeizuIdCache cache = meizuIdProvider.cache;
                    // Without a cache object on the provider, the result stays null.
                    if (cache != null) {
                        // The cached value is used until it expires.
                        if (cache.expireTime > System.currentTimeMillis()) {
                            oaid = cache.value;
                        } else if (meizuIdProvider.isSupported(applicationContext, true)) {
                            Uri uri = Uri.parse("content://com.meizu.flyme.openidsdk/");
                            Cursor cursor = null;
                            try {
                                cursor = applicationContext.getContentResolver()
                                        .query(uri, null, null, new String[]{cache.key}, null);
                                if (cursor != null) {
                                    MeizuIdResult result = MeizuIdProvider.parseResult(cursor);
                                    oaid = result.value;
                                    // The cache takes the parsed value and expiry even when the
                                    // code is not 1000, so a failed answer can be served until it
                                    // expires.
                                    cache.value = oaid;
                                    cache.expireTime = result.expireTime;
                                    // A code other than 1000 resets the stored support state and
                                    // re-checks it with a forced query; the message strings built
                                    // here are discarded.
                                    if (result.code != 1000) {
                                        meizuIdProvider.resetSupport(applicationContext);
                                        if (!meizuIdProvider.isSupported(applicationContext, false)) {
                                            boolean supported = meizuIdProvider.isSupported(applicationContext, true);
                                            "not support, forceQuery isSupported: ".concat(String.valueOf(supported));
                                        }
                                    }
                                } else if (meizuIdProvider.isSupported(applicationContext, false)) {
                                    boolean supported = meizuIdProvider.isSupported(applicationContext, true);
                                    "forceQuery isSupported : ".concat(String.valueOf(supported));
                                }
                            } catch (Exception e) {
                                // Exceptions are swallowed, and oaid keeps whatever was assigned
                                // before the failure, null if nothing was.
                                e.getMessage();
                            } finally {
                                if (cursor != null) {
                                    cursor.close();
                                }
                            }
                        }
                    }
                }
                return oaid;
            }
            case 10: {
                Uri parse = Uri.parse("content://cn.nubia.provider.deviceid.dataid/oaid");
                String oaid = null;
                Cursor query = context.getContentResolver().query(parse, null, null, null, null);
                if (query != null) {
                    try {
                        if (query.moveToNext()) {
                            // Only the first row is read; an empty cursor leaves the result null.
                            oaid = query.getString(query.getColumnIndex("device_ids_grndid"));
                        }
                    } finally {
                        // The cursor is closed in finally, even if reading the column throws.
                        query.close();
                    }
                }
                return oaid;
            }
            case 11: {
                HuaweiIdServiceConnection huaweiIdServiceConnection = new HuaweiIdServiceConnection(null);
                Intent intent = new Intent();
                intent.setClassName("com.samsung.android.deviceidservice", "com.samsung.android.deviceidservice.DeviceIdService");
                if (context.bindService(intent, huaweiIdServiceConnection, 1)) {
                    try {
                        // Converts the binder through DeviceIdStub and reads the id; any exception
                        // gives null, and the service is always unbound in finally once bound.
                        return ((DeviceIdProxy) DeviceIdStub.asInterface(huaweiIdServiceConnection.getBinder())).readDeviceId();
                    } catch (Exception e) {
                        return null;
                    } finally {
                        context.unbindService(huaweiIdServiceConnection);
                    }
                } else {
                    return null;
                }
            }
            case 12: {
                String oaid = null;
                // getInstance is called only for its side effect of setting up VivoIdProvider's
                // static fields; the returned object is not kept.
                VivoIdProvider.getInstance(context);
                if (VivoIdProvider.supported) {
                    VivoIdProvider.getInstance(context);
                    if (VivoIdProvider.supported) {
                        // A cached value is returned directly; otherwise queryId(0, null) runs
                        // first to fill VivoIdProvider.oaid.
                        String cached = VivoIdProvider.oaid;
                        if (cached != null) {
                            oaid = cached;
                        } else {
                            VivoIdProvider.queryId(0, null);
                            // Registers once for later changes of the OAID.
                            if (VivoIdProvider.oaidObserver == null) {
                                Context appContext = VivoIdProvider.appContext;
                                VivoIdProvider.oaidObserver = new VivoIdObserver(VivoIdProvider.instance, 0);
                                appContext.getContentResolver()
                                        .registerContentObserver(Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID"),
                                                true, VivoIdProvider.oaidObserver);
                            }
                            // Read after the observer is registered, and it may still be null if
                            // the query produced nothing.
                            oaid = VivoIdProvider.oaid;
                        }
                    }
                }
                return oaid;
            }
            default: {
                String oaid = null;
                // Needs the provider class, its instance and the resolved method all to be
                // non-null. A non-String result fails its cast inside the try, so like an invoke
                // failure it leaves the result null.
                if (ReflectiveIdProvider.providerClass != null) {
                    Object provider = ReflectiveIdProvider.provider;
                    if (provider != null) {
                        Method method = ReflectiveIdProvider.getOaidMethod;
                        if (method != null) {
                            try {
                                Object result = method.invoke(provider, context);
                                if (result != null) {
                                    oaid = (String) result;
                                }
                            } catch (Exception e) {}
                        }
                    }
                }
                return oaid;
            }
        }
    }

    @Override
    public final Map getCommonParams() {
        // Returns a new empty map on every call, so callers may change it without affecting later
        // calls.
        return new HashMap();
    }

    @Override
    public final String getDeviceId() {
        // Looks up the AppLog for the current app id and returns "" when there is none; otherwise
        // it returns whatever getDid gives, which can differ from "".
        AppLog appLog = AppLog.getInstance(AppContext.getInstance().getAppId());
        if (appLog != null) {
            return appLog.getDid();
        }
        return "";
    }

    /**
     * getPatchInfo, getPluginInfo and getSessionId return null and getUserId returns 0, so callers
     * must handle these empty values.
     */
    @Override
    public final List getPatchInfo() {
        return null;
    }

    @Override
    public final Map getPluginInfo() {
        return null;
    }

    @Override
    public final String getSessionId() {
        return null;
    }

    @Override
    public final long getUserId() {
        return 0;
    }

    public boolean isAllowed(String str) {
        // Every input string is allowed, including null.
        return true;
    }

    @Override
    public final HttpResponse send(String str, HashMap hashMap, byte[] bArr) throws RequestException {
        // The status is fixed at 200 whatever the request did; the body is the bytes of what
        // RequestHelper.request returns.
        return new HttpResponse(200, RequestHelper.request(str, hashMap, bArr).getBytes());
    }

    /**
     * Returns true when obj is null or of the accepted type: NetworkInfo for kind 17 and String
     * for every other kind. For example, kind 17 with "x" gives false, and kind 16 with null gives
     * true.
     */
    public final Boolean validate(Object obj) {
        switch (this.kind) {
            case 16:
                return Boolean.valueOf((obj instanceof String) || obj == null);
            case 17:
                return Boolean.valueOf((obj instanceof NetworkInfo) || obj == null);
            case 18:
                return Boolean.valueOf((obj instanceof String) || obj == null);
            default:
                return Boolean.valueOf((obj instanceof String) || obj == null);
        }
    }
}
