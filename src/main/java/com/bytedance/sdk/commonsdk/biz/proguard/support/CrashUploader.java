/*
 * Plays several roles through one class, and each role stores different types in the same five
 * untyped fields. One constructor path starts a background log-send worker that shares a queue, a
 * flag and a map with this instance. The type-5 path instead sets up a video cache database,
 * directory and helpers. onResult uploads a native crash dump and then cleans it up. getOuid reads
 * an identifier over a binder call. onError and onSuccess pick a fallback URL and re-send a
 * request, or hand the response on to the wrapped callback.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.support;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Environment;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import com.alipay.face.network.PopNetHelper;
import com.apm.insight.CrashType;
import com.bytedance.sdk.commonsdk.biz.proguard.nativecrash.LogUploadManager;
import com.bytedance.sdk.commonsdk.biz.proguard.nativecrash.CrashContext;
import com.bytedance.sdk.commonsdk.biz.proguard.nativecrash.CrashInfo;
import com.bytedance.sdk.commonsdk.biz.proguard.nativecrash.CrashUploadClient;
import com.bytedance.sdk.commonsdk.biz.proguard.nativecrash.UploadMonitor;
import com.bytedance.sdk.commonsdk.biz.proguard.storage.KeyValueStore;
import com.bytedance.sdk.commonsdk.biz.proguard.card.CardNumberUtil;
import com.bytedance.sdk.commonsdk.biz.proguard.crash.AppContext;
import com.bytedance.sdk.commonsdk.biz.proguard.utils.CommonUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.report3.ReportUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.fileio.FileHelper;
import com.bytedance.sdk.commonsdk.biz.proguard.db.UploadRecordStore;
import com.bytedance.sdk.commonsdk.biz.proguard.entity.UploadRecord;
import com.bytedance.sdk.commonsdk.biz.proguard.procinfo.ProcDirContext;
import com.bytedance.sdk.commonsdk.biz.proguard.cache.MaxSizeLimiter;
import com.bytedance.sdk.commonsdk.biz.proguard.database.DatabaseHelper;
import com.bytedance.sdk.commonsdk.biz.proguard.storage.CacheStorage;
import com.bytedance.sdk.commonsdk.biz.proguard.aidl.AidlInterfaceE;
import com.bytedance.sdk.commonsdk.biz.proguard.aidl.AidlProxyE;
import com.bytedance.sdk.commonsdk.biz.proguard.deviceid2.DeviceIdAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.JsonCallback;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.network.model.NetworkEnv;
import com.veldavan.face.network.model.ZimResBase;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public final class CrashUploader implements facadeverify.a, JsonCallback {
    public static CrashUploader instance;
    /**
     * These five slots hold different types depending on which constructor path or setup filled
     * them, so the casts in each method only succeed for an instance prepared for that method's
     * role.
     */
    public Object state;
    public Object extra;
    public Object target;
    public Object data;
    public Object handler;

    public CrashUploader(final Context context, final int type) {
        // type 5 sets up the video cache, any other type starts the worker thread
        if (type != 5) {
            // The worker thread receives the same AtomicBoolean and LinkedList stored in state and
            // extra, so this instance and the thread share them, and the thread is already running
            // when the constructor returns.
            this.state = new AtomicBoolean(false);
            this.extra = new LinkedList();
            // Keeps the application context rather than the caller's context, so the worker holds
            // a process-wide context.
            this.target = context.getApplicationContext();
            this.data = new ConcurrentHashMap();
            final LogSendWorker thread = new LogSendWorker((Context)this.target, this, (LinkedList)this.extra, (AtomicBoolean)this.state);
            this.handler = thread;
            thread.start();
        }
        else {
            File externalCacheDir = null;
            final DatabaseHelper dbHelper = new DatabaseHelper(context, "AndroidVideoCache.db", null, 1);
            // Dereferences context, so a null context fails here with a NullPointerException
            // before any directory lookup.
            context.getClass();
            this.state = dbHelper;
            // Picks the cache root in order: external cache when storage is mounted, then the
            // internal cache dir, then a hard-coded path; for package "com.example" the last case
            // gives "/data/data/com.example/cache/".
            if ("mounted".equals(Environment.getExternalStorageState())) {
                externalCacheDir = context.getExternalCacheDir();
            }
            File cacheDir;
            if ((cacheDir = externalCacheDir) == null) {
                cacheDir = context.getCacheDir();
            }
            if ((externalCacheDir = cacheDir) == null) {
                final StringBuilder sb = new StringBuilder();
                sb.append("/data/data/");
                sb.append(context.getPackageName());
                sb.append("/cache/");
                externalCacheDir = new File(sb.toString());
            }
            // Only builds the path to the "video-cache" subdirectory; nothing here creates it on
            // disk.
            this.target = new File(externalCacheDir, "video-cache");
            this.handler = new MaxSizeLimiter();
            this.data = new DeviceIdAdapter(26);
            this.extra = new CacheStorage();
        }
    }

    @Override
    public final void onResult(final JSONObject json) {
        final LogUploadManager manager = LogUploadManager.getInstance();
        final File file = (File)this.target;
        // The dump file is resolved from the crash context's root and the crash's name, and it is
        // sent alongside the main file.
        final File dumpFile = CardNumberUtil.resolveFile(((CrashContext)this.extra).root, ((CrashInfo)this.data).name);
        manager.getClass();
        try {
            // A failed or throwing upload returns early, so no record is written, nothing is
            // removed and uploaded stays false.
            if (!CrashUploadClient.upload(AppContext.config.getNativeCrashUploadUrl(), json.toString(), file, dumpFile, com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils.forTime(System.currentTimeMillis())).isSuccess()) {
                return;
            }
        }
        catch (Throwable t) {
            ReportUtils.logDebugStatus();
            return;
        }
        // Writes an upload record for dir/upload.json only when one is not already recorded, which
        // avoids duplicates across retries.
        if (!((ProcDirContext)this.handler).isRecorded()) {
            final File dir = (File)((ProcDirContext)this.handler).dirHolder.handler;
            final String absolutePath = new File(dir, "upload.json").getAbsolutePath();
            final UploadRecord record = new UploadRecord();
            record.path = absolutePath;
            record.time = System.currentTimeMillis();
            UploadRecordStore.getInstance().insert(record);
        }
        // Deletes the uploaded file, by its name, from the crash's directory only after the upload
        // has succeeded.
        FileHelper.remove(CardNumberUtil.resolveDir(AppContext.context, ((CrashInfo)this.data).name), ((File)this.target).getName());
        UploadMonitor.onUploaded(CrashType.NATIVE, (JSONObject)this.state);
        ((CrashInfo)this.data).uploaded = true;
    }

    /**
     * Fills the package name into data and the signing-certificate hash into handler only when
     * they are empty, so later calls reuse them, then asks the remote service for the "OUID"
     * value.
     */
    public final String getOuid(final Context context) throws RemoteException {
        if (TextUtils.isEmpty((String)this.data)) {
            this.data = context.getPackageName();
        }
        if (TextUtils.isEmpty((String)this.handler)) {
            final String packageName = (String)this.data;
            String signature = null;
            Signature[] signatures;
            try {
                // Flag 64 is PackageManager.GET_SIGNATURES; a missing package leaves signatures
                // null and the hash null.
                signatures = context.getPackageManager().getPackageInfo(packageName, 64).signatures;
            }
            catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                signatures = null;
            }
            if (signatures != null && signatures.length > 0) {
                final byte[] bytes = signatures[0].toByteArray();
                try {
                    final MessageDigest digest = MessageDigest.getInstance("SHA1");
                    if (digest != null) {
                        final byte[] hash = digest.digest(bytes);
                        final StringBuilder sb = new StringBuilder();
                        for (final byte value : hash) {
                            // OR-ing with 0x100 forces three hex digits, and the substring keeps
                            // the last two; byte 0x0a gives "10a", which becomes "0a".
                            sb.append(Integer.toHexString(value & 0xff | 0x100).substring(1, 3));
                        }
                        signature = sb.toString();
                    }
                }
                catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                }
            }
            // If hashing failed, handler stays null, so the next call tries again.
            this.handler = signature;
        }
        final AidlInterfaceE service = (AidlInterfaceE)this.target;
        final String s = (String)this.data;
        final String s2 = (String)this.handler;
        final AidlProxyE proxy = (AidlProxyE)service;
        proxy.getClass();
        final Parcel obtain = Parcel.obtain();
        final Parcel obtain2 = Parcel.obtain();
        String readString;
        try {
            // The request carries the interface token, then the package name, the signature hash
            // and "OUID", in this order, under transaction code 1; readException rethrows any
            // error the remote side reported.
            obtain.writeInterfaceToken("com.heytap.openid.IOpenID");
            obtain.writeString(s);
            obtain.writeString(s2);
            obtain.writeString("OUID");
            proxy.remote.transact(1, obtain, obtain2, 0);
            obtain2.readException();
            readString = obtain2.readString();
        }
        finally {
            obtain2.recycle();
            obtain.recycle();
        }
        // A null or empty reply becomes "", so callers never receive null.
        return TextUtils.isEmpty(readString) ? "" : readString;
    }

    @Override
    public final void onError(final int n, String url, final Object o4, final String s) {
        // For timeout code -3, the backup domain is used only when USE_BACKUP_DOMAIN_WHEN_TIMEOUT
        // is "1" (default "0", so no). For any other code it is used unless NEED_BACKUP_URL is "0"
        // (default "1", so yes).
        final boolean b = n == -3 && "1".equals(KeyValueStore.getString("USE_BACKUP_DOMAIN_WHEN_TIMEOUT", "0")) || (n != -3 && !"0".equals(KeyValueStore.getString("NEED_BACKUP_URL", "1")));
        // The incoming url parameter is overwritten; the new URL is derived from s instead.
        url = ((NetworkEnv)this.handler).getValidUrl(s, b, true);
        // Re-sends using the same environment, strings, header map, payload and wrapped callback,
        // so a retry's result comes back through that callback.
        PopNetHelper.a(url, (NetworkEnv)this.handler, (String)this.state, (String)this.extra, (Map<String, String>)this.data, o4, (facadeverify.a)this.target);
    }

    @Override
    public final void onSuccess(final int n, final String s, final Object o, final String s2) {
        final String tag = PopNetHelper.a_4;
        // false when the response reports a service outage, so another domain is tried
        boolean b = true;
        try {
            // An empty body, or one with Code "ServiceUnavailable", counts as a failed domain.
            if (TextUtils.isEmpty((CharSequence)s) || s.contains("\"Code\":\"ServiceUnavailable\"")) {
                b = false;
            }
            else {
                final ZimResBase zimResBase = CommonUtils.parseJson(ZimResBase.class, s);
                if (zimResBase != null) {
                    final int int1 = Integer.parseInt(zimResBase.Code);
                    // A code is accepted when it is below 500 or exactly 2003. For example, 200
                    // and 2003 pass, while 503 triggers a retry.
                    b = (int1 < 500 || 2003 == int1);
                }
            }
        }
        catch (Throwable t) {
        }
        if (!b) {
            // Logs the failing body and URL, then retries against a URL that getValidUrl derives
            // from s2.
            RecordService.getInstance().recordEvent(3, "domainException", new Object[] { "resContent", s, "url", s2 });
            final String validUrl = ((NetworkEnv)this.handler).getValidUrl(s2, false, true);
            PopNetHelper.a(validUrl, (NetworkEnv)this.handler, (String)this.state, (String)this.extra, (Map<String, String>)this.data, o, (facadeverify.a)this.target);
        }
        else {
            ((facadeverify.a)this.target).onSuccess(n, s, o, s2);
        }
    }

    /**
     * Leaves all five public fields null until they are assigned directly.
     */
    public CrashUploader() {
    }
}
