/*
 * Static helpers for the verification screens: device and orientation checks, status bar and view
 * layout changes, one shared toast, JSON config reads by key path, preferences encrypted with
 * CipherUtils, AES decoding of Base64 text, daily log file paths, and a signed PUT upload to an
 * object store. uploadFileToOss gets its URL from buildOssPresignedUrl. That method caches an
 * absolute expiry on the VerifySession singleton, so later URLs in the same session reuse it. The
 * JSON readers all resolve their path through getNestedJsonObject, and putEncryptedPref writes
 * through savePrefs. The static fields toast and statusBarHeight are process-wide caches shared by
 * the methods that fill them.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.toast;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Surface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.bytedance.sdk.commonsdk.biz.proguard.account.ExceptionLogger;
import com.bytedance.sdk.commonsdk.biz.proguard.app.AppContext;
import com.bytedance.sdk.commonsdk.biz.proguard.common.CipherUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.report3.ReportUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.face.VerifySession;
import com.bytedance.sdk.commonsdk.biz.proguard.oss.OssResult;
import com.bytedance.sdk.commonsdk.biz.proguard.text.TextBuilder;
import com.veldavan.face.config.AndroidClientConfig;
import com.veldavan.face.config.SceneEnv;
import com.veldavan.face.log.RecordService;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLEncoder;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import kotlin.ExceptionsKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.DispatchedTask;
import kotlinx.coroutines.UndispatchedCoroutine;
import kotlinx.coroutines.internal.DispatchedContinuation;
import kotlinx.coroutines.internal.ThreadContextKt;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Every member shown is static, and being abstract the class cannot be instantiated directly.
 */
public abstract class CommonUtils {
    /**
     * One Toast instance is shared by showToast and showNoStoragePermissionToast, so a new message
     * replaces the text of the current toast instead of queueing another one.
     */
    public static Toast toast;
    public static long cachedTime = -1L;
    /**
     * Zero means the height has not been read yet; getStatusBarHeight fills this on its first
     * successful read and returns it afterwards.
     */
    public static int statusBarHeight;

    public static int lastValue;
    /** Set once by the first DeviceIdProvider built with the no-arg constructor. */
    public static boolean initialized;

