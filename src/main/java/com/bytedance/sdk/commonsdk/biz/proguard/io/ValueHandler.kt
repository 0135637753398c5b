/*
 * ValueHandler plays one of several roles, chosen by the constructor that builds it. The integer
 * kind and the untyped first and second fields hold the state for that role, and each method casts
 * those fields to the types it expects. Roles include a bitmap pool strategy keyed by width,
 * height and config, a Gson response converter, an identity provider with a fallback, a streaming
 * JSON writer over a scope stack, upload and pay callbacks, and a number formatter. The methods
 * called must match the constructor used, because a mismatched cast throws.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.io

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream
import com.bytedance.sdk.commonsdk.biz.proguard.applog.AppConfig
import com.bytedance.sdk.commonsdk.biz.proguard.applog.Engine
import com.bytedance.sdk.commonsdk.biz.proguard.applog.EventQueue
import com.bytedance.sdk.commonsdk.biz.proguard.applog.JsonUtils
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.bytedance.sdk.commonsdk.biz.proguard.bitmappool.AttributeKey
import com.bytedance.sdk.commonsdk.biz.proguard.bitmappool.KeyPool
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool
import com.bytedance.sdk.commonsdk.biz.proguard.bitmappool.PoolKey
import com.bytedance.sdk.commonsdk.biz.proguard.bitmappool.PoolStrategy
import com.bytedance.sdk.commonsdk.biz.proguard.bridge.CallbackHandler
import com.bytedance.sdk.commonsdk.biz.proguard.bridge.JsCallback
import com.bytedance.sdk.commonsdk.biz.proguard.callback.ServiceCallback
import com.bytedance.sdk.commonsdk.biz.proguard.check.SupportCheck
import com.bytedance.sdk.commonsdk.biz.proguard.collection.GroupedMap
import com.bytedance.sdk.commonsdk.biz.proguard.common.CommonUtils
import com.bytedance.sdk.commonsdk.biz.proguard.converter.BodyConverter
import com.bumptech.glide.load.ImageHeaderParser as OrientationParser
import com.bytedance.sdk.commonsdk.biz.proguard.digest.FileDigest
import com.bytedance.sdk.commonsdk.biz.proguard.event.EventSink
import com.bytedance.sdk.commonsdk.biz.proguard.verify2.VerifyTask as ExtraContentUploader
import com.bytedance.sdk.commonsdk.biz.proguard.format.ValueFormatter
import com.bytedance.sdk.commonsdk.biz.proguard.oaid.OaidResult
import com.bytedance.sdk.commonsdk.biz.proguard.identity.ServiceBinder
import com.bytedance.sdk.commonsdk.biz.proguard.jsonscope.JsonScope
import com.bytedance.sdk.commonsdk.biz.proguard.list.ListNode
import com.bytedance.sdk.commonsdk.biz.proguard.model.ResourceInfo
import com.bytedance.sdk.commonsdk.biz.proguard.monitor.ConfigHolder
import com.bytedance.sdk.commonsdk.biz.proguard.oaid.IdProvider
import com.bytedance.sdk.commonsdk.biz.proguard.pay.PayResultCallback
import com.bytedance.sdk.commonsdk.biz.proguard.session.SessionListener as PayloadSource
import com.bytedance.sdk.commonsdk.biz.proguard.picker.ItemFormatter
import com.bytedance.sdk.commonsdk.biz.proguard.task.CheckTask
import com.bytedance.sdk.commonsdk.biz.proguard.text.TextBuilder
import com.bytedance.sdk.commonsdk.biz.proguard.trace.ErrorTrace
import com.bytedance.sdk.commonsdk.biz.proguard.upload2.UploadCallback
import com.bumptech.glide.util.Util
import com.bytedance.sdk.commonsdk.biz.proguard.webpay.LocalWebPayManager
import com.bytedance.sdk.commonsdk.biz.proguard.zip.ZipUtils
import com.veldavan.face.log.RecordService
import com.drarario.xingyaorensheng.util.LinkedItem
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.BufferedWriter
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.Writer
import java.util.Queue

/**
 * Only format, toJson and toString branch on kind. The other methods depend only on what first and
 * second hold.
 */
