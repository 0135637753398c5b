// Stand-in for the app's API server, for tests and the local start only.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** One call: path below /api/, headers, query and form fields (merged), raw body. */
public final class Request {
    private static final Gson GSON = new Gson();

    public final String method;
    public final String path;
    public final String body;
    private final Headers headers;
    private final Map<String, String> params = new LinkedHashMap<>();

    Request(HttpExchange ex, String path) throws IOException {
        this.method = ex.getRequestMethod();
        this.path = path;
        this.headers = ex.getRequestHeaders();
        try (InputStream in = ex.getRequestBody()) {
            this.body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        parseFields(ex.getRequestURI().getRawQuery());
        String type = headers.getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parseFields(body);
        }
    }

    private void parseFields(String raw) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(decode(key), decode(value));
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** Header value, or null when missing or empty. */
    public String header(String name) {
        String value = headers.getFirst(name);
        return value == null || value.isEmpty() ? null : value;
    }

    /** The caller's token (header "token"), or null. */
    public String token() {
        return header("token");
    }

    /** Query or form field, or null when missing or empty. */
    public String param(String name) {
        String value = params.get(name);
        return value == null || value.isEmpty() ? null : value;
    }

    public String require(String name) {
        String value = param(name);
        if (value == null) {
            throw ApiException.bad("缺少参数" + name);
        }
        return value;
    }

    public int requireInt(String name) {
        try {
            return Integer.parseInt(require(name));
        } catch (NumberFormatException e) {
            throw ApiException.bad(name + "必须是数字");
        }
    }

    /** The JSON body as the given class; an empty or malformed body is a bad request. */
    public <T> T json(Class<T> type) {
        try {
            T value = GSON.fromJson(body, type);
            if (value == null) {
                throw ApiException.bad("缺少JSON请求体");
            }
            return value;
        } catch (JsonParseException e) {
            throw ApiException.bad("JSON请求体格式错误");
        }
    }

    /** A required whole-number field of a JSON object; missing or not a number is a bad request. */
    public static int integer(JsonObject obj, String key) {
        String value = text(obj, key);
        if (value == null) {
            throw ApiException.bad("缺少参数" + key);
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw ApiException.bad(key + "必须是数字");
        }
    }

    /** A text field of a JSON object, or null when missing, null or empty. */
    public static String text(JsonObject obj, String key) {
        JsonElement value = obj.get(key);
        if (value == null || value.isJsonNull()) {
            return null;
        }
        if (!value.isJsonPrimitive()) {
            throw ApiException.bad(key + "必须是文本");
        }
        return value.getAsString().isEmpty() ? null : value.getAsString();
    }

    /** A JSON array of ids, as sent by the delete paths. */
    public List<Integer> ids() {
        try {
            List<Integer> ids = GSON.fromJson(body, new TypeToken<List<Integer>>() { }.getType());
            if (ids == null) {
                throw ApiException.bad("缺少id列表");
            }
            return ids;
        } catch (JsonParseException e) {
            throw ApiException.bad("请求体必须是id的JSON数组");
        }
    }

    /**
     * One page of items, pageNum (from 1) and pageSize taken from the JSON body or the fields
     * (defaults 1 and 10), as {"records":[...],"total":n,"size":s,"current":p,"pages":k}.
     */
    public Map<String, Object> page(List<?> all) {
        int pageNum = pageField("pageNum", 1);
        int pageSize = pageField("pageSize", 10);
        if (pageNum < 1 || pageSize < 1) {
            throw ApiException.bad("pageNum和pageSize必须大于0");
        }
        int from = (int) Math.min((long) (pageNum - 1) * pageSize, all.size());
        int to = Math.min(from + pageSize, all.size());
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("records", all.subList(from, to));
        page.put("total", all.size());
        page.put("size", pageSize);
        page.put("current", pageNum);
        page.put("pages", (all.size() + pageSize - 1) / pageSize);
        return page;
    }

    private int pageField(String name, int fallback) {
        try {
            JsonElement root = body.isBlank() ? null : JsonParser.parseString(body);
            if (root != null && root.isJsonObject()) {
                JsonObject obj = root.getAsJsonObject();
                return obj.has(name) && !obj.get(name).isJsonNull() ? obj.get(name).getAsInt() : fallback;
            }
            return param(name) == null ? fallback : Integer.parseInt(param(name));
        } catch (RuntimeException e) {
            throw ApiException.bad(name + "必须是数字");
        }
    }
}