    /**
     * The process track log of one day and process: files/process_track/<process>/<yyyyMMdd>.log,
     * whose lines start with "<pid> <event>". The crash collectors read it for the launch time and
     * the activity life cycle of a dead process; a ':' in the process name becomes '_'.
     */
    public static java.io.File getLogFile(long timestamp, String processName) {
        // The day is formatted in the device's default time zone, with Locale.US so the digits
        // stay ASCII whatever the user's locale.
        String day = new java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.US).format(new Date(timestamp));
        // A null process name maps to the "main" directory.
        String process = processName == null ? "main" : processName.replace(':', '_');
        // This needs BaseApplication.instance to be set already. The directories are not created
        // here, so a writer must create them first.
        java.io.File dir = new java.io.File(new java.io.File(com.drarario.xingyaorensheng.base.BaseApplication.instance.getFilesDir(), "process_track"), process);
        return new java.io.File(dir, day + ".log");
    }

    /** The time sent with a crash upload, as local "yyyy-MM-dd HH:mm:ss". */
    public static String forTime(long millis) {
        // A new formatter is built on each call because SimpleDateFormat is not thread-safe and
        // must not be shared across threads.
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US).format(new Date(millis));
    }

    /**
     * Only the values 1 and 2 are valid; 0, negatives and any other value return false.
     */
    public static final boolean isValidOrientationMode(int screenOrientationMode) {
        boolean valid;
        if (screenOrientationMode == 1) {
            valid = true;
        } else {
            valid = screenOrientationMode == 2;
        }

        return valid;
    }

    /**
     * 判断是否特殊设备
     *
     * @return true 是特殊设备，false 不是特殊设备
     */
    public static boolean isSpecialDevice() {
        // Build.MODEL is compared exactly, and case-sensitively, against two model codes.
        String brand = Build.MODEL;
        return "PGU110".equals(brand) || "PEUM00".equals(brand);
    }

    /**
     * 判断屏幕显示是否反转（竖屏反转或横屏反转）
     */
    public static boolean isScreenRotated(Activity screenRotatedActivity) {
        // With no activity the screen is treated as not rotated.
        if (screenRotatedActivity == null) {
            return false;
        }

        int rotation = screenRotatedActivity.getWindowManager().getDefaultDisplay().getRotation();
        int orientation = screenRotatedActivity.getResources().getConfiguration().orientation;

        // The screen counts as rotated unless it is one of two pairs: ROTATION_90 with landscape,
        // or ROTATION_0 with portrait. For example, ROTATION_270 with landscape gives true,
        // ROTATION_180 with portrait gives true, and ROTATION_0 with landscape also gives true.
        return !(rotation == Surface.ROTATION_90 && orientation == Configuration.ORIENTATION_LANDSCAPE)
                && !(rotation == Surface.ROTATION_0 && orientation == Configuration.ORIENTATION_PORTRAIT);
    }

    /**
     * 上传文件到OSS
     */
    public static OssResult uploadFileToOss(String endPoint, String ak, String sk, String stsToken, String bucketName,
                                            String fileName, byte[] bytesToUpload) {
        String presignedUrl = "";
        String header = "";
        endPoint = endPoint.trim();
        if ((!endPoint.toLowerCase().startsWith("http"))) {
            endPoint = "https://" + endPoint;
        }
        long uploadBegin = System.currentTimeMillis();
        OssResult result = new OssResult(4);
        // A null payload returns before any network call and without logging an event. An empty
        // array is not null and is still uploaded.
        if (bytesToUpload == null) {
            result.success = false;
            result.message = "OSSFile Empty";
            return result;
        }
        // This local 15-minute expiry is only a fallback; buildOssPresignedUrl uses the session's
        // server-based expiry when it has one.
        Calendar expireTime = Calendar.getInstance();
        expireTime.add(Calendar.MINUTE, 15);   //15 min expired time
        Date expireTime2 = expireTime.getTime();
        StringBuilder sb = new StringBuilder();
        HttpURLConnection conn = null;
        BufferedReader is = null;
        InputStream inputStream = null;
        // The code stays -1 if anything fails before a response arrives, so the result is a
        // failure and "-1" is logged.
        int code = -1;
        try {
            // The signature and token travel in the query string of the URL, so the request needs
            // no authorization header.
            presignedUrl = CommonUtils.buildOssPresignedUrl(ak, sk, stsToken, endPoint, bucketName, fileName, expireTime2);
            result.presignedUrl = presignedUrl;
            URL url = new URL(presignedUrl);
            conn = (HttpURLConnection) url.openConnection();
            conn.setReadTimeout(15 * 1000);
            conn.setConnectTimeout(15 * 1000);
            conn.setRequestMethod("PUT");
            conn.setDoOutput(true);
            // The signed string has an empty content-type line, so the request sends an empty
            // Content-Type. This keeps HttpURLConnection from adding a default value for a request
            // with a body, which would not match the signature.
            conn.setRequestProperty("Content-Type", "");
            OutputStream dos = conn.getOutputStream();
            dos.write(bytesToUpload);//将byte数组写入缓冲区
            dos.flush();
            dos.close();
            // getResponseCode completes the request and blocks, for at most the timeouts set
            // above.
            code = conn.getResponseCode();
            // For any code other than 200 the error stream is read instead, so the server's error
            // body ends up in the result message.
            if (code == HttpURLConnection.HTTP_OK) {
                inputStream = conn.getInputStream();
            } else {
                inputStream = conn.getErrorStream();
            }
            is = new BufferedReader(new InputStreamReader(inputStream));
            String line;
            // Lines are joined without separators, so the message is the body with its line breaks
            // removed.
            while ((line = is.readLine()) != null) {
                sb.append(line);
            }
            Map<String, List<String>> headerFields = conn.getHeaderFields();
            if (headerFields != null) {
                header = headerFields.toString();
            }
            is.close();
            inputStream.close();
            conn.disconnect();

        } catch (Exception ex) {
            // The stack trace is appended after any body text already read, so the message can
            // hold both.
            sb.append(RecordService.getStackTraceString(ex));
        } finally {
            // The finally block closes everything again, so the streams and connection are also
            // released when an exception skipped the closes above.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ignored) {
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
        String resultString = sb.toString();
        // Only exactly 200 counts as success; any other 2xx code is reported as a failure.
        result.success = code == HttpURLConnection.HTTP_OK;
        result.message = resultString;

        long uploadCost = System.currentTimeMillis() - uploadBegin;
        // 去掉查询参数，避免记录签名和令牌
        int queryStart = presignedUrl.indexOf('?');
        // When there is no '?', for example when building the URL threw and presignedUrl is still
        // empty, the whole string is logged.
        String loggedUrl = queryStart >= 0 ? presignedUrl.substring(0, queryStart) : presignedUrl;
        // The event name depends on the code alone. The full message and response headers are
        // logged together with the upload time in milliseconds.
        RecordService.getInstance().recordEvent(2, code == HttpURLConnection.HTTP_OK ?
                "ossHttpUploadSuccess" : "ossHttpUploadFileError", "presignedUrl", loggedUrl, "endPoint", endPoint, "bucketName", bucketName,
                "fileName", fileName, "code", String.valueOf(code), "message", resultString, "headerFields", header, "uploadCost", String.valueOf(uploadCost));

        return result;
    }

    /**
     * 取出任务结果并恢复协程；undispatched 为 true 时在协程的线程上下文中直接恢复
     */
    public static final void resumeTask(DispatchedTask task, Continuation delegate, boolean undispatched) {
        // The task's state is taken once and then split into a failure or a success value.
        Object state = task.takeState$kotlinx_coroutines_core();
        Throwable exception = task.getExceptionalResult$kotlinx_coroutines_core(state);
        // result is in Kotlin's Result encoding: a failure wrapper around the exception, or the
        // raw success value, ready for resumeWith.
        Object result = (exception != null
                ? ResultKt.createFailure(exception) : task.getSuccessfulResult$kotlinx_coroutines_core(state));
        if (undispatched) {
            // The undispatched path requires delegate to be a DispatchedContinuation; any other
            // type fails this cast.
            DispatchedContinuation wrapper = (DispatchedContinuation) delegate;
            Continuation continuation = wrapper.continuation;
            CoroutineContext context = continuation.getContext();
            // This installs the coroutine's thread context elements on the current thread for the
            // resume, and oldValue keeps the previous values so they can be put back.
            Object oldValue = ThreadContextKt.updateThreadContext(context, wrapper.countOrElement);
            UndispatchedCoroutine completion;
            // NO_THREAD_ELEMENTS means the context has no thread elements, so no
            // UndispatchedCoroutine needs to track the saved state.
            if (oldValue != ThreadContextKt.NO_THREAD_ELEMENTS) {
                completion = CoroutineContextKt.updateUndispatchedCompletion(continuation, context, oldValue);
            } else {
                completion = null;
            }
            try {
                wrapper.continuation.resumeWith(result);
                Unit unit = Unit.INSTANCE;
            } finally {
                // The restore runs in finally, so the thread gets its previous context back even
                // when resumeWith throws. It is skipped only when an UndispatchedCoroutine holds
                // the state and clearThreadContext returns false.
                if (completion == null || completion.clearThreadContext()) {
                    ThreadContextKt.restoreThreadContext(context, oldValue);
                }
            }
        } else {
            // On the dispatched path the delegate is resumed directly, and its own dispatch
            // handles the context.
            delegate.resumeWith(result);
        }
    }

    /**
     * 将 Base64 编码的密文解码后进行 AES 解密
     *
     * @param byteKey Base64编码的密文
     * @param value   AES密钥
     * @return 明文string
     */
    public static String decryptBase64Aes(byte[] byteKey, String value) {
        // Every failure path returns this empty string, never null.
        String clearValue = "";
        byte[] encryptBytes;
        try {
            // Input that is not valid Base64 ends the call with an empty result.
            encryptBytes = Base64.decode(byteKey, Base64.DEFAULT);
        } catch (Exception ex) {
            return clearValue;
        }

        // An empty key skips decryption and returns the empty string.
        if (!TextUtils.isEmpty(value)) {
            try {
                // The key string's bytes in the platform default charset are used directly as the
                // AES key, so they must be 16, 24 or 32 bytes long; any other length makes init
                // throw, and the result stays empty.
                SecretKeySpec keySpec = new SecretKeySpec(value.getBytes(), "AES");
                // With NoPadding the decoded ciphertext must be a multiple of 16 bytes, and any
                // padding stays inside the decrypted text.
                Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
                cipher.init(Cipher.DECRYPT_MODE, keySpec);
                byte[] decBytes = cipher.doFinal(encryptBytes);
                clearValue = new String(decBytes);

                // The plaintext ends at the first '$'. For example "abc$$$$$$$$$$$$$" becomes
                // "abc", so a value that itself contains '$' is cut short.
                int nullIndex = clearValue.indexOf("$");
                if (nullIndex != -1) {
                    clearValue = clearValue.substring(0, nullIndex);
                }

            } catch (Exception ignored) {
            }
        }

        return clearValue;
    }

    /**
     * 通过sp和对称加密进行存储
     *
     * @param context
     * @param prefKey
     */
    public synchronized static void putEncryptedPref(Context context, String prefKey, String attribute) {
        // An empty key or a null context returns silently and stores nothing.
        if (TextUtils.isEmpty("vkeyid_settings") || TextUtils.isEmpty(prefKey) || context == null) {
            return;
        }
        try {
            // The same default key is used by getEncryptedPref, so both methods must keep using
            // the same key or stored values can no longer be read.
            String engineKey = CipherUtils.getDefaultKey();
            String finalSave = CipherUtils.encrypt(engineKey, attribute);

            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put(prefKey, finalSave);
            // The write goes through savePrefs, which commits synchronously. Any Throwable during
            // encryption or saving is swallowed, so a failed save loses the value without notice.
            CommonUtils.savePrefs(context, "vkeyid_settings", hashMap);
        } catch (Throwable ignored) {
        }
    }

    /**
     * 读取通过sp和对称加密存储的数据
     *
     * @param context
     * @param prefKey
     * @return
     */
    public synchronized static String getEncryptedPref(Context context, String prefKey) {
        // Invalid arguments return null rather than throwing.
        if (context == null || TextUtils.isEmpty("vkeyid_settings") || TextUtils.isEmpty(prefKey)) {
            return null;
        }

        String readAttr = null;
        try {
            SharedPreferences preferences = context.getSharedPreferences("vkeyid_settings", Context.MODE_PRIVATE);
            // A missing key reads as "", which skips decryption and leads to a null return.
            String finalSave = preferences.getString(prefKey, "");
            if (!TextUtils.isEmpty(finalSave)) {
                String cipherKey = CipherUtils.getDefaultKey();
                // If decryption throws, the Throwable is swallowed and the caller gets null, the
                // same as for a missing value.
                String readAttr2 = CipherUtils.decrypt(cipherKey, finalSave);
                readAttr = readAttr2;
                return readAttr2;
            }
        } catch (Throwable ignored) {
        }

        return readAttr;
    }

    /***
     * 通过sp的方式存入数据
     * @param context
     * @param name Pref的名字
     * @param hashMap 存入的key，value映射
     */
    public static void savePrefs(Context context, String name, HashMap<String, String> hashMap) {
        // context and hashMap must be non-null here; unlike the encrypted wrappers, this method
        // does not check them.
        SharedPreferences sharedPref = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        if (editor != null) {
            for (String key : hashMap.keySet()) {
                String value = hashMap.get(key);
                editor.putString(key, value);
            }
            // All entries go into one synchronous commit, so they are stored together. The boolean
            // commit result is not checked.
            editor.commit();
        }
    }

    /**
     * Every key except the last names a nested object, and the last one is read from the innermost
     * object. For example, ("a","b","c") reads originObj.a.b and then optString("c"). A missing
     * leaf returns "", not null, and at least one key is required.
     */
    public static String getJsonString(JSONObject originObj, String... keyNodes) {
        JSONObject configNode = CommonUtils.getNestedJsonObject(originObj, keyNodes);
        if (configNode == null) {
            return null;
        }

        String string = configNode.optString(keyNodes[keyNodes.length - 1]);
        ReportUtils.logTraceMessage("normal get configArray: " + keyNodes[keyNodes.length - 1] + " : " + string);

        return string;
    }

    /**
     * This walks every key except the last and returns the object that holds the leaf. With a
     * single key it returns originObj itself, and a null root returns null.
     */
    public static JSONObject getNestedJsonObject(JSONObject originObj, String... keyNodes) {
        if (originObj == null) {
            new RuntimeException();
            AppContext.instance.isDebugMode();
            return null;
        }

        JSONObject configNode = originObj;
        for (int i = 0; i < keyNodes.length - 1; i++) {
            // optJSONObject gives null both when a node is missing and when it is not an object;
            // in both cases the node name is logged and null is returned.
            configNode = configNode.optJSONObject(keyNodes[i]);
            if (configNode == null) {
                ReportUtils.logTraceMessage("err get json: not found node:" + keyNodes[i]);
                return null;
            }
        }

        return configNode;
    }

    /**
     * 读取嵌套节点下的int值，不存在时返回默认值
     */
    public static int getJsonInt(JSONObject originObj, int def, String... keyNodes) {
        // def is returned when the path is missing, when the leaf is absent, or when its value
        // cannot be converted to an int by optInt.
        JSONObject configNode = CommonUtils.getNestedJsonObject(originObj, keyNodes);
        if (configNode == null) {
            return def;
        }

        int value = configNode.optInt(keyNodes[keyNodes.length - 1], def);
        ReportUtils.logTraceMessage("normal get jsonInt: " + keyNodes[keyNodes.length - 1] + " : " + value);
        return value;
    }

    public static JSONArray getJsonArray(JSONObject originObj, String... keyNodes) {
        JSONObject configNode = CommonUtils.getNestedJsonObject(originObj, keyNodes);
        if (configNode == null) {
            return null;
        }

        // This is null when the leaf is missing or is not an array.
        JSONArray array = configNode.optJSONArray(keyNodes[keyNodes.length - 1]);
        ReportUtils.logTraceMessage("normal get configArray: " + keyNodes[keyNodes.length - 1] + " : " + array);

        return array;
    }

    /**
     * A null array and an empty array are treated the same.
     */
    public static boolean isJsonArrayEmpty(JSONArray array) {
        return array == null || array.length() == 0;
    }

    /**
     * 超过容量限制，丢掉中间的部分
     *
     * @param array
     * @return
     */
    public static JSONArray trimJsonArray(JSONArray array) {
        // The array must not be null. An array longer than 384 keeps its first 256 items and its
        // last 128 items, in order. For length 1000, that is indices 0 to 255, then 872 to 999, so
        // 384 items in total. Shorter arrays are returned as the same instance.
        if (array.length() > 384) {
            JSONArray header = new JSONArray();
            for (int i = 0; i < 256; i++) {
                header.put(array.opt(i));
            }

            for (int i = 256; i < 384; i++) {
                // For i from 256 to 383 this maps to the last 128 indices. For example, i = 256
                // gives length minus 128, and i = 383 gives the last index.
                int reverseIndex =
                        array.length() - (384 - i);
                header.put(array.opt(reverseIndex));
            }
            return header;
        }
        return array;
    }

    public static boolean isLogcatConfigEmpty(JSONObject config) {
        // A null config, an empty object, or a "logcat" entry that is missing, not an array, or
        // empty all count as empty.
        return config == null || config.length() == 0 ||
                CommonUtils.isJsonArrayEmpty(config.optJSONArray("logcat"));
    }

    public static String getEmuiVersion() {
        String version = null;
        BufferedReader reader = null;
        try {
            // Only the first line of getprop's output is read. The result is null when there is no
            // output line, and also when an error occurs, which is logged through ExceptionLogger.
            Process process = Runtime.getRuntime().exec("getprop ro.build.version.emui");
            reader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
            version = reader.readLine();
            reader.close();
        } catch (Throwable e) {
            ExceptionLogger.log(e);
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ignored) {
                }
            }
        }
        return version;
    }

    /**
     * 关闭资源；已有异常时把关闭时的异常附加到该异常上
     */
    public static final void closeFinally(Closeable closeable, Throwable cause) throws IOException {
        // A null closeable is ignored. Without a cause, an exception from close propagates. With a
        // cause, that exception is added to the cause as suppressed and not thrown, so the
        // original failure stays the primary one.
        if (closeable != null) {
            if (cause == null) {
                closeable.close();
            } else {
                try {
                    closeable.close();
                } catch (Throwable closeException) {
                    ExceptionsKt.addSuppressed(cause, closeException);
                }
            }
        }
    }

    public static boolean isFlymeDevice() {
        // Because && binds tighter than ||, this is true when Build.DISPLAY contains the marker,
        // or when Build.USER equals the lowercase form exactly.
        return !TextUtils.isEmpty(Build.DISPLAY) && Build.DISPLAY.contains("Flyme") ||
                "flyme".equals(Build.USER);
    }

    public static boolean isMiuiDevice() {
        boolean isMiuiType = false;
        try {
            // Loading succeeds only when the system ships this class; on other builds
            // ClassNotFoundException is caught and the result is false.
            Class<?> clazz = Class.forName("miui.os.Build");
            String name = clazz.getName();
            if (name != null) {
                isMiuiType = name.length() > 0;
            }
        } catch (Exception ignored) {
        }

        return isMiuiType;
    }

    public static boolean isOppoDevice() {
        String manufacturer = Build.MANUFACTURER;
        if (!TextUtils.isEmpty(manufacturer)) {
            // The match is a case-insensitive substring test on the manufacturer; an empty or null
            // manufacturer gives false.
            return manufacturer.toLowerCase().contains("oppo");
        }
        return false;
    }

    public static boolean isHonorDevice() {
        String brand = Build.BRAND; //荣耀
        String manufacturer = Build.MANUFACTURER;
        // The brand is checked first and the manufacturer only as a fallback; both are
        // case-insensitive prefix matches.
        if (!TextUtils.isEmpty(brand) && brand.toLowerCase().startsWith("honor")) {
            return true;
        }
        if (!TextUtils.isEmpty(manufacturer)) {
            return manufacturer.toLowerCase().startsWith("honor");
        }
        return false;
    }

    public static String getSystemProperty(String key) {
        String value = "";
        BufferedReader reader = null;
        try {
            // The key is passed to getprop as the command argument. The result is "" if an error
            // occurs, or null if the process prints no line; the process is destroyed after the
            // first line is read.
            Process process = Runtime.getRuntime().exec("getprop " + key);
            reader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
            value = reader.readLine();
            process.destroy();

        } catch (Throwable ignored) {
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ignored) {
                }
            }
        }
        return value;
    }

    /**
     * 根据手机的分辨率从 dp(像素) 的单位 转成为 px(像素)
     */
    public static int dipToPx(Context context, float dpValue) {
        if (context == null) {
            return 0;
        }
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds positive results to the nearest pixel. For example, 10dp at density
        // 2.75 gives 27.5 + 0.5 = 28.0, which becomes 28. A null context gives 0.
        return (int) (dpValue * scale + 0.5f);
    }

    public static void showToast(Context mContext, String text) {
        // The first call decides the shared toast's duration and its centered position. Later
        // calls only change the text, so a toast first created by showNoStoragePermissionToast
        // keeps its long duration here. mContext must be non-null on that first call.
        if (toast == null) {
            toast = Toast.makeText(mContext.getApplicationContext(), text, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
        } else {
            toast.setText(text);
        }
        toast.show();
    }

    public static void showNoStoragePermissionToast(Activity mActivity) {
        String text = "无存储权限，该功能无法使用";
        if (toast == null) {
            // The long duration only applies if this call is the one that creates the shared
            // toast.
            toast = Toast.makeText(mActivity.getApplicationContext(), text, Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
        } else {
            toast.setText(text);
        }

        toast.show();
    }

    /**
     * 左右对齐
     *
     * @param isLeft false 表示右对齐
     */
    public static void alignViewsToSide(boolean isLeft, View... alignViews) {
        // Null views are skipped, and views whose layout params are not RelativeLayout params are
        // left as they are.
        for (View view : alignViews) {
            if (view == null) {
                continue;
            }

            try {
                if (view.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
                    // The opposite rule is removed first, because RelativeLayout stretches a view
                    // across the parent when both left and right alignment are set.
                    params.removeRule(isLeft ? RelativeLayout.ALIGN_PARENT_RIGHT : RelativeLayout.ALIGN_PARENT_LEFT);
                    params.addRule(isLeft ? RelativeLayout.ALIGN_PARENT_LEFT : RelativeLayout.ALIGN_PARENT_RIGHT);
                    // Setting the params again makes the view apply the changed rules in its next
                    // layout.
                    view.setLayoutParams(params);
                }
            } catch (Throwable ex) {
                // A failure is logged for that view only, and the loop carries on with the
                // remaining views.
                RecordService.getInstance().recordEvent(1, "setLayoutParamsErr",
                        "errMsg", RecordService.getStackTraceString(ex));
            }
        }
    }

    public static void setViewsVisibility(int visibility, View... viewsToHide) {
        // Any value other than VISIBLE, INVISIBLE or GONE leaves every view unchanged.
        if (visibility == View.VISIBLE || visibility == View.INVISIBLE
                || visibility == View.GONE) {
            for (View view : viewsToHide) {
                if (view != null) {
                    view.setVisibility(visibility);
                }
            }
        }
    }

    public static String urlEncode(String value) throws UnsupportedEncodingException {
        if (value == null) {
            return "";
        }
        // URLEncoder produces form encoding, and the replacements turn it into percent encoding
        // for the signed query. For example, "a b*c" becomes "a+b*c" and then "a%20b%2Ac". A
        // literal '+' in the input is already "%2B", so it is not affected. A null value gives "".
        String encoded = URLEncoder.encode(value, "utf-8");
        return encoded.replace("+", "%20").replace("*", "%2A").replace("~", "%7E").replace("/", "%2F");
    }

    /**
     * 设置页面状态栏样式
     * 例如：setStatusBarStyle(getWindow(), false, false, false)
     *
     * @param window        页面的window对象
     * @param transparent   沉浸式（内容全屏，状态栏透明）
     * @param light         浅色模式（状态栏文字图标黑色），沉浸式下也有效
     * @param avoidCutoutEt 非沉浸式下的挖孔屏显示模式（true 为模式1，false 为模式2）
     */
    public static void setStatusBarStyle(Window window,
                                         boolean transparent, boolean light, boolean avoidCutoutEt) {
        if (window == null) {
            return;
        }
        try {
            View view = window.getDecorView();
            if (view == null) {
                return;
            }
            // setSystemUiVisibility replaces all flags instead of adding to them, so each branch
            // sets the complete flag set and drops any flags set earlier.
            if (transparent) { //沉浸式
                // In this branch the translucent flags are cleared and the bars draw their own
                // backgrounds. The content is laid out behind them, and the light flags make the
                // status and navigation icons dark on the transparent bars.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                if (light) {
                    view.setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                                    | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                    window.setStatusBarColor(Color.TRANSPARENT);
                    window.setNavigationBarColor(Color.TRANSPARENT);

                } else {
                    view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    window.setStatusBarColor(Color.BLACK);
                    window.setNavigationBarColor(Color.BLACK);

                }
            } else {  //非沉浸式
                // This branch hides the status bar with fullscreen and sticky immersive flags. The
                // navigation bar becomes white in light mode and black otherwise.
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                // The cutout mode field is only set on API 28 and above; the values 1 and 2 are
                // written as given by avoidCutoutEt.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    WindowManager.LayoutParams lp = window.getAttributes();
                    lp.layoutInDisplayCutoutMode = avoidCutoutEt ? 1 : 2;
                    window.setAttributes(lp);
                }

                view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                if (light) {
                    window.setStatusBarColor(Color.TRANSPARENT);
                    window.setNavigationBarColor(Color.WHITE);
                } else {
                    window.setStatusBarColor(Color.BLACK);
                    window.setNavigationBarColor(Color.BLACK);
                }
            }
        } catch (Throwable reportEx) {
            // Any failure while styling the window is recorded rather than thrown, so the window
            // may end up partly styled.
            RecordService.getInstance().recordException(reportEx);
        }
    }

    /**
     * 屏幕尺寸——像素
     */
    public static Point getScreenSizePx(Context context) {
        if (context == null) {
            // Returning 1x1 instead of 0x0 lets getScreenRatio divide without a zero width.
            return new Point(1, 1);
        }

        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        return new Point(screenWidth, screenHeight);
    }

    /**
     * 屏幕尺寸——dp
     */
    public static Point getScreenSizeDp(Configuration configuration) {
        Point point = new Point();

        if (configuration == null) {
            // A null configuration falls back to the VerifySession context, which must be set by
            // then.
            configuration = VerifySession.getInstance().getContext().getResources().getConfiguration();
        }
        point.x = configuration.screenWidthDp;
        point.y = configuration.screenHeightDp;

        return point;
    }

    /**
     * 获取屏幕的高宽比
     */
    public static float getScreenRatio(Context context) {
        Point point = getScreenSizePx(context);
        float ratio;
        // The ratio is height over width. For example, 1080x2400 gives about 2.222. A zero width
        // gives 1, and a null context also gives 1 because of the 1x1 fallback.
        if (point.x == 0) {
            ratio = 1;
        } else {
            ratio = (float) point.y / (float) point.x;
        }
        return ratio;
    }

    public static int getStatusBarHeight(Context context) {
        // The value is read from the platform dimension resource only while the cache is 0. A null
        // context returns whatever is cached, which is 0 before any read.
        if (context != null && statusBarHeight == 0) {
            //获取status_bar_height资源的ID
            int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            //根据资源ID获取响应的尺寸值
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }

        return statusBarHeight;
    }

    /**
     * 生成鉴权签名字符串Signature用例
     * StringToSign = HTTP-VERB + "\n" +
     * 	 CONTENT-MD5 + "\n" +
     *   CONTENT-TYPE + "\n" +
     *   EXPIRES + "\n" +
     *   CanonicalizedOSSHeaders +
     *   CanonicalizedResource;
     *   Signature = base64(hmac-sha1(UTF8-Encoding-Of(StringToSign), AccessKeySecret))
     */
    public static String buildOssPresignedUrl(String ak, String sk, String stsToken, String endpoint, String bucketName, String objectName, Date expiredTime)
            throws UnsupportedEncodingException, URISyntaxException, InvalidKeyException, NoSuchAlgorithmException {
        VerifySession session = VerifySession.getInstance();
        // session.startTime is used as a cached absolute expiry in epoch seconds, and -1 means it
        // has not been computed yet.
        long expiredAt = session.startTime;

        // Once set, the same expiry is reused for every later URL in the session, however much
        // later the URL is built.
        if (expiredAt == -1) {
            AndroidClientConfig clientConfig = session.getClientConfig();
            if (clientConfig != null) {
                SceneEnv env = clientConfig.getSceneEnv();
                if (env != null) {
                    try {
                        long sysTime = Long.parseLong(env.sysTime);
                        if (sysTime != 0) {
                            //以服务端返回的时间为基准，设置有效期15min
                            session.startTime = sysTime / 1000 + 15 * 60;
                        } else {
                            RecordService.getInstance().recordEvent(3, "ossExpiresException",
                                    "errMsg", "sysTime is null");
                        }
                    } catch (Throwable throwable) {
                        RecordService.getInstance().recordEvent(3, "ossExpiresException",
                                "errMsg", RecordService.getStackTraceString(throwable));
                    }
                }
            }

            // If sysTime is zero or unparsable, or the config or scene env is null, startTime
            // stays -1 and the caller's expiredTime is used below.
            expiredAt = session.startTime;
        }

        // The expiry is an epoch time in seconds; the caller's Date is converted by dividing its
        // milliseconds by 1000.
        String expires = String.valueOf(expiredAt > 0 ? expiredAt : expiredTime.getTime() / 1000);
        StringBuilder toSign = new StringBuilder();
        // The verb is PUT, followed by empty Content-MD5 and Content-Type lines. uploadFileToOss
        // sends an empty Content-Type so the request matches this signed string.
        toSign.append("PUT\n\n\n");
        toSign.append(expires).append("\n");
        toSign.append("/").append(bucketName).append("/");
        // The resource is /bucket/object with the security token signed as a subresource. No extra
        // headers are signed.
        toSign.append(objectName).append("?security-token=").append(stsToken);
        SecretKeySpec signingKey = new SecretKeySpec(
                sk.getBytes("UTF-8"),
                "HmacSHA1"
        );
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(signingKey);
        byte[] rawHmac = mac.doFinal(toSign.toString().getBytes("UTF-8"));
        // NO_WRAP keeps a newline out of the signature. Its '+', '/' and '=' are percent-encoded
        // by urlEncode below.
        String signature = Base64.encodeToString(rawHmac, Base64.NO_WRAP);
        // LinkedHashMap keeps the query parameters in the order they are inserted.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("Expires", expires);
        params.put("OSSAccessKeyId", ak);
        params.put("Signature", signature);
        params.put("security-token", stsToken);
        String query = null;
        // The map always holds four entries here, so query is never null in the returned URL.
        if (!params.isEmpty()) {
            StringBuilder result = new StringBuilder();
            boolean first = true;

            for (Map.Entry<String, String> entry : params.entrySet()) {
                String name = entry.getKey();
                String value = entry.getValue();
                if (!first) {
                    result.append("&");
                }

                result.append(urlEncode(name));
                // A null value, such as a null ak, is written as the bare parameter name without
                // '='.
                if (value != null) {
                    result.append("=").append(urlEncode(value));
                }

                first = false;
            }

            query = result.toString();
        }

        URI tempUrl = new URI(endpoint);
        String scheme = tempUrl.getScheme() + "://";
        String host = (new StringBuffer()).append(bucketName).append(".").append(tempUrl.getHost()).toString();
        String port = tempUrl.getPort() != -1 ? TextBuilder.concat(":", tempUrl.getPort()) : "";
        String uriString = (new StringBuilder()).append(scheme).append(host).append(port).append(tempUrl.getPath()).toString();
        URI uri = new URI(uriString);
        uriString = uri.toString();
        // A trailing slash is added so the object name is appended as a path segment; the object
        // name itself is not encoded.
        if (!uriString.endsWith("/")) {
            uriString = uriString + "/";
        }

        return uriString + objectName + "?" + query;
    }

    /**
     * 根据当前设备和屏幕是否反转返回屏幕方向类型，非特殊设备返回0
     *
     * @param activity
     * @return
     */
    public static int getDeviceOrientationType(Activity activity) {
        // The result maps as follows: 1 or 2 when the session is expired, rotated or not; 3 or 4
        // when it is not expired, rotated or not. For example, a special device with a rotated
        // screen in a session that is not expired gives 3.
        int mode = 0;
        boolean isSpecial = CommonUtils.isSpecialDevice();

        if (isSpecial) {

            if (VerifySession.getInstance().expired) {
                if (CommonUtils.isScreenRotated(activity)) {
                    mode = 1;
                } else {
                    mode = 2;
                }

            } else {
                if (CommonUtils.isScreenRotated(activity)) {
                    mode = 3;
                } else {
                    mode = 4;
                }
            }

        }

        return mode;
    }

}