class ValueHandler : PoolStrategy, BodyConverter, IdProvider, UploadCallback, ValueFormatter, PayloadSource, Handler.Callback {
    /**
     * Role tag. The constructors set 3 (JSON writer), 10 (check task), 11 (event sink), 12
     * (uploader), 13 (pay handler) and 14 (Int constructor). The generic constructors set any
     * other value. toJson, format and toString also read 5, 8, 15 and 17.
     */
    @JvmField
    var kind = 0

    // first / second 的含义随 kind 而定
    @JvmField
    var first: Any? = null
    @JvmField
    var second: Any? = null

    // kind 13: the main-looper handler pay results are sent to
    @JvmField
    var handler: Handler? = null


    /**
     * Delegates to the Any? constructor, so a no-arg instance is a kind 13 pay handler.
     */
    constructor() : this(null as Any?)

    /**
     * Builds kind 14 with first and second null, whatever value is passed.
     */
    constructor(value: Int) : this(14, 0)

    /**
     * Sets only kind. The second parameter is not stored.
     */
    constructor(kind: Int, unused: Int) {

        this.kind = kind
    }

    constructor(kind: Int, first: Any?, second: Any?) {

        this.kind = kind


        this.first = first
        this.second = second
    }

    /**
     * kind 12 upload callback. first starts as a fixed code that onFinish reports on a failed
     * batch. onUploadError replaces it with the mapped code of a failed file.
     */
    constructor(uploader: ExtraContentUploader) {
        this.kind = 12
        this.first = "Z6004"
        this.second = uploader
    }

    /**
     * kind 11 pairs the event sink in first with a new EventQueue in second, built with the
     * arguments 5 and 0.
     */
    constructor(eventHandler: EventSink) {
        this.kind = 11

        this.second = EventQueue(
            5, 0
        )
        this.first = eventHandler
    }

    /**
     * kind 10 pairs a main-looper Handler in first with the check task in second.
     */
    constructor(checkTask: CheckTask) {
        this.kind = 10
        this.first = Handler(Looper.getMainLooper())
        this.second = checkTask
    }

    /**
     * kind 3 JSON writer. Output goes to the BufferedWriter in first. second starts as an empty
     * scope stack, so the first top-level value needs no separator.
     */
    constructor(bufferedWriter: BufferedWriter) {

        this.kind = 3


        this.first = bufferedWriter
        this.second = ArrayList<JsonScope>()
    }

    /**
     * Works like the (kind, first, second) constructor, but the parameters come in reverse order:
     * second first, kind last.
     */
    constructor(second: Any?, first: Any?, kind: Int) {

        this.kind = kind


        this.first = first
        this.second = second
    }

    /**
     * kind 13: the callback handler is bound to this on the main looper. first stays null, and
     * second takes the pay result listener.
     */
    constructor(ignored: Any?) {

        this.kind = 13


        this.handler = CallbackHandler(
            this,
            Looper.getMainLooper(),
            1
        )
    }

    /**
     * Takes a free key from the key pool's queue, or creates one if none is free. It fills the key
     * with the bitmap's width, height and config, then stores the bitmap under it in the
     * GroupedMap in second.
     */
    override fun put(bitmap: Bitmap) {
        val keyPool = first as KeyPool


        val width: Int = bitmap.width
        val height: Int = bitmap.height
        val config = bitmap.config


        // poll returns null on an empty queue, and that null falls through to keyPool.create().
        val pooled = (keyPool.queue as Queue<*>).poll() as PoolKey?
        val key = (pooled ?: keyPool.create()) as AttributeKey
        key.width = width
        key.height = height
        key.config = config
        (second as GroupedMap).put(key, bitmap)
    }

    /**
     * Builds the lookup key the same way put does, so lookups match on the same three attributes:
     * width, height and config.
     */
    override fun get(width: Int, height: Int, config: Bitmap.Config): Bitmap? {

        val keyPool = first as KeyPool?


        val pooled: PoolKey? = (keyPool!!.queue as Queue<*>).poll() as PoolKey?
        val key: AttributeKey = if (pooled != null) pooled as AttributeKey else keyPool.create() as AttributeKey


        key.width = width
        key.height = height
        key.config = config


        return (second as GroupedMap).get(
            key
        ) as Bitmap?
    }

    /**
     * Shares its text format with logSize through describeBitmap.
     */
    override fun logBitmap(bitmap: Bitmap): String {
        return describeBitmap(bitmap.width, bitmap.height, bitmap.config)
    }

