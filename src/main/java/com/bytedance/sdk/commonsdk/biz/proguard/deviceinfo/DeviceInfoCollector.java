/*
 * Several unrelated callback roles share this one class: the integer kind chosen at construction
 * decides what the target object is and which interface methods make sense for an instance. The
 * roles include a main-looper message monitor with a file-backed launch counter, advertising-ID
 * lookups over a binder, a content provider and a preferences cache, crash-event enrichment from
 * an ApplicationExitInfo, an HTTP client with gzip and optional body encryption, upload retries
 * that switch to a backup bucket, byte readers over a ByteBuffer or InputStream, and Glide loader
 * factories. The static instance and sSession are shared across calls: getInstance must have run
 * before the static launch-count methods do anything, and getCurrentSnapshot and getHistory return
 * null until a Context constructor has created a monitor. Each method casts target to the type its
 * role expects, so calling it on an instance built for another kind fails.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.deviceinfo;

import android.app.ApplicationExitInfo;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Printer;
import android.view.Display;
import android.view.WindowManager;

import com.alipay.sdk.app.PayTask;
import com.apm.insight.CrashType;
import com.apm.insight.nativecrash.NativeImpl;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.FileDescriptorAssetPathFetcher;
import java.io.EOFException;
import com.bumptech.glide.manager.SupportRequestManagerFragment;
import com.bytedance.applog.network.RangersHttpException;
import com.bytedance.bdtracker.f3;
import com.bytedance.sdk.commonsdk.biz.proguard.card.CardNumberUtil;
import com.bytedance.sdk.commonsdk.biz.proguard.config.ConfigProvider;
import com.bytedance.sdk.commonsdk.biz.proguard.aidl.AidlInterfaceA;
import com.bytedance.sdk.commonsdk.biz.proguard.aidl.AidlProxyA;
import com.bytedance.sdk.commonsdk.biz.proguard.aidl.AidlStubA;
import com.bytedance.sdk.commonsdk.biz.proguard.coolpadsupplier.CoolpadOaidSupplier;
import com.bytedance.sdk.commonsdk.biz.proguard.cpu.CpuClock;
import com.bytedance.sdk.commonsdk.biz.proguard.crash.AppContext;
import com.bytedance.sdk.commonsdk.biz.proguard.crash.CrashProcessor;
import com.bytedance.sdk.commonsdk.biz.proguard.decode.PooledBuffer;
import com.bytedance.sdk.commonsdk.biz.proguard.dispatch.MultiTaskRunnable;
import com.bytedance.sdk.commonsdk.biz.proguard.event.CrashEvent;
import com.bytedance.sdk.commonsdk.biz.proguard.exitinfo.ExitInfoUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.fileio.FileHelper;
import com.bytedance.sdk.commonsdk.biz.proguard.imagetransform.ImageReader;
import com.bytedance.sdk.commonsdk.biz.proguard.lifecycle.Switchable;
import com.bytedance.sdk.commonsdk.biz.proguard.logging.LogRecord;
import com.bytedance.sdk.commonsdk.biz.proguard.logger.Loggable;
import com.bytedance.sdk.commonsdk.biz.proguard.logging.LogManager;
import com.bytedance.sdk.commonsdk.biz.proguard.looper.LooperHook;
import com.bytedance.sdk.commonsdk.biz.proguard.account.ExceptionLogger;
import com.bytedance.sdk.commonsdk.biz.proguard.net.UrlMonitorHelper;
import com.bytedance.sdk.commonsdk.biz.proguard.network.CrashContext;
import com.bytedance.sdk.commonsdk.biz.proguard.log.CatchLogger;
import com.bytedance.sdk.commonsdk.biz.proguard.oaid.IdSupplierHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.oaid.OaidInfo;
import com.bytedance.sdk.commonsdk.biz.proguard.oaid.OaidResult;
import com.bytedance.sdk.commonsdk.biz.proguard.oaid.SimpleCache;
import com.bytedance.sdk.commonsdk.biz.proguard.oaid.base.IdentifierMarker;
import com.bytedance.sdk.commonsdk.biz.proguard.permission.PermissionChecker;
import com.bytedance.sdk.commonsdk.biz.proguard.report.ReportSender;
import com.bytedance.sdk.commonsdk.biz.proguard.resource.ResourceCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.face.VerifySession;
import com.bytedance.sdk.commonsdk.biz.proguard.upload.UploadStateMarker;
import com.bytedance.sdk.commonsdk.biz.proguard.support.ContextCheck;
import com.bytedance.sdk.commonsdk.biz.proguard.tracker.AppLogInstance;
import com.bytedance.sdk.commonsdk.biz.proguard.tracker.BaseEvent;
import com.bytedance.sdk.commonsdk.biz.proguard.tracker.ConfigManager;
import com.bytedance.sdk.commonsdk.biz.proguard.tracker.CustomEventV3;
import com.bytedance.sdk.commonsdk.biz.proguard.tracker.DeviceManager;
import com.bytedance.sdk.commonsdk.biz.proguard.tracker.EngineContext;
import com.bytedance.sdk.commonsdk.biz.proguard.tracker.EventV3;
import com.bytedance.sdk.commonsdk.biz.proguard.tracker.GeoLocation;
import com.bytedance.sdk.commonsdk.biz.proguard.tracker.JsonInfoProvider;
import com.bytedance.sdk.commonsdk.biz.proguard.tracker.LaunchEvent;
import com.bytedance.sdk.commonsdk.biz.proguard.tracker.LogcatReader;
import com.bytedance.sdk.commonsdk.biz.proguard.tracker.ProfileEvent;
import com.bytedance.sdk.commonsdk.biz.proguard.tracker.RequestBeginLog;
import com.bytedance.sdk.commonsdk.biz.proguard.tracker.RequestEncryptor;
import com.bytedance.sdk.commonsdk.biz.proguard.tracker.RequestEndLog;
import com.bytedance.sdk.commonsdk.biz.proguard.tracker.SpUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.tracker.TerminateEvent;
import com.bytedance.sdk.commonsdk.biz.proguard.tracker.TraceEvent;
import com.bytedance.sdk.commonsdk.biz.proguard.tracker.TrackerUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.tracker.TypedEvent;
import com.bytedance.sdk.commonsdk.biz.proguard.upload2.UploadCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.upload2.UploadItem;
import com.bytedance.sdk.commonsdk.biz.proguard.upload2.UploadManager;
import com.bytedance.sdk.commonsdk.biz.proguard.util.HexUtil;
import com.bytedance.sdk.commonsdk.biz.proguard.utils.CommonUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.verify.VerifyCallbackHolder;
import com.veldavan.face.api.IDTUICallBack;
import com.veldavan.face.config.AndroidClientConfig;
import com.veldavan.face.config.AndroidDocConfig;
import com.veldavan.face.config.ProtocolContent;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.ocr.ui.Fragment.OCRContentFragment;
import com.veldavan.face.verify.IFlowCheck;
import com.veldavan.toyger.base.face.ToygerPairFaceInfo;
import com.umeng.message.api.UPushRegisterCallback;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.GZIPInputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared implementation for several callbacks; {@link #kind} selects the role and the type of {@link #target}.
 */
