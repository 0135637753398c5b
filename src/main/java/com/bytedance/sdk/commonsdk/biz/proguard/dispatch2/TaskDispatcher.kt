/*
 * Runs one of many unrelated background jobs, chosen by an integer kind, with a single payload
 * object cast to whatever type that kind expects. Callers build an instance with a kind and
 * payload and hand it to an executor or handler, and run then branches on the kind. Two helper
 * methods move queued messages into a handler that now exists; kinds 14 and 25 call them
 * front-queue first. Kinds 8, 9, 11, 23 and 24 keep a job going by posting a task again after 500
 * ms or 30 s, and kinds 4 and 20 share a lock-guarded flow that loads, refreshes and persists an
 * OAID.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.dispatch2

import android.app.Activity
import android.content.SharedPreferences
import android.os.Message
import android.os.SystemClock
import android.text.TextUtils
import android.util.Pair
import android.view.View

import com.apm.insight.CrashType
import com.apm.insight.Npth
import com.apm.insight.nativecrash.NativeImpl
import com.bytedance.applog.IOaidObserver
import com.bytedance.sdk.commonsdk.biz.proguard.crash.AppContext
import com.bytedance.sdk.commonsdk.biz.proguard.applog.AnalyticsConfig
import com.bytedance.sdk.commonsdk.biz.proguard.applog.AppLogOaid
import com.bytedance.sdk.commonsdk.biz.proguard.applog.AppLogSettings
import com.bytedance.sdk.commonsdk.biz.proguard.applog.CallbackHolder
import com.bytedance.sdk.commonsdk.biz.proguard.applog.IdCardDateChecker
import com.bytedance.sdk.commonsdk.biz.proguard.applog.ViewTrackTask
import com.bytedance.sdk.commonsdk.biz.proguard.callbackimpl.DefaultHolderCallback
import com.bytedance.sdk.commonsdk.biz.proguard.casts.CastFailures
import com.bytedance.sdk.commonsdk.biz.proguard.cleanup.Header
import com.bytedance.sdk.commonsdk.biz.proguard.common.DebugLogger
import com.bytedance.sdk.commonsdk.biz.proguard.common.NfcSettings
import com.bytedance.sdk.commonsdk.biz.proguard.core.DirUtils
import com.bytedance.sdk.commonsdk.biz.proguard.core.NpthCounters
import com.bytedance.sdk.commonsdk.biz.proguard.core.NpthState
import com.bytedance.sdk.commonsdk.biz.proguard.core.TaskExecutor
import com.bytedance.sdk.commonsdk.biz.proguard.core.TaskHandler
import com.bytedance.sdk.commonsdk.biz.proguard.core.TimedMessage
import com.bytedance.sdk.commonsdk.biz.proguard.crash.ConfigProvider
import com.bytedance.sdk.commonsdk.biz.proguard.event.CrashEvent
import com.bytedance.sdk.commonsdk.biz.proguard.debug.NpthDebug
import com.bytedance.sdk.commonsdk.biz.proguard.eventloop.AsyncEventManager
import com.bytedance.sdk.commonsdk.biz.proguard.eventloop.MessageDispatcher
import com.bytedance.sdk.commonsdk.biz.proguard.eventloop.PendingMessage
import com.bytedance.sdk.commonsdk.biz.proguard.eventloop.LogSendManager as TimerEventManager
import com.bytedance.sdk.commonsdk.biz.proguard.eventloop.TimeEventListener
import com.bytedance.sdk.commonsdk.biz.proguard.face.FaceCaptureController as Session
import com.bytedance.sdk.commonsdk.biz.proguard.face.SessionRunnable
import com.bytedance.sdk.commonsdk.biz.proguard.faceverify.FaceVerifyHub
import com.bumptech.glide.RequestManager as GlideManager
import com.bytedance.sdk.commonsdk.biz.proguard.crash.ExceptionHandlerHolder as ExceptionHandlerGuard
import com.bytedance.sdk.commonsdk.biz.proguard.model.BaseHolder
import com.bytedance.sdk.commonsdk.biz.proguard.io.FileUtils
import com.bytedance.sdk.commonsdk.biz.proguard.logging.LogManager
import com.bytedance.sdk.commonsdk.biz.proguard.monitor.BlockDetector
import com.bytedance.sdk.commonsdk.biz.proguard.monitor.LooperMonitor
import com.bytedance.sdk.commonsdk.biz.proguard.nfc.NfcReadClickListener
import com.bytedance.sdk.commonsdk.biz.proguard.crash.CrashReporter
import com.bytedance.sdk.commonsdk.biz.proguard.oaid.ExtendedOaidResult
import com.bytedance.sdk.commonsdk.biz.proguard.oaid.OaidManager
import com.bytedance.sdk.commonsdk.biz.proguard.oaid.OaidInfo as OaidModel
import com.bytedance.sdk.commonsdk.biz.proguard.oaid.ExtendedOaidResult as DetailedOaidResult
import com.bytedance.sdk.commonsdk.biz.proguard.platform.HandlerSelector
import com.bytedance.sdk.commonsdk.biz.proguard.reference.CleanableReference
import com.bytedance.sdk.commonsdk.biz.proguard.reference.ReferenceCleaner
import com.bytedance.sdk.commonsdk.biz.proguard.reporting.ReportJob
import com.bytedance.sdk.commonsdk.biz.proguard.reporting.ReportLogger
import com.bytedance.sdk.commonsdk.biz.proguard.state.StateUpdateTask
import com.bytedance.sdk.commonsdk.biz.proguard.monitor.ExtraReporter
import com.bytedance.sdk.commonsdk.biz.proguard.upload.LaunchTracker
import com.bytedance.sdk.commonsdk.biz.proguard.nativecrash.LogUploadManager
import com.bytedance.sdk.commonsdk.biz.proguard.upload.UploadRetry
import com.bytedance.sdk.commonsdk.biz.proguard.upload.UploadTask
import com.bytedance.sdk.commonsdk.biz.proguard.videocache.SourceCacheLoader
import com.bytedance.sdk.commonsdk.biz.proguard.videocache.UrlSource
import com.bytedance.sdk.commonsdk.biz.proguard.videofile.FileCache

import com.danikula.videocache.InterruptedProxyCacheException
import com.veldavan.face.log.RecordService
import com.veldavan.face.nfc.R
import com.veldavan.face.nfc.ui.NfcReadActivity
import com.veldavan.face.nfc.ui.dialog.NfcReadStatusDialog

import java.io.IOException
import java.util.Objects
import java.util.UUID
import java.util.WeakHashMap

import kotlin.jvm.functions.Function0

/**
 * A Runnable whose behaviour is picked entirely by kind; if the payload is not the type that kind
 * casts to, run throws ClassCastException at that cast.
 */