    /**
     * Reads one value with the TypeAdapter in second, using a Gson JsonReader over the body's
     * character stream. It then requires the reader to be at END_DOCUMENT, so trailing content
     * such as a second value raises JsonIOException. The finally block closes the body on success
     * and on every exception.
     */
    override fun convert(obj: Any?): Any? {
        val responseBody = obj as ResponseBody
        val reader: JsonReader = (first as Gson).newJsonReader(
            responseBody.charStream()
        )
        try {
            val read: Any? = (second as TypeAdapter<Any>).read(reader)
            if (reader.peek() != JsonToken.END_DOCUMENT) {
                throw JsonIOException("JSON document was not fully consumed.")
            }
            return read
        } finally {
            responseBody.close()
        }
    }

    override fun logSize(width: Int, height: Int, config: Bitmap.Config): String {
        return describeBitmap(width, height, config)
    }

    companion object {
        /**
         * The format is "[WxH], config". For example, 100, 200, ARGB_8888 gives "[100x200],
         * ARGB_8888", and a null config prints as "null".
         */
        @JvmStatic
        fun describeBitmap(width: Int, height: Int, config: Bitmap.Config?): String {
            val sb = StringBuilder()


            sb.append("[")
            sb.append(width)
            sb.append("x")
            sb.append(height)
            sb.append("], ")
            sb.append(config)
            return sb.toString()
        }
    }


    /**
     * If a fallback provider sits in first and the SupportCheck in second reports false, the
     * fallback answers. Otherwise it binds the service named by the intent's component and action,
     * and uses ServiceBinder.fetch's result as the id. The callback passed to the binder gets this
     * and the context.
     */
    override fun getId(context: Context): OaidResult {

        if ((first as IdProvider?) != null && !((second as SupportCheck).result() as Boolean)) {
            return (first as IdProvider).getId(context)
        }


        val intent = Intent()
        intent.component =
            ComponentName("com.heytap.openid", "com.heytap.openid.IdentifyService")
        intent.action = "action.com.heytap.openid.OPEN_ID_SERVICE"


        // A null fetch result leaves OaidResult.id null.
        val id: String? = ServiceBinder(
            context, intent, ServiceCallback(
                10,
                this,
                context
            )
        ).fetch() as String?


        val result = OaidResult()
        result.id = id
        return result
    }

    /**
     * Asks the SupportCheck first. A true result is returned without consulting the fallback. The
     * fallback in first decides only when the check is false and a fallback exists.
     */
    override fun isSupported(context: Context): Boolean {

        if (context == null) {
            return false
        }

        val supported: Boolean = (second as SupportCheck).check(
            context
        ) as Boolean

        return if ((first as IdProvider?) != null && !supported) {
            (first as IdProvider).isSupported(context)
        } else supported
    }

    /**
     * Byte size as computed by Glide's Util for the bitmap.
     */
    override fun getSize(bitmap: Bitmap): Int {
        return Util.getBitmapByteSize(bitmap)
    }

    /**
     * kind 15 delegates to the ItemFormatter in first. Every other kind pads values below 10 with
     * a leading zero, so 7 becomes "07" while 12 and 150 are written as they are.
     */
    override fun format(obj: Any?): String? {
        return when (kind) {
            15 -> (first as ItemFormatter).formatItem(obj as Int?)
            else -> {
                val value = obj as Int
                TextBuilder.concat(if (value < 10) "0" else "", value)
            }
        }
    }

    /**
     * Dispatches on type. Arrays and objects go to writeArray and writeObject, which call
     * beginValue themselves. Scalars call beginValue here first. Java null and JSONObject.NULL
     * both print as null, numbers use JSONObject.numberToString, and anything else is written as
     * its toString in quotes.
     */
    @Throws(IOException::class, JSONException::class)
    fun writeValue(obj: Any?) {
        if (obj is JSONArray) {
            writeArray(obj)
        } else if (obj is JSONObject) {
            writeObject(obj)
        } else {
            beginValue()
            if (obj == null || obj === JSONObject.NULL) {
                (first as Writer).write("null")
            } else if (obj is Boolean) {
                (first as Writer).write(obj.toString())
            } else if (obj is Number) {
                (first as Writer).write(JSONObject.numberToString(obj as Number))
            } else {
                writeString(obj.toString())
            }
        }
    }