public final class DeviceInfoCollector implements IdSupplierHolder, facadeverify.a, ReportSender, UploadStateMarker, Switchable, CrashProcessor, com.bumptech.glide.load.model.ModelLoaderFactory, com.bumptech.glide.load.model.AssetUriLoader.AssetFetcherFactory, com.bumptech.glide.load.model.ByteArrayLoader.Converter, ImageReader, ResourceCallback, Loggable, IdentifierMarker, ConfigProvider, JsonInfoProvider, ContextCheck, faceverify.j, IDTUICallBack.MessageBoxCallBack, IFlowCheck, UPushRegisterCallback {
    /**
     * Created by getInstance with kind 0, so its target is a LaunchTracker; volatile so the
     * double-checked locking in getInstance sees a fully built object, and the static launch-count
     * methods skip all work while it is null.
     */
    public static volatile DeviceInfoCollector instance;
    /**
     * Replaced by every Context constructor call that runs while looper monitoring is enabled;
     * getCurrentSnapshot and getHistory read it and return null while it is null.
     */
    public static LooperMonitor sSession;
    /**
     * Runtime type depends on kind (map, deque, cache, LaunchTracker, SharedPreferences,
     * ByteBuffer, or whatever the two-argument constructor was given); methods cast it without
     * checking, so a mismatched role throws ClassCastException.
     */
    public final Object target;
    /**
     * Fixed at construction; several methods switch on it to pick their behaviour.
     */
    public final int kind;

    /**
     * Kind 4 gets an insertion-ordered map, kind 14 an empty ArrayDeque that recycle uses as a
     * pool, and every other kind a SimpleCache built with the arguments 3 and 0.
     */
    public DeviceInfoCollector(int kind) {
        this.kind = kind;
        if (kind != 4) {
            if (kind != 14) {
                this.target = new SimpleCache(3, 0);
                return;
            }
            // Reading this static array makes the JVM initialize HexUtil first if that has not
            // happened yet.
            char[] hexChars = HexUtil.HEX_CHARS;
            this.target = new ArrayDeque<>(0);
            return;
        }
        this.target = new LinkedHashMap<>();
    }

