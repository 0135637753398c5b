/*
 * Groups unrelated helpers in one singleton: hashing, Base64 and JSON conversion, stream and file
 * reading, bitmap compression and cropping, and building IV bytes for a cipher. Its shared state
 * is a Handler on a HandlerThread and two thread pools, each created lazily under a lock on this
 * object. execute and postToMainThread both call resetIdleTimer first, so every submitted task
 * pushes cleanupTask ten minutes further out. execute sends LogRunnable tasks tagged "log" to a
 * one-thread log pool and all other tasks to a three-thread pool, falling back to the handler
 * thread once that pool is shut down.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.utils

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.RectF
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.HandlerThread
import android.text.TextUtils
import android.util.Base64
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.bytedance.sdk.commonsdk.biz.proguard.crash.AppContext
import kotlin.coroutines.CoroutineContext as ExecutionContext
import com.bytedance.sdk.commonsdk.biz.proguard.L0.LogRunnable
import kotlinx.coroutines.CoroutineExceptionHandler
import com.bytedance.sdk.commonsdk.biz.proguard.task.IdleCheckTask
import com.bytedance.sdk.commonsdk.biz.proguard.dispatch.NamedThreadFactory
import com.bytedance.sdk.commonsdk.biz.proguard.y6.Failure
import com.bytedance.sdk.commonsdk.biz.proguard.z2.ExecutorRejectionHandler
import com.veldavan.face.log.RecordService
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.io.OutputStream
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.UUID
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import javax.crypto.Cipher
import org.json.JSONObject

/**
 * @des 杂乱无章的常用工具类
 */
object CommonUtils {
    /**
     * Volatile so the double-checked locking in getMainHandler never sees a half-built handler;
     * despite the name it is bound to handlerThread's looper, not the UI thread.
     */
    @JvmField
    @Volatile
    var mainHandler: Handler? = null
    var handlerThread: HandlerThread? = null
    /**
     * When true, resetIdleTimer only cancels a pending cleanupTask and never schedules a new one.
     */
    @JvmField
    var stopped = false

    /**
     * Created on the first non-log call to execute.
     */
    var fixedThreadPool: ExecutorService? = null
    /**
     * Created on the first call to execute with a LogRunnable tagged "log".
     */
    var logThreadPool: ThreadPoolExecutor? = null

    /**
     * Posted on the handler thread by resetIdleTimer, so it runs only after ten minutes with no
     * execute or postToMainThread call.
     */
    @JvmField
    val cleanupTask = IdleCheckTask(7)

    /**
     * Both read-write and read-only mounts count as available.
     */
    fun isExternalStorageAvailable(): Boolean {
        val externalStorageState = Environment.getExternalStorageState()
        return !TextUtils.isEmpty(externalStorageState)
                && (externalStorageState == Environment.MEDIA_MOUNTED
                || externalStorageState == Environment.MEDIA_MOUNTED_READ_ONLY)
                && Environment.getExternalStorageDirectory() != null
    }

    @JvmStatic
    fun buildUniqueFileName(prefix: String, bizName: String, extension: String): String {
        val uuid = UUID.randomUUID().toString()
        // Keeps only the last four characters of the UUID, e.g. ("img", "face", "jpg") gives
        // something like "img_face_3f9a.jpg".
        return prefix + "_" + bizName + "_" + uuid.substring(uuid.length - 4) + "." + extension
    }

    /**
     * The IV depends only on the key string: the random bytes written into iv are all overwritten
     * by the final copy, and an empty or null seed is replaced by a random double's text.
     */
    fun generateIv(cipher: Cipher, seed: String?): ByteArray {
        val rand = SecureRandom()
        val blockSize = cipher.blockSize
        val key = if (TextUtils.isEmpty(seed)) {
            rand.nextDouble().toString()
        } else {
            seed!!
        }
        // Twice the block size: the first half holds the key's low 7 bits, and the second half is
        // what ends up in the IV.
        val keyBytes = ByteArray(blockSize * 2)
        val iv = ByteArray(blockSize)
        rand.nextBytes(iv)
        for (i in 0 until keyBytes.size) {
            keyBytes[i] = (key.codePointAt(i % key.length) and 0x7f).toByte()
            if (i >= iv.size) {
                // For the second half each byte is ANDed with keyBytes[0], so seed "ab" gives 0x61
                // & 0x61 = 0x61 and 0x62 & 0x61 = 0x60, and the IV is 61 60 61 60 ...
                keyBytes[i] = (keyBytes[0].toInt() and keyBytes[i].toInt()).toByte()
            }
        }
        System.arraycopy(keyBytes, iv.size, iv, 0, iv.size)
        return iv
    }

