package com.bytedance.sdk.commonsdk.biz.proguard.crash;

import com.bytedance.sdk.commonsdk.biz.proguard.applog.UrlBuilder;
import com.bytedance.sdk.commonsdk.biz.proguard.matcher.TargetContextNode;
import com.bytedance.sdk.commonsdk.biz.proguard.matcher.TypeMatcher;
import com.kingja.loadsir.core.LoadLayout;
import com.veldavan.face.network.APICallback;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One object, several roles, chosen by the constructor:
 * <ul>
 * <li>{@code CrashContext()}: the load-state registry (FaceVerifyHub.getInstance's holder). Its
 * targets tell which objects attachLoadLayout can wrap: an Activity (TypeMatcher 0) or a View
 * (TypeMatcher 1).</li>
 * <li>{@code CrashContext(loadLayout, registry)}: the load service returned by attachLoadLayout;
 * screens switch their loading / empty / error / success views through loadLayout.</li>
 * <li>{@code CrashContext(record, throwable, thread, 0)}: the context of one caught crash.</li>
 * <li>{@code CrashContext(owner, callback, params, 11, 0)}: the callback of the device-info upload
 * request, which hands the result to the caller's APICallback.</li>
 * <li>{@code CrashContext(appLog, urlBuilder)}: the api context of an analytics instance, which
 * builds request bodies, urls and headers and reads the server's answers.</li>
 * </ul>
 */
public final class CrashContext implements facadeverify.a {
    public final int kind;
    public List<TargetContextNode> targets;
    public LoadLayout loadLayout;
    public CrashContext registry;
    public Object record;
    public Throwable throwable;
    public Thread thread;
    public Object owner;
    public Object callback;
    public Map params;
    public Object appLog;
    public Object urlBuilder;
    public final Map<String, String> headers = new HashMap<>();

    public CrashContext() {
        this.kind = 0;
        this.targets = new ArrayList<>();
        this.targets.add(new TypeMatcher(0));
        this.targets.add(new TypeMatcher(1));
    }

    public CrashContext(LoadLayout loadLayout, CrashContext registry) {
        this.kind = 1;
        this.loadLayout = loadLayout;
        this.registry = registry;
    }

    public CrashContext(Object record, Throwable throwable, Thread thread, int flags) {
        this.kind = 2;
        this.record = record;
        this.throwable = throwable;
        this.thread = thread;
    }

    public CrashContext(Object appLog, UrlBuilder urlBuilder) {
        this.kind = 3;
        this.appLog = appLog;
        this.urlBuilder = urlBuilder;
        this.headers.put("Content-Type", "application/json; charset=utf-8");
    }

    /** The body of an analytics request: the given object with the local send time added. */
    public static JSONObject buildBody(JSONObject request) {
        JSONObject body = new JSONObject();
        if (request != null) {
            java.util.Iterator<String> keys = request.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                try {
                    body.put(key, request.opt(key));
                } catch (JSONException ignored) {
                }
            }
        }
        try {
            body.put("local_time", System.currentTimeMillis() / 1000L);
        } catch (JSONException ignored) {
        }
        return body;
    }

    /** The headers every analytics request is sent with. */
    public HashMap<String, String> getHeaders() {
        return new HashMap<>(headers);
    }

    /** The server's answer as JSON, or null when there is none or it is not a JSON object. */
    public JSONObject parseResponse(String response) {
        if (response == null || response.isEmpty()) {
            return null;
        }
        try {
            return new JSONObject(response);
        } catch (JSONException e) {
            return null;
        }
    }

    public CrashContext(Object owner, Object callback, Map params, int kind, int flags) {
        this.kind = kind;
        this.owner = owner;
        this.callback = callback;
        this.params = params;
    }

    @Override // facadeverify.a
    public void onSuccess(int code, String body, Object extra, String url) {
        ((APICallback) this.callback).onSuccess(body);
    }

    @Override // facadeverify.a
    public void onError(int code, String message, Object extra, String url) {
        ((APICallback) this.callback).onError(String.valueOf(code), message, url);
    }
}