    /**
     * The caller is responsible for passing a target whose type matches what the methods for this
     * kind cast it to.
     */
    public DeviceInfoCollector(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 20 only opens the preferences read by loadCachedIdInfo; any other kind builds a
     * LaunchTracker and, when the global flag allows, installs a main-looper message monitor. The
     * reflection exceptions are declared, which is why getInstance wraps the call with
     * sneakyThrow.
     */
    public DeviceInfoCollector(Context context, int kind) throws ClassNotFoundException, IllegalAccessException, NoSuchFieldException {
        this.kind = kind;
        if (kind != 20) {
            this.target = new LaunchTracker(context);
            // With the flag off, no monitor is created and sSession keeps whatever value it had
            // before.
            if (AppContext.looperMonitorEnabled) {
                LooperMonitor monitor = new LooperMonitor();
                sSession = monitor;
                // A freshly constructed monitor is set up here, with the threshold and
                // record-buffer sizes passed as they stand.
                if (!monitor.started) {
                    monitor.started = true;
                    monitor.threshold = 300;
                    monitor.records = new RecordBuffer(100, 1);
                    monitor.observer = new MessageObserver(monitor);
                    // Process-wide guard: the dispatch printer is created once even when several
                    // monitors are constructed, while each monitor still registers its own
                    // observer below.
                    if (!LooperDispatcher.installed) {
                        LooperDispatcher.installed = true;
                        LooperDispatcher.printer = new DispatchPrinter(0);
                        // Second guard so the main looper's message logging is replaced by the
                        // composite printer only once per process.
                        if (!LooperHook.hooked) {
                            LooperHook.hooked = true;
                            CompositePrinter composite = new CompositePrinter();
                            composite.originPrinters = new ArrayList<>();
                            new ArrayList<>();
                            composite.printers = new ArrayList<>();
                            composite.changed = false;
                            LooperHook.printer = composite;
                            // keep the printer that was already installed on the main looper
                            Printer printer = null;
                            // Reads the looper's private logging field by reflection; if that
                            // fails, the composite simply starts without an earlier printer.
                            try {
                                Field declaredField = Class.forName("android.os.Looper").getDeclaredField("mLogging");
                                declaredField.setAccessible(true);
                                printer = (Printer) declaredField.get(Looper.getMainLooper());
                            } catch (Exception ignored) {
                            }
                            if (printer != null) {
                                LooperHook.printer.originPrinters.add(printer);
                            }
                            // The main looper calls its logging printer before and after
                            // dispatching each message, so from here on every dispatch passes
                            // through the composite.
                            Looper.getMainLooper().setMessageLogging(LooperHook.printer);
                        }
                        DispatchPrinter dispatchPrinter = LooperDispatcher.printer;
                        // The contains check keeps the dispatch printer from being registered
                        // twice, and the changed flag marks that the printer list was modified.
                        if (dispatchPrinter != null && !LooperHook.printer.printers.contains(dispatchPrinter)) {
                            LooperHook.printer.printers.add(dispatchPrinter);
                            LooperHook.printer.changed = true;
                        }
                    }
                    MessageObserver observer = monitor.observer;
                    CopyOnWriteArrayList observers = LooperDispatcher.observers;
                    // The observer list is shared by all monitors, so additions are made while
                    // holding its lock.
                    synchronized (observers) {
                        observers.add(observer);
                    }
                    // Queues a background task once the monitor has been wired into the
                    // dispatcher.
                    TrackerUtils.runTask(TrackerUtils.newTask());
                }
            }
            return;
        }
        // Preferences file read later by loadCachedIdInfo under the key "oaid".
        this.target = SpUtils.getSharedPreferences(context, "device_register_oaid_refine");
    }

    /**
     * Rebuilds the kind-4 map from a JSON array of [key, value] pairs, the format written by
     * toJsonString; for example [["a","1"],["b","2"]] becomes {a=1, b=2} in that order. On
     * malformed input the error is logged and the pairs already read are kept.
     */
    public DeviceInfoCollector(String json) {
        this.kind = 4;
        this.target = new LinkedHashMap<>();
        try {
            JSONArray array = new JSONArray(json);
            for (int index = 0; index < array.length(); index++) {
                JSONArray pair = array.getJSONArray(index);
                ((LinkedHashMap) this.target).put(pair.getString(0), pair.getString(1));
            }
        } catch (Throwable t) {
            ExceptionLogger.log(t);
        }
    }

    /**
     * Kind 12 reader over a buffer; big-endian order matters only for the buffer's own multi-byte
     * getters, since readUnsignedShort assembles bytes itself.
     */
    public DeviceInfoCollector(ByteBuffer buffer) {
        this.kind = 12;
        this.target = buffer;
        buffer.order(ByteOrder.BIG_ENDIAN);
    }

    /**
     * Double-checked locking so concurrent callers share one kind-0 instance; the constructor's
     * checked reflection exceptions are rethrown unchanged through sneakyThrow instead of being
     * declared.
     */
    public static DeviceInfoCollector getInstance(Context context) {
        try {
            if (instance == null) {
                synchronized (DeviceInfoCollector.class) {
                    if (instance == null) {
                        instance = new DeviceInfoCollector(context, 0);
                    }
                }
            }
            return instance;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Describes the message being dispatched right now: wall time is now minus the monitor's start
     * time, and CPU time is native thread ticks times milliseconds per tick minus the CPU time at
     * start. For example, 50 ticks at 10 ms per tick is 500, and a start CPU time of 200 gives
     * 300. A negative tid or a failing native call leaves cpuTime at 0 before the subtraction.
     */
    public static JSONObject getCurrentSnapshot(long now) {
        LooperMonitor monitor = sSession;
        if (monitor == null) {
            return null;
        }
        MessageRecord record = new MessageRecord();
        record.message = monitor.currentMessage;
        record.wallTime = now - monitor.startTime;
        int tid = monitor.tid;
        long cpuTime = 0L;
        if (tid >= 0) {
            try {
                long ticks = NativeImpl.n(tid);
                cpuTime = CpuClock.millisPerTick() * ticks;
            } catch (Throwable ignored) {
            }
        }
        record.cpuTime = cpuTime - monitor.startCpuTime;
        record.count = monitor.messageCount;
        return record.toJson();
    }

    /**
     * Emits each non-null record in snapshot order, with ids numbered from 1 counting only the
     * records kept; if anything throws partway, the records collected so far are returned.
     */
    public static JSONArray getHistory() {
        LooperMonitor monitor = sSession;
        if (monitor == null) {
            return null;
        }
        JSONArray array = new JSONArray();
        try {
            Iterator iterator = monitor.records.snapshot().iterator();
            int id = 0;
            while (iterator.hasNext()) {
                MessageRecord record = (MessageRecord) iterator.next();
                if (record == null) {
                    continue;
                }
                id++;
                array.put(record.toJson().put("id", id));
            }
        } catch (Throwable ignored) {
        }
        return array;
    }

    /**
     * Accepts only "data:image...;base64,<payload>"; for example, in "data:image/png;base64,AAAA"
     * the comma is at index 21, the header before it ends with ";base64", and "AAAA" is decoded
     * with Base64 flag 0 (default). Anything else throws IllegalArgumentException.
     */
    public static ByteArrayInputStream decodeDataUrl(String dataUrl) {
        if (!dataUrl.startsWith("data:image")) {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }
        int commaIndex = dataUrl.indexOf(',');
        if (commaIndex == -1) {
            throw new IllegalArgumentException("Missing comma in data URL.");
        }
        if (!dataUrl.substring(0, commaIndex).endsWith(";base64")) {
            throw new IllegalArgumentException("Not a base64 image data URL.");
        }
        // Moves past the comma so only the payload is decoded.
        commaIndex++;
        byte[] bytes = Base64.decode(dataUrl.substring(commaIndex), 0);
        return new ByteArrayInputStream(bytes);
    }

    /**
     * Reads the launch count from the tracker's count file into crashCount: a value of 2 or more
     * passes false to the native switch and anything lower passes true. Integer.decode also
     * accepts forms like "0x2". A read IOException passes true, while any other failure, such as
     * unparsable content, deletes the file and leaves the native switch untouched.
     */
    public static void loadLaunchCrashCount() {
        if (instance != null && (LaunchTracker) instance.target != null) {
            LaunchTracker tracker = (LaunchTracker) instance.target;
            File file = tracker.getCountFile();
            try {
                if ((tracker.crashCount = Integer.decode(FileHelper.readText(file.getAbsolutePath()))) >= 2) {
                    NativeImpl.f(false);
                } else {
                    NativeImpl.f(true);
                }
            } catch (IOException e) {
                NativeImpl.f(true);
            } catch (Throwable t) {
                FileHelper.delete(file);
            }
        }
    }

    /**
     * Persists crashCount + 1 only when the native flag is set, so a launch read as 1 writes "2"
     * and the next loadLaunchCrashCount passes false. It then stamps the launch uptime and marks
     * the launch finished. It relies on loadLaunchCrashCount having filled crashCount first.
     */
    public static void increaseLaunchCount() {
        if (instance != null && (LaunchTracker) instance.target != null) {
            LaunchTracker tracker = (LaunchTracker) instance.target;
            if (NativeImpl.c) {
                try {
                    FileHelper.writeText(tracker.getCountFile(), String.valueOf(tracker.crashCount + 1), false);
                } catch (Throwable t) {
                    CatchLogger.logThrowable("NPTH_CATCH", t);
                }
            }
            tracker.launchUptime = SystemClock.uptimeMillis();
            tracker.launchFinished = true;
        }
    }

    /**
     * Permission-check role: a null context answers false without consulting the checker, and the
     * checker's result is unboxed to a boolean.
     */
    @Override
    public final boolean isSupported(Context ctx) {
        return (ctx != null) ? (Boolean) ((PermissionChecker) this.target).check(ctx) : false;
    }

    /**
     * Standard AIDL pattern: an implementation living in this process is used directly, otherwise
     * the binder is wrapped in a proxy that marshals calls; a null binder gives null.
     */
    @Override
    public final Object asInterface(IBinder ibinder) {
        AidlInterfaceA service;
        if (ibinder == null) {
            service = null;
        } else {
            IInterface local = ibinder.queryLocalInterface("com.coolpad.deviceidsupport.IDeviceIdManager");
            if (local == null || !(local instanceof AidlInterfaceA)) {
                AidlProxyA proxy = new AidlProxyA();
                proxy.remote = ibinder;
                service = proxy;
            } else {
                service = (AidlInterfaceA) local;
            }
        }
        return service;
    }

    @Override
    public final Object invoke(Object binder) throws RemoteException {
        AidlInterfaceA aidlInterfaceA = (AidlInterfaceA) binder;
        if (aidlInterfaceA == null) {
            return null;
        } else {
            String s = ((CoolpadOaidSupplier) this.target).context.getPackageName();
            AidlProxyA aidlProxyA = (AidlProxyA) aidlInterfaceA;
            Parcel parcel1 = Parcel.obtain();
            Parcel parcel2 = Parcel.obtain();
            String result;
            try {
                parcel1.writeInterfaceToken("com.coolpad.deviceidsupport.IDeviceIdManager");
                parcel1.writeString(s);
                if (!aidlProxyA.remote.transact(2, parcel1, parcel2, 0)) {
                }
                parcel2.readException();
                result = parcel2.readString();
            } finally {
                parcel2.recycle();
                parcel1.recycle();
            }
            return result;
        }
    }

    @Override
    public final void onCancel() {
    }

    /**
     * Forwards the error to the verification callback held by the target and does nothing when
     * none is set.
     */
    @Override
    public final void onError(int code, String desc, Object obj, String param) {
        facadeverify.a listener = ((VerifyCallbackHolder) this.target).callback;
        if (listener != null) {
            listener.onError(code, desc, obj, param);
        }
    }

    @Override
    public final void onFailure(String adapter, String errMsg) {
    }

    @Override
    public final void onOK() {
        ((OCRContentFragment) this.target).showTakePhotoFragment();
    }

    @Override
    public final void onSuccess(String adapter) {
    }

    /**
     * Ignores target and answers from CardNumberUtil alone.
     */
    @Override
    public final boolean check(Context context) {
        return CardNumberUtil.isSupported(context);
    }

    /**
     * Same forwarding as onError, for the success path.
     */
    @Override
    public final void onSuccess(int code, String desc, Object obj, String param) {
        facadeverify.a listener = ((VerifyCallbackHolder) this.target).callback;
        if (listener != null) {
            listener.onSuccess(code, desc, obj, param);
        }
    }

    /**
     * Passes the rotation of the first frame of the first face of the first pair in the payload
     * list; an empty list or face list throws IndexOutOfBoundsException.
     */
    @Override
    public final void a(String result, String extra) {
        MultiTaskRunnable runnable = (MultiTaskRunnable) this.target;
        runnable.uploadFaceCollect(result, ((ToygerPairFaceInfo) ((List) runnable.payload).get(0)).faceInfos.get(0).frame.rotation);
    }

    /**
     * Queries the vendor content provider with "oaid" as the selection argument and reads the
     * "value" column of the first row. A null cursor or any exception gives null; a missing column
     * gives a result whose id is null. An empty cursor makes getString throw, which the catch also
     * turns into null. The cursor is closed in every case.
     */
    @Override
    public final OaidResult getOaid(Context context) {
        Uri uri = Uri.parse("content://com.meizu.flyme.openidsdk/");
        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = null;
        try {
            cursor = contentResolver.query(uri, null, null, new String[]{"oaid"}, null);
            if (cursor == null) {
                return null;
            }
            OaidResult result = new OaidResult();
            String value = null;
            if (!cursor.isClosed()) {
                cursor.moveToFirst();
                int columnIndex = cursor.getColumnIndex("value");
                if (columnIndex >= 0) {
                    value = cursor.getString(columnIndex);
                }
            }
            result.id = value;
            return result;
        } catch (Throwable t) {
            t.printStackTrace();
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Passes the event through unchanged.
     */
    @Override
    public final CrashEvent wrapResult(int type, CrashEvent event) {
        return event;
    }

    /**
     * Each category copies a different group of fields from the target ApplicationExitInfo into
     * the same event, which is returned; unknown categories leave it untouched.
     */
    @Override
    public final CrashEvent fillExitInfo(int category, CrashEvent logEntry) {
        switch (category) {
            case 0: {
                int reason = ((ApplicationExitInfo) this.target).getReason();
                String subReason = "";
                try {
                    // getSubReason is looked up by reflection; if the lookup or call fails,
                    // subReason stays empty and both sub-reason fields are left out, while the
                    // message below still prints an empty SUB_REASON.
                    subReason = ExitInfoUtils.subReasonToString((Integer) ((ApplicationExitInfo) this.target).getClass().getDeclaredMethod("getSubReason").invoke((ApplicationExitInfo) this.target));
                    logEntry.put("exit_sub_reason", subReason);
                    logEntry.putFilter("exit_sub_reason", subReason);
                } catch (Throwable ignored) {
                }

                // The two parts are joined with a full-width comma (U+FF0C).
                logEntry.put("message", "REASON = " + ExitInfoUtils.reasonToString(reason) + "\uFF0CSUB_REASON = " + subReason);
                logEntry.put("stack", ExitInfoUtils.getTrace((ApplicationExitInfo) this.target));
                logEntry.put("event_type", "exit");
                logEntry.put("log_type", "process_exit");
                logEntry.put("pid", ((ApplicationExitInfo) this.target).getPid());
                logEntry.put("process_name", ((ApplicationExitInfo) this.target).getProcessName());
                logEntry.put("crash_time", ((ApplicationExitInfo) this.target).getTimestamp());
                logEntry.put("exit_reason", ExitInfoUtils.reasonToString(reason));
                break;
            }
            case 1: {
                logEntry.put("timestamp", ((ApplicationExitInfo) this.target).getTimestamp());
                // Stored as the string "true" or "false" rather than as a JSON boolean.
                logEntry.put("user_exit", String.valueOf(ExitInfoUtils.isUserExit(((ApplicationExitInfo) this.target).getReason())));
                break;
            }
            // Launch time comes from the per-process log file: the first line starting with "<pid>
            // afterNpthInitAsync" supplies the text after its last space as a long; for example,
            // "1234 afterNpthInitAsync 98765" gives 98765. The trailing space in the prefix keeps
            // pid 12 from matching lines written by pid 123.
            case 2: {
                int pid = ((ApplicationExitInfo) this.target).getPid();
                long timestamp = ((ApplicationExitInfo) this.target).getTimestamp();
                String processName = ((ApplicationExitInfo) this.target).getProcessName();
                BufferedReader bufferedReader = null;
                long launchTime = -1L;
                try {
                    bufferedReader = new BufferedReader(new FileReader(com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils.getLogFile(timestamp, processName)));
                    String prefix = pid + " afterNpthInitAsync";
                    String line;
                    while ((line = bufferedReader.readLine()) != null) {
                        if (line.startsWith(prefix)) {
                            launchTime = Long.parseLong(line.substring(line.lastIndexOf(" ") + 1));
                            break;
                        }
                    }
                } catch (Throwable ignored) {
                } finally {
                    CommonUtils.closeQuietly(bufferedReader);
                }

                // A missing line, unreadable file or unparsable number all leave -1, so the
                // npth_init filter is set to false and the exit timestamp stands in as launch
                // time.
                if (launchTime < 0L) {
                    logEntry.putFilter("npth_init", "false");
                    logEntry.put("launch_time", ((ApplicationExitInfo) this.target).getTimestamp());
                    launchTime = ((ApplicationExitInfo) this.target).getTimestamp();
                } else {
                    logEntry.put("launch_time", launchTime);
                }

                logEntry.put("app_start_time", launchTime);
                try {
                    // Only the presence of a trace stream is recorded here; failures while asking
                    // for it are ignored.
                    if (((ApplicationExitInfo) this.target).getTraceInputStream() != null) {
                        logEntry.putFilter("exit_info_trace", "true");
                    }
                } catch (Throwable ignored) {
                }
                break;
            }
            case 3: {
                // The crash id is derived from the exit timestamp with the EXIT crash type.
                logEntry.put("crash_uuid", AppContext.createCrashUuid(((ApplicationExitInfo) this.target).getTimestamp(), CrashType.EXIT, false, false));
                try {
                    // Every field is put into a local object that is attached last, so any failing
                    // put drops the whole custom object.
                    JSONObject custom = new JSONObject();
                    custom.put("exit_pss", ExitInfoUtils.formatMemory(((ApplicationExitInfo) this.target).getPss()));
                    custom.put("exit_rss", ExitInfoUtils.formatMemory(((ApplicationExitInfo) this.target).getRss()));
                    custom.put("exit_status", String.valueOf(((ApplicationExitInfo) this.target).getStatus()));
                    custom.put("exit_importance", ((ApplicationExitInfo) this.target).getImportance());
                    custom.put("exit_reason", ((ApplicationExitInfo) this.target).getReason());
                    custom.put("description", ((ApplicationExitInfo) this.target).getDescription());
                    logEntry.put("custom", custom);
                } catch (Throwable ignored) {
                }
                break;
            }
            case 4: {
                // Category 4 writes the same exit data as filter values and then lets the event
                // apply its filters.
                logEntry.putFilter("exit_reason", ExitInfoUtils.reasonToString(((ApplicationExitInfo) this.target).getReason()));
                logEntry.putFilter("exit_status", String.valueOf(((ApplicationExitInfo) this.target).getStatus()));
                logEntry.putFilter("exit_importance", String.valueOf(((ApplicationExitInfo) this.target).getImportance()));
                logEntry.putFilter("exit_pss", ExitInfoUtils.formatMemory(((ApplicationExitInfo) this.target).getPss()));
                logEntry.putFilter("exit_rss", ExitInfoUtils.formatMemory(((ApplicationExitInfo) this.target).getRss()));
                logEntry.applyFilters();
                break;
            }
            case 5: {
                int pid = ((ApplicationExitInfo) this.target).getPid();
                long timestamp = ((ApplicationExitInfo) this.target).getTimestamp();
                String processName = ((ApplicationExitInfo) this.target).getProcessName();
                JSONArray jsonArray = new JSONArray();
                JSONObject runningTopActivity = new JSONObject();
                BufferedReader reader = null;
                // resumed minus paused activities seen in the lifecycle log
                int resumeCount = 0;
                try {
                    reader = new BufferedReader(new FileReader(com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils.getLogFile(timestamp, processName)));
                    // Lines look like "<pid> activityLifeCycle <entry>"; each entry is kept in
                    // file order under custom_long.activity_track, and custom_long is created if
                    // the event lacks it.
                    String prefix = pid + " activityLifeCycle ";
                    int prefixLength = prefix.length();
                    String line;
                    while ((line = reader.readLine()) != null) {
                        if (line.startsWith(prefix)) {
                            String entry = line.substring(prefixLength);
                            jsonArray.put(entry);
                            if (entry.contains("onResume")) {
                                resumeCount++;
                            } else if (entry.contains("onPause")) {
                                resumeCount--;
                            }
                        }
                    }
                    JSONObject json = logEntry.data.optJSONObject("custom_long");
                    if (json == null) {
                        json = new JSONObject();
                        logEntry.put("custom_long", json);
                    }
                    try {
                        json.put("activity_track", jsonArray);
                    } catch (JSONException ignored) {
                    }
                    boolean createFound = false;
                    boolean resumeFound = false;
                    // Scans from the newest entry backwards to find the latest onCreate and the
                    // latest onResume, taking the fourth space-separated token as the activity
                    // name and stopping once both are found. An entry with fewer tokens throws,
                    // which skips activity_trace but keeps activity_track.
                    for (int index = jsonArray.length() - 1; index >= 0; index--) {
                        String str = jsonArray.optString(index);
                        if (str.contains("onCreate") && !createFound) {
                            String[] createActivity = str.split(" ");
                            JSONObject activityObject = new JSONObject();
                            activityObject.put("name", createActivity[3]);
                            runningTopActivity.put("last_create_activity", activityObject);
                            createFound = true;
                        } else if (str.contains("onResume") && !resumeFound) {
                            String[] onResumeActivity = str.split(" ");
                            JSONObject activityObject = new JSONObject();
                            activityObject.put("name", onResumeActivity[3]);
                            runningTopActivity.put("last_resume_activity", activityObject);
                            resumeFound = true;
                        }
                        if (createFound && resumeFound) {
                            break;
                        }
                    }
                    logEntry.put("activity_trace", runningTopActivity);
                } catch (Throwable ignored) {
                } finally {
                    CommonUtils.closeQuietly(reader);
                }

                // The process counts as foreground when resumes outnumber pauses or its importance
                // is 200 or lower (visible or foreground in ActivityManager importance values);
                // for example, 3 resumes and 2 pauses give a count of 1, so is_background is
                // false.
                logEntry.put("is_background", !(resumeCount > 0 || ((ApplicationExitInfo) this.target).getImportance() <= 200));
                try {
                    // Fingerprints the exit trace so identical traces produce identical md5
                    // values; failures leave the field out.
                    logEntry.put("crash_md5", com.bytedance.sdk.commonsdk.biz.proguard.util.CardNumberUtil.md5Hex(ExitInfoUtils.getTrace((ApplicationExitInfo) this.target)));
                } catch (Throwable ignored) {
                }

                // Exits the user caused skip the logcat capture; every other reason attaches
                // logcat read with the arguments shown.
                if (ExitInfoUtils.isUserExit(((ApplicationExitInfo) this.target).getReason())) {
                    break;
                }

                logEntry.put("logcat", LogcatReader.read(500L, AppContext.getLogSource()));
                break;
            }
            default:
                break;
        }

        return logEntry;
    }

    /**
     * Kind-20 role: parses the cached JSON under "oaid"; a key that is absent becomes null rather
     * than a default because of the has() checks, and -1 appears only when a key is present but
     * not numeric. An empty or missing preference returns null, and malformed JSON is logged and
     * returns null.
     */
    public final OaidInfo loadCachedIdInfo() {
        OaidInfo info = null;
        String preferenceCache = ((SharedPreferences) this.target).getString("oaid", "");
        if (!TextUtils.isEmpty(preferenceCache)) {
            try {
                JSONObject json = new JSONObject(preferenceCache);
                info = new OaidInfo(json.optString("id", null), json.optString("req_id", null), json.has("is_track_limited") ? Boolean.valueOf(json.optBoolean("is_track_limited")) : null, json.has("take_ms") ? Long.valueOf(json.optLong("take_ms", -1)) : null, json.has("time") ? Long.valueOf(json.optLong("time", -1)) : null, json.has("query_times") ? Integer.valueOf(json.optInt("query_times", -1)) : null, json.has("hw_id_version_code") ? Long.valueOf(json.optLong("hw_id_version_code", -1)) : null, 1);
            } catch (Throwable t) {
                LogRecord logger = LogManager.getLogger();
                ((LogManager) logger).error(1, "Create model failed", t, new Object[0]);
            }
        }
        return info;
    }

    /**
     * Adds screen orientation and location to an event before it is saved. Width no greater than
     * height gives 1 (a square counts as portrait), wider gives 2, and no window manager or
     * display gives 0, which is also written as "portrait"; for example, 1080x1920 is portrait.
     * New properties are attached only when something was added, so an event without properties
     * stays without them.
     */
    public final void beforeEventSave(BaseEvent event) {
        try {
            JSONObject properties = event.properties;
            if (properties == null) {
                properties = new JSONObject();
            }
            if (((EngineContext) this.target).config.initConfig.isScreenOrientationEnabled()) {
                WindowManager windowManager = (WindowManager) ((EngineContext) this.target).engine.context.getSystemService("window");
                Display display;
                int orientation;
                if (windowManager != null && (display = windowManager.getDefaultDisplay()) != null) {
                    orientation = display.getWidth() <= display.getHeight() ? 1 : 2;
                } else {
                    orientation = 0;
                }
                properties.put("$screen_orientation", orientation == 2 ? "landscape" : "portrait");
            }
            GeoLocation location = ((EngineContext) this.target).engine.location;
            if (location != null) {
                properties.put("$longitude", location.longitude);
                properties.put("$latitude", location.latitude);
                properties.put("$geo_coordinate_system", location.coordinateSystem);
            }
            if (properties.length() > 0) {
                event.properties = properties;
            }
        } catch (Throwable t) {
            ((EngineContext) this.target).engine.logger.log(4, 4, Collections.singletonList("LifeHook"), t, "Do beforeEventSave failed");
        }
    }

    /**
     * Inverse of the String constructor: each entry becomes a two-element array in insertion
     * order; on failure the error is logged and "[]" is returned.
     */
    public final String toJsonString() {
        try {
            JSONArray array = new JSONArray();
            for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) this.target).entrySet()) {
                JSONArray pair = new JSONArray();
                pair.put(entry.getKey()).put(entry.getValue());
                array.put(pair);
            }
            return array.toString();
        } catch (Throwable t) {
            ExceptionLogger.log(t);
            return new JSONArray().toString();
        }
    }

    @Override
    public final com.bumptech.glide.load.model.ModelLoader build(com.bumptech.glide.load.model.MultiModelLoaderFactory registry) {
        return new com.bumptech.glide.load.model.AssetUriLoader((AssetManager) this.target, this);
    }

    @Override
    public final void teardown() {
    }

    @Override
    public final DataFetcher buildFetcher(AssetManager manager, String path) {
        // Serves assets as file descriptors; there is nothing to release, so teardown does
        // nothing.
        return new FileDescriptorAssetPathFetcher(manager, path);
    }

    /**
     * Method 0 sends GET, 1 sends POST, and any other value logs and returns null. Response type 0
     * returns a small JSON body re-encoded as UTF-8 with the Set-Cookie header added; any other
     * type returns the raw bytes. Every attempt is bracketed by begin and end reports sharing one
     * random log id.
     */
    public final byte[] doHttpRequest(byte method, String url, JSONObject body, HashMap headers, byte responseType, boolean encrypt) throws RangersHttpException {
        CrashContext context = (CrashContext) this.target;
        ((AppLogInstance) context.appLog).logger.debug(11, null, "Start request http url: {}", new Object[]{url});
        long startTimestampMs = SystemClock.elapsedRealtime();
        long startTime = System.currentTimeMillis();
        String logId = UUID.randomUUID().toString();
        byte[] result = new byte[0];
        HttpURLConnection httpURLConnection = null;
        DataOutputStream dataOutputStream = null;
        BufferedReader reader = null;
        InputStream inputStream = null;
        ByteArrayOutputStream bos = null;

        try {
            URL urlObj = new URL(url);
            httpURLConnection = (HttpURLConnection) urlObj.openConnection();
            // Connect and read timeouts are each 60000 ms; a timeout ends in the
            // SocketTimeoutException branch of the catch.
            httpURLConnection.setConnectTimeout(60000);
            httpURLConnection.setReadTimeout(60000);
            if (method == 0) {
                httpURLConnection.setDoOutput(false);
                httpURLConnection.setRequestMethod("GET");
            } else if (method == 1) {
                httpURLConnection.setDoOutput(true);
                httpURLConnection.setRequestMethod("POST");
            } else {
                ((AppLogInstance) context.appLog).logger.warn(11, null, "Unknown method", new Object[0]);
                return null;
            }

            // Headers with an empty key or value are skipped with an info log instead of being
            // sent.
            if (!headers.isEmpty()) {
                for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
                    if (!TextUtils.isEmpty((CharSequence) entry.getKey()) && !TextUtils.isEmpty((CharSequence) entry.getValue())) {
                        httpURLConnection.addRequestProperty((String) entry.getKey(), (String) entry.getValue());
                    } else {
                        ((AppLogInstance) context.appLog).logger.info(11, null, "Header key is empty");
                    }
                }
            }

            // Asking for gzip explicitly means HttpURLConnection does not decompress the body
            // itself, which is why both response branches wrap the stream in GZIPInputStream when
            // the server answers with gzip.
            httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
            ExceptionLogger.report("do_request_begin", new RequestBeginLog(context, httpURLConnection, logId, url, body, method, startTime));
            byte[] data = null;
            // The body is either passed through the encryptor or sent as UTF-8 JSON text, and the
            // output stream is opened only when there are bytes to write, so GET requests never
            // write.
            if (body != null) {
                String text = body.toString();
                if (encrypt) {
                    data = ((RequestEncryptor) context.encryptor).encrypt(text);
                } else {
                    data = text.getBytes("UTF-8");
                }
            }
            if (data != null && data.length > 0) {
                dataOutputStream = new DataOutputStream(httpURLConnection.getOutputStream());
                dataOutputStream.write(data);
                dataOutputStream.flush();
            }

            // getResponseCode sends the request if it has not gone out yet and waits for the
            // status line.
            int responseCode = httpURLConnection.getResponseCode();
            long endTime = System.currentTimeMillis();
            ((AppLogInstance) context.appLog).logger.debug(11, null, "http response:{} message:{}", new Object[]{responseCode, httpURLConnection.getResponseMessage()});
            UrlMonitorHelper.reportResponse(((AppLogInstance) context.appLog).getMonitor(), urlObj, startTimestampMs, responseCode, httpURLConnection.getResponseMessage());
            // Any status other than 200 is reported and thrown; the catch rethrows it unchanged
            // without reporting it a second time.
            if (responseCode != 200) {
                String responseMessage = httpURLConnection.getResponseMessage();
                ExceptionLogger.report("do_request_end", new RequestEndLog(context, logId, responseCode, null, responseMessage, endTime, httpURLConnection));
                throw new RangersHttpException(responseCode, httpURLConnection.getResponseMessage());
            }

            if (responseType == 0) {
                // Only responses declaring fewer than 10240 bytes are read as text, and an unknown
                // length of -1 also passes. For example, 5000 is read, while 20000 is skipped and
                // an empty byte array is returned as a success.
                if (httpURLConnection.getContentLength() < 10240) {
                    InputStream responseStream = httpURLConnection.getInputStream();
                    if ("gzip".equalsIgnoreCase(httpURLConnection.getContentEncoding())) {
                        reader = new BufferedReader(new InputStreamReader(new GZIPInputStream(responseStream)));
                    } else {
                        reader = new BufferedReader(new InputStreamReader(responseStream));
                    }
                    // available() serves only as the initial capacity hint for the builder.
                    StringBuilder stringBuilder = new StringBuilder(responseStream.available());
                    String line;
                    while ((line = reader.readLine()) != null) {
                        stringBuilder.append(line);
                        stringBuilder.append("\n");
                    }
                    ((AppLogInstance) context.appLog).logger.debug(11, null, "http responseBody: {}", stringBuilder.toString());
                    // The body must be a JSON object; anything else throws, and the catch reports
                    // code -1 and returns the empty result.
                    JSONObject json = new JSONObject(stringBuilder.toString());
                    json.put("Set-Cookie", httpURLConnection.getHeaderField("Set-Cookie"));
                    result = json.toString().getBytes("UTF-8");
                } else {
                    ((AppLogInstance) context.appLog).logger.info(11, null, "contentLength large than max");
                }
            } else {
                inputStream = httpURLConnection.getInputStream();
                if ("gzip".equalsIgnoreCase(httpURLConnection.getContentEncoding())) {
                    inputStream = new GZIPInputStream(inputStream);
                }
                bos = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                // Copies the stream in 1024-byte chunks until read returns -1.
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    bos.write(buffer, 0, read);
                }
                result = bos.toByteArray();
                ((AppLogInstance) context.appLog).logger.debug(11, null, "http responseBody byte length: {}", result.length);
            }

            // The end report carries the response bytes and the time taken just after the response
            // code arrived.
            ExceptionLogger.report("do_request_end", new RequestEndLog(context, logId, responseCode, result, null, endTime, httpURLConnection));
            return result;
        } catch (Throwable t) {
            ((AppLogInstance) context.appLog).logger.error(11, "Send request failed", t);
            if (t instanceof RangersHttpException) {
                throw (RangersHttpException) t;
            }
            // Non-HTTP failures are reported with code -1 and the exception message.
            String message = t.getMessage();
            long failTime = System.currentTimeMillis();
            ExceptionLogger.report("do_request_end", new RequestEndLog(context, logId, -1, null, message, failTime, httpURLConnection));
            // Timeouts become f3, while other failures fall through and return result, which is
            // still the empty array unless it was already filled.
            if (t instanceof SocketTimeoutException) {
                throw new f3("Request timeout");
            }
        } finally {
            // Streams are closed quietly in every path, including the early null return for an
            // unknown method.
            TrackerUtils.closeQuietly(dataOutputStream);
            TrackerUtils.closeQuietly(reader);
            TrackerUtils.closeQuietly(inputStream);
            TrackerUtils.closeQuietly(bos);
        }

        return result;
    }

