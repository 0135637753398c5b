// Stand-in for the app's API server, for tests and the local start only.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Search (hot words, tips, search, search records), the three ranking lists, "guess you like",
 * and the people of the encyclopedia (labels, people, detail, works, related people, follows).
 * Searched words, opened results, the guess-like batch and follows are kept here.
 */
final class SearchRoutes {
    /** Words searched with at least one hit, to how often. */
    private final Map<String, Integer> searchedWords = new HashMap<>();
    /** Drama id to how often it was opened from a search result (search/addSearchRecord). */
    private final Map<Integer, Integer> searchRecords = new HashMap<>();
    /** How many guess-like batches were handed out; each call moves on by one batch. */
    private int guessBatches;
    /** Account id to the ids of the people it follows, oldest first. */
    private final Map<Integer, Set<Integer>> follows = new HashMap<>();
    private final JsonObject people = JsonParser.parseString(PEOPLE).getAsJsonObject();
    private final Store store;

    private static final int GUESS_BATCH = 3;

    private SearchRoutes(Store store) {
        this.store = store;
    }

    static void register(BackendServer server) {
        SearchRoutes r = new SearchRoutes(server.store());
        Store store = server.store();

        // Words searched most (with a hit) first, then the names of the hottest dramas; at most 8.
        server.post("v1/app/search/hotSearch", req -> {
            List<String> words = new ArrayList<>(r.searchedWords.keySet());
            words.sort(Comparator.comparingInt((String w) -> -r.searchedWords.get(w)).thenComparing(w -> w));
            for (JsonObject drama : ContentRoutes.byHot(store, ContentRoutes.dramas(store))) {
                String name = drama.get("name").getAsString();
                if (!words.contains(name)) {
                    words.add(name);
                }
            }
            List<Map<String, Object>> back = new ArrayList<>();
            for (String w : words.subList(0, Math.min(8, words.size()))) {
                back.add(Map.of("value", w));
            }
            return back;
        });

        // Drama names holding the typed text, hottest first.
        server.post("v1/app/search/tipSearch", req -> {
            String value = req.require("value").trim();
            List<Map<String, Object>> back = new ArrayList<>();
            for (JsonObject drama : ContentRoutes.byHot(store, ContentRoutes.dramas(store))) {
                if (drama.get("name").getAsString().contains(value)) {
                    back.add(Map.of("value", drama.get("name").getAsString()));
                }
            }
            return back;
        });

        // Dramas whose name, classify or description holds condition.value, of condition.typeId.
        server.post("v1/app/search/searchMovie", req -> {
            JsonObject cond = condition(req);
            String value = Request.text(cond, "value");
            if (value == null || value.isBlank()) {
                throw ApiException.bad("缺少参数condition.value");
            }
            value = value.trim();
            String typeId = Request.text(cond, "typeId");
            List<Map<String, Object>> all = new ArrayList<>();
            for (JsonObject drama : ContentRoutes.byHot(store, ContentRoutes.dramas(store))) {
                boolean hit = drama.get("name").getAsString().contains(value)
                        || drama.get("classify").getAsString().contains(value)
                        || drama.get("desc").getAsString().contains(value);
                if (hit && (typeId == null || typeId.equals(drama.get("typeId").getAsString()))) {
                    all.add(r.video(drama));
                }
            }
            if (!all.isEmpty()) {
                r.searchedWords.merge(value, 1, Integer::sum);
            }
            return req.page(all);
        });

        server.post("v1/app/search/addSearchRecord", req -> {
            JsonObject body = req.json(JsonObject.class);
            JsonObject drama = ContentRoutes.drama(store, number(Request.text(body, "movieId"), "movieId"));
            r.searchRecords.merge(drama.get("id").getAsInt(), 1, Integer::sum);
            return true;
        });

        // 热搜榜: most opened from search; 实时热榜: hottest now; 新剧榜: newest year, then newest id.
        server.post("v1/app/rank/hotSearchRank", req -> req.page(r.ranked(Comparator.comparingInt(
                (JsonObject d) -> -r.searchRecords.getOrDefault(d.get("id").getAsInt(), 0)))));
        server.post("v1/app/rank/realHotRank", req -> {
            List<Map<String, Object>> all = new ArrayList<>();
            for (JsonObject drama : ContentRoutes.byHot(store, ContentRoutes.dramas(store))) {
                all.add(r.video(drama));
            }
            return req.page(all);
        });
        server.post("v1/app/rank/newDramaRank", req -> req.page(r.ranked(Comparator.comparingInt(
                (JsonObject d) -> -d.get("year").getAsInt()).thenComparingInt(d -> -d.get("id").getAsInt()))));

        // The next batch of 3 dramas of typeId, going round the list hottest first.
        server.post("v1/app/play/guessLike", req -> {
            String typeId = req.param("typeId");
            List<JsonObject> pool = new ArrayList<>();
            for (JsonObject drama : ContentRoutes.byHot(store, ContentRoutes.dramas(store))) {
                if (typeId == null || typeId.equals(drama.get("typeId").getAsString())) {
                    pool.add(drama);
                }
            }
            List<Map<String, Object>> back = new ArrayList<>();
            for (int i = 0; i < Math.min(GUESS_BATCH, pool.size()); i++) {
                JsonObject drama = pool.get((r.guessBatches * GUESS_BATCH + i) % pool.size());
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("movieId", drama.get("id").getAsString());
                m.put("name", drama.get("name").getAsString());
                m.put("cover", drama.get("cover").getAsString());
                m.put("totalEpisode", drama.getAsJsonArray("episodes").size());
                m.put("classify", drama.get("classify").getAsString());
                m.put("typeId", drama.get("typeId").getAsString());
                m.put("isComplete", drama.get("isComplete").getAsInt());
                m.put("playNum", ContentRoutes.playTotal(store, drama));
                back.add(m);
            }
            r.guessBatches++;
            return back;
        });

        server.get("v1/app/role/getLabelList", req -> {
            List<Map<String, Object>> back = new ArrayList<>();
            for (JsonElement e : r.people.getAsJsonArray("labels")) {
                JsonObject label = e.getAsJsonObject();
                back.add(Map.of("id", label.get("id").getAsInt(), "name", label.get("name").getAsString()));
            }
            return back;
        });

        // People of label condition.lid, most fans first.
        server.post("v1/app/role/lidGetRole", req -> {
            Integer lid = intOf(condition(req), "lid");
            if (lid == null) {
                throw ApiException.bad("缺少参数condition.lid");
            }
            r.label(lid);
            List<JsonObject> chosen = new ArrayList<>();
            for (JsonObject person : r.people()) {
                for (JsonElement l : person.getAsJsonArray("labelIds")) {
                    if (l.getAsInt() == lid) {
                        chosen.add(person);
                    }
                }
            }
            chosen.sort(Comparator.comparingInt((JsonObject p) -> -r.fans(p)).thenComparingInt(p -> p.get("id").getAsInt()));
            List<Map<String, Object>> all = new ArrayList<>();
            for (JsonObject person : chosen) {
                all.add(r.person(person));
            }
            return req.page(all);
        });

        // One record: the person of condition.rid, with the caller's follow state.
        server.post("v1/app/role/ridGetDetail", req -> {
            JsonObject person = r.requireRid(req);
            Map<String, Object> detail = r.person(person);
            Store.Account account = req.token() == null ? null : store.byToken.get(req.token());
            boolean followed = account != null && r.follows.getOrDefault(account.id, Set.of()).contains(person.get("id").getAsInt());
            detail.put("followState", followed ? 1 : 0);
            detail.put("relationNum", person.getAsJsonArray("relations").size());
            return req.page(List.of(detail));
        });

        server.post("v1/app/role/ridGetProduction", req -> {
            List<Map<String, Object>> all = new ArrayList<>();
            for (JsonElement id : r.requireRid(req).getAsJsonArray("works")) {
                all.add(r.video(ContentRoutes.drama(store, id.getAsInt())));
            }
            return req.page(all);
        });

        server.post("v1/app/role/ridGetRelation", req -> {
            List<Map<String, Object>> all = new ArrayList<>();
            for (JsonElement id : r.requireRid(req).getAsJsonArray("relations")) {
                all.add(r.person(r.person(id.getAsInt())));
            }
            return req.page(all);
        });

        // Follows the person roleId, or takes the follow back when already following; the new state.
        server.get("v1/app/role/follow", req -> {
            Store.Account account = store.account(req);
            int id = r.person(number(req.param("roleId"), "roleId")).get("id").getAsInt();
            Set<Integer> mine = r.follows.computeIfAbsent(account.id, k -> new LinkedHashSet<>());
            if (!mine.remove(id)) {
                mine.add(id);
            }
            return mine.contains(id);
        });

        // The caller's follows, newest first.
        server.post("v1/app/role/followList", req -> {
            Store.Account account = store.account(req);
            List<Integer> ids = new ArrayList<>(r.follows.getOrDefault(account.id, Set.of()));
            List<Map<String, Object>> all = new ArrayList<>();
            for (int i = ids.size() - 1; i >= 0; i--) {
                all.add(r.person(r.person(ids.get(i))));
            }
            return req.page(all);
        });
    }

