/*
 * Bundles storage-path, hashing, image, network-state, upload, coroutine-start and AES-GCM helpers
 * in one singleton with a little shared mutable state. Every path helper builds on
 * getFilesDirPath, which caches its first non-empty result in filesDirPath for the rest of the
 * process. Two directory helpers cache their own File the same way. Uploads go from
 * postCompressed, which may compress and encrypt the body, into httpPost, which sends it and
 * returns the status, the first value of each header and the decoded body. Starting a coroutine
 * runs three steps in order: create, then intercept, then start.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.util

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.YuvImage
import android.graphics.drawable.BitmapDrawable
import android.net.ConnectivityManager
import android.os.Build
import android.os.Looper
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Pair
import com.bytedance.applog.encryptor.EncryptorUtil
import com.bytedance.framwork.core.fg.HttpResponseException
import kotlin.coroutines.Continuation as h
import kotlin.coroutines.EmptyCoroutineContext as o
import com.bytedance.sdk.commonsdk.biz.proguard.crash.AppContext
import com.bytedance.sdk.commonsdk.biz.proguard.crash.ExceptionHandlerHolder
import com.bytedance.sdk.commonsdk.biz.proguard.crypto.KeyProvider
import com.bytedance.sdk.commonsdk.biz.proguard.deviceinfo.ApmMonitor
import com.bytedance.sdk.commonsdk.biz.proguard.continuation.BlockContinuation
import com.bytedance.sdk.commonsdk.biz.proguard.continuation.ContextBlockContinuation
import com.bytedance.sdk.commonsdk.biz.proguard.continuation.ContextReceiverContinuation
import com.bytedance.sdk.commonsdk.biz.proguard.continuation.ReceiverContinuation
import com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils as SystemProperties
import com.bytedance.sdk.commonsdk.biz.proguard.camera.CameraData
import com.bytedance.sdk.commonsdk.biz.proguard.trace.StackTraceFormatter
import com.bytedance.sdk.commonsdk.biz.proguard.coroutine.CoroutineUtils
import com.bytedance.sdk.commonsdk.biz.proguard.account.ByteUtils
import com.bytedance.sdk.commonsdk.biz.proguard.account.ExceptionLogger
import com.bytedance.sdk.commonsdk.biz.proguard.net.CompressionType
import com.bytedance.sdk.commonsdk.biz.proguard.net.NetworkType
import com.bytedance.sdk.commonsdk.biz.proguard.deviceid.DeviceIdProvider
import com.bytedance.sdk.commonsdk.biz.proguard.network.HttpResponse
import com.bytedance.sdk.commonsdk.biz.proguard.check.CheckUtils
import com.bytedance.sdk.commonsdk.biz.proguard.codec.StringDecoder
import com.bytedance.sdk.commonsdk.biz.proguard.format.ErrorFormat
import com.bytedance.sdk.commonsdk.biz.proguard.report3.CallbackQueues
import com.bytedance.sdk.commonsdk.biz.proguard.utils.CommonUtils as IoUtils
import com.bytedance.sdk.commonsdk.biz.proguard.utils.CommonUtils
import com.bytedance.sdk.commonsdk.biz.proguard.connection.HttpConnectionHelper
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.util.Base64
import java.util.LinkedList
import java.util.Random
import java.util.concurrent.CopyOnWriteArrayList
import java.util.zip.Deflater
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.json.JSONObject

object CardNumberUtil {
	@JvmField
	var initialized: Boolean = false
	@JvmField
	var sessionTag: String? = null
	@JvmField
	var lastTimestamp: Long = -1L
	@JvmField
	var anrErrorInfo: ActivityManager.ProcessErrorStateInfo? = null

	@JvmField
	var reporter: ApmMonitor? = null
	/**
	 * Cached files path. Once it is set, getFilesDirPath returns it and ignores whatever context
	 * later callers pass.
	 */
	@JvmField
	var filesDirPath: String? = null
	/**
	 * Built lazily by getNativeCrashLogDir and reused on every later call.
	 */
	@JvmField
	var nativeCrashDir: File? = null
	/**
	 * Built lazily by getCrashCommonLogDir. Once it is set, later contexts have no effect on it.
	 */
	@JvmField
	var commonCrashLogDir: File? = null

	/**
	 * Resolves the path only while the cache is empty. A null context makes the !! throw; the
	 * exception is caught and "/sdcard/" is cached instead, and that fallback then sticks for
	 * every later call.
	 */
	@JvmStatic
	fun getFilesDirPath(context: Context?): String? {
		if (TextUtils.isEmpty(filesDirPath)) {
			try {
				filesDirPath = context!!.filesDir.absolutePath
			} catch (e: Exception) {
				filesDirPath = "/sdcard/"
				e.printStackTrace()
			}
		}
		return filesDirPath
	}

	// Falls back to an id built from the current time and random values when no cloud uuid is found.
	@JvmStatic
	val deviceId: String?
		get() {
			var did: String? = null
			if (CheckUtils.isEmpty(did)) {
				// Looks up two system properties in turn, then makes a static getCloudUUID call
				// through reflection. A missing class or a failed call is swallowed and leaves did
				// empty, which leads to the generated fallback below.
				did = SystemProperties.getSystemProperty("ro.aliyun.clouduuid")
				if (TextUtils.isEmpty(did)) {
					did = SystemProperties.getSystemProperty("ro.sys.aliyun.clouduuid")
				}

				if (TextUtils.isEmpty(did)) {
					did = ""

					try {
						val spi = Class.forName("com.yunos.baseservice.clouduuid.CloudUUID")
						val mth = spi.getMethod("getCloudUUID")
						did = mth.invoke(null) as String?
					} catch (e: Exception) {
					}
				}
			}

			if (CheckUtils.isEmpty(did)) {
				// Each value is cut to a 32-bit int, and ByteUtils.intToBytes supplies the 4 bytes
				// copied into the 16-byte array in order. Bytes 0..3 hold seconds since the epoch,
				// 4..7 the low bits of nanoTime, and 8..11 and 12..15 two random ints.
				val time = (System.currentTimeMillis() / 1000L).toInt()
				val nano = System.nanoTime().toInt()
				val random1 = Random().nextInt()
				val random2 = Random().nextInt()
				val time_byte = ByteUtils.intToBytes(time)
				val nano_byte = ByteUtils.intToBytes(nano)
				val random1_byte = ByteUtils.intToBytes(random1)
				val random2_byte = ByteUtils.intToBytes(random2)
				val did_byte = ByteArray(16)
				System.arraycopy(time_byte, 0, did_byte, 0, 4)
				System.arraycopy(nano_byte, 0, did_byte, 4, 4)
				System.arraycopy(random1_byte, 0, did_byte, 8, 4)
				System.arraycopy(random2_byte, 0, did_byte, 12, 4)
				did = CallbackQueues.encodeBytes(did_byte)
			}

			return did
		}

	@JvmStatic
	fun getCustomFileByName(context: Context?, name: String?): File {
		// The name is appended as given, so a null name produces a file literally named "null"
		// under CustomFile.
		return File(getFilesDirPath(context) + "/apminsight/CustomFile/" + name)
	}

	@JvmStatic
	fun getCustomFile(context: Context?): File {
		return File(getFilesDirPath(context) + "/apminsight/CustomFile/" + AppContext.getDirName())
	}

	/**
	 * Returns null for input that CheckUtils.isEmpty rejects, or on any exception. Otherwise the
	 * 20-byte SHA-1 digest becomes 40 lowercase hex characters, because %02x prints a Byte in
	 * unsigned two-digit form; for example -1 becomes "ff".
	 */
	@JvmStatic
	fun sha1Hex(data: String?): String? {
		try {
			if (CheckUtils.isEmpty(data)) {
				return null
			}
			val digest = MessageDigest.getInstance("SHA-1")
			digest.update(data!!.toByteArray(charset("UTF-8")))
			val hexBytes = digest.digest()
			val sb = StringBuilder()

			for (index in 0 until hexBytes.size) {
				sb.append(String.format("%02x", hexBytes[index]))
			}

			return sb.toString()
		} catch (e: Exception) {
			return null
		}
	}

	@JvmStatic
	fun newStringBuilder(content: String?): StringBuilder {
		return ErrorFormat.newBuilder(content)
	}

	/**
	 * Finds the largest power of two that keeps both halved dimensions at or above the request.
	 * Example: outHeight 4000, outWidth 3000, request 1000x750, giving halves of 2000 and 1500.
	 * Size 1 passes, so it doubles to 2; 2 passes (1000>=1000, 750>=750), so it doubles to 4; 4
	 * fails (500<1000), so the result is 4. An image already within the request returns 1.
	 */
	@JvmStatic
	fun calculateInSampleSize(reqWidth: Int, reqHeight: Int, options: BitmapFactory.Options?): Int {
		val height = options!!.outHeight
		val width = options.outWidth
		var inSampleSize = 1
		if (height > reqHeight || width > reqWidth) {
			val halfHeight = height / 2
			val halfWidth = width / 2
			while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
				inSampleSize *= 2
			}
		}

		return inSampleSize
	}

	/**
	 * The cached directory ends with AppContext.getDirName(). getCrashCommonLogFile, by contrast,
	 * resolves its name directly under CrashCommonLog, not inside this directory.
	 */
	@JvmStatic
	fun getCrashCommonLogDir(context: Context?): File {
		if (commonCrashLogDir == null) {
			commonCrashLogDir = File(getFilesDirPath(context) + "/apminsight/CrashCommonLog/" + AppContext.getDirName())
		}

		return commonCrashLogDir!!
	}

	@JvmStatic
	fun getCrashCommonLogFile(context: Context?, filename: String?): File {
		return File(getFilesDirPath(context) + "/apminsight/CrashCommonLog/" + filename)
	}

	@JvmStatic
	fun getJavaCrashLogDir(context: Context?): File {
		// Not cached, so a new File is built on every call.
		return File(getFilesDirPath(context), "apminsight/CrashLogJava")
	}

	/**
	 * Takes its context from AppContext.context instead of a parameter. If that context is null on
	 * the first call, getFilesDirPath falls back to "/sdcard/", and the resulting directory stays
	 * cached.
	 */
	@JvmStatic
	fun getNativeCrashLogDir(): File {
		if (nativeCrashDir == null) {
			nativeCrashDir = File(getFilesDirPath(AppContext.context), "apminsight/CrashLogNative")
		}

		return nativeCrashDir!!
	}

	/**
	 * Wraps the raw preview bytes as a YuvImage and compresses the full frame to JPEG at quality
	 * 100. It then decodes that JPEG back into a Bitmap and rotates it by mDepthFrameMode degrees.
	 * Any Throwable along the way leaves the result null, and the byte stream is closed on both
	 * paths.
	 */
	@JvmStatic
	fun convertFrameToBitmap(data: CameraData?): Bitmap? {
		if (data == null) {
			return null
		} else {
			var result: Bitmap? = null
			val baos = ByteArrayOutputStream()

			try {
				val `is` = data.mColorData.array()
				val image = YuvImage(`is`, 17, data.mPreviewWidth, data.mPreviewHeight, null)
				image.compressToJpeg(Rect(0, 0, data.mPreviewWidth, data.mPreviewHeight), 100, baos)
				val buf = baos.toByteArray()
				val src = BitmapFactory.decodeByteArray(buf, 0, buf.size)
				if (src != null) {
					val matrix = Matrix()
					matrix.setRotate(data.mDepthFrameMode.toFloat())
					val bitmap = Bitmap.createBitmap(src, 0, 0, src.width, src.height, matrix, false)
					// createBitmap can return the source itself when the matrix changes nothing.
					// The source is therefore recycled only when a distinct bitmap was produced.
					if (src != bitmap && !src.isRecycled) {
						src.recycle()
					}

					result = bitmap
				}
			} catch (e: Throwable) {
			}

			CommonUtils.closeOutputStream(baos)
			return result
		}
	}

	/**
	 * A CopyOnWriteArrayList iterator walks a snapshot, so frames added or removed meanwhile do
	 * not disturb the loop. A null list gives an empty result, and a frame whose buffer access
	 * throws is skipped.
	 */
	@JvmStatic
	fun collectFrameData(frames: CopyOnWriteArrayList<CameraData>?): ArrayList<ByteBuffer> {
		if (frames == null) {
			return ArrayList()
		} else {
			val buffers = ArrayList<ByteBuffer>()
			val iterator = frames.iterator()

			while(iterator.hasNext()) {
				val frame = iterator.next()

				try {
					buffers.add(frame.mColorData)
				} catch (e: Throwable) {
				}
			}

			return buffers
		}
	}

	/**
	 * Turns content into bytes with StringDecoder, then decodes those bytes as a bitmap. Declaring
	 * a source density of 480 lets BitmapFactory scale to the screen: a 480-pixel-wide image comes
	 * out 320 pixels wide on a 320 dpi screen. Any failure returns null, and the stream is closed
	 * in finally.
	 */
	@JvmStatic
	fun parseBitmapDrawable(ctx: Activity, content: String?): BitmapDrawable? {
		var ins: ByteArrayInputStream? = null

		try {
			val bis = StringDecoder.decode(content)
			ins = ByteArrayInputStream(bis)
			val options = BitmapFactory.Options()
			options.inDensity = 480
			options.inTargetDensity = ctx.resources.displayMetrics.densityDpi
			val mbitmap = BitmapFactory.decodeStream(ins, null as Rect?, options)
			return BitmapDrawable(ctx.resources, mbitmap)
		} catch (e: Throwable) {
		} finally {
			if (ins != null) {
				try {
					ins.close()
				} catch (e: Throwable) {
				}
			}
		}

		return null
	}

	/**
	 * Returns true only when an active network exists and reports itself connected. A null context
	 * or any exception gives false.
	 */
	@JvmStatic
	fun isNetworkConnected(mContext: Context?): Boolean {
		if (mContext == null) {
			return false
		} else {
			try {
				val cm = mContext.getSystemService("connectivity") as ConnectivityManager
				val ni = cm.activeNetworkInfo
				return ni != null && ni.isConnected
			} catch (e: Exception) {
				e.printStackTrace()
				return false
			}
		}
	}

	/**
	 * MOBILE is the default. It is returned on any exception and kept for connection types other
	 * than 1 and 0. No available network gives NONE, and type 1 gives WIFI. Type 0 picks a value
	 * from the telephony network type using the table below, and codes not listed stay MOBILE.
	 */
	@JvmStatic
	fun getNetworkType2(context: Context?): NetworkType {
		var result = NetworkType.MOBILE

		try {
			val tm = context!!.getSystemService("connectivity") as ConnectivityManager
			val info = tm.activeNetworkInfo
			if (info != null && info.isAvailable) {
				val type = info.type
				if (1 == type) {
					result = NetworkType.WIFI
				} else if (type == 0) {
					when ((context.getSystemService("phone") as TelephonyManager).networkType) {
						3, 5, 6, 8, 9, 10, 12, 14, 15 -> result = NetworkType.MOBILE_3G
						13 -> result = NetworkType.MOBILE_4G
						else -> result = NetworkType.MOBILE
					}
				}
			} else {
				result = NetworkType.NONE
			}
		} catch (e: Throwable) {
			return NetworkType.MOBILE
		}

		return result
	}

	@JvmStatic
	fun checkArgument(Message: String?, value: Boolean) {
		if (!value) {
			throw IllegalArgumentException(Message)
		}
	}

	@JvmStatic
	fun requireNonNull(obj: Any?) {
		requireNonNull(obj, "Argument must not be null")
	}

	@JvmStatic
	fun requireNonNull(obj: Any?, message: String?) {
		if (obj == null) {
			throw NullPointerException(message)
		}
	}

	/**
	 * Requires strict order min < mid < max, so equal neighbours also fail. For example, (1, 1, 3)
	 * throws the minimum message and (1, 2, 2) throws the medium message. The minimum check runs
	 * first, so only one message is ever reported.
	 */
	@JvmStatic
	fun checkZoomLevels(minZoom: Float, midZoom: Float, maxZoom: Float) {
		if (minZoom >= midZoom) {
			throw java.lang.IllegalArgumentException("Minimum zoom has to be less than Medium zoom. Call setMinimumZoom() with a more appropriate value")
		} else if (midZoom >= maxZoom) {
			throw java.lang.IllegalArgumentException("Medium zoom has to be less than Maximum zoom. Call setMaximumZoom() with a more appropriate value")
		}
	}

	/**
	 * Hex-encodes the 16-byte MD5 of the string's default-charset bytes as 32 lowercase
	 * characters. A null input throws at !!; the exception is caught and null is returned.
	 */
	@JvmStatic
	fun md5Hex(data: String?): String? {
		return try {
			val md = MessageDigest.getInstance("MD5")
			md.update(data!!.toByteArray())
			val encodedBytes = md.digest()
			if (encodedBytes.isNotEmpty()) {
				val DIGITS = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')
				val resultCharArray = CharArray(encodedBytes.size * 2)
				var index = 0
				encodedBytes.forEach {
					// Writes the high nibble, then the low nibble. ushr on the sign-extended int
					// plus the 0x0F mask keeps negative bytes in range: byte -1 yields index 15
					// twice, giving "ff".
					resultCharArray[index++] = DIGITS[it.toInt() ushr 4 and 0x0F]
					resultCharArray[index++] = DIGITS[it.toInt() and 0x0F]
				}
				String(resultCharArray)
			} else null
		} catch (e: Throwable) {
			null
		}
	}

	/**
	 * Snapshots the main looper thread's stack and stores the formatted text under
	 * mainStackFromTrace, with thread_number fixed at 1. Any failure is reported through
	 * DeviceIdProvider.reportError with the tag NPTH_CATCH and yields null.
	 */
	@JvmStatic
	fun getMainThreadStackJson(): JSONObject? {
		return try {
			val mainThread = Looper.getMainLooper().thread
			val mainThreadStack = mainThread.stackTrace
			val jsonObject = JSONObject()
			jsonObject.put("thread_number", 1)
			jsonObject.put("mainStackFromTrace", StackTraceFormatter.format(mainThreadStack))
			jsonObject
		} catch (e: Throwable) {
			ExceptionHandlerHolder.instance.javaClass
			DeviceIdProvider.reportError("NPTH_CATCH", e)
			null
		}
	}

	/**
	 * apply updates the in-memory value at once and queues the disk write asynchronously.
	 */
	@JvmStatic
	fun saveString(preferences: SharedPreferences, key: String?, value: String?) {
		val editor = preferences.edit()
		editor.putString(key, value).apply()
	}

	/**
	 * A null url returns null without sending anything, and null data becomes an empty body. The
	 * encrypt flag is passed on to httpPost as isSetExtralHeader.
	 */
	@JvmStatic
	@Throws(HttpResponseException::class, IOException::class)
	fun postCompressed(urlStr: String?, data: ByteArray?, type: CompressionType?, encrypt: Boolean, extraHeaders: HashMap<String, String>?): HttpResponse? {
		if (urlStr == null) {
			return null
		} else {
			var bytes = data ?: ByteArray(0);
			val origSize = data?.size ?: 0;
			var contentEncoding: String? = null

			// Only bodies over 128 bytes are compressed. A 100-byte payload, for example, goes out
			// raw with no Content-Encoding header.
			if (CompressionType.GZIP == type && origSize > 128) {
				val bos = ByteArrayOutputStream(8192)
				val gos: OutputStream = GZIPOutputStream(bos)

				try {
					gos.write(bytes)
				} catch (e: Throwable) {
					gos.close()
					return null
				}

				// The GZIP stream writes its trailer only on close, so it must be closed before
				// bos is read; reading earlier would give truncated data.
				gos.close()
				bytes = bos.toByteArray()
				contentEncoding = "gzip"
			} else if (CompressionType.DEFLATER == type && origSize > 128) {
				val bos = ByteArrayOutputStream(8192)
				val df = Deflater()
				df.setInput(bytes)
				df.finish()
				val buffer = ByteArray(8192)

				// deflate drains output in 8192-byte chunks until all input is consumed. end then
				// releases the Deflater's native resources.
				while(!df.finished()) {
					val len = df.deflate(buffer)
					bos.write(buffer, 0, len)
				}

				df.end()
				bytes = bos.toByteArray()
				contentEncoding = "deflate"
			}

			var contentType = "application/json; charset=utf-8"
			var url: String = urlStr
			if (encrypt) {
				// Falls back to the plain JSON body when encryption is unavailable
				val encryptData = EncryptorUtil.encrypt(bytes, bytes.size)
				if (encryptData != null) {
					bytes = encryptData
					// The suffix is appended with an ampersand, so urlStr is expected to already
					// carry a query string.
					url = url + "&tt_data=a"
					contentType = "application/octet-stream;tt-data=a"
				}

				return httpPost(url, bytes, contentType, contentEncoding, true, extraHeaders)
			} else {
				return httpPost(url, bytes, contentType, contentEncoding, false, extraHeaders)
			}
		}
	}

	/**
	 * Sends one POST and reads the whole response into memory. Any status other than 200 throws
	 * HttpResponseException with the code and message, other 2xx codes included. The response
	 * stream and connection are released in finally, even when an exception is thrown.
	 */
	@JvmStatic
	@Throws(HttpResponseException::class, IOException::class)
	fun httpPost(urlString: String, body: ByteArray?, contentType: String?, contentEncoding: String?, isSetExtralHeader: Boolean, extraHeaders: HashMap<String, String>?): HttpResponse {
		var `is`: InputStream? = null
		val extHeaders = LinkedList<Pair<String, String>?>()
		var conn: HttpURLConnection? = null

		try {
			val url = URL(urlString)
			conn = url.openConnection() as HttpURLConnection
			HttpConnectionHelper.configure(conn)
			// extHeaders is never filled, so no headers are added here
			if (isSetExtralHeader && !extHeaders.isEmpty()) {
				val headerIterator = extHeaders.iterator()

				while (headerIterator.hasNext()) {
					val header = headerIterator.next()
					if (header != null) {
						conn.setRequestProperty(header.first, header.second)
					}
				}
			}

			conn.doOutput = true
			if (contentType != null) {
				conn.setRequestProperty("Content-Type", contentType)
			}

			if (contentEncoding != null) {
				conn.setRequestProperty("Content-Encoding", contentEncoding)
			}

			conn.setRequestProperty("Accept-Encoding", "gzip")
			conn.setRequestProperty("Version-Code", "1")
			if (extraHeaders != null && !extraHeaders.isEmpty()) {
				val entryIterator: Iterator<*> = extraHeaders.entries.iterator()

				while (entryIterator.hasNext()) {
					val entry = entryIterator.next() as MutableMap.MutableEntry<String, String>
					if (!TextUtils.isEmpty(entry.key) && !TextUtils.isEmpty(entry.value as CharSequence)) {
						conn.setRequestProperty(entry.key, entry.value as String)
					}
				}
			}

			// The method and all headers are set before the output stream is opened, because
			// request properties can no longer be changed once the connection is in use.
			conn.requestMethod = "POST"
			// A null or empty body skips opening the output stream altogether.
			if (body != null && body.isNotEmpty()) {
				var os: DataOutputStream? = null

				try {
					os = DataOutputStream(conn.outputStream)
					os.write(body)
					os.flush()
				} finally {
					IoUtils.closeQuietly(os)
				}
			}

			// Reading responseCode sends the request if it has not been sent yet and waits for the
			// status line.
			val responseCode = conn.responseCode
			if (responseCode != 200) {
				throw HttpResponseException(responseCode, conn.responseMessage)
			}

			`is` = conn!!.inputStream
			var data: ByteArray

			val encoding = conn.contentEncoding;
			// Only a gzip Content-Encoding is unpacked. A body with any other encoding is returned
			// as received.
			if (!encoding.isNullOrEmpty() && encoding.equals("gzip", ignoreCase = true)) {
				val gis: GZIPInputStream?
				gis = GZIPInputStream(`is`)

				try {
					val baos = ByteArrayOutputStream()
					val buffer = ByteArray(8192)

					while(true) {
						val len = gis.read(buffer)
						if (-1 == len) {
							break
						}

						baos.write(buffer, 0, len)
					}

					gis.close()
					data = baos.toByteArray()
				} finally {
					IoUtils.closeQuietly(gis)
				}
			} else {
				val baos = ByteArrayOutputStream()
				val buffer = ByteArray(8192)

				while(true) {
					val len = `is`.read(buffer)
					if (-1 == len) {
						break
					}

					baos.write(buffer, 0, len)
				}

				`is`.close()
				data = baos.toByteArray()
			}

			// Keeps only the first value of each header. HttpURLConnection lists the status line
			// under a null key, and this map accepts null keys.
			val headers = conn.headerFields
			val headersMap = HashMap<String?, String?>()

			for (key in headers.keys) {
				val value = headers[key]
				if (value != null && !value.isEmpty()) {
					headersMap[key] = value[0]
				}
			}

			return HttpResponse(responseCode, headersMap, data)
		} finally {
			IoUtils.closeQuietly(`is`)
			if (conn != null) {
				try {
					conn.disconnect()
				} catch (e: Exception) {
				}
			}

		}
	}

	/**
	 * Builds a continuation for receiver and value, routes it through its interceptor, and starts
	 * it with Unit via CoroutineUtils.startCancellable. If any step throws, completion is resumed
	 * with that failure and then the exception is rethrown, so the caller sees it both ways.
	 */
	@JvmStatic
	fun launchCoroutine(receiver: Function2<Any?, Any?, Any?>, value: Any?, completion: h<Any?>) {
		try {
			val full = createCoroutineUnintercepted(receiver, value, completion)
			val intercepted = interceptedContinuation(full)
			CoroutineUtils.startCancellable(intercepted, Unit, null)
		} catch (e: Throwable) {
			completion.resumeWith(Result.failure<Any?>(e))
			throw e
		}
	}

	/**
	 * Compiled suspend lambdas extend BaseContinuationImpl, and their create(value, completion)
	 * returns a fresh state machine. Any other function is wrapped instead: in
	 * ReceiverContinuation when completion's context is identical to o, otherwise in
	 * ContextReceiverContinuation, which carries that context.
	 */
	@JvmStatic
	@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
	fun createCoroutineUnintercepted(receiver: Function2<Any?, Any?, Any?>, value: Any?, completion: h<Any?>): h<Any?> {
		val continuation: h<Any?>
		if (receiver is kotlin.coroutines.jvm.internal.BaseContinuationImpl) {
			continuation = receiver.create(value, completion) as h<Any?>
		} else {
			val context = completion.context
			continuation = if (context === o) ReceiverContinuation(completion, receiver, value)
				else ContextReceiverContinuation(completion, context, receiver, value)
		}
		return continuation
	}

	/**
	 * Works like createCoroutineUnintercepted, but for a one-argument block: it calls
	 * create(completion) and uses the two Block wrappers.
	 */
	@JvmStatic
	@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
	fun createBlockCoroutineUnintercepted(block: Function1<Any?, Any?>, completion: h<Any?>): h<Any?> {
		val continuation: h<Any?>
		if (block is kotlin.coroutines.jvm.internal.BaseContinuationImpl) {
			continuation = block.create(completion) as h<Any?>
		} else {
			val context = completion.context
			continuation = if (context === o) BlockContinuation(completion, block)
				else ContextBlockContinuation(completion, context, block)
		}
		return continuation
	}

	/**
	 * ContinuationImpl.intercepted asks the context's ContinuationInterceptor, such as a
	 * dispatcher, to wrap the continuation and caches the result. Continuations of other types
	 * come back unchanged.
	 */
	@JvmStatic
	@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
	fun interceptedContinuation(continuation: h<Any?>): h<Any?> {
		val impl = continuation as? kotlin.coroutines.jvm.internal.ContinuationImpl
		if (impl != null) {
			val intercepted = impl.intercepted()
			if (intercepted != null) {
				return intercepted
			}
		}
		return continuation
	}

	// Input layout: 12-byte GCM nonce followed by ciphertext and tag, all Base64 encoded.
	@JvmStatic
	fun decryptAesGcm(base64WithNonce: String?): String {
		val sdkInt = Build.VERSION.SDK_INT
		val encryptedWithNonce: ByteArray? = if (sdkInt >= 26) Base64.getDecoder().decode(base64WithNonce) else null
		val nonce = ByteArray(12)
		val ciphertextAndTag = ByteArray(encryptedWithNonce!!.size - nonce.size)
		System.arraycopy(encryptedWithNonce, 0, nonce, 0, nonce.size)
		System.arraycopy(encryptedWithNonce, nonce.size, ciphertextAndTag, 0, ciphertextAndTag.size)
		val base64Key: ByteArray? = if (sdkInt >= 26) KeyProvider.getKey(Base64.getDecoder()) else null
		val keySpec = SecretKeySpec(base64Key, "AES")
		val cipher = Cipher.getInstance("AES/GCM/NoPadding")
		val gcmParameterSpec = GCMParameterSpec(128, nonce)
		cipher.init(2, keySpec, gcmParameterSpec)
		val plaintext = cipher.doFinal(ciphertextAndTag)
		return String(plaintext, StandardCharsets.UTF_8)
	}
}
