/*
 * Sends the device id from a TokenApiConfig to the server's bind_did endpoint once a user token
 * exists, remembering the last bound did in shared preferences. getInstance keeps one helper per
 * app id; bindDid runs a chain of guard checks against TokenManager and the stored did, then posts
 * a form request whose DidBindCallback writes the new did back on success.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.token2;

import android.text.TextUtils;

import com.bytedance.sdk.commonsdk.api.utils.LGBase;
import com.bytedance.sdk.commonsdk.api.utils.SimpleSPUtils;
import com.bytedance.sdk.djx.net.api.TokenApiConfig;
import com.bytedance.sdk.djx.net.req.NetBuilder;
import com.bytedance.sdk.djx.net.req.k.OkPostBuilder;

import java.util.HashMap;
import java.util.Map;

public final class DidBindHelper {

    /**
     * Keyed by app id and guarded by the class lock inside getInstance.
     */
    public static final HashMap<String, DidBindHelper> instances = new HashMap<>();

    public final SimpleSPUtils sp;
    /**
     * Did last saved by a successful bind, read once at construction and never refreshed.
     */
    public final String did;

    public DidBindHelper(String spName) {
        sp = SimpleSPUtils.getInstance(spName);
        did = sp.getString("did");
    }

    public static DidBindHelper getInstance(String appId, String spName) {
        if (TextUtils.isEmpty(appId)) {
            throw new RuntimeException("DevInfo.sAppId isEmpty, 请确保 initParamsTask 在 initApplog 之前执行");
        }
        if (TextUtils.isEmpty(spName)) {
            throw new RuntimeException("bindDidSpName is null");
        }

        // The first spName seen for an app id wins; later calls with another spName get the
        // existing helper.
        synchronized (DidBindHelper.class) {
            if (!instances.containsKey(appId)) {
                instances.put(appId, new DidBindHelper(spName));
            }
            return instances.get(appId);
        }
    }

    public final void bindDid(TokenApiConfig apiConfig) {
        if (TokenManager.getInstance().isMediaLogin()) {
            LGBase.e("DidBindHelper", "bind did return by media login");
            return;
        }

        TokenManager tokenManager = TokenManager.getInstance();
        if (TextUtils.isEmpty(tokenManager.token)) {
            // 内存中没有 token 时从缓存读取
            tokenManager.token = tokenManager.sp.getString("tk", null);
        }
        if (TextUtils.isEmpty(tokenManager.token)) {
            // token is required for binding did
            LGBase.e("DidBindHelper", "bind did return by token null");
            return;
        }

        // Binding needs hasBind, which saveToken sets to true.
        if (!TokenManager.getInstance().hasBind) {
            LGBase.e("DidBindHelper", "bind did return by token old");
            return;
        }

        if (TextUtils.isEmpty(apiConfig.did)) {
            LGBase.e("DidBindHelper", "bind did return by bddid null");
            return;
        }

        // Skips when the config's did equals the one last bound, so the same did is not posted
        // twice from a fresh helper.
        if (!TextUtils.isEmpty(did) && TextUtils.equals(did, apiConfig.did)) {
            LGBase.e("DidBindHelper", "bind did return by bddid bind");
            // 已经绑定过该 did 了
            return;
        }

        // For example, hostWithPath X and siteId 7 give X/user/bind_did?siteid=7.
        String url = apiConfig.hostWithPath + "/user/bind_did?siteid=" + apiConfig.siteId;
        NetBuilder builder = (OkPostBuilder) apiConfig.postBuilder;
        // Without a post builder the bind is dropped without a log.
        if (builder == null) return;
        builder = (OkPostBuilder) ((OkPostBuilder) builder.url(url))
                .addHeader("Content-Type", "application/x-www-form-urlencoded");

        // 客户端公参
        Map<String, String> clientParams = apiConfig.netClientCommonParams;
        // Copies the common client params into a fresh map, so a null or empty source yields an
        // empty body rather than an error.
        HashMap<String, String> paramsMap = new HashMap<>();
        if (clientParams != null && !clientParams.isEmpty()) {
            paramsMap.putAll(clientParams);
        }

        ((OkPostBuilder) builder.params(paramsMap)).go(new DidBindCallback(this, apiConfig));
    }
}