    /**
     * Routes by the type of the session's next protocol: a document config goes to one of two
     * static routes depending on whether the session is an NFC document, and a client config goes
     * to a third. Any other non-null type, or a null next protocol while hasNext is true, records
     * an error, notifies code Z1025 and returns true. It returns false only when there is no
     * session protocol content, or when there is no next protocol and hasNext is false.
     */
    @Override
    public final boolean gotoNextFlow(Context context, String gotoProtocol, String currentProtocol, Map param) {
        ProtocolContent protocolContentNow = VerifySession.getInstance().getProtocolContent();
        if (protocolContentNow != null) {
            boolean hasNext = protocolContentNow.hasNextProtocol();
            Object nextProtocolContent = protocolContentNow.getNextProtocol();
            String name = protocolContentNow.getCurrentProtocolName();
            if (nextProtocolContent != null) {
                RecordService.getInstance().recordEvent(2, "nextFlowRight", "name", name, "code", gotoProtocol);
                if (nextProtocolContent instanceof AndroidDocConfig) {
                    return VerifySession.getInstance().isNfcDoc() ? baseverify.d.c(context, param) : baseverify.d.a(context, param);
                }
                if (nextProtocolContent instanceof AndroidClientConfig) {
                    return baseverify.d.b(context, param);
                }
                RecordService.getInstance().recordEvent(2, "nextFlowError", "name", name, "code", gotoProtocol);
                VerifySession.getInstance().notifyError("Z1025", gotoProtocol);
                return true;
            }
            if (hasNext) {
                RecordService.getInstance().recordEvent(2, "nextFlowError", "name", name, "code", gotoProtocol);
                VerifySession.getInstance().notifyError("Z1025", gotoProtocol);
                return true;
            }
        }
        return false;
    }