    /**
     * Writes {@code array} enclosed in square brackets.
     */
    @Throws(IOException::class, JSONException::class)
    fun writeArray(array: JSONArray) {

        // beginValue runs before the push, so the separator is chosen by the enclosing scope
        // rather than by the new array.
        this.beginValue()
        (second as MutableList<JsonScope>).add(JsonScope.EMPTY_ARRAY)
        (first as Writer).write("[")

        // Each element's beginValue turns EMPTY_ARRAY into NONEMPTY_ARRAY on the first element and
        // writes a comma before each later one. So [1,2] is written as [, 1, ",2", ].
        for (index in 0 until array.length()) {
            this.writeValue(array[index])
        }

        this.peekScope()
        val stackList = second as MutableList<Any?>
        // Pops this array's scope so the enclosing scope is on top again for the closing bracket
        // and any following sibling.
        stackList.removeAt(stackList.size - 1)
        (first as Writer).write("]")
    }

    /**
     * Writes {@code obj} enclosed in curly braces.
     */
    @Throws(IOException::class, JSONException::class)
    fun writeObject(obj: JSONObject) {

        val keys: Iterator<String>

        // As in writeArray, the separator for this object is decided by the enclosing scope before
        // EMPTY_OBJECT is pushed.
        this.beginValue()
        (second as MutableList<JsonScope>).add(JsonScope.EMPTY_OBJECT)
        (first as Writer).write("{")

        keys = obj.keys()
        while (keys.hasNext()) {

            val key: String = keys.next()
            val value: Any? = obj[key]

            // Before the first key the top is EMPTY_OBJECT. After each value it is
            // NONEMPTY_OBJECT, because that value's beginValue set it. Any other top means a key
            // arrived while a value was still pending.
            val scope: JsonScope? = this.peekScope()

            if (scope === JsonScope.NONEMPTY_OBJECT) {
                (first as Writer).write(','.code)


            } else if (scope !== JsonScope.EMPTY_OBJECT) {
                throw JSONException("Nesting problem")
            }
            (second as MutableList<JsonScope>).set(
                (second as MutableList<JsonScope>).size - 1,
                JsonScope.DANGLING_KEY
            )
            // The top is set to DANGLING_KEY before the key is written, so the value's beginValue
            // writes the colon and restores NONEMPTY_OBJECT. {"a":1} is written as {, "a", :, 1,
            // }.
            this.writeString(key)
            this.writeValue(value)
        }

        this.peekScope()
        val stackList = second as MutableList<Any?>
        // Pops this object's scope after the last pair.
        stackList.removeAt(stackList.size - 1)
        (first as Writer).write("}")
    }

    /**
     * Encodes the string as a JSON string.
     */
    @Throws(IOException::class)
    fun writeString(str: String) {

        (first as Writer).write("\"")

        val length: Int = str.length
        for (index in 0 until length) {
            val ch: Char = str[index]


            when (ch) {
                '\n' -> (first as Writer).write("\\n")
                '\r' -> (first as Writer).write("\\r")
                '\t' -> (first as Writer).write("\\t")
                '\b' -> (first as Writer).write("\\b")
                '\u000c' -> (first as Writer).write("\\f")
                '\"', '/', '\\' -> {
                    (first as Writer).write('\\'.code)
                    (first as Writer).write(ch.code)
                }
                else -> if (ch <= '\u001f') {
                    (first as Writer).write(String.format("\\u%04x", ch.code))
                } else {
                    (first as Writer).write(ch.code)
                }
            }
        }

        (first as Writer).write("\"")
    }

    /**
     * Returns the scope on the top of the stack.
     */
    fun peekScope(): JsonScope? {
        // Throws IndexOutOfBoundsException on an empty stack, which is why beginValue checks
        // isEmpty before calling it.
        return (second as List<JsonScope>).get((second as List<JsonScope>).size - 1)
    }

