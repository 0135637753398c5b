// Stand-in for the app's API server, for tests and the local start only.
package backend;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/** SMS and one-key login, logout and account deletion. Logins answer with the new token. */
final class AuthRoutes {
    private static final String PHONE = "1[3-9]\\d{9}";

    private AuthRoutes() {
    }

    static void register(BackendServer server) {
        Store store = server.store();

        server.get("auth/code", req -> {
            String phone = req.require("phone");
            if (!phone.matches(PHONE)) {
                throw ApiException.bad("手机号格式不正确");
            }
            store.newSmsCode(phone);
            return null;
        });

        server.post("auth/phoneLogin", req -> {
            JsonObject body = req.json(JsonObject.class);
            String phone = Request.text(body, "phone");
            String code = Request.text(body, "code");
            if (phone == null || !phone.matches(PHONE)) {
                throw ApiException.bad("手机号格式不正确");
            }
            if (code == null || !code.equals(store.smsCodes.get(phone))) {
                throw ApiException.bad("验证码错误或已过期");
            }
            store.smsCodes.remove(phone);
            return store.login(phone, req.header("recommend"));
        });

        server.post("auth/getWithFusionAuthToken", req -> {
            JsonObject body = req.json(JsonObject.class);
            String packageName = Request.text(body, "packageName");
            if (packageName == null) {
                throw ApiException.bad("缺少参数packageName");
            }
            String authToken = store.newToken();
            store.authTokens.put(authToken, packageName);
            Map<String, Object> back = new LinkedHashMap<>();
            back.put("Code", "OK");
            back.put("Message", "OK");
            back.put("RequestId", UUID.randomUUID().toString());
            back.put("Model", authToken);
            back.put("Success", true);
            return back;
        });

        server.post("auth/verifyWithFusionAuthToken", req -> {
            String phone = store.verifyTokens.remove(req.require("verifyToken"));
            if (phone == null) {
                throw ApiException.bad("登录凭证无效或已使用");
            }
            return store.login(phone, req.header("recommend"));
        });

        server.post("auth/logOut", req -> {
            store.account(req);
            store.byToken.remove(req.token());
            return null;
        });

        server.post("logOutUser", req -> {
            store.delete(store.user(req));
            return null;
        });
    }
}