class TaskDispatcher : Runnable {
    @JvmField
    var kind: Int
    @JvmField
    val payload: Any?

    constructor(kind: Int, payload: Any?) {
        this.kind = kind
        this.payload = payload
    }

    /**
     * Wraps another dispatcher as kind 3, so run executes it and only prints any Exception it
     * throws.
     */
    constructor(task: TaskDispatcher) : this(3, task)

    /**
     * Kind 19 flushes analytics events unless the settings forbid sending.
     */
    constructor(analyticsConfig: AnalyticsConfig) : this(19, analyticsConfig)

    /**
     * Kind 27 streams the loader's source into its file cache.
     */
    constructor(loader: SourceCacheLoader) : this(27, loader)

    /**
     * Empties the delayed-message queue into the handler, keeping each message's stored due time;
     * the payload is a TaskHandler only for kind 14 and is treated as a MessageDispatcher for
     * every other kind.
     */
    fun flushPendingMessages() {
        val payload = this.payload
        if (kind != 14) {
            val dispatcher = payload as MessageDispatcher
            // The queue is emptied in every case; a polled message is sent only if the handler is
            // set at that moment.
            while (!dispatcher.pendingMessages.isEmpty()) {
                val pending = dispatcher.pendingMessages.poll() as PendingMessage?
                if (dispatcher.handler != null) {
                    // Handler.sendMessageAtTime takes an uptime-based timestamp, so the due time
                    // saved when the message was queued is kept rather than restarted.
                    dispatcher.handler!!.sendMessageAtTime(pending!!.message, pending.dueTimeMillis)
                }
            }
            return
        }
        val taskHandler = payload as TaskHandler
        while (!taskHandler.pendingMessages.isEmpty()) {
            val timed = taskHandler.pendingMessages.poll() as TimedMessage?
            if (taskHandler.handler != null) try {
                taskHandler.handler!!.sendMessageAtTime(timed!!.message, timed.uptime)
            } catch (ignored: Throwable) {
            }
        }
    }

