/*
 * Bundles many unrelated callbacks, factories and request builders in one class, where the int
 * type chosen at construction decides which methods apply and what the untyped holder field must
 * contain. Each method casts holder to the class it expects: a NetworkEnv for the dispatch and
 * verify requests, an ArrayPool for stream writing, a DeviceIdStorage for client udid access, a
 * String map for crash header checks, a CrashContext registry for load layouts, and so on. The
 * request builders copy host, key and secret from the NetworkEnv into static PopNetHelper fields
 * and then call PopNetHelper.e, so init must have stored a NetworkEnv before any of them runs. The
 * remaining methods build image-loading fetchers and loaders, send crash reports, and react to
 * picker, countdown and recording events.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.faceverify;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alipay.face.network.PopNetHelper;
import com.alipay.sdk.app.AuthTask;
import com.alipay.zoloz.toyger.SgomInfoManager;
import com.apm.insight.CrashType;
import com.apm.insight.MonitorCrash;
import com.apm.insight.entity.Header;
import com.apm.insight.log.ILog;
import com.apm.insight.log.VLog;
import com.apm.insight.nativecrash.NativeImpl;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.FileDescriptorLocalUriFetcher;
import com.bumptech.glide.load.data.StreamAssetPathFetcher;
import com.bumptech.glide.manager.RequestManagerFragment;
import com.bytedance.sdk.commonsdk.biz.proguard.crash.AppContext;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bytedance.sdk.commonsdk.biz.proguard.cache.DigestFetcher;
import com.bytedance.sdk.commonsdk.biz.proguard.cache.ResourceEncoder;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.LoadRetryListener;
import com.bytedance.sdk.commonsdk.biz.proguard.codec.FileEncoder;
import com.bumptech.glide.load.Options;
import com.bytedance.sdk.commonsdk.biz.proguard.applog.AppRuntime;
import com.bytedance.sdk.commonsdk.biz.proguard.applog.IdCardDateChecker;
import com.bytedance.sdk.commonsdk.biz.proguard.common.ThreadConfig;
import com.bytedance.sdk.commonsdk.biz.proguard.face2.CountdownListener;
import com.bytedance.sdk.commonsdk.biz.proguard.crash.CrashContext;
import com.bytedance.sdk.commonsdk.biz.proguard.crash.CrashDefendConfig;
import com.bytedance.sdk.commonsdk.biz.proguard.crash.CrashRecord;
import com.bytedance.sdk.commonsdk.biz.proguard.nativecrash.LogUploadManager;
import com.bytedance.sdk.commonsdk.biz.proguard.crashupload.UploadTask;
import com.bytedance.sdk.commonsdk.biz.proguard.device.DeviceIdHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.device.DeviceIdStorage;
import com.bytedance.sdk.commonsdk.biz.proguard.deviceinfo.DeviceInfoCollector;
import com.bytedance.sdk.commonsdk.biz.proguard.engine.EngineListener;
import com.bytedance.sdk.commonsdk.biz.proguard.event.CrashEvent;
import com.bytedance.sdk.commonsdk.biz.proguard.event.EventHelper;
import com.bytedance.sdk.commonsdk.biz.proguard.face.FaceCaptureController;
import com.bytedance.sdk.commonsdk.biz.proguard.face.VerifySession;
import com.bytedance.sdk.commonsdk.biz.proguard.layout.ViewParams;
import com.bytedance.sdk.commonsdk.biz.proguard.facecallbacks.WishControlCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.fileutil.FileHelper;
import com.bytedance.sdk.commonsdk.biz.proguard.listener.LoadLayoutListener;
import com.bytedance.sdk.commonsdk.biz.proguard.logging.CommonInfoProvider;
import com.bytedance.sdk.commonsdk.biz.proguard.logging.LogManager;
import com.bytedance.sdk.commonsdk.biz.proguard.logging.LogRecord;
import com.bytedance.sdk.commonsdk.biz.proguard.logging.RetryState;
import com.bytedance.sdk.commonsdk.biz.proguard.validate.ValidateParams;
import com.bytedance.sdk.commonsdk.biz.proguard.crash.CrashReporter;
import com.bytedance.sdk.commonsdk.biz.proguard.oaid.OaidResult;
import com.bytedance.sdk.commonsdk.biz.proguard.oaid.InitDeviceResultHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.oaid.OcrResultHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.oaid.ValidateListener;
import com.bytedance.sdk.commonsdk.biz.proguard.oaid.VerifyDeviceResultHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.oaid.NfcVerifyCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.nfc.NfcReadClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.permission.PermissionChecker;
import com.bytedance.sdk.commonsdk.biz.proguard.oss.OssResult;
import com.bytedance.sdk.commonsdk.biz.proguard.permission.PermissionCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.picker.ItemSelectedListener;
import com.bytedance.sdk.commonsdk.biz.proguard.pool.ObjectFactory;
import com.bytedance.sdk.commonsdk.biz.proguard.report.ReportSender;
import com.bytedance.sdk.commonsdk.biz.proguard.report.ReportUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.runtime.ConfigVersion;
import com.bytedance.sdk.commonsdk.biz.proguard.runtime.ProtectorModuleCache;
import com.bytedance.sdk.commonsdk.biz.proguard.core.TaskExecutor;
import com.bytedance.sdk.commonsdk.biz.proguard.security.SecurityNative;
import com.bytedance.sdk.commonsdk.biz.proguard.matcher.TargetContextNode;
import com.bytedance.sdk.commonsdk.biz.proguard.matcher.TypeMatcher;
import com.bytedance.sdk.commonsdk.biz.proguard.dispatch2.TaskDispatcher;
import com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.upload.UploadCallbackMarker;
import com.bytedance.sdk.commonsdk.biz.proguard.upload2.UploadItem;
import com.bytedance.sdk.commonsdk.biz.proguard.upload2.UploadManager;
import com.bytedance.sdk.commonsdk.biz.proguard.report3.CallbackQueues;
import com.bytedance.sdk.commonsdk.biz.proguard.report3.EventReporter;
import com.bytedance.sdk.commonsdk.biz.proguard.verify.VerifyCallback;
import com.veldavan.face.config.AndroidClientConfig;
import com.veldavan.face.config.OSSConfig;
import com.veldavan.face.config.VoiceConfig;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.network.APICallback;
import com.veldavan.face.network.model.NetworkEnv;
import com.veldavan.face.network.model.OCRInfo;
import com.veldavan.face.nfc.ui.NfcReadActivity;
import com.veldavan.face.nfc.ui.widget.wheelpiker.WheelDatePicker;
import com.veldavan.face.nfc.ui.widget.wheelpiker.WheelPicker;
import com.veldavan.face.utils.LogUtils;
import com.veldavan.toyger.base.face.ToygerFaceService;
import com.kingja.loadsir.core.LoadLayout;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Multi-purpose implementation; which members apply and what {@code holder} contains depends on {@code type}.
 */
