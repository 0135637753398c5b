/*
 * Runs one of many unrelated small jobs on a worker, chosen by the integer code given at
 * construction, against two untyped arguments that each case casts to the types it needs. The
 * caller must pair each code with objects of the right types, or run fails with a
 * ClassCastException or NullPointerException. The jobs include cookie-miss reporting, account data
 * writes, RPC reporting, monitor buffer flushing, event upload, a local socket proxy, a queued
 * video encoder, face verification payload building, and crash and ANR handling. Some cases create
 * further instances: the proxy accept loop (code 14) submits one per client socket as code 13. Any
 * code outside 0 to 28 resumes a coroutine with a failure.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.task;

import android.accounts.Account;
import android.content.Context;
import android.graphics.Rect;
import android.hardware.Camera;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Build;
import android.os.ConditionVariable;
import android.os.FileObserver;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;

import anet.channel.appmonitor.AppMonitor;
import anet.channel.statist.CookieMonitorStat;
import anet.channel.util.ALog;
import anet.channel.util.HttpUrl;

import com.alibaba.fastjson.JSON;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;
import com.alipay.zoloz.toyger.SgomInfoManager;
import com.bytedance.applog.oneid.IDBindCallback;
import com.bytedance.applog.oneid.IDBindResult;
import com.bytedance.framwork.core.apm.SDKMonitor;
import com.bytedance.sdk.commonsdk.biz.proguard.applog.AccountCacheHelper;
import com.bytedance.sdk.commonsdk.biz.proguard.applog.AppRuntime;
import com.bytedance.sdk.commonsdk.biz.proguard.applog.BaseEvent;
import com.bytedance.sdk.commonsdk.biz.proguard.applog.CustomEvent;
import com.bytedance.sdk.commonsdk.biz.proguard.applog.EventPack;
import com.bytedance.sdk.commonsdk.biz.proguard.applog.IdCardDateChecker;
import com.bytedance.sdk.commonsdk.biz.proguard.applog.PackSender;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.ResultCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.card.CardNumberUtil;
import com.bytedance.sdk.commonsdk.biz.proguard.utils.CommonUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.config.SdkConfig;
import com.bytedance.sdk.commonsdk.biz.proguard.crash.CrashContext;
import com.bytedance.sdk.commonsdk.biz.proguard.event.CrashEvent;
import com.bytedance.sdk.commonsdk.biz.proguard.result.BaseResult;
import com.bytedance.sdk.commonsdk.biz.proguard.launch.LaunchCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.launch.LaunchTask;
import com.bytedance.sdk.commonsdk.biz.proguard.launch.LaunchUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.encoder.EncodeCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.encoder.EncodeRequest;
import com.bytedance.sdk.commonsdk.biz.proguard.encoder.EncodeSession;
import com.bytedance.sdk.commonsdk.biz.proguard.encoder.PhotoCapture;
import com.bytedance.sdk.commonsdk.biz.proguard.encoder.VideoEncoder;
import com.bytedance.sdk.commonsdk.biz.proguard.monitor.CommonLogEntry;
import com.bytedance.sdk.commonsdk.biz.proguard.monitor.ExceptionLogEntry;
import com.bytedance.sdk.commonsdk.biz.proguard.monitor.MonitorCache;
import com.bytedance.sdk.commonsdk.biz.proguard.monitor.ServiceEvent;
import com.bytedance.sdk.commonsdk.biz.proguard.network.NetworkOptions;
import com.bytedance.sdk.commonsdk.biz.proguard.observer.ConfigFileObserver;
import com.bytedance.sdk.commonsdk.biz.proguard.crash.AppContext;
import com.bytedance.sdk.commonsdk.biz.proguard.app.ParamsSource;
import com.bytedance.sdk.commonsdk.biz.proguard.proxy.ProxyRequest;
import com.bytedance.sdk.commonsdk.biz.proguard.proxy.ProxyServer;
import com.bytedance.sdk.commonsdk.biz.proguard.report.ErrorReporter;
import com.bytedance.sdk.commonsdk.biz.proguard.monitor.ExtraReporter;
import com.bytedance.sdk.commonsdk.biz.proguard.rpc.RpcServiceHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.text.TextBuilder;
import java.net.URLDecoder;
import com.bytedance.sdk.commonsdk.biz.proguard.util.IdGenerator;
import com.bytedance.sdk.commonsdk.biz.proguard.validate.ValidateParams;
import com.bytedance.sdk.commonsdk.biz.proguard.face.VerifySession;
import com.danikula.videocache.ProxyCacheException;
import com.veldavan.face.config.AndroidClientConfig;
import com.veldavan.face.config.OSSConfig;
import com.veldavan.face.config.ProtocolContent;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.network.model.BisBehavCommon;
import com.veldavan.face.network.model.BisBehavLog;
import com.veldavan.face.network.model.BisBehavTask;
import com.veldavan.face.network.model.BisBehavToken;
import com.veldavan.face.network.model.BisClientInfo;
import com.veldavan.face.network.model.Blob;
import com.veldavan.face.network.model.BlobElem;
import com.veldavan.face.network.model.FaceInfo;
import com.veldavan.face.network.model.Meta;
import com.veldavan.face.network.model.OCRInfo;
import com.veldavan.face.network.model.RuntimeInfo;
import com.veldavan.face.network.model.ValidateContent;
import com.veldavan.face.network.model.ValidateData;
import com.veldavan.face.ui.PermissionToastView;
import com.veldavan.toyger.base.HandlerThreadPool;
import com.github.gzuliyujiang.dialog.ModalDialog;
import com.kingja.loadsir.core.LoadLayout;
import com.tencent.bugly.BuglyStrategy;
import com.tencent.bugly.crashreport.crash.anr.TraceFileHelper;
import com.tencent.bugly.proguard.ag;
import com.tencent.bugly.proguard.ai;
import com.tencent.bugly.proguard.al;
import com.tencent.bugly.proguard.aq;
import com.tencent.bugly.proguard.ay;
import com.tencent.bugly.proguard.s;

import faceverify.x;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.HttpCookie;
import java.net.Socket;
import java.net.SocketException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;

/**
 * Runnable that performs one of several small tasks, selected by {@code taskType},
 * on the two stored arguments.
 */
