package com.bytedance.sdk.commonsdk.biz.proguard.report3

import android.content.Context
import android.text.TextUtils
import com.apm.insight.CrashType
import com.bytedance.sdk.commonsdk.biz.proguard.account.ExceptionLogger
import com.bytedance.sdk.commonsdk.biz.proguard.app.AppContext
import com.bytedance.sdk.commonsdk.biz.proguard.crash.CrashReporter
import com.bytedance.sdk.commonsdk.biz.proguard.deviceinfo.DeviceInfoCollector
import com.bytedance.sdk.commonsdk.biz.proguard.event.ConfigProvider
import com.bytedance.sdk.commonsdk.biz.proguard.event.ReportEvent
import com.bytedance.sdk.commonsdk.biz.proguard.job.CancelHandler
import com.bytedance.sdk.commonsdk.biz.proguard.job.CancellingNode
import com.bytedance.sdk.commonsdk.biz.proguard.job.CompletedExceptionally
import com.bytedance.sdk.commonsdk.biz.proguard.job.EmptyHandle
import com.bytedance.sdk.commonsdk.biz.proguard.job.EmptyState
import com.bytedance.sdk.commonsdk.biz.proguard.job.ExceptionState
import com.bytedance.sdk.commonsdk.biz.proguard.job.Handle
import com.bytedance.sdk.commonsdk.biz.proguard.job.Job
import com.bytedance.sdk.commonsdk.biz.proguard.job.JobImpl
import com.bytedance.sdk.commonsdk.biz.proguard.job.JobNode
import com.bytedance.sdk.commonsdk.biz.proguard.job.ListState
import com.bytedance.sdk.commonsdk.biz.proguard.job.NodeList
import com.bytedance.sdk.commonsdk.biz.proguard.job.NodeWrapper
import com.bytedance.sdk.commonsdk.biz.proguard.job.Notifier
import com.bytedance.sdk.commonsdk.biz.proguard.json.JsonParser
import com.bytedance.sdk.commonsdk.biz.proguard.json.JsonSerializer
import com.bytedance.sdk.commonsdk.biz.proguard.monitor.ExtraReporter
import com.bytedance.sdk.commonsdk.biz.proguard.monitor.UploadLimiter
import com.bytedance.sdk.commonsdk.biz.proguard.pool.ObjectPool
import com.bytedance.sdk.commonsdk.biz.proguard.storage.SpStorage
import com.bytedance.sdk.commonsdk.biz.proguard.trace.StackTraceFormatter
import com.bytedance.sdk.commonsdk.biz.proguard.upload.ReportUploader
import java.lang.reflect.Type
import java.util.UUID
import kotlinx.coroutines.JobCancellationException
import org.json.JSONObject

object ReportUtils {
    @JvmField
    var primaryText: String? = null

    @JvmField
    var secondaryText: String? = null

    @JvmField
    var suffixText: String = ""

    @JvmField
    var enabled: Boolean = false

    @JvmField
    var initialized: Boolean = false

    @JvmField
    var intervalMillis: Long = 2000L

    @JvmField
    var pending: Boolean = false

    @JvmField
    val defaultPool: ObjectPool = ObjectPool(2)

    /**
     * All record methods lock ReportUtils, so load, modify and save in addRecord and
     * removeRecordsByValue do not interleave.
     */
    @JvmStatic
    @Synchronized
    fun loadStatRecord(context: Context?): DeviceInfoCollector {
        return try {
            val serialize: String? = SpStorage.getString(
                context,
                null as String?,
                "alipay_cashier_statistic_record",
                null as String?
            )
            // A missing or empty stored value, or one that fails to load, yields the same fresh
            // DeviceInfoCollector(4).
            if (TextUtils.isEmpty(serialize)) {
                return DeviceInfoCollector(4)
            }
            DeviceInfoCollector(serialize)
        } catch (t: Throwable) {
            ExceptionLogger.log(t)
            DeviceInfoCollector(4)
        }
    }

    @JvmStatic
    fun parseJson(str: String?, type: Type?): Any? {
        var obj: Any? = null
        val serializeProvider = JsonParser.converters
        // Null or empty input returns null. Input is trimmed of characters up to ' '; bracketed
        // text is parsed as an array, braced text as an object, anything else goes to deserialize
        // as is.
        if (str != null && !TextUtils.isEmpty(str)) {
            val input: String? = str.trim { it <= ' ' }
            obj = if (input!!.startsWith("[") && input.endsWith("]")) {
                org.json.alipay.a(input)
            } else if (input.startsWith("{") && input.endsWith("}")) {
                org.json.alipay.b(input)
            } else {
                return JsonParser.deserialize(input, type)
            }
            obj = JsonParser.deserialize(obj, type)
        }
        return obj
    }

    @JvmStatic
    fun logDebugMessage(message: String?) {
        if (AppContext.current.isDebugMode()) {
        }
    }

    @JvmStatic
    fun logTraceMessage(message: String?) {
        if (AppContext.current.isDebugMode()) {
        }
    }

    @JvmStatic
    fun logDebugStatus() {
        if (AppContext.current.isDebugMode()) {
        }
    }