public final class FaceVerifyHub implements DeviceIdHandler, ReportSender, UploadCallbackMarker, ObjectFactory, com.bumptech.glide.load.model.UriLoader.LocalUriFetcherFactory, com.bumptech.glide.load.model.AssetUriLoader.AssetFetcherFactory, com.bumptech.glide.load.model.ByteArrayLoader.Converter, FileEncoder, com.bumptech.glide.load.model.ModelLoaderFactory, EngineListener, CommonInfoProvider, PermissionCallback, ValidateListener, CountdownListener, ItemSelectedListener, WishControlCallback {
    /**
     * Set lazily by getInstance; volatile so the double-checked lock in getInstance sees a fully
     * built object.
     */
    public static volatile FaceVerifyHub sInstance;
    /**
     * Fixed at construction; toString, cancelAll and build(MultiModelLoaderFactory) switch on it,
     * and onEncodeResult acts only for type 25.
     */
    public final int type;
    /**
     * Untyped, and its class depends on type, so calling a method meant for another type fails
     * with ClassCastException; init may replace it with a NetworkEnv later.
     */
    public Object holder;

    /**
     * Type 14 hub whose holder is a ResourceEncoder built around this same hub.
     */
    public FaceVerifyHub() {
        this.type = 14;
        this.holder = new ResourceEncoder(this);
    }

    public FaceVerifyHub(int type) {
        this.type = type;
        // Only the listed types get a prebuilt holder; every other value, including the 0 used by
        // getInstance, gets an empty CrashContext. For example, new FaceVerifyHub(17) holds a
        // fresh type 14 hub.
        switch (type) {
            case 3:
                this.holder = new Stack<>();
                break;
            case 9:
                this.holder = new ArrayDeque<>();
                break;
            case 13:
                this.holder = new DeviceInfoCollector(11, this);
                break;
            case 17:
                // A type 17 holder is a FaceVerifyHub, which is what the default branch of
                // build(MultiModelLoaderFactory) casts to when it builds a UriLoader.
                this.holder = new FaceVerifyHub();
                break;
            case 19:
                this.holder = new ArrayList<>();
                break;
            case 20:
                // Retry state starts at state 1 with a zero count, timestamped at creation.
                RetryState retryState = new RetryState();
                retryState.state = 1;
                retryState.count = 0;
                retryState.timestamp = System.currentTimeMillis();
                this.holder = retryState;
                ((RetryState) this.holder).timestamp = System.currentTimeMillis();
                break;
            case 24:
                this.holder = new ThreadConfig(3, 0);
                break;
            case 26:
                this.holder = new NetworkEnv();
                break;
            default:
                this.holder = new CrashContext();
                break;
        }
    }

    /**
     * For types whose holder is built elsewhere; the caller must pass an object of the class that
     * the type's methods cast to.
     */
    public FaceVerifyHub(int type, Object object) {
        this.type = type;
        this.holder = object;
    }

    /**
     * Type 25: the colour-flash recording of the FaceCaptureController in holder ended. A movie
     * means the recording can go with the verification; all nulls mean it failed or timed out.
     */
    public final void onEncodeResult(Uri movieUri, Uri metaUri, List frames, ViewParams exifParams, Map extraExif) {
        // Only a type 25 hub, whose holder is a FaceCaptureController, acts on the result.
        if (this.type != 25) {
            return;
        }
        FaceCaptureController controller = (FaceCaptureController) this.holder;
        // The ready flag is true exactly when a movie Uri arrived, so a failed or timed-out
        // recording clears it.
        controller.photinusReady = movieUri != null;
        // A null frame list is logged as a count of 0.
        RecordService.getInstance().recordEvent(2, "photinusResult", "hasMovie", String.valueOf(movieUri != null),
                "frameCount", String.valueOf(frames == null ? 0 : frames.size()));
    }

    /**
     * Type 7 hub that loads the key=value lines of header.bin in the given directory into a map.
     * If the file is missing, empty or NativeImpl.a returns null, holder stays null and
     * isCrashInfoValid returns false.
     */
    public FaceVerifyHub(File file) {
        this.type = 7;
        File file2Header = new File(file, "header.bin");
        if (file2Header.exists() && file2Header.length() != 0L) {
            String stringFromFile = NativeImpl.a(file2Header.getAbsolutePath());
            if (stringFromFile != null) {
                // Each line is split on "=", and only lines giving exactly two parts are kept. For
                // example, "pid=123" stores pid → 123, "a=b=c" is dropped, and "key=" is dropped
                // because split discards the trailing empty part.
                String[] lines = stringFromFile.split("\n");
                this.holder = new HashMap<>();
                for (String str : lines) {
                    String[] splitStr = str.split("=");
                    if (splitStr.length == 2) {
                        ((Map) this.holder).put(splitStr[0], splitStr[1]);
                    }
                }
            }
        }
    }