    @Override
    public final String getCurrentFlow() {
        // Null when the session has no protocol content.
        ProtocolContent protocolContent = VerifySession.getInstance().getProtocolContent();
        if (protocolContent != null) {
            return protocolContent.getCurrentProtocolName();
        }
        return null;
    }

    @Override
    public final Class getDataClass() {
        // Kind 10 produces ByteBuffer data and every other kind produces InputStream data.
        switch (this.kind) {
            case 10: {
                return ByteBuffer.class;
            }
            default: {
                return InputStream.class;
            }
        }
    }

    /**
     * Kind 16 describes the wrapped event, kind 21 summarises the stored tracker configuration,
     * and every other kind lists the device identifiers held by a DeviceManager.
     */
    @Override
    public final JSONObject buildEventJson() {
        JSONObject json = new JSONObject();
        switch (this.kind) {
            case 16: {
                // This branch returns json1, built from the event's pack JSON through mergeJson,
                // rather than the outer json object.
                JSONObject p = ((BaseEvent) this.target).toPackJson();
                JSONObject json1 = new JSONObject();
                TrackerUtils.mergeJson(p, json1);
                try {
                    json1.put("$$APP_ID", ((BaseEvent) this.target).appId);
                    String type = "";
                    BaseEvent event = (BaseEvent) this.target;
                    if (event != null) {
                        // EventV3 and CustomEventV3 are checked first and map to "EVENT_V3"; a
                        // TypedEvent uses its category upper-cased with Locale.ROOT so the result
                        // does not depend on the device language; unmatched types keep "".
                        if (!(event instanceof EventV3) && !(event instanceof CustomEventV3)) {
                            if (event instanceof TypedEvent) {
                                type = ((TypedEvent) event).category.toUpperCase(Locale.ROOT);
                            } else if (event instanceof LaunchEvent) {
                                type = "LAUNCH";
                            } else if (event instanceof TerminateEvent) {
                                type = "TERMINATE";
                            } else if (event instanceof ProfileEvent) {
                                type = "PROFILE";
                            } else if (event instanceof TraceEvent) {
                                type = "TRACE";
                            }
                        } else {
                            type = "EVENT_V3";
                        }
                    }
                    json1.put("$$EVENT_TYPE", type);
                    json1.put("$$EVENT_LOCAL_ID", ((BaseEvent) this.target).localId);
                } catch (JSONException ignored) {}
                return json1;
            }
            case 21: {
                try {
                    json.put("appId", ((ConfigManager) this.target).config.appId);
                    JSONObject jsonObject = new JSONObject();
                    long value = ((ConfigManager) this.target).prefs.getLong("session_interval", 0);
                    // Interval settings print as "<n>ms" when positive and as "--" otherwise; for
                    // example, a stored 30000 gives "30000ms" and a missing key gives "--". The
                    // keys are the Chinese display labels as written.
                    jsonObject.put("后台会话时长", value > 0 ? value + "ms" : "--");
                    value = ((ConfigManager) this.target).prefs.getLong("batch_event_interval", 0);
                    jsonObject.put("事件上报周期", value > 0 ? value + "ms" : "--");
                    value = ((ConfigManager) this.target).prefs.getLong("abtest_fetch_interval", 0);
                    jsonObject.put("AB实验更新周期", value > 0 ? value + "ms" : "--");
                    jsonObject.put("全埋点开关", ((ConfigManager) this.target).prefs.getBoolean("bav_log_collect", false));
                    jsonObject.put("AB实验开关", ((ConfigManager) this.target).prefs.getBoolean("bav_ab_config", false));
                    jsonObject.put("实时埋点事件", ((ConfigManager) this.target).prefs.getString("real_time_events", "[]"));
                    jsonObject.put("禁止采集手机详情", ((ConfigManager) this.target).prefs.getBoolean("forbid_report_phone_detail_info", false));
                    value = ((ConfigManager) this.target).prefs.getLong("fetch_interval", 0);
                    jsonObject.put("服务端配置更新周期", value > 0 ? value + "ms" : "--");
                    jsonObject.put("禁止内部监控开关", ((ConfigManager) this.target).prefs.getBoolean("applog_disable_monitor", false));
                    int n = ((ConfigManager) this.target).prefs.getInt("batch_event_size", -1);
                    // The batch size falls back to -1 when unset, so a missing value shows "--"
                    // followed by the fixed suffix, while 0 shows "0" with the same suffix.
                    jsonObject.put("事件累计上报数量", (n >= 0 ? (Object) Integer.valueOf(n) : "--") + "条");
                    jsonObject.put("禁止采集的敏感字段", ((ConfigManager) this.target).prefs.getString("sensitive_fields", "--"));
                    jsonObject.put("服务端黑名单事件", ((ConfigManager) this.target).blockList);
                    json.put("config", jsonObject);
                } catch (Throwable ignored) {}
                break;
            }
            default: {
                try {
                    json.put("appId", ((DeviceManager) this.target).config.appId);
                    // Identifiers missing from the header come back as empty strings rather than
                    // being left out.
                    json.put("did", ((DeviceManager) this.target).header.optString("device_id", ""));
                    json.put("bdDid", ((DeviceManager) this.target).header.optString("bd_did", ""));
                    json.put("ssid", ((DeviceManager) this.target).getSsid());
                    json.put("installId", ((DeviceManager) this.target).header.optString("install_id", ""));
                    json.put("uuid", ((DeviceManager) this.target).getUuid());
                    json.put("uuidType", ((DeviceManager) this.target).getUuidType());
                } catch (Throwable ignored) {}
            }
        }
        return json;
    }