    /** Fields of VideoBack, with the search count as hotSreachNum. */
    private Map<String, Object> video(JsonObject drama) {
        Map<String, Object> m = ContentRoutes.videoBack(store, drama, null);
        m.put("hotSreachNum", searchRecords.getOrDefault(drama.get("id").getAsInt(), 0));
        return m;
    }

    private List<Map<String, Object>> ranked(Comparator<JsonObject> order) {
        List<JsonObject> sorted = new ArrayList<>(ContentRoutes.dramas(store));
        sorted.sort(order.thenComparingInt(d -> d.get("id").getAsInt()));
        List<Map<String, Object>> all = new ArrayList<>();
        for (JsonObject drama : sorted) {
            all.add(video(drama));
        }
        return all;
    }

    private List<JsonObject> people() {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : people.getAsJsonArray("people")) {
            all.add(e.getAsJsonObject());
        }
        return all;
    }

    private JsonObject person(int id) {
        for (JsonObject p : people()) {
            if (p.get("id").getAsInt() == id) {
                return p;
            }
        }
        throw ApiException.notFound("人物不存在：" + id);
    }

    private JsonObject label(int id) {
        for (JsonElement e : people.getAsJsonArray("labels")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        throw ApiException.notFound("标签不存在：" + id);
    }

    /** Seed fans plus the accounts following now. */
    private int fans(JsonObject person) {
        int n = person.get("fans").getAsInt();
        for (Set<Integer> ids : follows.values()) {
            n += ids.contains(person.get("id").getAsInt()) ? 1 : 0;
        }
        return n;
    }

    /** Fields of FollowerBean (and the shared ones of StarDetailBean). */
    private Map<String, Object> person(JsonObject p) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", p.get("id").getAsInt());
        m.put("name", p.get("name").getAsString());
        m.put("actName", p.get("name").getAsString());
        m.put("headImg", p.get("headImg").getAsString());
        m.put("introduction", p.get("introduction").getAsString());
        List<Integer> labelIds = new ArrayList<>();
        List<String> labelNames = new ArrayList<>();
        for (JsonElement l : p.getAsJsonArray("labelIds")) {
            labelIds.add(l.getAsInt());
            labelNames.add(label(l.getAsInt()).get("name").getAsString());
        }
        m.put("labelIdList", labelIds);
        m.put("labelIdListStr", String.join(",", labelIds.stream().map(String::valueOf).toList()));
        m.put("label", String.join("/", labelNames));
        m.put("fans", fans(p));
        List<Map<String, Object>> works = new ArrayList<>();
        List<String> workNames = new ArrayList<>();
        for (JsonElement id : p.getAsJsonArray("works")) {
            JsonObject drama = ContentRoutes.drama(store, id.getAsInt());
            Map<String, Object> w = new LinkedHashMap<>();
            w.put("id", drama.get("id").getAsInt());
            w.put("name", drama.get("name").getAsString());
            w.put("cover", drama.get("cover").getAsString());
            w.put("totalEpisode", drama.getAsJsonArray("episodes").size());
            w.put("isComplete", drama.get("isComplete").getAsInt());
            w.put("initPlayTotalNum", ContentRoutes.playTotal(store, drama));
            w.put("labelName", drama.get("classify").getAsString());
            w.put("typeName", "短剧");
            works.add(w);
            workNames.add(drama.get("name").getAsString());
        }
        m.put("productionInfo", works);
        m.put("productionNum", works.size());
        m.put("production", String.join(",", workNames));
        List<Map<String, Object>> relations = new ArrayList<>();
        List<String> relationNames = new ArrayList<>();
        for (JsonElement id : p.getAsJsonArray("relations")) {
            JsonObject other = person(id.getAsInt());
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("id", other.get("id").getAsInt());
            o.put("name", other.get("name").getAsString());
            o.put("headImg", other.get("headImg").getAsString());
            relations.add(o);
            relationNames.add(other.get("name").getAsString());
        }
        m.put("relationInfo", relations);
        m.put("relation", String.join(",", relationNames));
        m.put("status", 1);
        m.put("updateTime", Store.now());
        return m;
    }

    private JsonObject requireRid(Request req) {
        Integer rid = intOf(condition(req), "rid");
        if (rid == null) {
            throw ApiException.bad("缺少参数condition.rid");
        }
        return person(rid);
    }

    private static JsonObject condition(Request req) {
        JsonObject body = req.body.isBlank() ? new JsonObject() : req.json(JsonObject.class);
        return body.has("condition") && body.get("condition").isJsonObject() ? body.getAsJsonObject("condition") : new JsonObject();
    }

    private static Integer intOf(JsonObject obj, String key) {
        String value = Request.text(obj, key);
        return value == null ? null : number(value, key);
    }

    private static int number(String value, String name) {
        if (value == null) {
            throw ApiException.bad("缺少参数" + name);
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw ApiException.bad(name + "必须是数字");
        }
    }

    private static final String PEOPLE = """
        {
          "labels": [
            {"id": 1, "name": "导演"},
            {"id": 2, "name": "演员"},
            {"id": 3, "name": "编剧"}
          ],
          "people": [
            {"id": 11, "name": "林远", "labelIds": [1], "fans": 1200, "headImg": "http://img.app.example/role/11.png",
             "introduction": "拍过多部都市题材短剧的导演。", "works": [101, 105, 103], "relations": [21, 22]},
            {"id": 12, "name": "许安", "labelIds": [1, 3], "fans": 800, "headImg": "http://img.app.example/role/12.png",
             "introduction": "擅长悬疑与古装故事的导演兼编剧。", "works": [102, 104], "relations": [23]},
            {"id": 21, "name": "周晴", "labelIds": [2], "fans": 5600, "headImg": "http://img.app.example/role/21.png",
             "introduction": "从话剧舞台走来的演员。", "works": [101, 103], "relations": [11, 22]},
            {"id": 22, "name": "陈默", "labelIds": [2], "fans": 3100, "headImg": "http://img.app.example/role/22.png",
             "introduction": "常演少年角色的青年演员。", "works": [105], "relations": [11, 21]},
            {"id": 23, "name": "白露", "labelIds": [2], "fans": 4200, "headImg": "http://img.app.example/role/23.png",
             "introduction": "古装剧里的熟面孔。", "works": [102, 104], "relations": [12]},
            {"id": 31, "name": "沈言", "labelIds": [3], "fans": 300, "headImg": "http://img.app.example/role/31.png",
             "introduction": "写过多部甜宠剧本。", "works": [103], "relations": []}
          ]
        }
        """;
}
