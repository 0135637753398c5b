/*
 * Process-wide holder of the user token and its account data, kept in memory and mirrored into the
 * "DJXSdk-token" preferences. update builds the register parameters from the current flags and
 * passes them to TokenApi.register with a TokenHelper wrapping this manager; saveToken stores a
 * server response in both places, and notifyResult delivers one outcome to every waiting listener
 * before clearing them. DidBindHelper reads token, hasBind and isMediaLogin from here before
 * binding a did.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.token2;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bytedance.sdk.commonsdk.api.model.CommonError;
import com.bytedance.sdk.commonsdk.api.utils.SimpleSPUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.token.TokenHelper;
import com.bytedance.sdk.djx.net.api.TokenApi;
import com.bytedance.sdk.djx.net.api.TokenApiConfig;
import com.bytedance.sdk.djx.net.api.TokenRsp;
import com.bytedance.sdk.djx.net.token.OnTokenResultListener;
import com.bytedance.sdk.djx.net.token.Token;
import com.bytedance.sdk.djx.net.token.TokenApiRegisterCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TokenManager {

    /**
     * volatile so the double-checked lock in getInstance never hands out a partly built instance.
     */
    public static volatile TokenManager instance;
    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    // 用 SP 持久化的配置
    public final SimpleSPUtils sp;

    // 缓存数据：需要 SP 持久化
    public boolean recommendSwitch = true;           // 个性推荐开关
    public String token;
    /**
     * Absolute expiry in epoch milliseconds, not a duration.
     */
    public long expireTime;
    public long minDuration = 604800_000L;           // 一周毫秒数
    public String userId;
    public int userType;
    public String userOuid;
    public String loginType;
    public boolean sendSdkDid = false;               // 是否需要发送 sdk_did 给服务端

    // 运行时状态数据，无需持久化
    public final ArrayList<OnTokenResultListener> listeners = new ArrayList<>();
    public int retryCount = 0;

    public boolean refreshing = false;
    public boolean binding = false;
    public boolean ready = false;
    public boolean needBindUserRight = false;        // Token 请求是否需要进行强制绑定
    public boolean hasBind = false;                  // 拿到 token 后标记为 true
    public boolean historyBinding = false;           // 服务端是否同步观看历史
    public final HashMap<String, Object> extras = new HashMap<>();

    public TokenManager() {
        sp = SimpleSPUtils.getInstance("DJXSdk-token");
    }

    public static TokenManager getInstance() {
        // The unlocked check skips locking once created; the second check stops two racing threads
        // from each creating a manager.
        if (instance == null) {
            synchronized (TokenManager.class) {
                if (instance == null) {
                    instance = new TokenManager();
                }
            }
        }
        return instance;
    }

    /**
     * 保存数据
     * @param rsp 服务器返回的 token 数据
     */
    public final void saveToken(TokenRsp rsp) {
        // A null response leaves both memory and preferences unchanged.
        if (rsp == null) return;
        Token data = rsp.getData();

        token = data.getToken();                            // Token
        // With expire 7200 seconds, expireTime becomes now plus 7,200,000 ms.
        expireTime = System.currentTimeMillis() + data.getExpire() * 1000L; // 过期时间, 秒 转换为 毫秒
        userId = data.getUserConfig().getUserId();                 // 用户ID
        userType = data.getUserConfig().getUserType();             // 用户类型
        userOuid = data.getUserConfig().getUserOUID();             // OUID
        loginType = data.getUserConfig().getLoginType();           // 登录类型
        recommendSwitch = data.getUserConfig().getRecommendSwitch(); // 个性推荐开关
        needBindUserRight = false;
        hasBind = true;                                     // token 已绑定用户
        // A min of 0 or less keeps the previous minDuration, initially one week.
        if (data.getMin() > 0) {
            minDuration = data.getMin();
        }

        // 写入缓存
        sp.put("tk", token);
        sp.put("ti", expireTime);
        sp.put("ti_min", minDuration);
        sp.put("uid", userId);
        sp.put("ut", userType);
        sp.put("ouid", userOuid);
        sp.put("lt", loginType);
        sp.put("did", rsp.getDid());
        sp.put("rs", recommendSwitch);
        sp.put("has_bind", hasBind);
    }

    public final void notifyResult(boolean result, CommonError error) {
        // Each listener receives the result once, then the list is emptied; adding a listener from
        // inside onTokenResult makes the ArrayList iterator throw ConcurrentModificationException.
        for (OnTokenResultListener listener : listeners) {
            listener.onTokenResult(result, error);
        }
        listeners.clear();
    }

    /**
     * token 注册
     *
     * @param newOuid      作为 ouid_params 上报，可为空
     * @param apiConfig    请求配置
     * @param applyAppLog  透传给注册回调
     * @param callback     回调
     */
    public void update(String newOuid, @NonNull TokenApiConfig apiConfig, boolean applyAppLog, TokenApiRegisterCallback callback) {
        // With newOuid "abc", needBindUserRight true and sendSdkDid false, the map is
        // {ouid_params=abc, need_bind_user_right=true}; with no flags and an empty newOuid it
        // stays empty.
        HashMap<String, String> map = new HashMap<String, String>();
        if (!TextUtils.isEmpty(newOuid)) {
            map.put("ouid_params", newOuid);
        }
        if (needBindUserRight) {
            map.put("need_bind_user_right", "true");
        }
        if (sendSdkDid) {
            map.put("sdk_did", apiConfig.localDid);
        }
        TokenApi.register(map, apiConfig, new TokenHelper(this, apiConfig, callback, applyAppLog));
    }

    /**
     * @return 是否为媒体登录
     */
    public final boolean isMediaLogin() {
        // Both a non-empty ouid and a login type of exactly "media" are needed; DidBindHelper
        // skips binding when this holds.
        return !TextUtils.isEmpty(userOuid) && "media".equals(loginType);
    }

    /**
     * Shorthand for update with no ouid and applyAppLog true.
     */
    public void update(@NonNull TokenApiConfig apiConfig, TokenApiRegisterCallback callback) {
        update(null, apiConfig, true, callback);
    }
}