    /**
     * Step 0 uploads group 1. Step 1 uploads group 2 once attempts are exhausted or the backup is
     * already in use; otherwise it points the first required and first other file configs at the
     * backup bucket and endpoint from the first required file, sets useBackup and retries group 1.
     * Any other step reports the upload finished. For example, attempt 3 of 3 goes straight to
     * group 2.
     */
    public final void selectBackupBucket(int step, int attempt, int maxAttempts, UploadCallback callback) {
        String endPoint;
        String bucketName;
        if (step != 0) {
            if (step == 1) {
                if (attempt == maxAttempts) {
                    UploadManager uploadManager0 = (UploadManager) this.target;
                    uploadManager0.uploadGroup(2, uploadManager0.progress, callback);
                    return;
                }
                // useBackup is set below before the retry, so a second failure on this step goes
                // to group 2 and the backup is tried only once.
                if (((UploadManager) this.target).useBackup) {
                    UploadManager uploadManager1 = (UploadManager) this.target;
                    uploadManager1.uploadGroup(2, uploadManager1.progress, callback);
                    return;
                }

                bucketName = "";
                UploadManager manager = (UploadManager) this.target;
                if (manager.requiredFiles.size() <= 0 || ((UploadItem) manager.requiredFiles.get(0)).config == null) {
                    endPoint = "";
                } else {
                    bucketName = ((UploadItem) manager.requiredFiles.get(0)).config.backupBucketName;
                    endPoint = ((UploadItem) manager.requiredFiles.get(0)).config.backupOssEndPoint;
                }

                // A backup missing either name or endpoint reports an error message and then
                // continues with group 2.
                if (TextUtils.isEmpty(bucketName) || TextUtils.isEmpty(endPoint)) {
                    callback.onErrorMessage(new String[] {"errMsg", "backup config is null"});
                    UploadManager uploadManager2 = (UploadManager) this.target;
                    uploadManager2.uploadGroup(2, uploadManager2.progress, callback);
                } else {
                    if (manager.requiredFiles.size() > 0 && ((UploadItem) manager.requiredFiles.get(0)).config != null) {
                        ((UploadItem) manager.requiredFiles.get(0)).config.BucketName = bucketName;
                        ((UploadItem) manager.requiredFiles.get(0)).config.OssEndPoint = endPoint;
                    }

                    if (manager.otherFiles.size() > 0 && ((UploadItem) manager.otherFiles.get(0)).config != null) {
                        ((UploadItem) manager.otherFiles.get(0)).config.BucketName = bucketName;
                        ((UploadItem) manager.otherFiles.get(0)).config.OssEndPoint = endPoint;
                    }
                    manager.useBackup = true;
                    UploadManager uploadManager3 = (UploadManager) this.target;
                    uploadManager3.uploadGroup(1, uploadManager3.progress, callback);
                }
            } else {
                ((UploadManager) this.target).reportFinish(callback, "");
            }

        } else {
            UploadManager uploadManager4 = (UploadManager) this.target;
            uploadManager4.uploadGroup(1, uploadManager4.progress, callback);
        }
    }