    @JvmStatic
    fun md5Hex(data: ByteArray?): String {
        var result = ""
        try {
            val instance = MessageDigest.getInstance("MD5")
            instance.update(data!!)
            val digest: ByteArray? = instance.digest()
            if (digest != null) {
                val stringBuilder = StringBuilder("")
                for (b in digest) {
                    var hexString = Integer.toHexString(b.toInt() and 255)
                    // Pads single-digit bytes, e.g. 10 becomes "0a" instead of "a", so each byte
                    // takes exactly two characters.
                    if (hexString.length == 1) {
                        hexString = "0$hexString"
                    }
                    stringBuilder.append(hexString)
                }
                result = stringBuilder.toString().trim { it <= ' ' }
            }
        } catch (th: Throwable) {
            RecordService.getInstance().recordException(th)
        }
        return result
    }

    fun isSameProcessErrorState(
        one: ActivityManager.ProcessErrorStateInfo,
        other: ActivityManager.ProcessErrorStateInfo
    ): Boolean {
        // Compares the fields as strings, so two nulls are equal and a null field also equals the
        // literal text "null".
        return "${one.condition}" == "${other.condition}"
                && "${one.processName}" == "${other.processName}"
                && "${one.pid}" == "${other.pid}"
                && "${one.uid}" == "${other.uid}"
                && "${one.tag}" == "${other.tag}"
                && "${one.shortMsg}" == "${other.shortMsg}"
                && "${one.longMsg}" == "${other.longMsg}"
    }

    fun formatProcessErrorState(processErrorStateInfo: ActivityManager.ProcessErrorStateInfo): String {
        // With ANR reporting off, the same frame is returned around a fixed notice, so the fields
        // are never read.
        if (!AppContext.anrEnabled) {
            return "|------------- processErrorStateInfo--------------|\ndisable anr info\n\"-----------------------end----------------------------\""
        }
        var body = ""
        body += "condition: " + processErrorStateInfo.condition + "\n"
        body += "processName: " + processErrorStateInfo.processName + "\n"
        body += "pid: " + processErrorStateInfo.pid + "\n"
        body += "uid: " + processErrorStateInfo.uid + "\n"
        body += "tag: " + processErrorStateInfo.tag + "\n"
        body += "shortMsg : " + processErrorStateInfo.shortMsg + "\n"
        body += "longMsg : " + processErrorStateInfo.longMsg + "\n"
        return "|------------- processErrorStateInfo--------------|\n" + body + "-----------------------end----------------------------"
    }

    @JvmStatic
    fun base64EncodeBytes(bArr: ByteArray?): String {
        return try {
            Base64.encodeToString(bArr!!, Base64.NO_WRAP)
        } catch (_: Throwable) {
            ""
        }
    }

    @JvmStatic
    fun base64EncodeString(str: String): String {
        return try {
            // Kotlin's toByteArray() encodes as UTF-8.
            base64EncodeBytes(str.toByteArray())
        } catch (_: Throwable) {
            ""
        }
    }

    /**
     * A null uri gives an empty object; an opaque uri, where Android throws from
     * queryParameterNames, gives null.
     */
    fun uriToJson(uri: Uri?): JSONObject? {
        return try {
            val jSONObject = JSONObject()
            if (uri == null) {
                return jSONObject
            }
            val scheme = uri.scheme
            if ("http" == scheme || "https" == scheme) {
                // Android's JSONObject.put drops the key when the value is null, so a URL with no
                // path segment adds no tr_token.
                jSONObject.put("tr_token", uri.lastPathSegment)
            }
            val queryParameterNames = uri.queryParameterNames
            for (name in queryParameterNames) {
                // getQueryParameter returns the first value, so a repeated name keeps only its
                // first occurrence.
                jSONObject.put(name, uri.getQueryParameter(name))
            }
            jSONObject
        } catch (_: Throwable) {
            null
        }
    }

