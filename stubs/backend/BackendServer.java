// Stand-in for the app's API server, for tests and the local start only.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * In-memory API server on 127.0.0.1 at a free port. Every answer is HTTP 200 with
 * {"code":200,"msg":"success","data":...}, or another code and the reason in msg.
 * Add a path with get/post; the handler returns the data or throws ApiException.
 */
public final class BackendServer {
    /** Computes the data of one path from the request and the store. */
    public interface Handler {
        Object handle(Request req) throws Exception;
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final Store store = new Store();
    private final Map<String, Handler> routes = new HashMap<>();

    private BackendServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::serve);
        http.createContext("/download/", this::download);
        ConfigRoutes.register(this);
        UserRoutes.register(this);
        AuthRoutes.register(this);
        ContentRoutes.register(this);
        WelfareRoutes.register(this);
        SearchRoutes.register(this);
        InvestorRoutes.register(this);
        SettingRoutes.register(this);
        VipRoutes.register(this);
        PlayerRoutes.register(this);
    }

    public static BackendServer start() throws IOException {
        BackendServer server = new BackendServer();
        server.http.start();
        return server;
    }

    /** "http://127.0.0.1:PORT/api/", for HttpHost.BASEURL. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/api/";
    }

    public void stop() {
        http.stop(0);
    }

    public Store store() {
        return store;
    }

    /** path is relative to /api/, e.g. "v1/app/user/userInfo". */
    public void get(String path, Handler handler) {
        routes.put("GET " + path, handler);
    }

    public void post(String path, Handler handler) {
        routes.put("POST " + path, handler);
    }

    /** The SMS code last issued for the phone by auth/code and not yet used, or null. */
    public String codeFor(String phone) {
        synchronized (store) {
            return store.smsCodes.get(phone);
        }
    }

    /** A one-time verifyToken for auth/verifyWithFusionAuthToken, standing for the phone. */
    public String issueVerifyToken(String phone) {
        synchronized (store) {
            String token = store.newToken();
            store.verifyTokens.put(token, phone);
            return token;
        }
    }

    /** How often v1/app/ad/addPhotoAds was called for the ad id. */
    public int viewsOf(int adId) {
        synchronized (store) {
            return store.adViews.getOrDefault(adId, 0);
        }
    }

    /** Publishes a newer ANDROID version; v1/app/version/get answers with it from now on. */
    public void publishVersion(String version, int versionNum, String desc, boolean force) {
        synchronized (store) {
            JsonObject newest = store.newestVersion("ANDROID");
            if (versionNum <= newest.get("veriosnNum").getAsInt()) {
                throw new IllegalArgumentException("versionNum must be above " + newest.get("veriosnNum"));
            }
            JsonObject v = newest.deepCopy();
            v.addProperty("id", store.versions.size() + 1);
            v.addProperty("version", version);
            v.addProperty("veriosnNum", versionNum);
            v.addProperty("versionDesc", desc);
            v.addProperty("isUpdate", 1);
            v.addProperty("isForce", force ? 1 : 0);
            v.addProperty("loadUrl", "http://127.0.0.1:" + http.getAddress().getPort() + "/download/" + version + ".apk");
            v.addProperty("createTime", Store.now());
            store.versions.add(v);
        }
    }

    /** The apk of a published version (/download/VERSION.apk): a placeholder body naming it. */
    private void download(HttpExchange ex) throws IOException {
        byte[] apk = ("apk " + ex.getRequestURI().getPath()).getBytes(StandardCharsets.UTF_8);
        ex.sendResponseHeaders(200, apk.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(apk);
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        int code = 200;
        String msg = "success";
        Object data = null;
        try {
            String full = ex.getRequestURI().getRawPath();
            if (!full.startsWith("/api/")) {
                throw ApiException.notFound("no such path: " + full);
            }
            Request req = new Request(ex, full.substring("/api/".length()));
            Handler handler = routes.get(req.method + " " + req.path);
            if (handler == null && req.path.contains("/")) {
                // A path whose last segment is a parameter is registered as ".../*".
                handler = routes.get(req.method + " " + req.path.substring(0, req.path.lastIndexOf('/')) + "/*");
            }
            if (handler == null) {
                boolean otherVerb = routes.containsKey("GET " + req.path) || routes.containsKey("POST " + req.path);
                throw new ApiException(otherVerb ? 405 : 404,
                        (otherVerb ? "wrong method " + req.method + " for " : "no such path: ") + req.path);
            }
            synchronized (store) {
                data = handler.handle(req);
            }
        } catch (ApiException e) {
            code = e.code;
            msg = e.getMessage();
        } catch (Exception e) {
            code = 500;
            msg = "server error: " + e;
        }
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", code);
        envelope.addProperty("msg", msg);
        envelope.add("data", GSON.toJsonTree(data));
        byte[] bytes = GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