    @Override
    public final void start() {
        switch (this.kind) {
            case 0: {
                LaunchTracker tracker = (LaunchTracker) this.target;
                if (!tracker.started) {
                    tracker.task = new LaunchTask(tracker);
                    tracker.globalConfig = AppContext.config;
                    tracker.started = true;
                }
                break;
            }
            case 3: {
                ((PayTask) this.target).dismissLoading();
                break;
            }
            default: {
                ((MultiTaskRunnable) this.target).uploadFaceCollect(null, 0);
            }
        }
    }

    @Override
    public final void cancelPending() {
        switch (this.kind) {
            case 0: {
                LaunchTracker tracker = (LaunchTracker) this.target;
                if (tracker.started) {
                    tracker.started = false;
                    LaunchTask task = tracker.task;
                    if (task != null) {
                        task.cancelled = true;
                    }
                    tracker.task = null;
                }
                return;
            }
            default:
                return;
        }
    }

    /**
     * Reads two bytes as a big-endian value through readByte, which already chooses the source by
     * kind; for example, bytes 0x12 then 0x34 give 0x1234 = 4660. Fewer than two remaining bytes
     * throw EOFException.
     */
    public final int readUnsignedShort() throws EOFException {
        switch (this.kind) {
            case 12: {
                return (this.readByte() << 8) | this.readByte();
            }
            default: {
                return (this.readByte() << 8) | this.readByte();
            }
        }
    }

