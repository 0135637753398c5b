/*
 * Runs one of several unrelated background jobs, picked by the integer kind fixed at construction.
 * The payload, extra and owner fields hold that job's inputs. Their required types differ for each
 * kind, and run() casts them without checks, so a mismatched construction fails inside run() with
 * a ClassCastException. The jobs cover finishing a network request and committing its statistics,
 * showing a warning dialog, downloading a zip, starting an activity, binding IDs over HTTP,
 * guarding another runnable, sending a verify result, and uploading face captures or file lists to
 * OSS. Kind 8 calls uploadFaceCollect directly when the first face pair has no frame data, and
 * kind 9 blocks its thread while waiting on upload callbacks.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.dispatch

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import anet.channel.GlobalAppRuntimeInfo
import anet.channel.appmonitor.AppMonitor
import anet.channel.detect.n
import anet.channel.statist.RequestMonitor
import anet.channel.status.NetworkStatusHelper
import anet.channel.util.ALog
import anetwork.channel.aidl.DefaultFinishEvent
import com.alipay.sdk.app.PayTask
import com.bytedance.applog.oneid.IDBindCallback
import com.bytedance.applog.oneid.IDBindResult
import com.bytedance.sdk.commonsdk.biz.proguard.account.ExceptionLogger
import com.bytedance.sdk.commonsdk.biz.proguard.applog.AppLogInstance as AppLogClient
import com.bytedance.sdk.commonsdk.biz.proguard.applog.BindFailRunnable
import com.bytedance.sdk.commonsdk.biz.proguard.applog.DeviceManager
import com.bytedance.sdk.commonsdk.biz.proguard.applog.Engine
import com.bytedance.sdk.commonsdk.biz.proguard.applog.FileUtils
import com.bytedance.sdk.commonsdk.biz.proguard.applog.JsonUtils
import com.bytedance.sdk.commonsdk.biz.proguard.applog.UrlBuilder
import com.bytedance.sdk.commonsdk.biz.proguard.bind.IdBinder
import com.bytedance.sdk.commonsdk.biz.proguard.card.CardNumberUtil
import com.bytedance.sdk.commonsdk.biz.proguard.config.UriConfig
import com.bytedance.sdk.commonsdk.biz.proguard.crash.CrashContext
import com.bytedance.sdk.commonsdk.biz.proguard.deviceinfo.DeviceInfoCollector
import com.bytedance.sdk.commonsdk.biz.proguard.dispatch2.TaskDispatcher
import com.bytedance.sdk.commonsdk.biz.proguard.webpay.LocalWebPayManager as ResourceDownloader
import com.bytedance.sdk.commonsdk.biz.proguard.encoder.VideoQuality
import com.bytedance.sdk.commonsdk.biz.proguard.face.FaceCaptureController
import com.bytedance.sdk.commonsdk.biz.proguard.face.SessionRunnable
import com.bytedance.sdk.commonsdk.biz.proguard.face.VerifySession
import com.bytedance.sdk.commonsdk.biz.proguard.format.ErrorFormat
import com.bytedance.sdk.commonsdk.biz.proguard.io.ValueHandler
import com.bytedance.sdk.commonsdk.biz.proguard.launch.ActivityUtils
import com.bytedance.sdk.commonsdk.biz.proguard.listener.FinishListener
import com.bytedance.sdk.commonsdk.biz.proguard.logging.LogManager
import com.bytedance.sdk.commonsdk.biz.proguard.model.DownloadInfo
import com.bytedance.sdk.commonsdk.biz.proguard.monitor.MonitorConfig
import com.bytedance.sdk.commonsdk.biz.proguard.oaid.IdentifierHub
import com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils as OssUploader
import com.bytedance.sdk.commonsdk.biz.proguard.pay.BizContext
import com.bytedance.sdk.commonsdk.biz.proguard.report.EventReporter
import com.bytedance.sdk.commonsdk.biz.proguard.scheme.SchemeLauncher
import com.bytedance.sdk.commonsdk.biz.proguard.search.DialogClickListener
import com.bytedance.sdk.commonsdk.biz.proguard.state.RequestState
import com.bytedance.sdk.commonsdk.biz.proguard.timing.StatsHolder
import com.bytedance.sdk.commonsdk.biz.proguard.statistic.NetTimingInfo
import com.bytedance.sdk.commonsdk.biz.proguard.task.TaskDispatcher as CallbackTask
import com.bytedance.sdk.commonsdk.biz.proguard.text.TextBuilder
import com.bytedance.sdk.commonsdk.biz.proguard.oss.OssResult
import com.bytedance.sdk.commonsdk.biz.proguard.upload2.ResultWaiter
import com.bytedance.sdk.commonsdk.biz.proguard.upload2.UploadCallback
import com.bytedance.sdk.commonsdk.biz.proguard.upload2.UploadItem
import com.bytedance.sdk.commonsdk.biz.proguard.utils.CommonUtils
import com.bytedance.sdk.commonsdk.biz.proguard.widget.DialogKeyListener
import com.veldavan.face.log.RecordService
import com.veldavan.face.network.APICallback
import com.veldavan.toyger.base.face.ToygerPairFaceInfo
import faceverify.h
import faceverify.k
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.PrintWriter
import java.io.StringWriter
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject

class MultiTaskRunnable : Runnable {
    /**
     * Selects the branch taken in run(). Values 0 to 9 are handled, and any other value throws
     * IllegalStateException.
     */
    @JvmField
    val kind: Int
    /**
     * Main input of the chosen job. Its expected type depends on kind, for example a
     * DefaultFinishEvent for kind 0 or a list of UploadItem for kind 9.
     */
    @JvmField
    val payload: Any?
    @JvmField
    val extra: Any?
    @JvmField
    val owner: Any?

    // Keeps the creation stack trace so a failing task can be traced back to its origin.
    constructor(dispatcher: TaskDispatcher?, threadName: String?) {
        // Kind is fixed at 6. In that branch run() casts payload to Runnable and, if it throws,
        // logs extra as the thread name and owner as the stack trace captured here.
        kind = 6
        payload = dispatcher
        extra = threadName
        owner = Log.getStackTraceString(RuntimeException("origin stacktrace"))
    }

    /**
     * Builds the ID-binding job, although kind comes from the caller. When kind is 5, run() needs
     * payload to be an IdBinder, extra a map of identities, and owner an IDBindCallback or null.
     */
    constructor(binder: IdBinder?, identities: Any?, callback: Any?, kind: Int) {
        this.kind = kind
        payload = binder
        extra = identities
        owner = callback
    }

    // The first argument becomes the owner, not the payload.
    constructor(owner: Any?, payload: Any?, extra: Any?, kind: Int) {
        this.kind = kind
        this.owner = owner
        this.payload = payload
        this.extra = extra
    }

    /**
     * Uploads the collected face video and meta info to OSS and records the outcome.
     */
    fun uploadFaceCollect(videoPath: String?, index: Int) {
        // With no OSS config nothing is uploaded. The event is still recorded, and the pending
        // counter is still decremented below.
        val config = VerifySession.getInstance().getOssConfig()
        var videoFileName: String? = null
        val videoResult: OssResult?
        val metaFileName: String
        val metaResult: OssResult?
        if (config != null) {
            if (videoPath != null) {
                // The video name is built from the config prefix, a base of faceCollect_ plus the
                // index (index 3 gives faceCollect_3), and the mp4 extension.
                videoFileName = CommonUtils.buildUniqueFileName(
                    config.FileNamePrefix,
                    "faceCollect_" + index,
                    "mp4"
                )
                // The whole video file is read into a byte array before it is handed to the
                // uploader.
                videoResult = OssUploader.uploadFileToOss(
                    config.OssEndPoint,
                    config.AccessKeyId,
                    config.AccessKeySecret,
                    config.SecurityToken,
                    config.BucketName,
                    videoFileName,
                    FileUtils.readBytes(File(videoPath))
                )
            } else {
                videoResult = null
                videoFileName = null
            }
            metaFileName = CommonUtils.buildUniqueFileName(
                config.FileNamePrefix,
                "faceCollect",
                "json"
            )
            // Here extra must be a Map. When metaInfo is present it must be a String, and its
            // bytes are taken with Kotlin's default charset, UTF-8.
            val meta = this.extra as Map<*, *>
            metaResult = if (meta["metaInfo"] != null) {
                OssUploader.uploadFileToOss(
                    config.OssEndPoint,
                    config.AccessKeyId,
                    config.AccessKeySecret,
                    config.SecurityToken,
                    config.BucketName,
                    metaFileName,
                    (meta["metaInfo"] as String).toByteArray()
                )
            } else {
                null
            }
        } else {
            videoResult = null
            metaResult = null
            // This value is assigned only so the name is always set. It is never reported, because
            // metaResult is null on this path and the record then shows Null.
            metaFileName = "NULL"
        }
        // Each field falls back to a placeholder when its step did not run, so the record shows
        // which uploads were attempted. The success flags come straight from the OssResult of each
        // upload.
        RecordService.getInstance().recordEvent(
            2,
            "faceCaseCollect",
            "bucketName",
            if (config != null) config.BucketName else "NULL",
            "videoFileName",
            if (videoFileName == null) "Null" else videoFileName,
            "isVideoSuccess",
            if (videoResult == null) "Null" else videoResult.success.toString(),
            "metaInfoFileName",
            if (metaResult == null) "Null" else metaFileName,
            "isMetaInfoSuccess",
            if (metaResult != null) metaResult.success.toString() else "Null"
        )
        // owner must be a FaceCaptureController. The pending count drops once per call whatever the upload
        // outcome, and SessionRunnable is posted afterwards.
        val session = this.owner as FaceCaptureController
        session.resultCounter.decrementAndGet()
        CommonUtils.postToMainThread(SessionRunnable(session, 0))
        RecordService.getInstance().flush(false)
    }

    /**
     * Each branch ends with return, so nothing falls through. Every branch relies on the field
     * types its constructor caller supplied.
     */
    override fun run() {
        when (this.kind) {
            0 -> {
                // In the network-finish path, payload is the DefaultFinishEvent, extra the
                // FinishListener, and owner the Repeater.
                val event = this.payload as DefaultFinishEvent?
                if (event != null) {
                    event.V = null
                }
                // Everything after clearing V sits in a try that swallows any Throwable, so a
                // failure in the listener or in stats code never leaves run(). Any steps after the
                // failing one are silently skipped.
                try {
                    val currentTimeMillis = System.currentTimeMillis()
                    val requestStatistic = (this.payload as DefaultFinishEvent).Z
                    if (requestStatistic != null) {
                        requestStatistic.rspCbStart = currentTimeMillis
                        // lastProcessTime runs from response end to callback start. oneWayTime
                        // adds the retry cost to the time since start: start 1000, now 1600 and
                        // retryCostTime 50 give 650.
                        requestStatistic.lastProcessTime = currentTimeMillis - requestStatistic.rspEnd
                        requestStatistic.oneWayTime = requestStatistic.retryCostTime + (currentTimeMillis - requestStatistic.start)
                        (this.payload as DefaultFinishEvent).Y.filledBy(requestStatistic)
                    }
                    (this.extra as FinishListener).onFinished(this.payload as DefaultFinishEvent)
                    if (requestStatistic != null) {
                        // The callback time brackets only the listener call. A callback started at
                        // 1600 and ended at 1630 gives callbackTime 30.
                        requestStatistic.rspCbEnd = System.currentTimeMillis()
                        requestStatistic.callbackTime = requestStatistic.rspCbEnd - currentTimeMillis
                        anet.channel.fulltrace.a.a().commitRequest(
                            requestStatistic.traceId,
                            requestStatistic
                        )
                    }
                    // owner must be a Repeater. Its request state is set to FINISHED only after
                    // the listener has returned.
                    val repeater = this.owner as Repeater
                    if (repeater.requestState != null) {
                        repeater.requestState.update(RequestState.FINISHED)
                    }
                    // The remaining reporting runs only when the event carries a statistics
                    // object.
                    if (requestStatistic != null) {
                        val traceId = requestStatistic.traceId
                        val seqNo = repeater.seqNo
                        ALog.e("anet.Repeater", "[traceId:$traceId]end, $requestStatistic", seqNo)
                        val bucketInfo = GlobalAppRuntimeInfo.getBucketInfo()
                        if (bucketInfo != null) {
                            var i = 0
                            val length = bucketInfo.size
                            // Bucket info is a flat array of alternating keys and values, read in
                            // pairs. The bound length - 1 drops an unpaired trailing key, so
                            // length 5 gives pairs (0,1) and (2,3) and ignores index 4.
                            while (i < length - 1) {
                                requestStatistic.putExtra(bucketInfo[i] as String, bucketInfo[i + 1])
                                i += 2
                            }
                        }
                        // The background-restriction status is attached only while the app is in
                        // the background.
                        if (GlobalAppRuntimeInfo.isAppBackground()) {
                            requestStatistic.putExtra(
                                "restrictBg",
                                NetworkStatusHelper.getRestrictBackgroundStatus()
                            )
                        }
                        val sceneInfo = anet.channel.fulltrace.a.a().sceneInfo
                        if (sceneInfo != null) {
                            ALog.i("anet.Repeater", sceneInfo.toString(), repeater.seqNo)
                            requestStatistic.sinceInitTime = requestStatistic.start - sceneInfo.c
                            requestStatistic.startType = sceneInfo.a_4
                            // The time since the last launch is filled in only when startType is
                            // not 1. The other scene fields are always copied when scene info
                            // exists.
                            if (requestStatistic.startType != 1) {
                                requestStatistic.sinceLastLaunchTime = sceneInfo.c - sceneInfo.d
                            }
                            requestStatistic.deviceLevel = sceneInfo.e
                            requestStatistic.isFromExternal = if (sceneInfo.b) 1 else 0
                            requestStatistic.speedBucket = sceneInfo.f
                            requestStatistic.abTestBucket = sceneInfo.g
                        }
                        // Both endpoints come from the same statistic, so this is the gap between
                        // net request start and the end of service transmission.
                        requestStatistic.serializeTransferTime =
                            requestStatistic.reqServiceTransmissionEnd - requestStatistic.netReqStart
                        // The caller-supplied RequestUserInfo extra from the original request
                        // travels with the committed statistic.
                        requestStatistic.userInfo = repeater.config.request.getExtra("RequestUserInfo")
                        // The statistic itself is committed once. A RequestMonitor copy is
                        // committed when the host matches a monitored host ignoring case, and
                        // another when the IP check below passes, so one request can yield up to
                        // two monitor records.
                        AppMonitor.getInstance().commitStat(requestStatistic)
                        val monitorHosts = MonitorConfig.monitorHosts
                        if (monitorHosts != null && !TextUtils.isEmpty(requestStatistic.host)) {
                            if (monitorHosts.any { requestStatistic.host.equals(it as String?, true) }) {
                                val monitor = RequestMonitor(requestStatistic)
                                AppMonitor.getInstance().commitStat(monitor)
                            }
                        }
                        // Errors from the IP checks are ignored here, so they cannot skip the
                        // timing record and final step below.
                        try {
                            if (anet.channel.strategy.utils.d.b(requestStatistic.ip) || anet.channel.strategy.utils.d.b(
                                    requestStatistic.extra?.optString("firstIp")
                                )
                            ) {
                                val monitor = RequestMonitor(requestStatistic)
                                AppMonitor.getInstance().commitStat(monitor)
                            }
                        } catch (e1: Exception) {
                        }
                        // Timing is keyed by the request URL string and takes oneWayTime and
                        // totalSize from the event's Y object after filledBy has updated it.
                        StatsHolder.instance.recordTiming(
                            repeater.config.httpUrl.urlString(),
                            (this.payload as DefaultFinishEvent).Y.let { NetTimingInfo(it.oneWayTime, it.totalSize) }
                        )
                        n.a(requestStatistic)
                    }
                } catch (th: Throwable) {
                }
                return
            }

            // owner must be a PayTask and extra a String or null. The work is delegated with
            // payload and extra unchanged.
            1 -> {
                (this.owner as PayTask).b(this.payload as com.alipay.sdk.m.w.a?, this.extra as String?)
                return
            }

            2 -> {
                // payload is the Activity that hosts the dialog. The dialog gets a single negative
                // button whose clicks go to a DialogClickListener holding this runnable.
                val activity = this.payload as Activity?
                val dialogClickListener = DialogClickListener(2, this)
                val builder = AlertDialog.Builder(activity)
                TextUtils.isEmpty(null)
                if (!TextUtils.isEmpty("确定")) {
                    builder.setNegativeButton("确定", dialogClickListener)
                }
                builder.setTitle("安全警告")
                builder.setMessage("安全连接证书校验无效，将无法保证访问数据的安全性，请安装支付宝后重试。")
                val create: Dialog = builder.create()
                // Outside touches do not dismiss the dialog, and key events are routed to
                // DialogKeyListener.
                create.setCanceledOnTouchOutside(false)
                create.setOnKeyListener(DialogKeyListener())
                // Any Throwable from show() is caught, so run() still returns normally when the
                // dialog cannot be displayed.
                try {
                    create.show()
                } catch (th2: Throwable) {
                    val stringWriter = StringWriter()
                    th2.printStackTrace(PrintWriter(stringWriter))
                    stringWriter.toString()
                }
                return
            }

            3 -> {
                // owner must be the ResourceDownloader, payload a DownloadInfo carrying the url,
                // and extra a ValueHandler. The unpack directory is wiped and recreated before the
                // download.
                val rootDir = (this.owner as ResourceDownloader).unpackDir
                val file = File(rootDir)
                if (file.exists()) {
                    EventReporter.deleteDirectory(rootDir)
                }
                // mkdir creates only the last path level, so the parent of unpackDir must already
                // exist.
                file.mkdir()
                val url = (this.payload as DownloadInfo).url
                // The archive is written to downloading.zip inside the freshly recreated unpack
                // directory.
                val zipPath = TextBuilder.concat(
                    StringBuilder(),
                    (this.owner as ResourceDownloader).unpackDir,
                    "/downloading.zip"
                )
                val handler = this.extra as ValueHandler
                try {
                    val httpURLConnection = URL(url).openConnection() as HttpURLConnection
                    httpURLConnection.connect()
                    // Any status other than 200, including other 2xx codes, becomes an IOException
                    // and is handled by the catch path.
                    if (httpURLConnection.responseCode != 200) {
                        throw IOException("Server returned HTTP " + httpURLConnection.responseCode)
                    }
                    httpURLConnection.contentLength
                    // A stale archive from an earlier attempt is removed before writing.
                    val zipFile = File(zipPath)
                    if (zipFile.exists()) {
                        zipFile.delete()
                    }
                    httpURLConnection.inputStream.use { inputStream ->
                        FileOutputStream(zipFile).use { outputStream ->
                            val buffer = ByteArray(4096)
                            // Copies in 4096-byte chunks until read returns -1 at end of stream.
                            while (true) {
                                val read = inputStream.read(buffer)
                                if (read == -1) {
                                    break
                                }
                                outputStream.write(buffer, 0, read)
                            }
                            // unzipAndVerify is called inside both use blocks, so it runs before
                            // the output stream is closed. Anything it throws is also handled by
                            // the catch below.
                            handler.unzipAndVerify()
                        }
                    }
                } catch (th: Throwable) {
                    // Only the failure path clears the downloading flag. handler.second must be
                    // the ResourceDownloader.
                    ExceptionLogger.log(th)
                    (handler.second as ResourceDownloader).updating = false
                }
                return
            }

            4 -> {
                try {
                    // owner is the SchemeLauncher and payload the Intent. With no activity, it
                    // logs ErrActNull2 and falls back to the biz context, doing nothing if that
                    // context is null.
                    val launcher = this.owner as SchemeLauncher
                    if (launcher.activity != null) {
                        launcher.activity.startActivity(this.payload as Intent?)
                    } else {
                        EventReporter.logEvent(
                            launcher.bizContext,
                            "biz",
                            "ErrActNull2",
                            ""
                        )
                        val context = (this.owner as SchemeLauncher).bizContext.context
                        context?.startActivity(this.payload as Intent?)
                    }
                } catch (th2: Throwable) {
                    // On failure it logs ErrActEx2, reports the start failure, then publishes the
                    // scheme_failed result to any waiting thread.
                    EventReporter.logError(
                        (this.owner as SchemeLauncher).bizContext,
                        "biz",
                        "ErrActEx2",
                        th2
                    )
                    val launcher = this.owner as SchemeLauncher
                    ActivityUtils.reportStartFailure(launcher.activity, launcher.bizContext, "startActivityEx")
                    // extra is the monitor that another thread waits on, and notify must run while
                    // holding it. A null extra throws NullPointerException here, outside the
                    // catch.
                    synchronized(this.extra!!) {
                        try {
                            (this.owner as SchemeLauncher).result = "scheme_failed"
                            (this.extra as java.lang.Object).notify()
                        } catch (th3: Throwable) {
                            EventReporter.logError(
                                (this.owner as SchemeLauncher).bizContext,
                                "biz",
                                "BSAResultEx",
                                th3
                            )
                        }
                    }
                }
                return
            }

            5 -> {
                // Builds the bind request from the device header merged into a new JSON object,
                // plus an identities object copied from the extra map.
                val jSONObject = JSONObject()
                val binder = this.payload as IdBinder
                val dm: DeviceManager = (binder.engine as Engine).dm
                JsonUtils.merge(jSONObject, dm.getHeader())
                val identities = this.extra as Map<*, *>
                (binder.logger as LogManager).info(
                    15,
                    null,
                    "BindID identities: {}",
                    identities
                )

                val jSONObject2 = JSONObject()
                // Keys must be Strings. With Android's JSONObject, putting a null value removes
                // the key, so identities with null values are dropped.
                for (entry in identities.entries) {
                    jSONObject2.put(
                        entry.key as String?,
                        entry.value
                    )
                }
                jSONObject.put("identities", jSONObject2)

                // The merged header and identities object is turned into the request body sent to
                // the bind URI.
                val jSONObject3 = CrashContext.buildBody(jSONObject)
                val uriConfig: UriConfig = (binder.engine as Engine).getUriConfig()
                val bindUri = uriConfig.bindIdUri
                val response: JSONObject?
                if (bindUri != null) {
                    val appLogInstance: AppLogClient = binder.appLogInstance as AppLogClient
                    val crashContext = appLogInstance.crashContext
                    (crashContext.appLog as AppLogClient).logger.info(
                        11,
                        null,
                        "Start to bind id to uri:{} with request:{}...",
                        bindUri,
                        jSONObject3
                    )
                    val headers = crashContext.getHeaders()
                    var result: String? = null
                    // Network or URL errors are logged and leave result null, which is still
                    // passed to parseResponse.
                    try {
                        val netClient = (crashContext.appLog as AppLogClient).getNetClient()
                        val url = (crashContext.urlBuilder as UrlBuilder).buildUrl(bindUri)
                        val client = netClient as DeviceInfoCollector
                        val bytes = client.doHttpRequest(1.toByte(), url, jSONObject3, headers, 0.toByte(), true)
                        // String(bytes) decodes the response with Kotlin's default charset, UTF-8.
                        result = String(bytes)
                        (crashContext.appLog as AppLogClient).logger.info(11, null, "bindId success: {}", result)
                    } catch (e: Exception) {
                        (crashContext.appLog as AppLogClient).logger.error(11, "bindId error", e)
                    }
                    response = crashContext.parseResponse(result)
                } else {
                    response = null
                }
                // There are three outcomes. No response posts BindFailRunnable with -2, a non-200
                // status_code posts it with that code and status_message, and 200 posts a kind 10
                // CallbackTask carrying an IDBindResult. Callbacks run through binder.handler, and
                // a null callback skips only the posting.
                if (response == null) {
                    val message = ErrorFormat.join("BindID http request error, url=", bindUri)
                    (binder.logger as LogManager).warn(15, null, message)
                    val callback = this.owner as IDBindCallback?
                    if (callback != null) {
                        (binder.handler as Handler).post(BindFailRunnable(callback, -2, message))
                    }
                } else {
                    // optInt returns 0 when status_code is missing, which is treated as a failure
                    // with code 0.
                    val statusCode = response.optInt("status_code")
                    if (statusCode != 200) {
                        val message = response.optString("status_message")
                        (binder.logger as LogManager).warn(15, null, message)
                        val callback = this.owner as IDBindCallback?
                        if (callback != null) {
                            (binder.handler as Handler).post(BindFailRunnable(callback, statusCode, message))
                        }
                    } else {
                        // A missing data object leaves both fields of IDBindResult null while
                        // still reporting success.
                        val data = response.optJSONObject("data")
                        val optString = data?.optString("ssid")
                        val optString2 = data?.optString("failed_id_list")
                        val iDBindResult =
                            IDBindResult(
                                optString,
                                optString2
                            )
                        (binder.logger as LogManager).info(
                            15,
                            null,
                            "BindID reportSuccess, result: {}",
                            iDBindResult
                        )
                        val callback = this.owner as IDBindCallback?
                        if (callback != null) {
                            (binder.handler as Handler).post(CallbackTask(10, callback, iDBindResult))
                        }
                    }
                }
                return
            }

            6 -> {
                // Runs the wrapped task. Any Throwable is logged with the thread name and creation
                // stack and is not rethrown, so the calling thread keeps running.
                try {
                    (this.payload as Runnable).run()
                } catch (th: Throwable) {
                    (LogManager.getDefault() as LogManager).error(
                        1,
                        CardNumberUtil.builder("Thread:")
                            .append(extra as String?)
                            .append(" exception\n")
                            .append(owner as String?)
                            .toString(),
                        th
                    )
                }
                return
            }

            7 -> {
                // owner is the VerifySession. payload and extra, both Strings or null, go to
                // sendResAndExit only when a verify callback is set.
                val manager = this.owner as VerifySession
                val callback = manager.verifyCallback
                if (callback != null) {
                    callback.sendResAndExit(this.payload as String?, this.extra as String?)
                }
                return
            }

            8 -> {
                // payload must be a non-empty list whose first element is a ToygerPairFaceInfo. An
                // empty list throws IndexOutOfBoundsException, and only the first pair is used.
                val pairFaceInfos = this.payload as List<*>
                val firstPair = pairFaceInfos[0] as ToygerPairFaceInfo
                // If the first pair has no face infos, or its first frame has no data, only the
                // metadata upload runs, through uploadFaceCollect with a null video and index 0.
                if (firstPair.faceInfos == null || firstPair.faceInfos.size <= 0 || firstPair.faceInfos[0].frame.data == null || firstPair.faceInfos[0].frame.data.size <= 0) {
                    uploadFaceCollect(null, 0)
                } else {
                    val faceFrames = h.a(
                        firstPair.faceInfos
                    )
                    val timestamp = faceverify.a.a("").append(System.currentTimeMillis()).toString()
                    val faceRequest = k(
                        faceFrames,
                        timestamp,
                        DeviceInfoCollector(25, this)
                    )
                    // The first frame's width and height are copied onto the request, together
                    // with the video quality setting, before b() is called.
                    val width = firstPair.faceInfos[0].frame.width
                    val height = firstPair.faceInfos[0].frame.height
                    faceRequest.d_3 = 0
                    faceRequest.e = width
                    faceRequest.f = height
                    faceRequest.j = VideoQuality.L
                    faceRequest.b()
                }
                return
            }

            9 -> {
                // Uploads the files one after another, waiting up to 20 s for each result.
                val uploadItems = this.payload as ArrayList<*>
                // payload must be a non-empty list of UploadItem, and the OSS config of the first
                // item is used for every upload.
                val oSSConfig = (uploadItems[0] as UploadItem).config
                // One lock and one result map are shared with each ResultWaiter. The map is
                // cleared before each item so the previous item's result is not reread.
                val lock = java.lang.Object()
                val resultMap = HashMap<String?, Any?>()
                var successCount = 0
                var consumed = false
                val iterator = uploadItems.iterator()
                while (true) {
                    if (!iterator.hasNext()) {
                        break
                    }
                    val uploadItem = iterator.next() as UploadItem
                    resultMap.clear()
                    val request = HashMap<String?, Any?>()
                    request["fileName"] = uploadItem.path
                    request["fileContent"] = uploadItem.data
                    request["ossConfig"] = oSSConfig
                    request["callback"] = ResultWaiter(resultMap, lock)
                    IdentifierHub.getInstance()
                        .dispatchOpen(request, request["callback"] as APICallback<*>)
                    synchronized(lock) {
                        // Waits unless the upload callback has already stored its result. An item
                        // counts as failed unless the callback stores Boolean true in resultMap.
                        if (resultMap.size == 0) {
                            try {
                                // The wait ends after 20000 ms at most, or earlier when notified.
                                // The map is then read as is, so a timeout shows up as a failure
                                // with whatever msg is present.
                                lock.wait(20000L)
                            } catch (th5: Throwable) {
                            }
                        }
                    }
                    val obj = resultMap["result"]
                    if (obj == null || obj !is Boolean || !obj) {
                        val uploadCallback = this.extra as UploadCallback?
                        if (uploadCallback != null) {
                            // consumed keeps only the return value of the latest item's callback.
                            // An earlier true is overwritten by later items.
                            consumed = uploadCallback.onUploadError(
                                uploadItem.index,
                                uploadItem.name,
                                uploadItem.path,
                                resultMap["msg"] as String?
                            )
                        }
                    } else {
                        successCount++
                        val uploadCallback2 = this.extra as UploadCallback?
                        if (uploadCallback2 != null) {
                            consumed = uploadCallback2.onUploadSuccess(
                                uploadItem.index,
                                uploadItem.name,
                                uploadItem.path
                            )
                        }
                    }
                }
                val uploadCallback3 = this.extra as UploadCallback?
                if (uploadCallback3 != null && !consumed) {
                    // onFinish runs only when the last callback did not report the batch as
                    // consumed. Three items with two successes give the arguments (3, 2, bucket
                    // name, null).
                    uploadCallback3.onFinish(uploadItems.size, successCount, oSSConfig.BucketName, null)
                }
                return
            }

            else -> {
                // Any other kind throws with the payload's text as the message, which reads null
                // when the payload is null.
                throw IllegalStateException(this.payload.toString())
                throw NullPointerException()
            }
        }
    }
}