    /**
     * Inserts any necessary separators before a literal value, inline array, or
     * inline object. Also adjusts the stack to expect either a closing bracket or another element.
     */
    @Throws(IOException::class, JSONException::class)
    fun beginValue() {

        // An empty stack means a top-level value, which needs no separator and no state change.
        if ((second as List<Any?>).isEmpty()) {

            return
        }

        // JsonScope.NULL on top passes with no output. An object scope here means a value came
        // without a key, so it falls to the exception.
        val stackAtTopIndex: JsonScope? = this.peekScope()
        if (stackAtTopIndex === JsonScope.EMPTY_ARRAY) {
            (second as MutableList<JsonScope>).set(
                (second as MutableList<JsonScope>).size - 1,
                JsonScope.NONEMPTY_ARRAY
            )
        } else if (stackAtTopIndex === JsonScope.NONEMPTY_ARRAY) {
            (first as Writer).write(','.code)
        } else if (stackAtTopIndex === JsonScope.DANGLING_KEY) {
            (first as Writer).write(":")
            (second as MutableList<JsonScope>).set(
                (second as MutableList<JsonScope>).size - 1,
                JsonScope.NONEMPTY_OBJECT
            )
        } else if (stackAtTopIndex !== JsonScope.NULL) {
            throw JSONException("Nesting problem")
        }
    }

    /**
     * Evicts through the GroupedMap in second and returns its result cast to Bitmap?.
     */
    override fun removeLast(): Bitmap? {
        return (second as GroupedMap).removeLast() as Bitmap?
    }

    /**
     * Wraps the rewound descriptor from first in a buffered stream whose buffers come from the
     * ArrayPool in second. It returns the orientation the parser reports.
     */
    @Throws(IOException::class)
    fun decodeWithDecoder(parser: OrientationParser): Int {
        var stream: RecyclableBufferedInputStream? = null

        try {
            stream = RecyclableBufferedInputStream(
                FileInputStream(
                    (first as ParcelFileDescriptorRewinder).rewindAndGet()
                        .fileDescriptor
                ), second as ArrayPool
            )
            return parser.getOrientation(
                stream, second as ArrayPool
            )
        } finally {
            // Errors from closing the stream are dropped so the rewind below still runs. That
            // rewind leaves the descriptor at its start for the next reader.
            if (stream != null) {
                try {
                    stream.close()
                } catch (e: IOException) {
                }
            }
            (first as ParcelFileDescriptorRewinder).rewindAndGet()
        }
    }


    /**
     * Copies the JSON in first into a new object and adds appId. kind 8 reads appId from an
     * Engine's config, and every other kind reads it from the AppConfig held by a ConfigHolder.
     * Any throwable while adding appId is swallowed, leaving the copy without it.
     */
    override fun toJson(): JSONObject {
        when (kind) {
            8 -> {
                val json = JSONObject()
                JsonUtils.copy(first as JSONObject?, json)
                try {
                    json.put("appId", (second as Engine).config.appId)
                } catch (ignored: Throwable) {
                }
                return json
            }
            else -> {
                val json = JSONObject()
                JsonUtils.copy(first as JSONObject?, json)
                try {
                    json.put("appId", ((second as ConfigHolder).value as AppConfig).appId)
                } catch (ignored: Throwable) {
                }
                return json
            }
        }
    }

    /**
     * kind 3 gives an empty string. kind 5 gives a header followed by the GroupedMap's text. kind
     * 17 gives, for example, RomInfo{name=abc, version=1.0} when first is "abc" and second is
     * "1.0".
     */
    override fun toString(): String {
        return when (kind) {
            3 -> ""
            5 -> "AttributeStrategy:\n  " + second as GroupedMap?
            17 -> "RomInfo{name=" + first as String? + ", version=" + second as String? + "}"
            else -> super.toString()
        }
    }

    /**
     * Without a pool in second, a new array of exactly size is created. Otherwise the LruArrayPool
     * supplies a pooled array.
     */
    fun allocateBytes(size: Int): ByteArray? {
        return if (second as ArrayPool? == null) {
            ByteArray(size)
        } else (second as LruArrayPool).get(size, ByteArray::class.java) as ByteArray?
    }

    /**
     * Singly linked list with first as tail and second as head. The first node becomes both head
     * and tail, and later nodes link after the current tail. Appending A then B leaves second=A,
     * A.next=B and first=B.
     */
    fun appendNode(node: LinkedItem) {
        if (second as ListNode? == null) {
            second = node
        } else {
            (first as ListNode).next = node
        }
        // The tail always moves to the newest node.
        first = node
    }