    /**
     * Returns how many bytes were actually skipped. For a buffer it moves the position by the
     * smaller of the remaining count and the request; for example, 10 remaining and 25 requested
     * skips 10.
     */
    public final long skipBytes(long skipCount) {
        try {
            switch (this.kind) {
                case 12: {
                    int skipped = (int) Math.min(((ByteBuffer) this.target).remaining(), skipCount);
                    ByteBuffer buffer = (ByteBuffer) this.target;
                    ((Buffer) buffer).position(buffer.position() + skipped);
                    return skipped;
                }
                default: {
                    // A negative stream request skips nothing.
                    if (skipCount < 0) {
                        return 0;
                    }

                    long toSkip = skipCount;
                    while (toSkip > 0) {
                        long skipped = ((InputStream) this.target).skip(toSkip);
                        // skip may return 0 without reaching the end, so one byte is read to tell
                        // a stalled stream from end of input. For example, asking 100 when skip
                        // gives 60 then 0 reads one byte and skips the remaining 39.
                        if (skipped <= 0) {
                            if (((InputStream) this.target).read() == -1) {
                                break;
                            } else {
                                skipped = 1;
                            }
                        }
                        toSkip -= skipped;
                    }
                    return skipCount - toSkip;
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Returns one byte as 0 to 255 and throws EOFException at the end instead of returning -1.
     */
    public final short readByte() throws EOFException {
        try {
            switch (this.kind) {
                case 12:
                    if (((ByteBuffer) this.target).remaining() < 1) {
                        throw new EOFException();
                    }
                    // The mask turns Java's signed byte into its unsigned value, so the byte -1
                    // becomes 255.
                    return (short) (((ByteBuffer) this.target).get() & 0xFF);
                default:
                    int top = ((InputStream) this.target).read();
                    if (top == -1) {
                        throw new EOFException();
                    }
                    return (short) top;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged,
        // whether checked or not. Its RuntimeException return type lets callers write "throw
        // sneakyThrow(t)" so the compiler sees that path end there.
        throw (T) throwable;
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 15: {
                // Only kind 15 appends its fragment target to the default object string.
                return super.toString() + "{fragment=" + ((SupportRequestManagerFragment) this.target) + "}";
            }
            default: {
                return super.toString();
            }
        }
    }

    /**
     * Clears the data and source references before the buffer goes back into the kind-14
     * ArrayDeque, so pooled entries keep nothing alive. The method is synchronized because
     * ArrayDeque itself is not thread-safe, and the pool has no size limit.
     */
    public final synchronized void recycle(PooledBuffer buffer) {
        buffer.data = null;
        buffer.source = null;
        ((Queue) this.target).offer(buffer);
    }

    @Override
    public final Object convert(byte[] buffer) {
        // ByteBuffer.wrap shares the given array instead of copying it, so later writes to the
        // array show through the buffer.
        return ByteBuffer.wrap(buffer);
    }

}