    @JvmStatic
    fun logErrorMessage(message: String?) {
        if (AppContext.current.isDebugMode()) {
        }
    }

    @JvmStatic
    @Synchronized
    fun saveStatRecord(context: Context?, collector: DeviceInfoCollector) {
        try {
            SpStorage.putString(
                context,
                null as String?,
                "alipay_cashier_statistic_record",
                collector.serializeMap()
            )
        } catch (th: Throwable) {
            ExceptionLogger.log(th)
        }
    }

    @JvmStatic
    fun isBlankString(str: String?): Boolean {
        // True for null, "" or only characters up to ' ', e.g. " \t".
        return str == null || "".equals(str.trim { it <= ' ' })
    }

    @JvmStatic
    @Synchronized
    fun addRecord(context: Context?, str: String?, str2: String?) {
        if (context != null && !TextUtils.isEmpty(str)) {
            // A missing or empty key becomes a random UUID, so unkeyed records never overwrite
            // each other; a repeated key overwrites.
            var key = str2 ?: ""
            if (TextUtils.isEmpty(key)) {
                key = UUID.randomUUID().toString()
            }
            val collector = loadStatRecord(context)
            // More than 20 stored entries clears the whole store before adding, so it never holds
            // more than 21: at 21 entries the next call leaves just the new one.
            if (collector.target!!.size > 20) {
                collector.target!!.clear()
            }
            collector.target!!.put(key, str!!)
            saveStatRecord(context, collector)
        }
    }

    @JvmStatic
    fun toJsonString(`object`: Any?): String? {
        val transJson: String?
        if (`object` == null) {
            val serializeProvider = JsonSerializer.converters
            transJson = null
        } else {
            val jsonObj: Any = JsonSerializer.serialize(`object`)
            // Simple types, collections and maps are each written their own way; any other
            // serialized class throws.
            transJson = if (CallbackQueues.isSimpleType(jsonObj.javaClass)) {
                org.json.alipay.b.d(jsonObj.toString())
            } else if (MutableCollection::class.java.isAssignableFrom(jsonObj.javaClass)) {
                org.json.alipay.a(jsonObj as List<Any?>).toString()
            } else if (MutableMap::class.java.isAssignableFrom(jsonObj.javaClass)) {
                org.json.alipay.b(jsonObj as Map<Any?, Any?>).toString()
            } else {
                throw IllegalArgumentException("Unsupported Class : " + jsonObj.javaClass)
            }
        }
        return transJson
    }

    @JvmStatic
    @Synchronized
    fun removeRecordsByValue(context: Context?, str: String?) {
        if (context != null && !TextUtils.isEmpty(str)) {
            val collector: DeviceInfoCollector = loadStatRecord(context)
            if (!collector.target!!.isEmpty()) {
                try {
                    // Matching keys are collected first and removed afterwards, so the map is not
                    // changed while its keys are iterated.
                    val list: MutableList<String?> =
                        ArrayList<String?>()
                    for (str2 in collector.target!!.keys) {
                        if (str == collector.target!!.get(str2)) {
                            list.add(str2)
                        }
                    }
                    for (str3 in list) {
                        collector.target!!.remove(str3)
                    }
                    saveStatRecord(context, collector)
                    list.size
                } catch (th: Throwable) {
                    ExceptionLogger.log(th)
                    collector.target!!.size
                    // On failure the stored record is replaced with the same fallback collector
                    // used when nothing is stored.
                    saveStatRecord(context, DeviceInfoCollector(4))
                }
            }
        }
    }

    @JvmStatic
    fun joinWithComma(values: MutableList<*>?): String {
        if (values == null || values.isEmpty()) {
            return ""
        }
        val sb = StringBuilder()
        // Null elements are skipped and the trailing comma removed: [1, null, 2] gives "1,2",
        // all-null gives "".
        for (obj in values) {
            if (obj != null) {
                sb.append(obj.toString())
                sb.append(",")
            }
        }
        val length =
            sb.lastIndexOf(",")
        if (-1 != length) {
            sb.delete(length, sb.length)
        }
        return sb.toString()
    }

    @JvmStatic
    fun checkDebugMode() {
        if (AppContext.current.isDebugMode()) {
        }
    }

    @JvmStatic
    fun addCustomData(map: MutableMap<String?, Any?>?, reportEvent: ReportEvent?) {
        try {
            val jSONObject =
                JSONObject()
            // A null map leaves the event untouched; errors while copying entries are swallowed.
            if (map != null) {
                for (str in map.keys) {
                    jSONObject.put(str, map[str])
                }
                reportEvent!!.put("custom", jSONObject)
            }
        } catch (th: Throwable) {
        }
    }

