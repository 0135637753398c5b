/*
 * Keeps a small map of string records persisted in shared preferences, converts values to and from
 * JSON, and builds and dispatches exception reports. Record changes go load, mutate, save:
 * loadStatRecord reads the stored DeviceInfoCollector, addRecord or removeRecordsByValue edits its
 * target map, and saveStatRecord writes it back. These four methods are synchronized on the
 * object, so two read-modify-write cycles cannot interleave and lose an update. reportException
 * turns a throwable into a CrashEvent and passes that same event to the crash reporter, the extra
 * reporter and the uploader, in that order. The @JvmField variables are process-wide mutable
 * settings shared by every caller.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.report3

import android.content.Context
import android.text.TextUtils
import com.apm.insight.CrashType
import com.bytedance.sdk.commonsdk.biz.proguard.account.ExceptionLogger
import com.bytedance.sdk.commonsdk.biz.proguard.app.AppContext
import com.bytedance.sdk.commonsdk.biz.proguard.crash.CrashReporter
import com.bytedance.sdk.commonsdk.biz.proguard.deviceinfo.DeviceInfoCollector
import com.bytedance.sdk.commonsdk.biz.proguard.event.ConfigProvider
import com.bytedance.sdk.commonsdk.biz.proguard.event.CrashEvent
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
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

    /** When set, the face UI shows its in-window notice on a permission request. */
    @JvmField
    var uploadLimited: Boolean = false

    /** A button background color set for the whole SDK; when non-empty it overrides each screen's own. */
    @JvmField
    var logTag: String? = null

    @JvmField
    val defaultPool: ObjectPool = ObjectPool(2)

    /**
     * Callers always get a collector back, never null. A missing or empty stored string, or any
     * throwable while reading or parsing, yields a fresh DeviceInfoCollector(4), and a throwable
     * is logged first.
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
            if (TextUtils.isEmpty(serialize)) {
                // This return leaves the function from inside the try, so the parse on the next
                // line is skipped.
                return DeviceInfoCollector(4)
            }
            DeviceInfoCollector(serialize)
        } catch (t: Throwable) {
            ExceptionLogger.log(t)
            DeviceInfoCollector(4)
        }
    }

    /**
     * Leading and trailing characters up to ' ' are trimmed first. For example, "  {\"k\":1} "
     * becomes {"k":1}, is parsed as an object and then deserialized to type. Text without matching
     * brackets is deserialized directly as a string, and null or empty input returns null.
     */
    @JvmStatic
    fun parseJson(str: String?, type: Type?): Any? {
        var obj: Any? = null
        val serializeProvider = JsonParser.converters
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
        if (AppContext.instance?.isDebugMode() == true) {
        }
    }

    @JvmStatic
    fun logTraceMessage(message: String?) {
        if (AppContext.instance?.isDebugMode() == true) {
        }
    }

    @JvmStatic
    fun logDebugStatus() {
        if (AppContext.instance?.isDebugMode() == true) {
        }
    }

    @JvmStatic
    fun logErrorMessage(message: String?) {
        if (AppContext.instance?.isDebugMode() == true) {
        }
    }

    /**
     * Writes under the same key and store name that loadStatRecord reads. A failure is logged and
     * swallowed, so callers cannot tell that the write did not happen.
     */
    @JvmStatic
    @Synchronized
    fun saveStatRecord(context: Context?, collector: DeviceInfoCollector) {
        try {
            SpStorage.putString(
                context,
                null as String?,
                "alipay_cashier_statistic_record",
                collector.toJsonString()
            )
        } catch (th: Throwable) {
            ExceptionLogger.log(th)
        }
    }

    @JvmStatic
    fun isBlankString(str: String?): Boolean {
        // Because trim drops every character up to ' ', a string holding only spaces, tabs or
        // newlines also counts as blank.
        return str == null || "".equals(str.trim { it <= ' ' })
    }

    /**
     * str is the value to store and str2 its key. A null context or an empty value makes this a
     * no-op, and a duplicate key overwrites the earlier value.
     */
    @JvmStatic
    @Synchronized
    fun addRecord(context: Context?, str: String?, str2: String?) {
        if (context != null && !TextUtils.isEmpty(str)) {
            var key = str2 ?: ""
            // A null or empty key is replaced by a random UUID, so keyless values never collide.
            if (TextUtils.isEmpty(key)) {
                key = UUID.randomUUID().toString()
            }
            val collector = loadStatRecord(context)
            // The map is cleared only when it already holds more than 20 entries. A map of 20
            // grows to 21 on the next add, and the add after that clears it and leaves 1.
            if ((collector.target as MutableMap<String?, String?>).size > 20) {
                (collector.target as MutableMap<String?, String?>).clear()
            }
            (collector.target as MutableMap<String?, String?>).put(key, str!!)
            saveStatRecord(context, collector)
        }
    }

    /**
     * A null input returns null.
     */
    @JvmStatic
    fun toJsonString(`object`: Any?): String? {
        val transJson: String?
        if (`object` == null) {
            val serializeProvider = JsonSerializer.converters
            transJson = null
        } else {
            val jsonObj: Any = JsonSerializer.serialize(`object`)
            // A simple type is passed as its toString() text to b.d, a collection becomes a JSON
            // array and a map a JSON object. Any other result of serialize throws
            // IllegalArgumentException to the caller.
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

    /**
     * Removes every key whose value equals str. A null context, an empty str or an empty stored
     * map leaves storage untouched.
     */
    @JvmStatic
    @Synchronized
    fun removeRecordsByValue(context: Context?, str: String?) {
        if (context != null && !TextUtils.isEmpty(str)) {
            val collector: DeviceInfoCollector = loadStatRecord(context)
            if (!(collector.target as MutableMap<String?, String?>).isEmpty()) {
                try {
                    val list: MutableList<String?> =
                        ArrayList<String?>()
                    // Matching keys are collected first and removed in a second loop, because
                    // removing from the map while iterating its key set would throw
                    // ConcurrentModificationException.
                    for (str2 in (collector.target as MutableMap<String?, String?>).keys) {
                        if (str == (collector.target as MutableMap<String?, String?>).get(str2)) {
                            list.add(str2)
                        }
                    }
                    for (str3 in list) {
                        (collector.target as MutableMap<String?, String?>).remove(str3)
                    }
                    saveStatRecord(context, collector)
                    list.size
                } catch (th: Throwable) {
                    ExceptionLogger.log(th)
                    (collector.target as MutableMap<String?, String?>).size
                    // On failure the stored record is overwritten with a fresh
                    // DeviceInfoCollector(4), the same fallback that loadStatRecord returns.
                    saveStatRecord(context, DeviceInfoCollector(4))
                }
            }
        }
    }

    /**
     * Null elements are skipped. For example, [1, null, "b"] becomes "1,b", and a list holding
     * only nulls gives "".
     */
    @JvmStatic
    fun joinWithComma(values: MutableList<*>?): String {
        if (values == null || values.isEmpty()) {
            return ""
        }
        val sb = StringBuilder()
        for (obj in values) {
            if (obj != null) {
                sb.append(obj.toString())
                sb.append(",")
            }
        }
        // At least one element was appended, so the last comma is the trailing separator added
        // after it.
        val length =
            sb.lastIndexOf(",")
        if (-1 != length) {
            sb.delete(length, sb.length)
        }
        return sb.toString()
    }

    @JvmStatic
    fun checkDebugMode() {
        if (AppContext.instance?.isDebugMode() == true) {
        }
    }

    /**
     * Copies every entry of map into one JSONObject stored under "custom". A null map adds
     * nothing. Any throwable, including a null reportEvent, is swallowed, so the event then goes
     * out without custom data.
     */
    @JvmStatic
    fun addCustomData(map: MutableMap<String?, Any?>?, reportEvent: CrashEvent?) {
        try {
            val jSONObject =
                JSONObject()
            if (map != null) {
                for (str in map.keys) {
                    jSONObject.put(str, map[str])
                }
                reportEvent!!.put("custom", jSONObject)
            }
        } catch (th: Throwable) {
        }
    }

    /**
     * Nothing is reported when uploads are limited for this context or th is null. Each later step
     * runs only if the one before it succeeded.
     */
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
            if (UploadLimiter.isLimited(context as Context?)) {
                logErrorMessage("[reportException]upload limit all.")
            } else if (th != null) {
                val stackTraceElements = th.stackTrace
                // A throwable with an empty stack trace throws here and ends in the outer catch,
                // so nothing is reported.
                val stackTraceElement: StackTraceElement? = stackTraceElements[0]
                if (stackTraceElement != null) {
                    val trace: String? =
                        StackTraceFormatter.format(th)
                    // An empty formatted trace also ends the method without creating an event.
                    if (!TextUtils.isEmpty(trace)) {
                        val reportEvent: CrashEvent? = CrashEvent.create(
                            stackTraceElement,
                            trace,
                            str,
                            Thread.currentThread().name,
                            isJavaCrash,
                            str2,
                            str3
                        )
                        // The line number is attached only when a context is present. The event is
                        // still sent without it.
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
                        addCustomData(map, reportEvent)
                        // All three consumers get the same event object, so keys added before this
                        // point reach each of them.
                        CrashReporter.getInstance().handle(CrashType.ENSURE, reportEvent)
                        ExtraReporter.report(context as Context?, reportEvent)
                        logErrorMessage("[reportException] $str")
                        ReportUploader.getInstance()
                        ReportUploader.upload(reportEvent!!.json)
                    }
                }
            }
        } catch (th3: Throwable) {
            // A throwable thrown at any step stops the remaining steps, but handlers that already
            // received the event are not undone.
            logDebugStatus()
        }
    }

    @JvmStatic
    fun cancelJob(job: Job) {
        // A null cause makes kotlinx cancel the job with its default CancellationException.
        job.cancel(null)
    }

    // Bit 0 of flags clears onCancelling, bit 1 runs the handler at once when the job is already done.
    @OptIn(InternalCoroutinesApi::class)
    @JvmStatic
    fun invokeOnCompletion(job: Job, onCancelling: Boolean, handler: (Throwable?) -> Unit, flags: Int): DisposableHandle {
        // For example, onCancelling true with flags 3 gives onCancelling false and
        // invokeImmediately true. With flags 0, both arguments pass through unchanged.
        return job.invokeOnCompletion(onCancelling && flags and 1 == 0, flags and 2 != 0, handler)
    }

}