    /**
     * sInstance is volatile, so the double-checked lock publishes a fully built instance. That
     * instance is type 0, so it holds a CrashContext (the load-state registry of attachLoadLayout).
     * The dispatch and verify methods cast the holder to NetworkEnv: they belong to a type 26 hub.
     */
    public static FaceVerifyHub getInstance() {
        // The unlocked first check skips synchronization once the instance exists; the second
        // check inside the lock stops two threads from both creating it.
        if (sInstance == null) {
            synchronized (FaceVerifyHub.class) {
                if (sInstance == null) {
                    sInstance = new FaceVerifyHub(0);
                }
            }
        }
        return sInstance;
    }

    /**
     * Builds the VerifyDevice request from ValidateParams and sends it through PopNetHelper with
     * this hub's NetworkEnv. The outcome reaches zimValidateCallback through NfcVerifyCallback.
     */
    public final void verifyCertify(ValidateParams validateParams, VerifyCallback zimValidateCallback) {
        HashMap hashMap = new HashMap<>();
        hashMap.put("CertifyId", validateParams.certifyId);
        try {
            // CertifyData is the zimData field of the certifyData JSON; any parse or cast failure
            // leaves CertifyData out of the request rather than aborting it.
            com.alibaba.fastjson.JSONObject jsonObject = (com.alibaba.fastjson.JSONObject) JSON.parse(validateParams.certifyData);
            hashMap.put("CertifyData", jsonObject.getString("zimData"));
        } catch (Exception unused) {
        }
        com.alibaba.fastjson.JSONObject extraInfo = new com.alibaba.fastjson.JSONObject();
        String metaInfo = validateParams.metaInfo;
        if (!TextUtils.isEmpty(metaInfo)) {
            // The zconfigId is inserted into the metaInfo JSON; if metaInfo does not parse as a
            // JSON object, the original string is sent unchanged.
            String zconfigId = SgomInfoManager.updateSgomInfo(-1910231429, null);
            try {
                com.alibaba.fastjson.JSONObject metaInfoRoot = JSON.parseObject(metaInfo);
                metaInfoRoot.put("zconfigId", zconfigId);
                metaInfo = metaInfoRoot.toJSONString();
            } catch (Exception unused2) {
            }
            extraInfo.put("metaInfo", metaInfo);
        }
        // ExtInfo is always sent, as "{}" when metaInfo is empty.
        hashMap.put("ExtInfo", extraInfo.toJSONString());
        // These PopNetHelper fields are static and process-wide, so every dispatch method sets
        // them again from its own NetworkEnv just before its request.
        PopNetHelper.c = ((NetworkEnv) this.holder).safHost;
        PopNetHelper.a_4 = ((NetworkEnv) this.holder).appKey;
        PopNetHelper.b = ((NetworkEnv) this.holder).appSecret;
        String actionVerifyDevice = "VerifyDevice";
        // When PopNetHelper.d rejects the certify id, the request switches to the Security action
        // and adds an AppVersion parameter.
        if (!PopNetHelper.d(validateParams.certifyId)) {
            actionVerifyDevice = "VerifyDeviceSecurity";
            hashMap.put("AppVersion", "2021-07-01");
        }
        // Start time taken before sending, handed to the result handler together with the params
        // and action.
        long currentTimeMillis = System.currentTimeMillis();
        try {
            // Local request logging is optional, and any failure in it is swallowed so it never
            // stops the request.
            if (LogUtils.needLog()) {
                LogUtils.save(validateParams.certifyId, actionVerifyDevice, hashMap.toString());
            }
        } catch (Throwable unused3) {
        }
        PopNetHelper.e((NetworkEnv) this.holder, actionVerifyDevice, "2019-03-07", hashMap, new NfcVerifyCallback(currentTimeMillis, validateParams, actionVerifyDevice, zimValidateCallback));
    }