    @JvmStatic
    fun reportException(
        context: Any?,
        th: Throwable?,
        str: String?,
        isJavaCrash: Boolean,
        map: MutableMap<String?, Any?>?,
        str2: String?,
        str3: String?
    ) {
        try {
            // The upload limit is checked first; a null throwable reports nothing.
            if (UploadLimiter.isLimited(context)) {
                logErrorMessage("[reportException]upload limit all.")
            } else if (th != null) {
                val stackTraceElements = th.stackTrace
                // A throwable with no frames throws here. The outer catch absorbs it and nothing
                // is reported.
                val stackTraceElement: StackTraceElement? = stackTraceElements[0]
                if (stackTraceElement != null) {
                    val trace: String? =
                        StackTraceFormatter.format(th)
                    // A stack trace that formats to empty is not reported.
                    if (!TextUtils.isEmpty(trace)) {
                        val reportEvent: ReportEvent? = ReportEvent.create(
                            stackTraceElement,
                            trace,
                            str,
                            Thread.currentThread().name,
                            isJavaCrash,
                            str2,
                            str3
                        )
                        if (context != null) {
                            reportEvent!!.put(
                                "exception_line_num",
                                ConfigProvider.findLineNumber(
                                    context,
                                    th,
                                    stackTraceElements
                                )
                            )
                        }
                        // Custom data is attached before the event goes to the crash reporter,
                        // extra reporter and uploader, so all of them see it.
                        addCustomData(map, reportEvent)
                        CrashReporter.getInstance().handle(CrashType.ENSURE, reportEvent)
                        ExtraReporter.report(context, reportEvent)
                        logErrorMessage("[reportException] $str")
                        ReportUploader.getInstance()
                        ReportUploader.upload(reportEvent!!.json)
                    }
                }
            }
        } catch (th3: Throwable) {
            // Any failure while reporting is swallowed so reporting never throws to the caller.
            logDebugStatus()
        }
    }

    @JvmStatic
    fun cancelJob(job: Job) {
        val jobImpl = job as JobImpl
        jobImpl.cancelInternal(JobCancellationException(jobImpl.cancellationMessage(), null, jobImpl))
    }

    // Bit 0 of flags clears onCancelling, bit 1 runs the handler at once when the job is already done.
    @JvmStatic
    fun invokeOnCompletion(job: Job, onCancelling: Boolean, handler: JobNode, flags: Int): Handle {
        var onCancellingFlag = onCancelling
        var invokeImmediately = false
        if (flags and 1 != 0) {
            onCancellingFlag = false
        }
        if (flags and 2 != 0) {
            invokeImmediately = true
        }
        val jobImpl = job as JobImpl
        // A cancelling handler is wrapped in CancelHandler unless it is already a CancellingNode.
        val node: JobNode = if (onCancellingFlag) {
            (handler as? CancellingNode) ?: CancelHandler(handler)
        } else {
            handler
        }
        // The node is bound to the job before any path can publish it.
        node.job = jobImpl
        // Retries until the node is registered or the job is terminal. Any lost compareAndSet or
        // changed state leads back here to re-read the state.
        while (true) {
            val state = jobImpl.currentState()
            // An active EmptyState takes the lone node as the whole state. Otherwise the state is
            // first replaced by a list and the loop runs again.
            if (state is EmptyState) {
                if (state.active) {
                    val updater = JobImpl.STATE
                    // Retries the swap only while the state is still the one read. If another
                    // thread changed it, continue re-reads from scratch.
                    do {
                        if (updater.compareAndSet(jobImpl, state, node)) {
                            return node
                        }
                    } while (updater.get(jobImpl) === state)
                    continue
                }
                val list = NodeList()
                val newState: Any = if (state.active) list else NodeWrapper(list)
                do {
                    val updater = JobImpl.STATE
                } while (!updater.compareAndSet(jobImpl, state, newState) && updater.get(jobImpl) === state)
                continue
            }
            // Neither empty nor list-backed means the job is done. The handler is never registered
            // and runs here only when flag bit 2 is set, with the CompletedExceptionally cause or
            // null.
            if (state !is ListState) {
                if (invokeImmediately) {
                    handler.invoke((state as? CompletedExceptionally)?.cause)
                }
                return EmptyHandle.INSTANCE
            }
            val list = state.nodeList()
            // A state with no node list is passed to removeNode and then re-read.
            if (list == null) {
                jobImpl.removeNode(state as JobNode)
                continue
            }
            var result: Handle = EmptyHandle.INSTANCE
            var rootCause: Throwable? = null
            // The lock makes reading rootCause and adding the node one step. With no root cause
            // the node is added and returned. With one, it is still added when the handler is a
            // Notifier and the state is not completing.
            if (onCancellingFlag && state is ExceptionState) {
                var retry = false
                synchronized(state) {
                    rootCause = state.rootCause()
                    if (rootCause == null || handler is Notifier && !state.isCompleting()) {
                        // tryAddNode fails when the state moved on, so the whole loop retries.
                        if (!jobImpl.tryAddNode(state, list, node)) {
                            retry = true
                        } else {
                            if (rootCause == null) {
                                return node
                            }
                            result = node
                        }
                    }
                }
                if (retry) {
                    continue
                }
            }
            // With a root cause already set, the handler is called now rather than later. The
            // handle is the node only if it was also added, else EmptyHandle.
            if (rootCause != null) {
                if (invokeImmediately) {
                    handler.invoke(rootCause)
                }
                return result
            }
            if (jobImpl.tryAddNode(state, list, node)) {
                break
            }
        }
        return node
    }

}