public final class TaskDispatcher implements Runnable {
    /**
     * Selects the branch taken in run. It is fixed at construction, so each instance always
     * performs the same job.
     */
    public final int taskType;
    /**
     * First untyped argument. Its meaning depends on taskType; for example, it is a URL for code
     * 0, an Account for codes 1 and 11, and a Socket for code 13.
     */
    public final Object firstArg;
    /**
     * Second untyped argument, usually the owning helper object whose fields the chosen case reads
     * or updates.
     */
    public final Object secondArg;

    /**
     * Stores the arguments in the opposite order to the parameter list: the first parameter
     * becomes secondArg and the second becomes firstArg. For example, the accept loop calls new
     * TaskDispatcher(proxyServer, socket, 13), which gives firstArg = socket and secondArg =
     * proxyServer, exactly as case 13 expects.
     */
    public TaskDispatcher(Object build, Object loopPool, int i) {
        this.taskType = i;
        this.secondArg = build;
        this.firstArg = loopPool;
    }

    /**
     * Stores the arguments in parameter order: obj becomes firstArg and obj2 becomes secondArg.
     */
    public TaskDispatcher(int i, Object obj, Object obj2) {
        this.taskType = i;
        this.firstArg = obj;
        this.secondArg = obj2;
    }

    /**
     * Commits a cookie-miss statistic for a request: firstArg is the request URL and secondArg is
     * the cookie string sent with it. It reports only when all of these hold: a cookie name is
     * configured, the URL host matches the configured domain, and the cookie string is non-empty
     * but lacks "name=". For example, with cookieName "sid" and cookie "a=1; b=2", a miss with
     * missType 1 is committed; with "sid=x; a=1", nothing is committed.
     */
    private void reportCookieMonitor() {
        Object obj = this.secondArg;
        Object url = this.firstArg;
        // The static config is read once into a local. With no config, there is nothing to compare
        // against and the method returns without reporting.
        CookieMonitorConfig config = CookieMonitorHolder.monitorConfig;
        if (config == null) {
            return;
        }
        try {
            // Any failure here, such as a wrong argument type or a URL the parser cannot handle,
            // is caught below and only logged. Nothing propagates to the caller.
            if (!TextUtils.isEmpty(config.cookieName) && HttpCookie.domainMatches((String) CookieMonitorHolder.monitorConfig.domain, HttpUrl.parse((String) url).host()) && !TextUtils.isEmpty((String) obj) && !((String) obj).contains(CookieMonitorHolder.monitorConfig.cookieName + "=")) {
                CookieMonitorStat cookieMonitorStat = new CookieMonitorStat((String) url);
                // Copies the configured cookie name, text and set-cookie value into the stat, so
                // the report records what was expected alongside the URL.
                CookieMonitorConfig currentConfig = CookieMonitorHolder.monitorConfig;
                cookieMonitorStat.cookieName = currentConfig.cookieName;
                cookieMonitorStat.cookieText = (String) currentConfig.cookieText;
                cookieMonitorStat.setCookie = (String) currentConfig.setCookie;
                cookieMonitorStat.missType = 1;
                AppMonitor.getInstance().commitStat(cookieMonitorStat);
            }
        } catch (Exception e) {
            ALog.e("anet.CookieManager", "cookieMonitorReport error.", null, e, new Object[0]);
        }
    }