    /**
     * Sends one JSON object with success, random (from second), code and status through the
     * JsCallback in first. org.json drops keys whose value is null. If put throws JSONException,
     * nothing is sent.
     */
    fun sendResult(success: Boolean, code: JSONObject?, status: String?) {
        try {
            (first as JsCallback).send(
                JSONObject().put("success", success).put("random", second as String?)
                    .put("code", code).put("status", status)
            )
        } catch (e: JSONException) {
        }
    }

    /**
     * Picks a .zip from unpackDir and compares its SHA-256 with the expected value in first. Only
     * on a match does it unzip into unpackDir, delete any existing installDir and rename unpackDir
     * onto it. Throwables are printed and logged. updating is cleared at the end in every case: no
     * info, digest mismatch or error.
     */
    fun unzipAndVerify() {
        val manager = second as LocalWebPayManager

        val info = first as ResourceInfo?
        if (info != null) {
            try {
                val files: Array<File> = File(manager.unpackDir).listFiles()
                var file: File? = null
                // Later matches overwrite earlier ones, so with several zips the last one listed
                // wins.
                for (index in files.indices) {
                    if (files[index].name.endsWith(".zip")) {
                        file = files[index]
                    }
                }
                if (TextUtils.equals(
                        FileDigest.sha256(file),
                        info.sha256
                    )
                ) {
                    ZipUtils.unzip(
                        file!!.absolutePath, manager.unpackDir
                    )
                    val installDir = File(manager.installDir)
                    val unpackDir = File(manager.unpackDir)
                    if (installDir.exists()) {

                        CommonUtils.deleteDirectory(
                            manager.installDir
                        )
                    }
                    unpackDir.renameTo(installDir)
                }
            } catch (th: Throwable) {
                ErrorTrace.print(th)

                CommonUtils.logError(
                    manager.context, "biz", "LocalWebPayManager.unzipAndCheckSHA256Error", th
                )
            }
        }
        manager.updating = false
    }

    /**
     * Records the messages under event type 2. A null array records no extra arguments.
     */
    override fun onErrorMessage(messages: Array<String?>?) {
        RecordService.getInstance().recordEvent(2, "uploadFilesError", *messages.orEmpty())
    }

    /**
     * When finished equals total, records success with the total and notifies success. Otherwise
     * it records failure with the code in first, which is either the initial code or the last one
     * set by onUploadError. For example, 3 of 4 done reports count 4 on the failure path.
     */
    override fun onFinish(finished: Int, total: Int, message: String?, files: Array<String?>?) {
        if (finished == total) {
            RecordService.getInstance().recordEvent(
                2, "ossUploadFileSuccess", "count", TextBuilder.concat(
                    "", total
                )
            )
            (second as ExtraContentUploader).listener.onExtraContentUploadSuccess()
        } else {
            RecordService.getInstance().recordEvent(
                2, "ossUploadFileFailed", "count", TextBuilder.concat(
                    "", total
                ), "code", first as String?
            )
            (second as ExtraContentUploader).listener.onExtraContentUploadFailed()
        }
    }

    /**
     * Stores the mapped code for this index in first, so a later failing onFinish reports it. It
     * then records the error under event type 4 and returns false to the upload caller.
     */
    override fun onUploadError(index: Int, path: String?, fileName: String?, errorMessage: String?): Boolean {
        first = ExtraContentUploader.mapErrorCode(second as ExtraContentUploader, index)
        RecordService.getInstance().recordEvent(
            4,
            "ossUploadFileError",
            "idx",
            TextBuilder.concat("", index),
            "fileName",
            fileName,
            "errMsg",
            errorMessage,
            "errCode",
            first as String?
        )
        return false
    }

    /**
     * kind 13: a pay result (what 1, obj the result map of PayTask.payV2) goes to the listener in
     * second: onSuccess when its resultStatus is "9000", Alipay's success code, else onFailure.
     * Other messages are not handled.
     */
    override fun handleMessage(msg: Message): Boolean {
        if (msg.what != 1) {
            return false
        }
        if ("9000" == (msg.obj as Map<*, *>?)?.get("resultStatus")) {
            (second as PayResultCallback?)?.onSuccess()
        } else {
            (second as PayResultCallback?)?.onFailure()
        }
        return true
    }

    /**
     * Returns false and records nothing.
     */
    override fun onUploadSuccess(index: Int, path: String?, fileName: String?): Boolean {
        return false
    }


}