    @JvmStatic
    fun bitmapToJpegBytes(bitmap: Bitmap?): ByteArray? {
        var bArr: ByteArray? = null
        if (bitmap == null) {
            return null
        }
        var byteArrayOutputStream: ByteArrayOutputStream? = null
        try {
            byteArrayOutputStream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream)
            byteArrayOutputStream.flush()
            bArr = byteArrayOutputStream.toByteArray()
            closeOutputStream(byteArrayOutputStream)
        } catch (th: Throwable) {
            try {
                RecordService.getInstance().recordException(th)
            } finally {
                closeOutputStream(byteArrayOutputStream)
            }
        }
        return bArr
    }

    /**
     * sub is a fraction of the bitmap's size: a 200x100 bitmap with (0.25, 0.1, 0.75, 0.9) crops x
     * 50, y 10, width 100, height 80, truncating each value.
     */
    fun cropBitmap(bitmap: Bitmap, sub: RectF): Bitmap {
        return try {
            val width = bitmap.width
            val height = bitmap.height
            Bitmap.createBitmap(
                bitmap,
                (sub.left * width).toInt(),
                (sub.top * height).toInt(),
                ((sub.right - sub.left) * width).toInt(),
                ((sub.bottom - sub.top) * height).toInt(),
                null,
                false
            )
        } catch (th: Throwable) {
            // A rectangle that falls outside the bitmap makes createBitmap throw; the uncropped
            // input is returned instead.
            RecordService.getInstance().recordException(th)
            bitmap
        }
    }

    fun closeOutputStream(os: ByteArrayOutputStream?) {
        try {
            os?.close()
        } catch (_: Throwable) {
        }
    }

    @JvmStatic
    fun getFileMd5(filePath: String): String {
        var fis: FileInputStream? = null
        return try {
            val file = File(filePath)
            if (!file.exists()) {
                ""
            } else {
                val input = ByteArray(file.length().toInt())
                fis = FileInputStream(file)
                // A single read that returns fewer bytes than the file length yields "" rather
                // than a partial hash; the finally block still closes the stream.
                if (fis.read(input, 0, input.size) != input.size) {
                    return ""
                }
                md5Hex(input)
            }
        } catch (th: Throwable) {
            RecordService.getInstance().recordException(th)
            ""
        } finally {
            closeInputStream(fis)
        }
    }

    fun closeInputStream(inStream: FileInputStream?) {
        try {
            inStream?.close()
        } catch (_: Throwable) {
        }
    }

    @JvmStatic
    fun readPublicKeyAsset(context: Context?): String {
        return try {
            val publicKey = StringBuilder()
            val inputStream: InputStream =
                context?.resources?.assets?.open("bid-log-key-public.key")
                    ?: return ""
            val b = ByteArray(1024)
            var i = 0
            // use closes the asset stream even if a read throws.
            inputStream.use { stream ->
                while (stream.read(b).also { i = it } != -1) {
                    publicKey.append(String(b, 0, i))
                }
            }
            publicKey.toString()
        } catch (_: Throwable) {
            ""
        }
    }

    /**
     * A missing file or any read error gives null; both streams are closed in finally either way.
     */
    fun readFileBytes(file: String): ByteArray? {
        var fis: FileInputStream? = null
        var baos: ByteArrayOutputStream? = null
        return try {
            baos = ByteArrayOutputStream()
            val bufferSize = 1024
            val buffer = ByteArray(bufferSize)
            var read = 0
            fis = FileInputStream(file)
            while (fis.read(buffer, 0, bufferSize).also { read = it } != -1) {
                baos.write(buffer, 0, read)
            }
            baos.toByteArray()
        } catch (_: Throwable) {
            null
        } finally {
            closeInputStream(fis)
            closeOutputStream(baos)
        }
    }

    @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
    fun handleCoroutineException(context: ExecutionContext, exception: Throwable) {
        try {
            val coroutineExceptionHandler = context.get(CoroutineExceptionHandler) as CoroutineExceptionHandler?
            if (coroutineExceptionHandler != null) {
                coroutineExceptionHandler.handleException(context, exception)
                return
            }
        } catch (runtimeException: Throwable) {
            var exception2: Throwable = runtimeException
            // If the handler threw something other than the original, the original is kept as a
            // suppressed exception on a wrapper so neither is lost.
            if (exception !== runtimeException) {
                exception2 = RuntimeException(
                    "Exception while trying to handle coroutine exception",
                    runtimeException
                )
                exception2.addSuppressed(exception)
            }
            kotlinx.coroutines.internal.handleUncaughtCoroutineException(context, exception2)
            return
        }
        kotlinx.coroutines.internal.handleUncaughtCoroutineException(context, exception)
    }

    /**
     * Copies until end of stream in chunks of len bytes and returns the total byte count; neither
     * stream is closed here, so the caller owns both.
     */
    fun copyStream(inStream: FileInputStream, out: OutputStream, len: Int): Long {
        var count: Long = 0
        val buffer = ByteArray(len)
        var read = inStream.read(buffer)
        while (read >= 0) {
            out.write(buffer, 0, read)
            count += read.toLong()
            read = inStream.read(buffer)
        }
        return count
    }

    fun toFailure(exception: Throwable): Failure {
        return Failure(exception)
    }

    /**
     * Counterpart to toFailure: rethrows the exception carried by a Failure and ignores any other
     * value.
     */
    fun throwIfFailed(value: Any?) {
        if (value is Failure) {
            throw (value as Failure).exception
        }
    }

    @JvmStatic
    fun getMainHandler(): Handler? {
        if (mainHandler == null) {
            synchronized(this) {
                if (mainHandler == null) {
                    // Handler built on HandlerThreadFactory's thread, so posted runnables run
                    // there rather than on the UI thread.
                    handlerThread = HandlerThreadFactory.create()
                    mainHandler = Handler(handlerThread!!.looper)
                }
            }
        }
        return mainHandler
    }

    @JvmStatic
    fun postToMainThread(runnable: Runnable) {
        resetIdleTimer()
        val handler = getMainHandler()
        if (handler != null) {
            handler.post(runnable)
        } else {
            // Without a handler the runnable runs synchronously on the caller's thread.
            runnable.run()
        }
    }

    @JvmStatic
    fun toggleSoftInput(activity: Activity) {
        val view = activity.currentFocus
        val inputManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE)
                as InputMethodManager
        // Does nothing when no view has focus; otherwise it forces the keyboard open and then asks
        // to hide it from the same window.
        if (view != null) {
            inputManager.showSoftInput(view, InputMethodManager.SHOW_FORCED)
            inputManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    @JvmStatic
    fun <T> parseJson(clazz: Class<T>, data: String): T? {
        return try {
            JSON.parseObject(data, clazz)
        } catch (_: Throwable) {
            null
        }
    }

    @JvmStatic
    fun toJson(o: Any?): String {
        return try {
            JSON.toJSONString(o)
        } catch (_: Throwable) {
            ""
        }
    }

    @JvmStatic
    fun resetIdleTimer() {
        val handler = getMainHandler()
        if (handler != null) {
            // Removing first keeps at most one pending cleanupTask, so each call moves the
            // deadline rather than adding another run.
            handler.removeCallbacks(cleanupTask)
            if (!stopped) {
                // 10 * 60 * 1000 ms is ten minutes.
                handler.postDelayed(cleanupTask, 10 * 60 * 1000L)
            }
        }
    }

    @JvmStatic
    fun execute(runnable: Runnable) {
        resetIdleTimer()
        if (runnable is LogRunnable && "log" == runnable.tag) {
            if (null == logThreadPool) {
                synchronized(this) {
                    if (null == logThreadPool) {
                        // Zero core threads, at most one thread and 30 queue slots: with one log
                        // task running and 30 waiting, the next one is rejected; an idle thread
                        // ends after 10 seconds.
                        logThreadPool = ThreadPoolExecutor(
                            0,
                            1,
                            10L,
                            TimeUnit.SECONDS,
                            ArrayBlockingQueue(30),
                            NamedThreadFactory(2),
                            ThreadPoolExecutor.DiscardOldestPolicy()
                        )
                        // Replaces the DiscardOldestPolicy passed to the constructor, so rejected
                        // log tasks go to this handler instead.
                        logThreadPool?.setRejectedExecutionHandler(
                            ExecutorRejectionHandler(2)
                        )
                    }
                }
            }
            // Once the log pool is shut down, log tasks are dropped silently.
            if (!logThreadPool!!.isShutdown) {
                logThreadPool!!.execute(runnable)
            }
        } else {
            if (null == fixedThreadPool) {
                synchronized(this) {
                    if (null == fixedThreadPool) {
                        val corePoolSize = 3
                        // Three threads with Executors' unbounded queue, so non-log tasks are
                        // never rejected for capacity.
                        fixedThreadPool = Executors.newFixedThreadPool(corePoolSize)
                    }
                }
            }
            if (null == fixedThreadPool || fixedThreadPool!!.isShutdown) {
                // A shut-down pool does not drop tasks; they run on the handler thread instead.
                postToMainThread(runnable)
            } else {
                fixedThreadPool?.execute(runnable)
            }
        }
    }

    /** Gives the list a vertical LinearLayoutManager. */
    @JvmStatic
    fun setupLinearRecycler(recyclerView: RecyclerView) {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
    }

    @JvmStatic
    fun closeQuietly(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (_: Throwable) {
        }
    }
}
