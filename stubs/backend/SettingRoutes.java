// Stand-in for the app's API server, for tests and the local start only.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Settings and help: the help questions, feedback (with an uploaded picture), cooperation
 * applications and file uploads. What was received is kept per server; tests read it through of().
 */
public final class SettingRoutes {
    private static final Map<BackendServer, SettingRoutes> BY_SERVER = Collections.synchronizedMap(new WeakHashMap<>());
    private static final String PHONE = "1[3-9]\\d{9}";
    private static final String FILES = "http://files.app.example/upload/";

    private static final String HELP = """
        [
          {"name": "账号问题", "icon": "http://img.app.example/help/account.png", "list": [
            {"title": "如何修改昵称？", "content": "在我的页面点击头像进入编辑资料，修改后保存。"},
            {"title": "如何注销账号？", "content": "在设置中选择注销账号，阅读须知后确认。"}]},
          {"name": "播放问题", "icon": "http://img.app.example/help/play.png", "list": [
            {"title": "视频卡顿怎么办？", "content": "请检查网络后重新进入播放页。"}]}
        ]
        """;

    private final Store store;
    private final JsonArray help = JsonParser.parseString(HELP).getAsJsonArray();
    private final List<String> uploads = new ArrayList<>();
    private final List<JsonObject> feedbacks = new ArrayList<>();
    private final List<JsonObject> cooperations = new ArrayList<>();

    private SettingRoutes(Store store) {
        this.store = store;
    }

    /** The settings state of the server. */
    public static SettingRoutes of(BackendServer server) {
        return BY_SERVER.get(server);
    }

    /** URLs handed out by file/upload, in order. */
    public List<String> uploads() {
        synchronized (store) {
            return new ArrayList<>(uploads);
        }
    }

    /** Feedback received by v1/app/feedback/add, each with its sender's user id as "userId". */
    public List<JsonObject> feedbacks() {
        synchronized (store) {
            return new ArrayList<>(feedbacks);
        }
    }

    /** Applications received by v1/app/cooperate/add. */
    public List<JsonObject> cooperations() {
        synchronized (store) {
            return new ArrayList<>(cooperations);
        }
    }

    static void register(BackendServer server) {
        SettingRoutes state = new SettingRoutes(server.store());
        BY_SERVER.put(server, state);
        Store store = server.store();

        server.post("v1/app/help/list", req -> state.help.deepCopy());

        // One multipart part "file"; answers the URL the file is kept under.
        server.post("file/upload", req -> {
            store.account(req);
            String type = req.header("Content-Type");
            Matcher boundary = type == null ? null : Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
            if (boundary == null || !type.startsWith("multipart/form-data") || !boundary.find()) {
                throw ApiException.bad("请以multipart/form-data上传");
            }
            for (String part : req.body.split("--" + Pattern.quote(boundary.group(1)))) {
                int end = part.indexOf("\r\n\r\n");
                Matcher name = Pattern.compile("filename=\"([^\"]+)\"").matcher(end < 0 ? "" : part.substring(0, end));
                if (part.contains("name=\"file\"") && name.find()) {
                    if (part.length() - end - 6 <= 0) {
                        throw ApiException.bad("文件为空");
                    }
                    String url = FILES + (state.uploads.size() + 1) + "-" + name.group(1);
                    state.uploads.add(url);
                    return url;
                }
            }
            throw ApiException.bad("缺少文件");
        });

        server.post("v1/app/feedback/add", req -> {
            Store.Account account = store.account(req);
            JsonObject body = req.json(JsonObject.class);
            if (Request.text(body, "content") == null) {
                throw ApiException.bad("请填写内容");
            }
            String img = Request.text(body, "img");
            if (img != null && !state.uploads.contains(img)) {
                throw ApiException.bad("图片未上传");
            }
            JsonObject kept = body.deepCopy();
            kept.addProperty("id", state.feedbacks.size() + 1);
            kept.addProperty("userId", account.id);
            kept.addProperty("createTime", Store.now());
            state.feedbacks.add(kept);
            return null;
        });

        server.post("v1/app/cooperate/add", req -> {
            JsonObject body = req.json(JsonObject.class);
            for (String key : new String[] {"content", "name", "phone"}) {
                if (Request.text(body, key) == null) {
                    throw ApiException.bad("缺少参数" + key);
                }
            }
            if (!Request.text(body, "phone").matches(PHONE)) {
                throw ApiException.bad("手机号格式不正确");
            }
            int type = body.has("type") ? body.get("type").getAsInt() : -1;
            if (type != 0 && type != 1) {
                throw ApiException.bad("合作类型只能是0（广告）或1（视频）");
            }
            JsonObject kept = body.deepCopy();
            kept.addProperty("id", state.cooperations.size() + 1);
            kept.addProperty("createTime", Store.now());
            state.cooperations.add(kept);
            return null;
        });
    }
}