    /**
     * Sends every message queued for the front of the queue; unlike the delayed drain, it stops as
     * soon as the handler is null and leaves the rest queued.
     */
    fun flushFrontMessages() {
        val payload = payload
        if (kind != 14) {
            val dispatcher = payload as MessageDispatcher
            while (!dispatcher.pendingCallbacks.isEmpty()) {
                if (dispatcher.handler == null) break
                // Each message goes to the head, so the order is reversed: with A then B queued,
                // the handler runs B before A.
                dispatcher.handler!!.sendMessageAtFrontOfQueue(dispatcher.pendingCallbacks.poll() as Message)
            }
            return
        }
        val taskHandler = payload as TaskHandler
        while (!taskHandler.frontMessages.isEmpty()) {
            if (taskHandler.handler == null) break
            try {
                taskHandler.handler!!.sendMessageAtFrontOfQueue(taskHandler.frontMessages.poll() as Message)
            } catch (ignored: Throwable) {
            }
        }
    }

    /**
     * Dispatches on kind; most branches catch their own failures so a single job cannot break the
     * thread that runs it.
     */
    override fun run() {
        val payload = payload
        when (kind) {
            0 -> ((payload as ScheduledEntry).callback as ScheduledCallback).execute()
            1 -> {
                // Applies the state the holder has pending to that holder.
                val holder = (payload as StateUpdateTask).holder
                holder.applyState(holder.pendingState)
            }
            // For every preference name in the header, tries to remove six identifier keys; with
            // two names that is twelve removeKey calls, and a failure only prints and moves on to
            // the next key.
            2 -> try {
                var i2 = 0
                while (i2 < (payload as Header).prefNames.size) {
                    for (str in arrayOf("openudid", "clientudid", "serial_number", "sim_serial_number", "udid", "device_id")) {
                        try {
                            (payload as Header).removeKey((payload as Header).prefNames[i2] as String, str)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    i2++
                }
            } catch (ignored: Exception) {
            }
            // Errors are not caught here, only Exceptions, so an Error from the wrapped runnable
            // still propagates.
            3 -> try {
                (payload as Runnable).run()
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
            // Loads the cached OAID under the manager's lock and publishes it first, then queries
            // the supplier and, when it returns an id, builds, persists and publishes a fresh
            // model.
            4 -> {
                val oaidManager = payload as OaidManager
                val store = oaidManager.store
                val lock = oaidManager.lock
                try {
                    lock.lock()
                    val cached = store.loadCachedIdInfo()
                    Objects.toString(cached)
                    if (cached != null) {
                        OaidManager.oaid = cached.id
                        oaidManager.oaidInfo = cached.toInfo()
                    }
                    // The timer covers only the supplier call, so costTime is the lookup time in
                    // milliseconds.
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val context = oaidManager.context
                    val supplier = oaidManager.supplier
                    val id: String?
                    val limitAdTracking: Boolean?
                    val result = supplier?.getOaid(context)
                    if (result != null) {
                        id = result.id
                        limitAdTracking = result.limitAdTracking
                        if (result is ExtendedOaidResult) {
                            oaidManager.extraInfo = result.extraInfo
                        }
                    } else {
                        id = null
                        limitAdTracking = null
                    }
                    val pair = Pair(id, limitAdTracking)
                    val costTime = SystemClock.elapsedRealtime() - elapsedRealtime
                    val model: OaidModel?
                    if (pair.first != null) {
                        val count: Int
                        val requestId: String?
                        if (cached != null) {
                            requestId = cached.requestId
                            // The query count continues from the cache: a cached queryCount of 4
                            // gives 5; with no cache the count is -1 and becomes 1 below.
                            count = cached.queryCount + 1
                        } else {
                            count = -1
                            requestId = null
                        }
                        // The request id is reused across refreshes and only replaced by a new
                        // random UUID when the cached one is absent or empty.
                        val finalRequestId = if (TextUtils.isEmpty(requestId)) UUID.randomUUID().toString() else requestId
                        val finalCount = if (count > 0) count else 1
                        model = OaidModel(
                            pair.first, finalRequestId, pair.second, costTime, System.currentTimeMillis(),
                            finalCount, oaidManager.extraInfo, 0
                        )
                        (store.target as SharedPreferences).edit().putString("oaid", model.toJson().toString()).apply()
                    } else {
                        model = null
                    }
                    if (model != null) {
                        OaidManager.oaid = model.id
                        oaidManager.oaidInfo = model.toInfo()
                    }
                    Objects.toString(model)
                } finally {
                    // The lock is released before observers are told, so they run outside it; they
                    // are notified even when the supplier call threw.
                    lock.unlock()
                    val observers = OaidManager.pendingObservers()
                    // Observers are notified only when the pending list is non-empty, and receive
                    // whatever OAID is current, which may still be the cached one or null.
                    if (observers != null && observers.size > 0) {
                        AppLogOaid.notifyObservers(IOaidObserver.Oaid(OaidManager.oaid), observers)
                    }
                }
            }
            5 -> (payload as com.alipay.sdk.m.c0.d).a.finish()
            6 -> try {
                // Any Exception from the job goes to ReportLogger instead of the caller.
                ReportJob.execute(payload as ReportJob?)
            } catch (e3: Exception) {
                ReportLogger.logException(e3)
            }
            7 -> try {
                (payload as BlockDetector).detect()
            } catch (e4: Throwable) {
                // Catches Throwable, so even an Error from detection is only logged.
                NpthDebug.logException("NPTH_CATCH", e4)
            }
            8 -> {
                // Once the monitor is stopped nothing is rescheduled, which ends the 500 ms check
                // chain.
                val monitor = payload as LooperMonitor
                if (!monitor.stopped) {
                    val detector = monitor.detector
                    synchronized(detector.lock) {}
                    // Runs the detector's scan on this thread, then stamps the check time in
                    // uptime milliseconds.
                    detector.scanTask.run()
                    LooperMonitor.lastCheckTime = SystemClock.uptimeMillis()
                    if (HandlerSelector.preferMain()) {
                        // Posts the monitor's check task again after 500 ms, so this branch
                        // repeats while the monitor runs.
                        TaskExecutor.getDefault().postDelayed(monitor.checkTask, 500L)
                    } else {
                        TaskExecutor.getDefault().postDelayed(monitor.checkTask, 500L)
                    }
                    // the alive marker is rewritten at most every 30 seconds
                    val now = LooperMonitor.lastCheckTime
                    if (now - IdCardDateChecker.lastAliveTime >= 30000) {
                        IdCardDateChecker.lastAliveTime = now
                        try {
                            // Overwrites the marker with wall-clock milliseconds; an IOException
                            // is ignored, and since lastAliveTime was already advanced, the next
                            // write waits another 30 s. With lastAliveTime at 75000 and now at
                            // 100000 the gap is 25000, so no write happens.
                            FileUtils.writeText(IdCardDateChecker.aliveFile(), System.currentTimeMillis().toString(), false)
                        } catch (e5: IOException) {
                        }
                    }
                }
            }
            9 -> {
                DebugLogger.info("Recheck uncaught exception handler.")
                // The count is checked before it is incremented, so install runs three times in
                // all (counts 0, 1 and 2), 30 s apart, and then the rechecks stop.
                if ((payload as ExceptionHandlerGuard).recheckCount < 3) {
                    payload.recheckCount++
                    payload.install()
                    TaskExecutor.getDefault().postDelayed(payload.recheckTask, 30000L)
                }
            }
            10 -> try {
                val context = AppContext.context
                // Reports the payload Throwable as a custom Java crash with the userdefine flag
                // set to 1.
                val event = CrashEvent.create(System.currentTimeMillis(), context, payload as Throwable)
                event.put("userdefine", 1)
                val assembled = CrashReporter.getInstance().assemble(CrashType.CUSTOM_JAVA, event)
                if (assembled != null) {
                    LogUploadManager.getInstance()
                    val json = assembled.json
                    // An upload is posted only when assembly produced non-empty JSON; any failure
                    // in this branch is swallowed.
                    if (json != null && json.length() != 0) {
                        TaskExecutor.getDefault().post(UploadTask(json, 0))
                    }
                }
            } catch (ignored: Throwable) {
            }
            11 -> {
                // When uploads are stopped this branch does nothing, including the re-post, so the
                // 30 s report cycle ends.
                if (!Npth.isStopUpload()) {
                    if (!ExtraReporter.pendingReports.isEmpty()) {
                        // Reports held back are flushed only after initialization has completed.
                        if (NpthState.initialized) {
                            ExtraReporter.flushPending()
                        }
                    }
                    val extraReporter = payload as ExtraReporter
                    extraReporter.report()
                    extraReporter.handler.postDelayed(extraReporter.reportTask, 30000L)
                }
            }
            12 -> {
                // The check time is recorded before the file work, so it is set even if that work
                // fails.
                LaunchTracker.lastCheckTime = System.currentTimeMillis()
                try {
                    // A missing marker file reports lastModified as 0, which counts as stale
                    // below; a null marker throws here and is swallowed by the catch.
                    val lastModified: Long = LaunchTracker.markerFile()!!.lastModified()
                    val path = ConfigProvider.getPath(payload)
                    val launchCount = NpthCounters.launchCount
                    if (!DirUtils.exists(path)) {
                        DirUtils.create(path)
                    }
                    // A marker more than one hour (3600000 ms) old starts a retry run with 40
                    // attempts.
                    if (lastModified + 3600000 < LaunchTracker.lastCheckTime) {
                        UploadRetry.remainingAttempts = 40
                        TaskExecutor.getDefault().post(UploadRetry.retryTask)
                    }
                } catch (ignored: Throwable) {
                }
            }
            13 -> {
                // The flag is set before the native call, so it reads true even if that call
                // fails.
                NpthState.nativeStarted = true
                NativeImpl.x()
            }
            14 -> {
                flushFrontMessages()
                flushPendingMessages()
            }
            // lifecycle is package-private in Glide, so it is read reflectively.
            15 -> (GlideManager::class.java.getDeclaredField("lifecycle").apply { isAccessible = true }
                .get(payload) as com.bumptech.glide.manager.Lifecycle).removeListener(payload as GlideManager)
            16 -> {
                val cleaner = payload as ReferenceCleaner
                // runs until interrupted, cleaning up each reference as it is enqueued
                while (true) {
                    try {
                        // remove blocks until a reference is enqueued, so this loop owns its
                        // thread.
                        cleaner.cleanup(cleaner.queue.remove() as CleanableReference)
                    } catch (e: InterruptedException) {
                        // Re-setting the interrupt flag lets code further up the stack see the
                        // interruption after this branch returns.
                        Thread.currentThread().interrupt()
                        return
                    }
                }
            }
            // Invokes the function and ignores its result.
            17 -> (payload as Function0<*>).invoke()
            18 -> {
                val task = payload as ViewTrackTask
                // The activity is held weakly; once it has been collected this branch does
                // nothing.
                val activity = task.tracker.activityTracker.reference.get() as Activity?
                if (activity != null) {
                    val tracker = task.tracker
                    try {
                        val map = tracker.activitiesMap[activity] as WeakHashMap<*, *>?
                        if (map != null) {
                            val iterator = map.entries.iterator()
                            if (iterator.hasNext()) {
                                val entry = iterator.next()
                                val view = entry.key as View
                                CastFailures.fail(entry.value)
                                throw NullPointerException()
                            }
                        }
                    } catch (e2: Throwable) {
                        // Any failure while reading the activity's views is reported to the
                        // tracker's logger instead of being thrown.
                        tracker.appLog.logger.report(7, "Run task failed", e2)
                    }
                }
            }
            19 -> {
                val config: AnalyticsConfig = payload as AnalyticsConfig
                // Flushes only when the config is ready and has settings, sending is not disabled,
                // and "enter_background_not_send" is false, which is also the value when it is
                // absent.
                if (!config.isNotReady("getConfig") && config.engine.settings != null) {
                    val settings: AppLogSettings = config.engine.settings
                    if (!settings.sendDisabled && !settings.preferences.getBoolean(
                            "enter_background_not_send",
                            false
                        )
                    ) {
                        (payload as AnalyticsConfig).flush()
                    }
                }
            }
            // Same flow as kind 4, but it logs each step, and notifies the observers and the
            // listener afterwards.
            20 -> {
                val appLogOaid = payload as AppLogOaid
                val cache = appLogOaid.cache
                val lock = appLogOaid.lock
                // Each stage is logged at the same level, so the lock, the cache fetch and the
                // final model can be traced.
                LogManager.getInstance().log(1, null, "Oaid#initOaid")
                try {
                    lock.lock()
                    LogManager.getInstance().log(1, null, "Oaid#initOaid exec")
                    val cached = cache.loadCachedIdInfo()
                    LogManager.getInstance().log(1, null, "Oaid#initOaid fetch={}", cached)
                    if (cached != null) {
                        AppLogOaid.oaid = cached.id
                        AppLogOaid.oaidInfo = cached.toInfo()
                    }
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val context = appLogOaid.context
                    val provider = appLogOaid.provider
                    val id: String?
                    val limitAdTracking: Boolean?
                    val result = provider?.getOaid(context)
                    if (result != null) {
                        id = result.id
                        limitAdTracking = result.limitAdTracking
                        if (result is DetailedOaidResult) {
                            appLogOaid.extraInfo = result.extraInfo
                        }
                    } else {
                        id = null
                        limitAdTracking = null
                    }
                    val pair = Pair(id, limitAdTracking)
                    val costTime = SystemClock.elapsedRealtime() - elapsedRealtime
                    val model: OaidModel?
                    if (pair.first != null) {
                        val count: Int
                        val requestId: String?
                        if (cached != null) {
                            requestId = cached.requestId
                            count = cached.queryCount + 1
                        } else {
                            count = -1
                            requestId = null
                        }
                        val finalRequestId = if (TextUtils.isEmpty(requestId)) UUID.randomUUID().toString() else requestId
                        // Same rule as kind 4: a count of zero or below becomes 1.
                        val finalCount = if (count <= 0) 1 else count
                        model = OaidModel(
                            pair.first, finalRequestId, pair.second, costTime, System.currentTimeMillis(),
                            finalCount, appLogOaid.extraInfo, 1
                        )
                        (cache.target as SharedPreferences).edit().putString("oaid", model.toJson().toString()).apply()
                    } else {
                        model = null
                    }
                    if (model != null) {
                        AppLogOaid.oaid = model.id
                        AppLogOaid.oaidInfo = model.toInfo()
                    }
                    LogManager.getInstance().log(1, null, "Oaid#initOaid oaidModel={}", model)
                } finally {
                    lock.unlock()
                    // Unlike kind 4, observers are notified even when the list is empty.
                    AppLogOaid.notifyObservers(IOaidObserver.Oaid(AppLogOaid.oaid), AppLogOaid.observers())
                    val listener = AppLogOaid.listener
                    if (listener != null) {
                        // The listener gets the current info, which is the cached value or null
                        // when no fresh id was obtained.
                        listener.onOaidChanged(AppLogOaid.oaidInfo)
                    }
                }
            }
            21 -> try {
                var i3 = 0
                while (i3 < (payload as Header).prefNames.size) {
                    for (str in arrayOf("openudid", "clientudid", "serial_number", "sim_serial_number", "udid", "device_id")) {
                        try {
                            (payload as Header).removeKey((payload as Header).prefNames[i3] as String, str)
                        } catch (e: Exception) {
                            LogManager.getInstance().error(null, "DeprecatedFileCleaner execute failed", e)
                        }
                    }
                    i3++
                }
            } catch (ignored: Exception) {
            }
            22 -> {
                // Triggers the holder's callback only when one is set.
                val callback = (payload as CallbackHolder).callback
                if (callback != null) {
                    (callback as DefaultHolderCallback).trigger()
                }
            }
            23 -> try {
                // Each listener gets its own current time, so the stamps can differ slightly
                // within one pass.
                for (timeEventListener in (payload as AsyncEventManager).listeners) {
                    (timeEventListener as TimeEventListener).onTimeEvent(System.currentTimeMillis())
                }
                val dispatcher = (payload as AsyncEventManager).thread
                // Message.obtain with this as the callback makes the handler run this same
                // dispatcher again after 30 s, giving a repeating tick; an OutOfMemoryError skips
                // the re-post and ends the loop.
                dispatcher.sendMessageDelayed(Message.obtain(dispatcher.handler, this), 30000L)
            } catch (ignored: OutOfMemoryError) {
            }
            24 -> try {
                for (timeEventListener in (payload as TimerEventManager).listeners) {
                    (timeEventListener as TimeEventListener).onTimeEvent(System.currentTimeMillis())
                }
                val dispatcher = (payload as TimerEventManager).thread
                // Same 30 s self-rescheduling loop as kind 23, driven by this manager's thread.
                dispatcher.sendMessageDelayed(Message.obtain(dispatcher.handler, this), 30000L)
            } catch (ignored: OutOfMemoryError) {
            }
            25 -> {
                flushFrontMessages()
                flushPendingMessages()
            }
            26 -> payload as BaseHolder
            27 -> {
                // Resumes the download at the number of bytes already in the cache, so a cache
                // holding 1000 bytes opens the source at offset 1000.
                val loader: SourceCacheLoader = payload as SourceCacheLoader
                var start = -1L
                var downloadedLength: Long = 0
                try {
                    downloadedLength = (loader.cache as FileCache).available()
                    (loader.source as UrlSource).open(downloadedLength)
                    // start holds the source length and stays -1 if opening fails.
                    start = (loader.source as UrlSource).length()
                    val buffer = ByteArray(8192)
                    while (true) {
                        val read: Int = (loader.source as UrlSource).read(buffer)
                        // End of stream marks the source fully read and reports 100 percent.
                        if (read == -1) {
                            loader.onSourceRead()
                            loader.percentsAvailable = 100
                            loader.onPercentsAvailable(loader.percentsAvailable)
                            break
                        }
                        // stops when the thread is interrupted or the loader was stopped
                        val stopped = synchronized(loader.lock) {
                            // Checking the stop flag and appending under the loader's lock means a
                            // stop request cannot land between the check and the write.
                            if (Thread.currentThread().isInterrupted || loader.stopped) {
                                true
                            } else {
                                (loader.cache as FileCache).append(read, buffer)
                                false
                            }
                        }
                        if (stopped) {
                            break
                        }
                        // Progress counts the resumed offset plus the bytes read: 1000 cached plus
                        // an 8192-byte read gives 9192.
                        downloadedLength += read
                        loader.notifyProgress(downloadedLength, start)
                    }
                } catch (e: Throwable) {
                    // Every failure during the transfer is counted in readErrorCount.
                    loader.readErrorCount.incrementAndGet()
                    val interrupted = e is InterruptedProxyCacheException
                } finally {
                    // The source is always closed, and a final progress report is sent with the
                    // last known length and total.
                    loader.closeSource()
                    loader.notifyProgress(downloadedLength, start)
                }
            }
            28 -> {
                val runnable: SessionRunnable = payload as SessionRunnable
                val session: Session = runnable.session
                // Nothing happens unless a result callback is set.
                if (session.resultCallback != null) {
                    // Message 902 goes to the session's handler directly when recording is off or
                    // a recorder already exists, and also when the setup call below throws.
                    if (session.recordingEnabled && session.chameleonRecorder == null) {
                        try {
                            faceverify.k(
                                com.bytedance.sdk.commonsdk.biz.proguard.face.VerifySession.getInstance().context,
                                "toyger_verify_video",
                                faceverify.b(session)
                            ).b()
                        } catch (t: Throwable) {
                            session.sendEmptyMessageToHandler(902)
                        }
                    } else {
                        session.sendEmptyMessageToHandler(902)
                    }
                }
            }
            else -> {
                // Records a WaitTimeOut event with a cost argument, then shows a timeout message
                // in the activity's status dialog.
                val instance = RecordService.getInstance()
                val currentTimeMillis = System.currentTimeMillis()
                val hub = payload as FaceVerifyHub
                val args = arrayOf(
                    "cost",
                    (currentTimeMillis - (hub.holder as NfcReadClickListener).activity.g0).toString()
                )
                instance.recordEvent(2, "WaitTimeOut", *args)
                val nfcReadActivity: NfcReadActivity = (hub.holder as NfcReadClickListener).activity
                val resId: Int
                // The exit wording is chosen while readTimeoutLimit is greater than the value read
                // from the activity; otherwise the plain timeout wording is used.
                if (NfcSettings.readTimeoutLimit > (hub.holder as NfcReadClickListener).activity.n0) {
                    resId = R.string.dtf_nfc_read_time_out_exit
                } else {
                    resId = R.string.dtf_nfc_read_time_out
                }
                val nfcErrorMsg: String = nfcReadActivity.resources.getString(resId)
                val dialog: NfcReadStatusDialog? = nfcReadActivity.l()
                // With no dialog present, the message is built but not shown.
                if (dialog != null) {
                    dialog.b(4, nfcErrorMsg)
                }
            }
        }
    }
}