    /**
     * Writes every pending key/value pair onto the Account in firstArg through the helper's
     * account manager, then clears the pending map so the pairs are not written again. Null
     * entries are skipped. If any write throws, the clear is never reached: the map keeps every
     * entry, including ones already written, and a later run writes them again.
     */
    private void setAccountUserData() {
        String key;
        String value;
        AccountCacheHelper dataCache = (AccountCacheHelper) this.secondArg;
        try {
            if (dataCache.pendingUserData != null && dataCache.pendingUserData.size() > 0 && dataCache.accountManager != null) {
                for (Map.Entry entry : (Set<Map.Entry>) dataCache.pendingUserData.entrySet()) {
                    if (entry == null) {
                        continue;
                    } else {
                        Account account = (Account) this.firstArg;
                        key = (String) entry.getKey();
                        value = (String) entry.getValue();
                        dataCache.accountManager.setUserData(account, key, value);
                    }
                }
                dataCache.pendingUserData.clear();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the report request in firstArg through the service held by secondArg and stores the
     * outcome in the static lastResult. Both paths assign lastResult, so after run it always
     * reflects this call.
     */
    private void reportDataRpc() {
        RpcServiceHolder rpcServiceHolder = (RpcServiceHolder) this.secondArg;
        DataReportRequest dataReportRequest = (DataReportRequest) this.firstArg;
        try {
            RpcServiceHolder.lastResult = rpcServiceHolder.dataReportService.reportData(dataReportRequest);
        } catch (Throwable th) {
            // On any Throwable, a failed result is built instead. Its resultCode holds a fixed
            // prefix followed by the full stack trace, so the caller can see why the upload
            // failed.
            DataReportResult dataReportResult = new DataReportResult();
            RpcServiceHolder.lastResult = dataReportResult;
            dataReportResult.success = false;
            StringWriter stringWriter = new StringWriter();
            th.printStackTrace(new PrintWriter(stringWriter));
            dataReportResult.resultCode = "static data rpc upload error, " + stringWriter.toString();
            StringWriter stringWriter2 = new StringWriter();
            th.printStackTrace(new PrintWriter(stringWriter2));
            stringWriter2.toString();
        }
    }

    /**
     * Handles a launch whose activity was never created. It returns quietly when there is no
     * session or when the activity already exists. Otherwise it reports "ErrActNotCreated". When
     * retry is enabled, it also marks the session as reported and hands a fresh id to the callback
     * in firstArg.
     */
    private void handleActNotCreated() {
        LaunchTask launchTask = (LaunchTask) this.secondArg;
        if (launchTask.session == null || launchTask.session.activityCreated) {
            return;
        }
        ErrorReporter.reportError(launchTask.session, "", "ErrActNotCreated", "");
        if (SdkConfig.getInstance().retryEnabled) {
            launchTask.session.notCreatedReported = true;
            String taskId = IdGenerator.newId();
            ((LaunchCallback) ((ResultCallback) this.firstArg)).onResult(taskId);
        }
    }

    /**
     * Runs the Runnable in firstArg, then opens the ConditionVariable in secondArg. The open sits
     * in finally, so a thread blocked on the condition is released even when the runnable throws;
     * that exception still propagates out of run.
     */
    private void runAndOpen() {
        ConditionVariable conditionVariable = (ConditionVariable) this.secondArg;
        try {
            ((Runnable) this.firstArg).run();
        } finally {
            conditionVariable.open();
        }
    }

    /**
     * Uploads a batch of stored events. A null or empty list does nothing. Only CustomEvent items
     * go into the pack. On success, the whole list, including non-custom items, is removed from
     * storage and the failure time is reset to 0. On failure, the current time is recorded and the
     * list is posted to the runtime handler as message 8 for that handler to deal with.
     */
    private void uploadMonitorEvents() {
        List list = (List) this.firstArg;
        if (list != null && list.size() > 0) {
            EventPack eventPack = new EventPack();
            AppRuntime appRuntime = (AppRuntime) this.secondArg;
            PackSender packSender = appRuntime.packSender;
            JSONObject header = IdCardDateChecker.toJsonObject(appRuntime.headerProvider.getHeader());
            // Dereferencing the sender's client makes a missing client fail with a
            // NullPointerException before any pack work is done.
            packSender.client.getClass();
            eventPack.header = header;
            eventPack.appId = appRuntime.options.appId;
            ArrayList arrayList = new ArrayList();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                BaseEvent baseEvent = (BaseEvent) it.next();
                if (baseEvent instanceof CustomEvent) {
                    arrayList.add((CustomEvent) baseEvent);
                }
            }
            eventPack.events = arrayList;
            // Header and events are prepared before buildBody, because the body is built from
            // their prepared form.
            eventPack.prepareHeader();
            eventPack.prepareEvents();
            eventPack.body = eventPack.buildBody();
            // Storage is cleared only after a confirmed send, so events from a failed send remain
            // stored for another attempt.
            if (appRuntime.packSender.send(eventPack)) {
                appRuntime.lastFailTime = 0L;
                ((NetworkOptions) appRuntime.getEngine().storage).removeEvents(list);
                return;
            }
            appRuntime.lastFailTime = System.currentTimeMillis();
            appRuntime.handler.obtainMessage(8, list).sendToTarget();
        }
    }

    /**
     * Drains three buffers in turn: service events, common logs and exception logs. Each buffer is
     * copied and cleared while its lock is held, and the copy is then forwarded to the SDKMonitor
     * in firstArg outside the lock, so producers are not blocked during monitor calls. Service
     * events with a null or empty serviceName are skipped, as are null log entries. Any Throwable
     * ends the flush silently; entries already copied out of a cleared buffer at that point are
     * lost.
     */
    private void flushMonitorBuffers() {
        // This list is reused: it holds the service-event copy first and the exception-log copy
        // later.
        AbstractCollection linkedList;
        try {
            synchronized (((MonitorCache) this.secondArg).serviceEvents) {
                linkedList = new LinkedList(((MonitorCache) this.secondArg).serviceEvents);
                ((MonitorCache) this.secondArg).serviceEvents.clear();
            }
            Iterator it = linkedList.iterator();
            while (it.hasNext()) {
                ServiceEvent serviceEvent = (ServiceEvent) it.next();
                MonitorCache monitorCache = (MonitorCache) this.secondArg;
                SDKMonitor sDKMonitor = (SDKMonitor) this.firstArg;
                monitorCache.getClass();
                if (serviceEvent != null && !TextUtils.isEmpty(serviceEvent.serviceName)) {
                    sDKMonitor.monitorService(serviceEvent.serviceName, serviceEvent.status, serviceEvent.duration, serviceEvent.category, serviceEvent.metric, serviceEvent.extraLog, serviceEvent.extraInfo);
                }
            }
            AbstractCollection linkedList2;
            // Common logs are drained the same way and forwarded with their original timestamp
            // rather than the flush time.
            synchronized (((MonitorCache) this.secondArg).commonLogs) {
                linkedList2 = new LinkedList(((MonitorCache) this.secondArg).commonLogs);
                ((MonitorCache) this.secondArg).commonLogs.clear();
            }
            Iterator it2 = linkedList2.iterator();
            while (it2.hasNext()) {
                CommonLogEntry logEntry = (CommonLogEntry) it2.next();
                MonitorCache monitorCache2 = (MonitorCache) this.secondArg;
                SDKMonitor sDKMonitor2 = (SDKMonitor) this.firstArg;
                monitorCache2.getClass();
                if (logEntry == null) {
                    continue;
                } else {
                    long time = logEntry.time;
                    sDKMonitor2.monitorCommonLogInternal(logEntry.logType, logEntry.logData, time);
                }
            }
            // Exception logs are drained last; each entry is handed to the cache's static flush
            // helper together with the monitor.
            synchronized (((MonitorCache) this.secondArg).exceptionLogs) {
                linkedList = new LinkedList(((MonitorCache) this.secondArg).exceptionLogs);
                ((MonitorCache) this.secondArg).exceptionLogs.clear();
            }
            Iterator it3 = linkedList.iterator();
            while (it3.hasNext()) {
                MonitorCache.flushExceptionLog((MonitorCache) this.secondArg, (SDKMonitor) this.firstArg, (ExceptionLogEntry) it3.next());
            }
        } catch (Throwable th) {
        }
    }

    /**
     * Dispatches on taskType. Each case casts firstArg and secondArg to what it needs and returns.
     * Only cases 5, 8, 21 and the default can let an exception leave run, along with any unguarded
     * cast or null access.
     */
    @Override // java.lang.Runnable
    public final void run() {
        int i = this.taskType;
        // Declared up front because only case 19 uses it, for the digest of the behaviour log.
        MessageDigest messageDigest = null;
        switch (i) {
            case 0:
                reportCookieMonitor();
                return;
            case 1:
                setAccountUserData();
                return;
            // Re-enables the View held in firstArg.
            case 2:
                ((View) this.firstArg).setEnabled(true);
                return;
            case 3:
                reportDataRpc();
                return;
            case 4:
                handleActNotCreated();
                return;
            case 5:
                runAndOpen();
                return;
            case 6:
                // Forwards the crash event in secondArg, together with the Context in firstArg, to
                // the extra reporter.
                CrashEvent reportEvent = (CrashEvent) this.secondArg;
                ExtraReporter.report((Context) this.firstArg, reportEvent);
                return;
            case 7:
                // Only when launch features are enabled does this start watching the path in
                // firstArg. Any observer already held in the static field is stopped before being
                // replaced, so this field never leaves two observers running. The path string is
                // passed as both the first and third constructor argument.
                if (LaunchUtils.isEnabled(AppContext.context)) {
                    String str = (String) this.firstArg;
                    ParamsSource paramsSource = (ParamsSource) this.secondArg;
                    FileObserver observer = CardNumberUtil.fileObserver;
                    if (observer != null) {
                        observer.stopWatching();
                    }
                    CardNumberUtil.fileObserver = new ConfigFileObserver(str, paramsSource, str);
                    CardNumberUtil.fileObserver.startWatching();
                    return;
                }
                return;
            case 8:
                // Lowers the calling thread's priority before running firstArg. The change is not
                // undone afterwards, so a pooled thread keeps the lower priority for later work.
                android.os.Process.setThreadPriority(10);
                ((Runnable) this.firstArg).run();
                return;
            case 9:
                uploadMonitorEvents();
                return;
            // Delivers the bind result in secondArg to the success callback in firstArg.
            case 10:
                ((IDBindCallback) this.firstArg).onSuccess((IDBindResult) this.secondArg);
                return;
            case 11:
                // Same write-then-clear flow as setAccountUserData, with two differences. There is
                // no null check on the pending map, so a null map throws, which is caught here.
                // Failures are logged through the app logger under the "AccountCacheHelper" tag
                // instead of being printed.
                AccountCacheHelper cacheHelper = (AccountCacheHelper) this.secondArg;
                try {
                    if (cacheHelper.pendingUserData.size() > 0 && cacheHelper.accountManager != null) {
                        for (Map.Entry entry : (Set<Map.Entry>) cacheHelper.pendingUserData.entrySet()) {
                            if (entry == null) {
                                continue;
                            } else {
                                cacheHelper.accountManager.setUserData((Account) this.firstArg, (String) entry.getKey(), (String) entry.getValue());
                            }
                        }
                        cacheHelper.pendingUserData.clear();
                    }
                } catch (Throwable th) {
                    cacheHelper.appLog.logger.error(Collections.singletonList("AccountCacheHelper"), "Set account failed", th);
                }
                return;
            case 12:
                flushMonitorBuffers();
                return;
            case 13:
                // Serves one accepted client. It parses the request from the socket, URL-decodes
                // its URI as UTF-8, looks up the clients for that URI and lets them answer on the
                // same socket. The finally block closes the socket and notifies the server
                // whatever the outcome, so every accepted connection is closed exactly once here.
                ProxyServer proxyServer = (ProxyServer) this.secondArg;
                Socket socket = (Socket) this.firstArg;
                proxyServer.getClass();
                try {
                    ProxyRequest request = ProxyRequest.read(socket.getInputStream());
                    request.toString();
                    proxyServer.getClients(URLDecoder.decode(request.uri, "UTF-8")).processRequest(request, socket);
                } catch (SocketException e) {
                    // the client closed the connection
                } catch (ProxyCacheException | IOException e) {
                    // the wrapping exception is created but not thrown
                    new ProxyCacheException("Error processing request", e);
                } finally {
                    ProxyServer.closeSocket(socket);
                    proxyServer.onSocketClosed();
                }
                return;
            // Counts down the latch first, so the thread that started the server can continue once
            // the accept loop is about to begin. The loop then accepts until the thread is
            // interrupted and hands each socket to the executor as a code-13 task. An IOException
            // from accept, for example when the server socket is closed, ends the loop.
            case 14:
                ((CountDownLatch) this.firstArg).countDown();
                ProxyServer proxyServer2 = (ProxyServer) this.secondArg;
                proxyServer2.getClass();
                try {
                    while (!Thread.currentThread().isInterrupted()) {
                        Socket accept = proxyServer2.serverSocket.accept();
                        Objects.toString(accept);
                        proxyServer2.executor.submit(new TaskDispatcher(proxyServer2, accept, 13));
                    }
                    return;
                } catch (IOException e3) {
                    new ProxyCacheException("Error during waiting connection", e3);
                    return;
                }
            // Waits at most 800 ms for the condition to open, then resumes the session either way.
            // If the condition is never opened, resume still runs after 800 ms.
            case 15:
                ((ConditionVariable) this.firstArg).block(800L);
                EncodeSession encodeSession = (EncodeSession) this.secondArg;
                encodeSession.resume();
                return;
            case 16:
                // Builds the device-info JSON only when a callback is waiting, stores it on the
                // capture and passes it to that callback. The callback is then cleared, even if it
                // was already null, so later runs never report again. Restarting the preview
                // follows, and any failure there is swallowed.
                PhotoCapture photoCapture = (PhotoCapture) this.secondArg;
                if (photoCapture.infoCallback != null) {
                    com.alibaba.fastjson.JSONObject jSONObject = new com.alibaba.fastjson.JSONObject();
                    jSONObject.put("sdkVersion", "2.3.33.2");
                    jSONObject.put("device-name", Build.MODEL);
                    jSONObject.put("data-source", "antfincloud-production-android-2");
                    String jSONString = jSONObject.toJSONString();
                    photoCapture.deviceInfo = jSONString;
                    photoCapture.infoCallback.onSuccess(jSONString);
                }
                photoCapture.infoCallback = null;
                try {
                    ((Camera) this.firstArg).startPreview();
                    return;
                } catch (Throwable th3) {
                    return;
                }
            case 17:
                // The encoder worker loop. While running is true, it takes the oldest pending
                // request under the list's lock; when none is waiting, it sleeps 10 ms and polls
                // again. Requests are handled in arrival order: ordinal 0 starts encoding, 1 feeds
                // one frame, and 2 finishes and ends the loop. Any other ordinal is ignored and
                // the loop continues.
                VideoEncoder videoEncoder = (VideoEncoder) this.secondArg;
                while (videoEncoder.running) {
                    EncodeRequest encodeRequest = null;
                    synchronized (videoEncoder.pendingActions) {
                        if (!videoEncoder.pendingActions.isEmpty()) {
                            encodeRequest = videoEncoder.pendingActions.remove(0);
                        }
                    }
                    if (encodeRequest == null) {
                        try {
                            // Exceptions from sleep, including interrupts, are swallowed, so the
                            // loop can only end through the running flag.
                            Thread.sleep(10L);
                        } catch (Exception e4) {
                        }
                    } else {
                        // Dispatch uses the enum's ordinal, so reordering the action constants
                        // changes which branch each request takes.
                        switch (encodeRequest.action.ordinal()) {
                            case 0:
                                VideoEncoder videoEncoder2 = (VideoEncoder) this.secondArg;
                                System.currentTimeMillis();
                                videoEncoder2.getClass();
                                ((VideoEncoder) this.secondArg).outputFile = new File(encodeRequest.uri.getPath());
                                VideoEncoder videoEncoder3 = (VideoEncoder) this.secondArg;
                                videoEncoder3.getClass();
                                try {
                                    VideoEncoder.encoding = true;
                                    // The static encoding flag is raised before the codec search.
                                    // If no AVC encoder is found, codec and muxer stay unset and
                                    // no error is recorded.
                                    MediaCodecInfo codecInfo = VideoEncoder.findAvcEncoder();
                                    if (codecInfo != null) {
                                        int rotation = videoEncoder3.rotation;
                                        MediaFormat format;
                                        // a rotated frame swaps width and height
                                        if (rotation != 90 && rotation != 270) {
                                            // For example, with width 640, height 480 and rotation
                                            // 90, the format is created as 480x640; with rotation
                                            // 0 it stays 640x480.
                                            format = MediaFormat.createVideoFormat("video/avc", videoEncoder3.width, videoEncoder3.height);
                                        } else {
                                            format = MediaFormat.createVideoFormat("video/avc", videoEncoder3.height, videoEncoder3.width);
                                        }
                                        format.setInteger("color-format", 21);
                                        // Encoder settings: 3,000,000 bits per second, 30 frames
                                        // per second, and a key-frame interval of 10 seconds,
                                        // since MediaFormat measures i-frame-interval in seconds.
                                        format.setInteger("bitrate", 3000000);
                                        format.setInteger("frame-rate", 30);
                                        format.setInteger("i-frame-interval", 10);
                                        videoEncoder3.codec = MediaCodec.createByCodecName(codecInfo.getName());
                                        videoEncoder3.codec.configure(format, null, null, 1);
                                        videoEncoder3.codec.start();
                                        String absolutePath = videoEncoder3.outputFile.getAbsolutePath();
                                        // The muxer is only created here. Its started flag is
                                        // reset when a finish request tears the muxer down.
                                        videoEncoder3.muxer = new MediaMuxer(absolutePath, 0);
                                    }
                                } catch (Throwable th) {
                                    // The exception is recorded only when the session has a
                                    // listener. The loop is then stopped and all queued requests
                                    // are dropped, so no later finish request runs for this start.
                                    EncodeCallback callback = videoEncoder3.callback;
                                    if (callback != null && ((EncodeSession) callback).listener != null) {
                                        RecordService.getInstance().recordException(th);
                                    }
                                    videoEncoder3.running = false;
                                    videoEncoder3.started = false;
                                    videoEncoder3.pendingActions.clear();
                                }
                                ((VideoEncoder) this.secondArg).frameIndex = 0;
                                continue;
                            case 1:
                                try {
                                    // Rotates the NV21 bytes according to the encoder rotation,
                                    // replacing the frame's data, then feeds the frame at the
                                    // current index. The index advances only after a successful
                                    // feed; on an exception it stays the same, the error is
                                    // recorded, and the loop continues.
                                    BaseResult baseResult = encodeRequest.frame;
                                    byte[] bArr = baseResult.data;
                                    VideoEncoder videoEncoder4 = (VideoEncoder) this.secondArg;
                                    baseResult.data = VideoEncoder.rotateNv21(videoEncoder4.width, videoEncoder4.height, bArr, videoEncoder4.rotation);
                                    VideoEncoder videoEncoder5 = (VideoEncoder) this.secondArg;
                                    VideoEncoder.feedInputFrame(videoEncoder5, videoEncoder5.frameIndex, encodeRequest.frame);
                                    ((VideoEncoder) this.secondArg).frameIndex++;
                                } catch (Exception e5) {
                                    EncodeCallback callback = ((VideoEncoder) this.secondArg).callback;
                                    if (callback != null && ((EncodeSession) callback).listener != null) {
                                        RecordService.getInstance().recordException(e5);
                                    }
                                }
                                continue;
                            case 2:
                                // Feeds null in place of a frame at the current index. It then
                                // stops and releases the codec and the muxer, nulling each field
                                // so a released object is never touched again, and finally tells
                                // the callback that encoding finished, passing firstArg.
                                try {
                                    VideoEncoder videoEncoder6 = (VideoEncoder) this.secondArg;
                                    VideoEncoder.feedInputFrame(videoEncoder6, videoEncoder6.frameIndex, null);
                                    VideoEncoder videoEncoder7 = (VideoEncoder) this.secondArg;
                                    if (videoEncoder7.codec != null) {
                                        videoEncoder7.codec.stop();
                                        ((VideoEncoder) this.secondArg).codec.release();
                                        ((VideoEncoder) this.secondArg).codec = null;
                                    }
                                    VideoEncoder videoEncoder8 = (VideoEncoder) this.secondArg;
                                    if (videoEncoder8.muxer != null) {
                                        videoEncoder8.muxer.stop();
                                        ((VideoEncoder) this.secondArg).muxer.release();
                                        ((VideoEncoder) this.secondArg).muxer = null;
                                        ((VideoEncoder) this.secondArg).muxerStarted = false;
                                    }
                                    VideoEncoder videoEncoder9 = (VideoEncoder) this.secondArg;
                                    if (videoEncoder9.callback != null) {
                                        EncodeCallback callback2 = videoEncoder9.callback;
                                        VideoEncoder videoEncoder10 = (VideoEncoder) this.firstArg;
                                        ((EncodeSession) callback2).onEncodeFinished(videoEncoder10);
                                    }
                                } catch (Throwable th4) {
                                    try {
                                        VideoEncoder videoEncoder11 = (VideoEncoder) this.secondArg;
                                        if (videoEncoder11.callback != null) {
                                            ((EncodeSession) ((VideoEncoder) this.secondArg).callback).encodeFailed = true;
                                        }
                                    } catch (Throwable th5) {
                                        ((VideoEncoder) this.secondArg).running = false;
                                        throw th5;
                                    }
                                }
                                ((VideoEncoder) this.secondArg).running = false;
                                continue;
                            default:
                                break;
                        }
                    }
                }
                return;
            // Hides the permission toast view held in firstArg.
            case 18:
                ((PermissionToastView) this.firstArg).setVisibility(View.GONE);
                return;
            case 19:
                // Builds the verification upload payload from the ValidateParams stored under
                // "validateParams" in the map held in firstArg. A missing entry throws a
                // NullPointerException. The path taken depends on whether the session's OSS config
                // exists and prefers OSS.
                VerifySession verifySession = VerifySession.getInstance();
                OSSConfig oSSConfig = verifySession.ossConfig;
                int i2 = 0;
                if (oSSConfig != null && oSSConfig.useOSSAsPossible) {
                    i2 = 1;
                }
                if (i2 != 0) {
                    // OSS path: describes the face capture as a blob holding one element with one
                    // FaceInfo, plus a meta block with the quality score and collected info. Both
                    // are serialized into the content JSON, and the final string is stored on the
                    // params.
                    Map map = (Map) this.firstArg;
                    ValidateParams validateParams = (ValidateParams) map.get("validateParams");
                    String str2 = validateParams.faceContent;
                    List list2 = validateParams.voiceFileIds;
                    List list3 = validateParams.screenVideoFileIds;
                    FaceInfo faceInfo = new FaceInfo();
                    faceInfo.confidence = validateParams.confidence;
                    Rect rect = validateParams.faceRect;
                    // The face rectangle is copied only when present, so a missing rectangle
                    // leaves the FaceInfo default.
                    if (rect != null) {
                        faceInfo.rect = rect;
                    }
                    faceInfo.feaVersion = "1.0";
                    BlobElem blobElem = new BlobElem();
                    blobElem.subType = "Pano";
                    blobElem.idx = 0;
                    blobElem.version = "1.0";
                    blobElem.type = "face";
                    ArrayList<FaceInfo> arrayList = new ArrayList<>();
                    blobElem.faceInfos = arrayList;
                    arrayList.add(faceInfo);
                    blobElem.content = str2;
                    Blob blob = new Blob();
                    blob.blobVersion = "";
                    blob.blobElem = new BlobElem[]{blobElem};
                    Meta meta = new Meta();
                    meta.serialize = 1;
                    meta.type = "zface";
                    HashMap<String, Object> scoreMap = new HashMap<>();
                    meta.score = scoreMap;
                    scoreMap.put("quality", validateParams.quality);
                    meta.collectInfo = new HashMap<>();
                    faceverify.f.b(meta, validateParams);
                    // The voice and screen-video id lists are added to the collected info only
                    // when they are non-null, so absent lists produce no keys.
                    if (list2 != null) {
                        meta.collectInfo.put("voiceAudioFileIds", list2);
                    }
                    if (list3 != null) {
                        meta.collectInfo.put("screenVideoFileIds", list3);
                    }
                    if (VerifySession.getInstance().simpleMode) {
                        faceverify.f.a(meta.collectInfo, validateParams);
                    }
                    faceverify.f.a(meta, validateParams);
                    // A failure while attaching the runtime hash is swallowed, and the payload is
                    // still built without it.
                    try {
                        String str3 = validateParams.runtimeHash;
                        RuntimeInfo runtimeInfo = new RuntimeInfo();
                        runtimeInfo.hash = str3;
                        runtimeInfo.algVerison = "";
                        meta.collectInfo.put("runtimeInfo", runtimeInfo);
                    } catch (Exception e6) {
                    }
                    ValidateData validateData = new ValidateData();
                    validateData.blob = blob;
                    validateData.meta = meta;
                    ValidateContent validateContent = new ValidateContent();
                    // The content is the JSON of the blob and meta pair. The behaviour log below
                    // travels as a separate field.
                    validateContent.content = JSON.toJSONString(validateData);
                    BisBehavLog bisBehavLog = new BisBehavLog();
                    BisClientInfo bisClientInfo = new BisClientInfo();
                    bisClientInfo.setClientVer("2.3.33.2");
                    bisClientInfo.setModel(Build.MODEL);
                    bisClientInfo.setOs("android");
                    bisClientInfo.setOsVer(Build.VERSION.RELEASE);
                    ProtocolContent protocolContent = validateParams.protocolContent;
                    BisBehavToken bisBehavToken = new BisBehavToken();
                    // The token prefers the Android client config's token when it is non-empty,
                    // and otherwise falls back to the protocol token. For example, a client token
                    // "t1" wins over a protocol token "t0". Without protocol content, no token
                    // fields are set.
                    if (protocolContent != null) {
                        AndroidClientConfig androidClientConfig = protocolContent.androidClientConfig;
                        if (androidClientConfig != null && !TextUtils.isEmpty(androidClientConfig.token)) {
                            bisBehavToken.setToken(protocolContent.androidClientConfig.token);
                        } else {
                            bisBehavToken.setToken(protocolContent.token);
                        }
                        bisBehavToken.setSampleMode(protocolContent.sampleMode);
                        bisBehavToken.setType(protocolContent.type);
                    }
                    BisBehavCommon bisBehavCommon = new BisBehavCommon();
                    bisBehavCommon.setInvtp("normal");
                    bisBehavCommon.setTm("");
                    bisBehavCommon.setRetry(String.valueOf(validateParams.retryCount));
                    ArrayList<BisBehavTask> arrayList2 = new ArrayList<>();
                    bisBehavLog.setBehavCommon(bisBehavCommon);
                    bisBehavLog.setBehavTask(arrayList2);
                    bisBehavLog.setBehavToken(bisBehavToken);
                    bisBehavLog.setClientInfo(bisClientInfo);
                    // The behaviour log is sent as Base64 of its JSON form.
                    validateContent.behavLog = CommonUtils.base64EncodeString(JSON.toJSONString(bisBehavLog));
                    // The content is signed only when the session asks for it; otherwise the
                    // signature field is empty.
                    validateContent.contentSig = VerifySession.getInstance().signContent ? CommonUtils.base64EncodeBytes(validateParams.signData) : "";
                    validateContent.behavLogSig = "";
                    validateContent.bisToken = "";
                    // Same token preference as above, this time for bisToken, which otherwise
                    // stays empty.
                    if (protocolContent != null) {
                        AndroidClientConfig androidClientConfig2 = protocolContent.androidClientConfig;
                        if (androidClientConfig2 != null && !TextUtils.isEmpty(androidClientConfig2.token)) {
                            validateContent.bisToken = protocolContent.androidClientConfig.token;
                        } else {
                            validateContent.bisToken = protocolContent.token;
                        }
                    }
                    // This path stores the result only on the params and does not write "data"
                    // into the map, unlike the other path below.
                    validateParams.resultData = faceverify.f.a(JSON.toJSONString(validateContent));
                    return;
                } else {
                    // Non-OSS path: starts from the raw content bytes, decoded with the platform
                    // default charset. Null bytes give empty content and record a
                    // "verifyParamsErr" event instead of failing.
                    Map map2 = (Map) this.firstArg;
                    ValidateParams validateParams2 = (ValidateParams) map2.get("validateParams");
                    ValidateContent validateContent2 = new ValidateContent();
                    byte[] bArr2 = validateParams2.contentBytes;
                    if (bArr2 != null) {
                        validateContent2.content = new String(bArr2);
                    } else {
                        validateContent2.content = "";
                        RecordService.getInstance().recordEvent(4, "verifyParamsErr", "errMsg", "content is null");
                    }
                    // The parsed content is rewritten only when the parsed object and its nested
                    // collected info are all present. Otherwise the content stays exactly as
                    // decoded.
                    x xVar = JSON.parseObject(validateContent2.content, x.class);
                    if (xVar != null && xVar.a != null && xVar.a.collectInfo != null) {
                        // Outside simple mode, the enrichment runs only when at least one frame
                        // was captured; in simple mode it always runs.
                        if (!VerifySession.getInstance().simpleMode) {
                            List list4 = validateParams2.frameList;
                            if (list4 != null && list4.size() > 0) {
                                faceverify.f.a(xVar.a.collectInfo, validateParams2);
                                faceverify.f.a(xVar.a, validateParams2);
                                faceverify.f.b(xVar.a, validateParams2);
                            }
                        } else {
                            faceverify.f.a(xVar.a.collectInfo, validateParams2);
                            faceverify.f.a(xVar.a, validateParams2);
                            faceverify.f.b(xVar.a, validateParams2);
                        }
                        validateContent2.content = faceverify.f.a(JSON.toJSONString(xVar));
                    }
                    // Unlike the OSS path, the content signature is always set here, from the
                    // params' sign data.
                    validateContent2.contentSig = CommonUtils.base64EncodeBytes(validateParams2.signData);
                    BisBehavLog bisBehavLog2 = new BisBehavLog();
                    BisClientInfo bisClientInfo2 = new BisClientInfo();
                    bisClientInfo2.setClientVer("2.3.33.2");
                    bisClientInfo2.setModel(Build.MODEL);
                    bisClientInfo2.setOs("android");
                    bisClientInfo2.setOsVer(Build.VERSION.RELEASE);
                    ProtocolContent protocolContent2 = validateParams2.protocolContent;
                    BisBehavToken bisBehavToken2 = new BisBehavToken();
                    if (protocolContent2 != null) {
                        AndroidClientConfig androidClientConfig3 = protocolContent2.androidClientConfig;
                        if (androidClientConfig3 != null && !TextUtils.isEmpty(androidClientConfig3.token)) {
                            bisBehavToken2.setToken(protocolContent2.androidClientConfig.token);
                        } else {
                            bisBehavToken2.setToken(protocolContent2.token);
                        }
                        bisBehavToken2.setSampleMode(protocolContent2.sampleMode);
                        bisBehavToken2.setType(protocolContent2.type);
                        // The device token is looked up only when protocol content exists. A null
                        // or empty result is stored as an empty string, so the field is never
                        // null.
                        String tokenResult = SgomInfoManager.getTokenResult(validateParams2.getContext());
                        if (TextUtils.isEmpty(tokenResult)) {
                            tokenResult = "";
                        }
                        bisBehavToken2.setApdidToken(tokenResult);
                    }
                    BisBehavCommon bisBehavCommon2 = new BisBehavCommon();
                    bisBehavCommon2.setInvtp("normal");
                    bisBehavCommon2.setTm("");
                    bisBehavCommon2.setRetry(String.valueOf(validateParams2.retryCount));
                    ArrayList<BisBehavTask> arrayList3 = new ArrayList<>();
                    bisBehavLog2.setBehavCommon(bisBehavCommon2);
                    bisBehavLog2.setBehavTask(arrayList3);
                    bisBehavLog2.setBehavToken(bisBehavToken2);
                    bisBehavLog2.setClientInfo(bisClientInfo2);
                    // Any exception in this block is recorded, and behavLog and behavLogSig are
                    // then not assigned here, while the rest of the payload is still built.
                    try {
                        StringBuilder sb = new StringBuilder();
                        try {
                            messageDigest = MessageDigest.getInstance("");
                            messageDigest.update(JSON.toJSONString(bisBehavLog2).getBytes());
                        } catch (NoSuchAlgorithmException e7) {
                        }
                        if (messageDigest != null) {
                            byte[] digest = messageDigest.digest();
                            int length = digest.length;
                            for (int i3 = 0; i3 < length; i3++) {
                                sb.append(String.format("", Byte.valueOf(digest[i3])));
                            }
                        }
                        String lowerCase = sb.toString().toLowerCase();
                        HandlerThreadPool.result_image_frame_hash.add(lowerCase);
                        validateContent2.behavLog = CommonUtils.base64EncodeBytes(JSON.toJSONString(bisBehavLog2).getBytes());
                        validateContent2.behavLogSig = "";
                    } catch (Exception e8) {
                        RecordService.getInstance().recordException(e8);
                    }
                    // bisToken uses the same preference as above: a non-empty client token first,
                    // then the protocol token.
                    validateContent2.bisToken = "";
                    if (protocolContent2 != null) {
                        AndroidClientConfig androidClientConfig4 = protocolContent2.androidClientConfig;
                        if (androidClientConfig4 != null && !TextUtils.isEmpty(androidClientConfig4.token)) {
                            validateContent2.bisToken = protocolContent2.androidClientConfig.token;
                        } else {
                            validateContent2.bisToken = protocolContent2.token;
                        }
                    }
                    String jSONString2 = JSON.toJSONString(validateContent2);
                    com.alibaba.fastjson.JSONObject jSONObject2 = new com.alibaba.fastjson.JSONObject();
                    jSONObject2.put("", validateParams2.requestId);
                    jSONObject2.put("", jSONString2);
                    com.alibaba.fastjson.JSONObject jSONObject3 = new com.alibaba.fastjson.JSONObject();
                    // externParam always carries the meta info. The video path and MD5 are added
                    // only when a video file name exists; the certificate fields only when both
                    // OCR info and a certificate image exist.
                    jSONObject3.put("meta_info", validateParams2.metaInfo);
                    String str4 = validateParams2.videoFileName;
                    if (!TextUtils.isEmpty(str4)) {
                        jSONObject3.put("verifyVideo", TextBuilder.concat(faceverify.a.a(""), VerifySession.getInstance().getOssConfig().BucketName, "/", str4));
                        jSONObject3.put("verifyVideoMd5", validateParams2.videoMd5);
                    }
                    byte[] bArr3 = validateParams2.certImage;
                    OCRInfo oCRInfo = validateParams2.ocrInfo;
                    if (oCRInfo != null && bArr3 != null) {
                        jSONObject3.put("cert_name", oCRInfo.name);
                        jSONObject3.put("cert_no", validateParams2.ocrInfo.num);
                        jSONObject3.put("cert_type", "IDCARD");
                        jSONObject3.put("identity_type", "CERT");
                        jSONObject3.put("custom_data_type", "BASE64_JPG");
                        jSONObject3.put("custom_data", CommonUtils.base64EncodeBytes(bArr3));
                    }
                    AndroidClientConfig clientConfig = VerifySession.getInstance().getClientConfig();
                    // When the rare-character UI is needed, the session's name and number
                    // overwrite any OCR values. They are then cleared from the session, so each
                    // pair is sent only once.
                    if (clientConfig != null && clientConfig.getNavi() != null && clientConfig.getNavi().isNeedRareCharUi()) {
                        jSONObject3.put("cert_name", VerifySession.getInstance().certName);
                        VerifySession.getInstance().certName = "";
                        jSONObject3.put("cert_no", VerifySession.getInstance().certNo);
                        VerifySession.getInstance().certNo = "";
                    }
                    jSONObject2.put("externParam", jSONObject3);
                    // The final string is stored both on the params and in the map under "data".
                    map2.put("data", validateParams2.resultData = jSONObject2.toJSONString());
                    return;
                }
            case 20:
                // Dismisses the popup only when it exists and is showing, so a null or already
                // hidden popup is tolerated.
                PopupWindow popupWindow = (PopupWindow) this.firstArg;
                if (popupWindow == null || !popupWindow.isShowing()) {
                    return;
                }
                popupWindow.dismiss();
                return;
            case 21:
                ((ModalDialog) this.secondArg).getClass();
                throw null;
            case 22:
                // Shows the callback view of the class in firstArg on the layout in secondArg.
                LoadLayout loadLayout = (LoadLayout) this.secondArg;
                Class cls = (Class) this.firstArg;
                loadLayout.showCallbackView(cls);
                return;
            case 23:
                // A null class is ignored. Otherwise the layout held by the context in secondArg
                // shows that callback.
                Class cls2 = (Class) this.firstArg;
                if (cls2 != null) {
                    (((CrashContext) this.secondArg).loadLayout).showCallback(cls2);
                    return;
                }
                return;
            case 24:
                // Hands the list in firstArg to the pending-upload routine.
                com.tencent.bugly.proguard.BuglyAccess.uploadPending((List) this.firstArg);
                return;
            // Runs the Runnable in firstArg first, then calls release for secondArg while holding
            // the lock returned for it. The release therefore happens only after the runnable
            // finishes, and only if it does not throw.
            case 25:
                ((Runnable) this.firstArg).run();
                synchronized (com.tencent.bugly.proguard.BuglyAccess.lock((ai) this.secondArg)) {
                    com.tencent.bugly.proguard.BuglyAccess.release((ai) this.secondArg);
                }
                return;
            // Registers the receiver with a permission string, so Android delivers only broadcasts
            // from senders holding that permission. Registration happens while synchronized on
            // firstArg; any failure is printed and not rethrown.
            case 26:
                try {
                    al.a(com.tencent.bugly.proguard.BuglyAccess.receiver().getClass(), "Register broadcast receiver of Bugly.");
                    aq aqVar = (aq) this.firstArg;
                    synchronized (aqVar) {
                        com.tencent.bugly.proguard.BuglyAccess.context((aq) this.secondArg).registerReceiver(com.tencent.bugly.proguard.BuglyAccess.receiver(), com.tencent.bugly.proguard.BuglyAccess.filter((aq) this.secondArg), "com.tencent.bugly.BuglyBroadcastReceiver.permission", null);
                    }
                    return;
                } catch (Throwable th6) {
                    th6.printStackTrace();
                    return;
                }
            case 27:
                ay ayVar = ay.a();
                String str5 = (String) this.firstArg;
                // Only when this check passes is the trace file at the path in firstArg read for
                // the time of its first dump.
                if (ayVar.a(true)) {
                    try {
                        al.c("read trace first dump for create time!");
                        TraceFileHelper.a readFirstDumpInfo = TraceFileHelper.readFirstDumpInfo(str5, false);
                        long j = -1;
                        if (readFirstDumpInfo != null) {
                            j = readFirstDumpInfo.c;
                        }
                        // A time of -1 means none could be read. The current time is used instead,
                        // so handling always gets a concrete timestamp; for example, an unreadable
                        // file leads to System.currentTimeMillis().
                        if (j == -1) {
                            al.d("trace dump fail could not get time!");
                            j = System.currentTimeMillis();
                        }
                        // The ANR is handled only when the check on that time returns false;
                        // otherwise nothing more happens.
                        if (!ayVar.a(j)) {
                            com.tencent.bugly.proguard.BuglyAccess.handleAnr(ayVar, j, str5);
                            return;
                        }
                        return;
                    } catch (Throwable th7) {
                        if (!al.a(th7)) {
                            th7.printStackTrace();
                        }
                        // Any failure is logged with only the exception's class name and is not
                        // rethrown.
                        al.e("handle anr error %s", th7.getClass().toString());
                        return;
                    }
                }
                return;
            // Initialises crash reporting with the Context in firstArg and the strategy in
            // secondArg.
            case 28:
                com.tencent.bugly.proguard.BuglyAccess.init((Context) this.firstArg, (BuglyStrategy) this.secondArg);
                return;
            // Resumes the coroutine continuation in firstArg with a failure built from the
            // exception in secondArg. Going through intercepted() means the resume is dispatched
            // by the continuation's interceptor, and the exception is rethrown at the suspension
            // point.
            default:
                kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted((kotlin.coroutines.Continuation) this.firstArg).resumeWith(kotlin.ResultKt.createFailure((Exception) this.secondArg));
                return;
        }
    }
}
