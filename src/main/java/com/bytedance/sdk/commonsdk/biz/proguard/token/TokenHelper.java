/*
 * Plays one of two roles, chosen by the constructor used. As an ICommonApiCallback it receives
 * token-request results: it saves the token and drives a TokenManager, retries on error codes 5
 * and 11, and passes outcomes on to a TokenApiRegisterCallback. As the process-wide instance from
 * getInstance, it maps a media url to a cached local file, a localhost proxy address, or the url
 * itself. The three Object fields hold different types in each role and are cast where they are
 * used, so each method must run on an instance built by the matching constructor or a
 * ClassCastException follows.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.token;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.bytedance.sdk.commonsdk.api.model.CommonError;
import com.bytedance.sdk.commonsdk.api.model.CommonUser;
import com.bytedance.sdk.commonsdk.api.utils.AppLogDidUtils;
import com.bytedance.sdk.commonsdk.api.utils.LGBase;
import com.bytedance.sdk.commonsdk.biz.proguard.proxy.ProxyServer;
import com.bytedance.sdk.commonsdk.biz.proguard.network.NetworkClient;
import com.bytedance.sdk.commonsdk.biz.proguard.cache.MaxSizeLimiter;
import com.bytedance.sdk.commonsdk.biz.proguard.cache.CacheTrimTask;
import com.bytedance.sdk.commonsdk.biz.proguard.storage.PrimaryStore;
import com.bytedance.sdk.commonsdk.biz.proguard.report3.CallbackQueues;
import com.bytedance.sdk.commonsdk.biz.proguard.cacheconfig.CacheConfigBuilder;
import com.bytedance.sdk.commonsdk.biz.proguard.player.BasePlayer;
import com.bytedance.sdk.commonsdk.biz.proguard.checks.ValueChecks;
import com.bytedance.sdk.commonsdk.biz.proguard.deviceid2.DeviceIdAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.support.CrashUploader;
import com.bytedance.sdk.commonsdk.biz.proguard.token2.TokenManager;
import com.bytedance.sdk.commonsdk.biz.proguard.token2.DidBindHelper;
import com.bytedance.sdk.djx.net.ICommonApiCallback;
import com.bytedance.sdk.djx.net.api.TokenApiConfig;
import com.bytedance.sdk.djx.net.api.TokenRsp;
import com.bytedance.sdk.djx.net.token.TokenApiRegisterCallback;
import com.bytedance.sdk.djx.net.utils.StartError;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TokenHelper implements ICommonApiCallback {
    /**
     * Volatile so that a thread taking the unsynchronized fast path in getInstance sees a fully
     * constructed object.
     */
    public static volatile TokenHelper instance;
    /**
     * Holds the TokenApiConfig in the token role, or the single-thread executor in the url role.
     */
    public final Object apiConfig;
    /**
     * Holds the TokenApiRegisterCallback, which may be null, in the token role, or the url-keyed
     * LinkedHashMap in the url role.
     */
    public final Object callback;
    /**
     * Set by pause and resume; both success and failure pass it on to the register callback.
     */
    public boolean enabled;
    /**
     * Holds the TokenManager whose state the token callbacks update, or the shared ProxyServer in
     * the url role.
     */
    public final Object tokenManager;

    /**
     * Builds the token role; each place that invokes the callback checks it for null first.
     */
    public TokenHelper(TokenManager tokenManager, TokenApiConfig config, TokenApiRegisterCallback callback, boolean enabled) {
        this.tokenManager = tokenManager;
        this.apiConfig = config;
        this.callback = callback;
        this.enabled = enabled;
    }

    /**
     * This constructor is for url resolving: apiConfig holds a single-thread executor, callback a
     * LinkedHashMap keyed by url, and tokenManager the shared ProxyServer.
     */
    public TokenHelper(Context context) {
        this.apiConfig = Executors.newSingleThreadExecutor();
        this.callback = new LinkedHashMap<>();
        this.enabled = true;
        // Reads the holder kept in CallbackQueues, so every url-role instance shares one proxy and
        // cache directory.
        ProxyServer networkHolder = CallbackQueues.networkHolder;
        // Lazily build the shared network holder on first use.
        if (networkHolder == null) {
            CacheConfigBuilder builder = new CacheConfigBuilder(context, 5);
            MaxSizeLimiter sizeLimiter = new MaxSizeLimiter();
            builder.sizeLimiter = sizeLimiter;
            NetworkClient client = new NetworkClient((File) builder.cacheDir,
                    (DeviceIdAdapter) builder.deviceIdAdapter, sizeLimiter, (PrimaryStore) builder.primaryStore,
                    (CrashUploader) builder.crashUploader);
            networkHolder = new ProxyServer(client);
            // Published so later constructions skip the build above.
            CallbackQueues.networkHolder = networkHolder;
        }
        this.tokenManager = networkHolder;
    }

    /**
     * Double-checked locking; it stores the application context so the instance does not keep the
     * caller's context alive.
     */
    public static TokenHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (TokenHelper.class) {
                if (instance == null) {
                    instance = new TokenHelper(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public final String resolveUrl(String url) {
        ValueChecks.check(((LinkedHashMap) this.callback).get(url));
        ProxyServer networkHolder = (ProxyServer) this.tokenManager;
        // Cache files are named by a hash of the url inside the client's cache directory.
        File cache = new File(networkHolder.client.cacheDir, DeviceIdAdapter.hashFileName(url));
        if (cache.exists()) {
            // Cached files under 1 KB are discarded and the original url is used.
            if (cache.length() < 1024L) {
                cache.delete();
                return url;
            }
        } else {
            // A partial download is only served through the proxy once it reaches 1 MB.
            File file = new File(networkHolder.client.cacheDir, DeviceIdAdapter.hashFileName(url) + ".download");
            if (!file.exists() || file.length() < 1048576L) {
                return url;
            }
        }
        // Reached either with a complete file of at least 1 KB or with a partial download of at
        // least 1 MB.
        NetworkClient client = networkHolder.client;
        File cachedFile = new File(client.cacheDir, DeviceIdAdapter.hashFileName(url));
        // When the complete file exists, a CacheTrimTask is queued on the background executor
        // before the local file uri is returned.
        if (cachedFile.exists()) {
            BasePlayer backgroundExecutor = client.backgroundExecutor;
            ((ExecutorService) backgroundExecutor.executor).submit(new CacheTrimTask(backgroundExecutor, cachedFile));
            return Uri.fromFile(cachedFile).toString();
        }
        String encodedUrl;
        try {
            // Encoding turns the whole url into a single path segment of the proxy address; every
            // Java platform supports UTF-8, so the catch only wraps the checked exception.
            encodedUrl = URLEncoder.encode(url, "utf-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("Error encoding url", e);
        }
        return "http://127.0.0.1:" + networkHolder.port + "/" + encodedUrl;
    }

    /**
     * Clears enabled, which the token callbacks pass on; with an empty url map nothing else
     * happens.
     */
    public final void pause(boolean boost) {
        this.enabled = false;
        Iterator it = ((LinkedHashMap) this.callback).entrySet().iterator();
        if (it.hasNext()) {
            ValueChecks.check(((Map.Entry) it.next()).getValue());
            if (boost) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Sets enabled again; with an empty url map nothing else happens.
     */
    public final void resume(boolean boost) {
        this.enabled = true;
        Iterator it = ((LinkedHashMap) this.callback).entrySet().iterator();
        if (it.hasNext()) {
            ValueChecks.check(((Map.Entry) it.next()).getValue());
            if (boost) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Code 5 gets one retry through TokenManager.update, and code 11 is retried without the SDK
     * did. Any other code goes straight to notifyResult. For example, with retryCount at 0 the
     * first code 5 raises it to 1 and retries; a second code 5 falls through to the failure
     * report.
     */
    @Override // com.bytedance.sdk.djx.net.ICommonApiCallback
    public final void onApiFailure(CommonError commonError, Object data) {
        TokenRsp tokenRsp = (TokenRsp) data;
        LGBase.d("BaseTokenHelper", "token failure: " + commonError);
        // Error code 5 is retried once before being reported.
        if (commonError.code == 5 && ((TokenManager) this.tokenManager).retryCount < 1) {
            ((TokenManager) this.tokenManager).retryCount++;
            ((TokenManager) this.tokenManager).update((TokenApiConfig) this.apiConfig, (TokenApiRegisterCallback) this.callback);
            return;
        }
        // Code 11 first goes to onApiFailureWhenDidDegrade. Clearing sendSdkDid and setting ready
        // makes the next successful response carry the degrade extra in onApiSuccess.
        if (commonError.code == 11) {
            TokenApiRegisterCallback tokenApiRegisterCallback = (TokenApiRegisterCallback) this.callback;
            if (tokenApiRegisterCallback != null) {
                tokenApiRegisterCallback.onApiFailureWhenDidDegrade(commonError, tokenRsp);
            }
            ((TokenManager) this.tokenManager).sendSdkDid = false;
            ((TokenManager) this.tokenManager).ready = true;
            TokenApiConfig config = (TokenApiConfig) this.apiConfig;
            LGBase.d("BaseTokenHelper", "retryByErrCode11");
            // With no did, an AppLogDidUtils instance that already has a callback result means
            // generating the did failed, so a failure is reported; otherwise the flow waits for
            // the did to arrive.
            if (TextUtils.isEmpty(config.did)) {
                AppLogDidUtils instance = AppLogDidUtils.getInstance(config.devInfoAppid);
                if (instance != null && instance.hasCallbackResult) {
                    LGBase.d("BaseTokenHelper", "retryByErrCode11: did is null");
                    ((TokenManager) this.tokenManager).notifyResult(false, CommonError.build(StartError.code("\u751f\u6210did\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\uff0c\u5e76\u63d0\u4f9b\u6293\u5305\u4fe1\u606f\u7ed9\u6280\u672f\u652f\u6301"), "\u751f\u6210did\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\uff0c\u5e76\u63d0\u4f9b\u6293\u5305\u4fe1\u606f\u7ed9\u6280\u672f\u652f\u6301"));
                    return;
                }
                LGBase.d("BaseTokenHelper", "retryByErrCode11: wait did");
                // The wait goes through the register callback's event listener; without a callback
                // the request simply ends here.
                if (tokenApiRegisterCallback != null) {
                    tokenApiRegisterCallback.eventBusAddListener();
                    return;
                }
                return;
            }
            // A did is present, so the request is sent again at once with the same config and
            // callback.
            LGBase.d("BaseTokenHelper", "retryByErrCode11: update");
            ((TokenManager) this.tokenManager).update(config, tokenApiRegisterCallback);
            return;
        }
        ((TokenManager) this.tokenManager).notifyResult(false, commonError);
        // Reached for every other code, and for code 5 once retryCount is 1; TokenManager is told
        // of the failure before the register callback.
        TokenApiRegisterCallback tokenApiRegisterCallback2 = (TokenApiRegisterCallback) this.callback;
        if (tokenApiRegisterCallback2 != null) {
            tokenApiRegisterCallback2.onApiFailure(commonError, tokenRsp, this.enabled);
        }
    }

    /**
     * Saves the token, records the history-sync flag, and sets the global initialized flag. It
     * then binds the did and notifies TokenManager before the register callback.
     */
    @Override // com.bytedance.sdk.djx.net.ICommonApiCallback
    public final void onApiSuccess(Object data) {
        TokenRsp tokenRsp = (TokenRsp) data;
        LGBase.d("BaseTokenHelper", "token success from server");
        ((TokenManager) this.tokenManager).saveToken(tokenRsp);
        ((TokenManager) this.tokenManager).historyBinding = tokenRsp.getData().isSyncHistory();
        TokenManager.initialized.set(true);
        // ready is set only by the code-11 path; clearing it here adds the degrade extra just to
        // the first success after that retry.
        if (((TokenManager) this.tokenManager).ready) {
            ((TokenManager) this.tokenManager).ready = false;
            ((TokenManager) this.tokenManager).extras.put("degrade", true);
        }
        TokenApiConfig config = (TokenApiConfig) this.apiConfig;
        // DidBindHelper is looked up by the app id and shared-preferences name taken from the
        // config.
        DidBindHelper.getInstance(config.devInfoAppid, config.bindDidSpName).bindDid(config);
        TokenManager tokenManager = (TokenManager) this.tokenManager;
        tokenManager.notifyResult(true, tokenRsp.toDJXError());
        // The user is built from TokenManager's fields, read after saveToken has run.
        CommonUser commonUser = new CommonUser();
        commonUser.userId = tokenManager.userId;
        commonUser.ouid = tokenManager.userOuid;
        commonUser.loginType = tokenManager.loginType;
        TokenApiRegisterCallback tokenApiRegisterCallback = (TokenApiRegisterCallback) this.callback;
        if (tokenApiRegisterCallback != null) {
            tokenApiRegisterCallback.onApiSuccess(tokenRsp, commonUser, this.enabled);
        }
    }
}