    @Override
    public final boolean writeStreamToFile(Object data, File file, Options streamEncoderOptions) {
        // Holder must be an ArrayPool; a 64 KiB buffer is borrowed from it and the stream is
        // copied until read returns -1.
        InputStream inputStream = (InputStream) data;
        byte[] byteArrayFromPool = ((ArrayPool) this.holder).get(65536, byte[].class);
        boolean success = false;
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            while (true) {
                int read = inputStream.read(byteArrayFromPool);
                if (read == -1) {
                    break;
                }
                outputStream.write(byteArrayFromPool, 0, read);
            }
            // Closing inside the try means a failed close also counts as failure; success is set
            // only after the whole copy and the close succeed.
            outputStream.close();
            success = true;
        } catch (IOException e) {
            // Any IOException leaves success false.
            Log.isLoggable("StreamEncoder", 3);
        } finally {
            // The second close in finally covers the exception path, and its own errors are
            // ignored.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException unused) {
                }
            }
            ((ArrayPool) this.holder).put(byteArrayFromPool);
        }
        return success;
    }

    @Override
    public final boolean isSupported(Context context) {
        // A null context answers false without consulting the PermissionChecker in holder;
        // otherwise its result is unboxed to boolean.
        if (context == null) {
            return false;
        }
        return (Boolean) ((PermissionChecker) this.holder).check(context);
    }

    @Override
    public final void init(Context context, HashMap hashMap) {
        // Only a NetworkEnv under "networkEnv" replaces holder; any other value leaves the
        // previous holder, such as the default NetworkEnv of a type 26 hub, in place.
        Object obj = hashMap.get("networkEnv");
        if (obj == null || !(obj instanceof NetworkEnv)) {
            return;
        }
        this.holder = (NetworkEnv) obj;
    }

    @Override
    public final OaidResult getOaid(Context context) {
        // Reads the id from a vendor content provider, passing "oaid" as the selection argument;
        // holder is not used.
        Uri uri = Uri.parse("content://com.meizu.flyme.openidsdk/");
        ContentResolver contentResolver = context.getContentResolver();
        Cursor query = null;
        OaidResult oaidInfo;
        try {
            query = contentResolver.query(uri, null, null, new String[]{"oaid"}, null);
            // A null cursor, meaning no provider answered, gives a null result. A closed cursor or
            // one without a "value" column gives an OaidResult whose id is null.
            if (query == null) {
                oaidInfo = null;
            } else {
                oaidInfo = new OaidResult();
                String str = null;
                if (!query.isClosed()) {
                    query.moveToFirst();
                    int columnIndex = query.getColumnIndex("value");
                    if (columnIndex >= 0) {
                        str = query.getString(columnIndex);
                    }
                }
                oaidInfo.id = str;
            }
        } catch (Throwable e) {
            try {
                LogRecord logRecord = LogManager.getLogger();
                ((LogManager) logRecord).log(1, "getOaid failed", e, new Object[0]);
            } finally {
                IdCardDateChecker.closeQuietly(query);
            }
            return null;
        }
        // The normal path closes the cursor before returning.
        IdCardDateChecker.closeQuietly(query);
        return oaidInfo;
    }

    /**
     * Holder must be a FaceCaptureController whose photinusStartTime is already set, because it is
     * unboxed to work out the elapsed time.
     */
    public final void onPhotinusFileReady(Uri uri, Uri uri2, String str, String str2, String str3) {
        RecordService.getInstance().recordEvent(2, "photinusFileReady", "elapsedTime", Long.toString(System.currentTimeMillis() - ((FaceCaptureController) this.holder).photinusStartTime.longValue()));
        // Video and metadata paths are stored only for the Uris that are non-null.
        if (uri != null) {
            ((FaceCaptureController) this.holder).verifyData.videoPath = uri.getPath();
        }
        if (uri2 != null) {
            ((FaceCaptureController) this.holder).verifyData.metadataPath = uri2.getPath();
        }
        ((FaceCaptureController) this.holder).photinusActive = false;
        // The collected face info gains the colours, the metadata file id and the video file id
        // and info, then becomes the new collect-info signature of the face service when one
        // exists.
        com.alibaba.fastjson.JSONObject collectInfo = ((FaceCaptureController) this.holder).faceInfoCollector.collect();
        collectInfo.put("photinus_colours", str);
        collectInfo.put("photinusMetadataFileId", str2);
        // The video file id is computed from the whole file, and only when the Uri has a non-empty
        // path.
        if (uri != null && !TextUtils.isEmpty(uri.getPath())) {
            collectInfo.put("photinusVideoFileId", FileHelper.toFileId(FileHelper.readFile(uri.getPath())));
        }
        collectInfo.put("photinusVideoFileId_info", str3);
        ToygerFaceService toygerFaceService = ((FaceCaptureController) this.holder).faceService;
        if (toygerFaceService != null) {
            toygerFaceService.updateCollectInfoSig(collectInfo.toString());
        }
    }

    @Override
    public final void onMonthSelected(WheelPicker wheelPicker, Object obj) {
        // Holder must be a WheelDatePicker. When the value from V.getCurrentYear reaches c0 and
        // W.getCurrentMonth exceeds d0, V is moved back to c0 − 1. When the month equals d0 and
        // a0.getCurrentDay exceeds e0, a0 is clamped to e0.
        if (((WheelDatePicker) this.holder).V.getCurrentYear() >= ((WheelDatePicker) this.holder).c0) {
            if (((WheelDatePicker) this.holder).W.getCurrentMonth() > ((WheelDatePicker) this.holder).d0) {
                ((WheelDatePicker) this.holder).V.setSelectedYear(((WheelDatePicker) this.holder).c0 - 1);
                ((WheelDatePicker) this.holder).W.setSelectedMonth(Integer.parseInt(obj.toString()));
            } else if (((WheelDatePicker) this.holder).W.getCurrentMonth() == ((WheelDatePicker) this.holder).d0 && ((WheelDatePicker) this.holder).a0.getCurrentDay() > ((WheelDatePicker) this.holder).e0) {
                ((WheelDatePicker) this.holder).a0.setSelectedDay(((WheelDatePicker) this.holder).e0);
            }
        }
        ((WheelDatePicker) this.holder).setSelectedMonth(Integer.parseInt(obj.toString()));
    }

    @Override
    public final void cancelAll() {
        // Type 2 hands off to the AuthTask in holder. Every other type treats holder as a Stack,
        // as built for type 3, calling b() on each entry and then clearing it.
        switch (this.type) {
            case 2:
                ((AuthTask) this.holder).a();
                return;
            default:
                // An empty stack returns early and nothing is called.
                if (((Stack) this.holder).isEmpty()) {
                    return;
                }
                Iterator it = ((Stack) this.holder).iterator();
                while (it.hasNext()) {
                    ((com.alipay.sdk.m.c0.e) it.next()).b();
                }
                ((Stack) this.holder).clear();
                return;
        }
    }

    @Override
    public final boolean dispatchPrimaryFirst(HashMap hashMap, APICallback callback) {
        String zimId = (String) hashMap.get("zimId");
        String name = (String) hashMap.get("ossFileName");
        Boolean isFront = (Boolean) hashMap.get("isFront");
        String base64Data = (String) hashMap.get("ocrBitmap64");
        HashMap params = new HashMap<>();
        // base64Info is sent only when a bitmap string is present, as a JSON object keyed by the
        // OSS file name.
        if (base64Data != null) {
            com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
            jsonObject.put(name, base64Data);
            params.put("base64Info", jsonObject.toJSONString());
        }
        // This AppVersion is overwritten below when the Security action is chosen.
        params.put("AppVersion", "2020-02-07");
        params.put("CertifyId", zimId);
        params.put("FileName", name);
        // isFront selects the face side or the emblem side.
        if (isFront) {
            params.put("Side", "OCR_ID_FACE");
        } else {
            params.put("Side", "OCR_ID_NATIONAL_EMBLEM");
        }
        PopNetHelper.c = ((NetworkEnv) this.holder).safHost;
        PopNetHelper.a_4 = ((NetworkEnv) this.holder).appKey;
        PopNetHelper.b = ((NetworkEnv) this.holder).appSecret;

        String actionOcrDevice = "OcrDevice";
        if (!PopNetHelper.d(zimId)) {
            actionOcrDevice = "OcrDeviceSecurity";
            params.put("AppVersion", "2021-07-01");
        }
        System.currentTimeMillis();
        try {
            if (LogUtils.needLog()) {
                LogUtils.save(zimId, actionOcrDevice, params.toString());
            }
        } catch (Throwable unused) {
        }
        PopNetHelper.e((NetworkEnv) this.holder, actionOcrDevice, "2019-03-07", params, new OcrResultHandler(zimId, actionOcrDevice, callback));
        return true;
    }

    @Override
    public final boolean dispatchSuccess(Map map, APICallback callback) {
        // Before the request, SecurityNative.update runs, then the stored method is invoked on its
        // target by reflection if both are set. A failure is reported under
        // "securityDevcie"/"lxError" when a reporter exists, and is otherwise swallowed.
        SecurityNative.update(-1773006078, null);
        SgomInfoManager.IReport report = SgomInfoManager.sReportCrash;
        Object target = SecurityNative.target;
        if (target != null) {
            Method method = SecurityNative.method;
            if (method != null) {
                try {
                    method.invoke(target);
                } catch (Throwable th) {
                    if (report != null) {
                        report.onReport("securityDevcie", "lxError", th);
                    }
                }
            }
        }
        // The map must hold "validateParams"; "ossErrorRetry" may be absent, which counts as
        // false.
        ValidateParams validateParams = (ValidateParams) map.get("validateParams");
        Boolean ossErrorRetry = (Boolean) map.get("ossErrorRetry");
        HashMap params = new HashMap<>();
        params.put("CertifyId", validateParams.certifyId);
        params.put("CertifyData", validateParams.certifyData);
        com.alibaba.fastjson.JSONObject extraInfo = new com.alibaba.fastjson.JSONObject();
        OCRInfo ocrInfo = validateParams.ocrInfo;
        // The confirmed name and number are added only when OCR info exists.
        if (ocrInfo != null) {
            extraInfo.put("confirmCertName", ocrInfo.name);
            extraInfo.put("confirmCertNo", validateParams.ocrInfo.num);
        }
        // Video fields are sent only when a video file name is set.
        if (!TextUtils.isEmpty(validateParams.videoFileName)) {
            extraInfo.put("videoFileName", validateParams.videoFileName);
            extraInfo.put("videoFileMd5", validateParams.videoMd5);
        }
        extraInfo.put("finalBucket", VerifySession.getInstance().bucketName);
        String metaInfo = validateParams.metaInfo;
        if (!TextUtils.isEmpty(metaInfo)) {
            extraInfo.put("metaInfo", metaInfo);
        }
        AndroidClientConfig clientConfig = VerifySession.getInstance().getClientConfig();
        // The rare-character flag is false unless both the client config and its navi section
        // exist.
        boolean isNeedRareCharUi = (clientConfig != null && clientConfig.getNavi() != null) ? clientConfig.getNavi().isNeedRareCharUi() : false;
        if (isNeedRareCharUi) {
            extraInfo.put("cert_name", VerifySession.getInstance().certName);
            // The session's certName and bizId are cleared after being copied, so a later request
            // does not send them again.
            VerifySession.getInstance().certName = "";
            extraInfo.put("cert_no", VerifySession.getInstance().bizId);
            VerifySession.getInstance().bizId = "";
        }
        // On an OSS retry, files from UploadManager whose index is 0, 3 or 4 and whose path ends
        // in ".jpeg" are sent inline as base64 keyed by path. For example, items (0, "a.jpeg") and
        // (1, "b.jpeg") send only a.jpeg. A non-empty list with no match still sends "{}".
        if (ossErrorRetry != null && ossErrorRetry.booleanValue()) {
            com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
            ArrayList items = UploadManager.instance.allFiles;
            if (!(items == null || items.isEmpty())) {
                for (int i = 0; i < items.size(); i++) {
                    int itemType = ((UploadItem) items.get(i)).index;
                    if (itemType == 0 || itemType == 3 || itemType == 4) {
                        String str = ((UploadItem) items.get(i)).path;
                        if (str != null && str.endsWith(".jpeg")) {
                            jsonObject.put(((UploadItem) items.get(i)).path, FileHelper.toBase64(((UploadItem) items.get(i)).data));
                        }
                    }
                }
                params.put("base64Info", jsonObject.toJSONString());
            }
        }
        params.put("ExtInfo", extraInfo.toJSONString());
        PopNetHelper.c = ((NetworkEnv) this.holder).safHost;
        PopNetHelper.a_4 = ((NetworkEnv) this.holder).appKey;
        PopNetHelper.b = ((NetworkEnv) this.holder).appSecret;
        // Action, AppVersion and logging follow the same rules as verifyCertify; the result goes
        // to VerifyDeviceResultHandler and the method returns true.
        String actionVerifyDevice = "VerifyDevice";
        if (!PopNetHelper.d(validateParams.certifyId)) {
            actionVerifyDevice = "VerifyDeviceSecurity";
            params.put("AppVersion", "2021-07-01");
        }
        long currentTimeMillis = System.currentTimeMillis();
        try {
            if (LogUtils.needLog()) {
                LogUtils.save(validateParams.certifyId, actionVerifyDevice, params.toString());
            }
        } catch (Throwable unused) {
        }
        PopNetHelper.e((NetworkEnv) this.holder, actionVerifyDevice, "2019-03-07", params, new VerifyDeviceResultHandler(currentTimeMillis, validateParams, actionVerifyDevice, callback));
        return true;
    }

    @Override
    public final String toString() {
        // Only type 18 adds its RequestManagerFragment to the default Object description.
        switch (this.type) {
            case 18:
                StringBuilder constructorVal = new StringBuilder(super.toString());
                constructorVal.append("{fragment=");
                return constructorVal.toString() + ((RequestManagerFragment) this.holder) + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public final String getEncryptedValue(Object obj, Object obj2, DeviceIdStorage storage) {
        // Ignores holder and reads through the given storage, returning the default when the key
        // is absent.
        return storage.readOrDefault((String) obj, (String) obj2);
    }

    @Override
    public final void saveClientUdid(Object obj) {
        // Writes under the same "clientudid" key that getClientUdid reads.
        String str = (String) obj;
        ((DeviceIdStorage) this.holder).write("clientudid", str);
    }

    @Override
    public final boolean checkDeviceId(Object obj) {
        // Validity checks are delegated to CallbackQueues.
        return CallbackQueues.isValid((String) obj);
    }

    @Override
    public final boolean checkDevicePair(Object obj, Object obj2) {
        return CallbackQueues.isValidPair((String) obj, (String) obj2);
    }

    @Override
    public final Object getClientUdid() {
        return ((DeviceIdStorage) this.holder).read("clientudid");
    }

    /**
     * Builds a PORTRAIT crash event from the record, fills its header, and posts an upload task.
     * It then tags the monitor, if one exists, with crash_after_portrait.
     */
    public static void reportPortraitCrash(Throwable th, Thread thread, CrashRecord crashRecord, String crashMd5, String crashUuid) {
        String[] defendKeys = CrashDefendConfig.keys;
        CrashReporter instance = CrashReporter.getInstance();
        CrashType crashType = CrashType.PORTRAIT;
        CrashEvent event = instance.createEvent(crashType, new CrashContext(crashRecord, th, thread, 0));
        Context context = AppContext.context;
        Header header = Header.a();
        header.j();
        header.k();
        header.h();
        Header.addRuntimeHeader(header.a_4);
        Header.f(header);
        EventReporter.fillHeader(event, header, crashType);
        JSONObject jsonObject = new JSONObject();
        try {
            event.put("event_type", "crash_defend");
            event.put("crash_md5", crashMd5);
            event.put("crash_uuid", crashUuid);
            ReportUtils.appendCommonInfo(AppContext.context, event.json);
            jsonObject.put("data", event.json);
            jsonObject.put("header", header.a_4);
        } catch (Throwable unused) {
        }
        LogUploadManager.getInstance().getClass();
        // If an exception hits before the first put into the wrapper, the wrapper stays empty and
        // nothing is uploaded.
        if (jsonObject.length() != 0) {
            TaskExecutor.getDefault().post(new UploadTask(jsonObject, 1));
        }
        MonitorCrash monitorCrash = com.apm.insight.c.b_3;
        if (monitorCrash != null) {
            monitorCrash.addTags("crash_after_portrait", "true");
        }
    }

    @Override
    public final JSONObject buildAppInfo() {
        // Holder must be an AppRuntime; a failure returns whatever fields were added before it,
        // possibly none.
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("appId", ((AppRuntime) this.holder).config.appId);
            jSONObject.put("isMainProcess", ((AppRuntime) this.holder).processInfo.isMainProcess());
        } catch (Throwable unused) {
        }
        return jSONObject;
    }

    public final VoiceConfig getVoiceConfig() {
        // Returns null when the session has no client config.
        if (VerifySession.getInstance().getClientConfig() != null) {
            return VerifySession.getInstance().getClientConfig().getAndroidVoiceConfig();
        }
        return null;
    }

    @Override
    public final boolean dispatchOpen(HashMap hashMap, APICallback callback) {
        // A missing "ossConfig" or a value that is not an OSSConfig reports "NULL" to the callback
        // and returns false.
        if (!hashMap.containsKey("ossConfig")) {
            if (callback != null) {
                callback.onError(null, "NULL", null);
            }
            return false;
        }
        Object obj = hashMap.get("ossConfig");
        if (obj instanceof OSSConfig) {
            OSSConfig ossConfig = (OSSConfig) obj;
            String fileName = (String) hashMap.get("fileName");
            byte[] bArr = (byte[]) hashMap.get("fileContent");
            String str2 = ossConfig.OssEndPoint;
            String str3 = ossConfig.AccessKeyId;
            String str4 = ossConfig.AccessKeySecret;
            String str5 = ossConfig.SecurityToken;
            String str6 = ossConfig.BucketName;
            // The upload runs inside this call; its result picks onSuccess or onError, and the
            // method returns true even when the upload failed.
            OssResult ossResult = CommonUtils.uploadFileToOss(str2, str3, str4, str5, str6, fileName, bArr);
            if (callback != null) {
                if (ossResult.success) {
                    callback.onSuccess(null);
                } else {
                    callback.onError(null, ossResult.message, null);
                }
            }
            return true;
        }
        if (callback != null) {
            callback.onError(null, "NULL", null);
        }
        return false;
    }

    @Override
    public final boolean dispatchKey(Map map, APICallback callback) {
        // Builds the InitDevice request from the map entries. If holder is null, nothing is sent
        // and the callback is never called, yet the method still returns true.
        String zimId = (String) map.get("zimId");
        String metaInfo = (String) map.get("metaInfo");
        String deviceToken = (String) map.get("deviceToken");
        HashMap params = new HashMap<>();
        if (((NetworkEnv) this.holder) != null) {
            // DeviceToken is sent only when non-empty.
            if (!TextUtils.isEmpty(deviceToken)) {
                params.put("DeviceToken", deviceToken);
            }
            params.put("CertifyId", zimId);
            params.put("MetaInfo", metaInfo);
            PopNetHelper.c = ((NetworkEnv) this.holder).safHost;
            PopNetHelper.a_4 = ((NetworkEnv) this.holder).appKey;
            PopNetHelper.b = ((NetworkEnv) this.holder).appSecret;
            String actionInitDevice = "InitDevice";
            if (!PopNetHelper.d(zimId)) {
                actionInitDevice = "InitDeviceSecurity";
                params.put("AppVersion", "2021-07-01");
            }
            long currentTimeMillis = System.currentTimeMillis();
            try {
                if (LogUtils.needLog()) {
                    LogUtils.save(zimId, actionInitDevice, params.toString());
                }
            } catch (Throwable unused) {
            }
            // Start time, certify id and action go to InitDeviceResultHandler along with the
            // callback.
            PopNetHelper.e((NetworkEnv) this.holder, actionInitDevice, "2019-03-07", params, new InitDeviceResultHandler(zimId, currentTimeMillis, actionInitDevice, callback));
        }
        return true;
    }

    public final void flushLog(String str) {
        try {
            // An existing VLog instance for str is flushed asynchronously. Without one, a global
            // flush happens only when str equals com.apm.insight.c.j().
            ILog instance = VLog.getInstance(str);
            if (instance != null) {
                instance.asyncFlush();
            } else if (TextUtils.equals(com.apm.insight.c.j(), str)) {
                VLog.flush();
            }
        } catch (Throwable unused) {
            // After any failure, the same conditional global flush is tried once more, and its
            // errors are ignored.
            try {
                if (TextUtils.equals(com.apm.insight.c.j(), str)) {
                    VLog.flush();
                }
            } catch (Throwable unused2) {
            }
        }
    }

    @Override
    public final boolean dispatchSecondaryFirst(Map map, APICallback callback) {
        // Each log line is split on commas and its sixteenth field (index 15) is used as the
        // action name for local logging. A line with fewer fields throws, which is recorded and
        // ends the loop, but the upload still proceeds.
        List list = (List) map.get("logs");
        try {
            if (LogUtils.needLog()) {
                try {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        String str = (String) it.next();
                        LogUtils.save(VerifySession.getInstance().certifyId, str.split(",")[15], str);
                    }
                } catch (Throwable th) {
                    RecordService.getInstance().recordException(th);
                }
            }
        } catch (Throwable unused2) {
        }
        HashMap params = new HashMap<>();
        params.put("BizType", "ALIYUN_CLOUD_AUTH");
        params.put("AppVersion", "2020-11-12");
        // All log lines are joined into UploadInfos by FileHelper.joinLogs.
        params.put("UploadInfos", FileHelper.joinLogs(list));
        PopNetHelper.c = ((NetworkEnv) this.holder).safHost;
        PopNetHelper.a_4 = ((NetworkEnv) this.holder).appKey;
        PopNetHelper.b = ((NetworkEnv) this.holder).appSecret;
        // The response is handled by a CrashContext built with mode 11 from this hub, the callback
        // and the request map.
        PopNetHelper.e((NetworkEnv) this.holder, "UploadDeviceInfos", "2020-11-12", params, new CrashContext(this, callback, map, 11, 0));
        return true;
    }

    @Override
    public final boolean dispatchUpdate(HashMap hashMap, APICallback callback) {
        // Delegates to verifyCertify and swallows any failure, such as a missing entry or a wrong
        // type in the map; it always returns false.
        try {
            ValidateParams validateParams = (ValidateParams) hashMap.get("validateParams");
            VerifyCallback zimValidateCallback = (VerifyCallback) hashMap.get("zimValidateCallback");
            verifyCertify(validateParams, zimValidateCallback);
        } catch (Throwable unused) {
        }
        return false;
    }

    @Override
    public final void onCountDownUpdate(int i) {
    }

    @Override
    public final void onCountdownCompleted() {
        // Holder must be an NfcReadClickListener. A TaskDispatcher of type 29 wrapping this hub is
        // queued on the UI thread, while activity.j(-1, false) runs at once on the calling thread.
        NfcReadClickListener nfcReadClickListener = ((NfcReadClickListener) this.holder);
        nfcReadClickListener.activity.runOnUiThread(new TaskDispatcher(29, this));
        NfcReadActivity activity = ((NfcReadClickListener) this.holder).activity;
        activity.j(-1, false);
    }

    /**
     * Holder is the CrashContext registry built by the default constructor. The first TypeMatcher
     * equal to obj decides how a LoadLayout takes the target's place, and the result pairs that
     * layout with the registry.
     */
    public final CrashContext attachLoadLayout(Object obj, LoadRetryListener loadRetryListener) {
        // Every registered target must be a TypeMatcher, because each one is cast before
        // comparison.
        for (TargetContextNode targetContextNode : ((CrashContext) this.holder).targets) {
            TypeMatcher typeMatcher = (TypeMatcher) targetContextNode;
            if (typeMatcher.equals(obj)) {
                int i = 0;
                LoadLayout loadLayout;
                switch (typeMatcher.kind) {
                    case 0: {
                        // Kind 0 treats obj as an Activity, whose first child of the content view
                        // is swapped for the LoadLayout at index 0 with the same layout params;
                        // the removed view becomes the success layout.
                        Activity activity = (Activity) obj;
                        ViewGroup viewGroup2 = (ViewGroup) activity.findViewById(android.R.id.content);
                        View findViewById = viewGroup2.getChildAt(0);
                        viewGroup2.removeView(findViewById);
                        ViewGroup.LayoutParams layoutParams = findViewById.getLayoutParams();
                        loadLayout = new LoadLayout(activity, loadRetryListener);
                        loadLayout.setupSuccessLayout(new LoadLayoutListener(findViewById, activity, loadRetryListener));
                        viewGroup2.addView(loadLayout, 0, layoutParams);
                        break;
                    }
                    default: {
                        // Any other kind treats obj as a View and swaps it for the LoadLayout at
                        // the same index in its parent.
                        View findViewById = (View) obj;
                        ViewGroup viewGroup = (ViewGroup) findViewById.getParent();
                        int childCount;
                        if (viewGroup == null) {
                            childCount = 0;
                        } else {
                            childCount = viewGroup.getChildCount();
                        }
                        // Finds the view's index. For example, with children [A, B, C] and obj B,
                        // i is 1 and the LoadLayout goes to index 1. If the view has no parent, it
                        // is wrapped but the LoadLayout is not attached anywhere.
                        for (int i2 = 0; i2 < childCount; i2++) {
                            if (viewGroup.getChildAt(i2) == findViewById) {
                                i = i2;
                                break;
                            }
                        }
                        if (viewGroup != null) {
                            viewGroup.removeView(findViewById);
                        }
                        ViewGroup.LayoutParams layoutParams2 = findViewById.getLayoutParams();
                        loadLayout = new LoadLayout(findViewById.getContext(), loadRetryListener);
                        loadLayout.setupSuccessLayout(new LoadLayoutListener(findViewById, findViewById.getContext(), loadRetryListener));
                        if (viewGroup != null) {
                            viewGroup.addView(loadLayout, i, layoutParams2);
                        }
                        break;
                    }
                }
                return new CrashContext(loadLayout, (CrashContext) this.holder);
            }
        }
        // Reached when no registered target matches obj.
        throw new IllegalArgumentException("No TargetContext fit it");
    }

    @Override
    public final DataFetcher buildFetcher(AssetManager assetManager, String path) {
        // Each call creates a new stream fetcher for the asset path.
        return new StreamAssetPathFetcher(assetManager, path);
    }

    @Override
    public final Class getDataClass() {
        return InputStream.class;
    }

    @Override
    public final Object create() {
        // Each call builds a new digest; SHA-256 is required on every Java platform, so the wrap
        // into RuntimeException is a formality.
        try {
            return new DigestFetcher(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads protector_module.metas from the cached config for the current aid and turns each entry
     * into a CrashRecord; any lookup failure, including a missing cache entry, gives an empty
     * list.
     */
    public final List getProtectorMetas() {
        ArrayList arrayList = new ArrayList<>();
        JSONArray metas = null;
        try {
            JSONObject moduleConfig = ProtectorModuleCache.cache.get(EventHelper.getAid(com.apm.insight.c.b_3)).config;
            if (moduleConfig != null) {
                metas = CommonUtils.getJsonArray(moduleConfig, "protector_module", "metas");
            }
        } catch (Throwable unused) {
        }
        if (metas != null) {
            try {
                for (int i = 0; i < metas.length(); i++) {
                    JSONObject optJSONObject = metas.optJSONObject(i);
                    CrashRecord crashRecord = new CrashRecord();
                    String optString = optJSONObject.optString("clazzName");
                    // A "-" in clazzName or methodName becomes an empty string, and absent keys
                    // also become empty through optString. For example,
                    // {"clazzName":"-","methodName":"run"} gives className "" and methodName
                    // "run".
                    if (TextUtils.equals("-", optString)) {
                        optString = "";
                    }
                    crashRecord.className = optString;
                    crashRecord.ruleId = optJSONObject.optString("rule_id");
                    crashRecord.throwableClassName = optJSONObject.optString("throwableClassName");
                    optString = optJSONObject.optString("methodName");
                    if (TextUtils.equals("-", optString)) {
                        optString = "";
                    }
                    crashRecord.methodName = optString;
                    crashRecord.threadName = optJSONObject.optString("threadName");
                    crashRecord.processName = optJSONObject.optString("processName");
                    crashRecord.detailMessage = optJSONObject.optString("detailMessage");
                    arrayList.add(crashRecord);
                }
            } catch (Throwable unused2) {
            }
        }
        return arrayList;
    }

    @Override
    public final DataFetcher build(Uri uri) {
        // Holder must be a ContentResolver; each Uri gets a new file descriptor fetcher.
        return new FileDescriptorLocalUriFetcher(((ContentResolver) this.holder), uri);
    }

    @Override
    public final com.bumptech.glide.load.model.ModelLoader build(com.bumptech.glide.load.model.MultiModelLoaderFactory resourceLoader) {
        // Type 11 needs an AssetManager holder, types 13 and 16 ignore holder, and every other
        // type needs a FaceVerifyHub holder, as built for type 17.
        switch (this.type) {
            case 11:
                return new com.bumptech.glide.load.model.AssetUriLoader((AssetManager) this.holder, this);
            case 13:
                return new com.bumptech.glide.load.model.FileLoader.FileDescriptorFactory().build(resourceLoader);
            case 16:
                return new com.bumptech.glide.load.model.ByteArrayLoader(this);
            default:
                return new com.bumptech.glide.load.model.UriLoader((FaceVerifyHub) this.holder);
        }
    }

    /**
     * Type 7 check: true only when the header map exists and has non-empty values for all seven
     * keys; a null or empty map gives false.
     */
    public final boolean isCrashInfoValid() {
        if (((Map) this.holder) != null) {
            if (!((Map) this.holder).isEmpty()) {
                if (TextUtils.isEmpty((CharSequence) ((Map) this.holder).get("process_name"))) {
                    return false;
                }
                if (TextUtils.isEmpty((CharSequence) ((Map) this.holder).get("crash_thread_name"))) {
                    return false;
                }
                if (TextUtils.isEmpty((CharSequence) ((Map) this.holder).get("pid"))) {
                    return false;
                }
                if (TextUtils.isEmpty((CharSequence) ((Map) this.holder).get("tid"))) {
                    return false;
                }
                if (TextUtils.isEmpty((CharSequence) ((Map) this.holder).get("start_time"))) {
                    return false;
                }
                if (TextUtils.isEmpty((CharSequence) ((Map) this.holder).get("crash_time"))) {
                    return false;
                }
                return !TextUtils.isEmpty((CharSequence) ((Map) this.holder).get("signal_line"));
            }
        }
        return false;
    }

    @Override
    public final Object convert(byte[] bArr) {
        // ByteArrayInputStream reads the given array without copying it, so later changes to bArr
        // show through the stream.
        return new ByteArrayInputStream(bArr);
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void teardown() {
    }
}
