// Stand-in for the app's API server, for tests and the local start only.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Dramas: the feed, recommend tabs, screen categories, details and the user's history, collect
 * and praise lists. Counts (plays, collects, praises) come from the store, not the seed.
 */
final class ContentRoutes {
    private ContentRoutes() {
    }

    static void register(BackendServer server) {
        Store store = server.store();

        // Feed: every drama, hottest first (its rank, from 1), each with its first episode's url so
        // it plays at once.
        server.post("v1/app/flow/flowList", req -> {
            List<Map<String, Object>> all = new ArrayList<>();
            for (JsonObject drama : byHot(store, dramas(store))) {
                Map<String, Object> item = videoBack(store, drama, null);
                item.put("rank", all.size() + 1);
                // The feed names the drama's people under its title.
                item.put("roleList", PlayerRoutes.roles(store, drama.get("id").getAsInt()));
                all.add(item);
            }
            return req.page(all);
        });

        server.post("v1/app/recommend/recommendList", req -> {
            List<Map<String, Object>> tabs = new ArrayList<>();
            for (JsonObject tab : sorted(store.seed.getAsJsonArray("recommends"))) {
                List<Map<String, Object>> subs = new ArrayList<>();
                int sort = 1;
                for (JsonObject drama : tabDramas(store, tab)) {
                    Map<String, Object> sub = new LinkedHashMap<>();
                    sub.put("id", drama.get("id").getAsString());
                    sub.put("name", drama.get("name").getAsString());
                    sub.put("cover", drama.get("cover").getAsString());
                    sub.put("recommendSubId", tab.get("id").getAsInt());
                    sub.put("sort", sort++);
                    sub.put("typeId", drama.get("typeId").getAsString());
                    subs.add(sub);
                }
                Map<String, Object> back = new LinkedHashMap<>();
                back.put("id", tab.get("id").getAsInt());
                back.put("title", tab.get("title").getAsString());
                back.put("cover", tab.get("cover").getAsString());
                back.put("desc", tab.get("desc").getAsString());
                back.put("sort", tab.get("sort").getAsInt());
                back.put("recommendSubList", subs);
                tabs.add(back);
            }
            return tabs;
        });

        // condition is the id of a recommendList tab; 0 stands for all dramas, hottest first.
        server.post("v1/app/recommend/recommendSubList", req -> {
            JsonObject body = bodyOrEmpty(req);
            int tabId = body.has("condition") && !body.get("condition").isJsonNull() ? body.get("condition").getAsInt() : 0;
            List<JsonObject> chosen;
            if (tabId == 0) {
                chosen = byHot(store, dramas(store));
            } else {
                JsonObject tab = null;
                for (JsonObject t : sorted(store.seed.getAsJsonArray("recommends"))) {
                    tab = t.get("id").getAsInt() == tabId ? t : tab;
                }
                if (tab == null) {
                    throw ApiException.notFound("推荐栏目不存在：" + tabId);
                }
                chosen = tabDramas(store, tab);
            }
            List<Map<String, Object>> all = new ArrayList<>();
            for (JsonObject drama : chosen) {
                all.add(videoBack(store, drama, null));
            }
            return req.page(all);
        });

        server.post("v1/app/screen/screenType", req -> store.copy("screenTypes"));

        // Filters by condition.typeId, classify, region (area) and year; a missing one matches all.
        server.post("v1/app/screen/screenMovie", req -> {
            JsonObject body = bodyOrEmpty(req);
            JsonObject cond = body.has("condition") && body.get("condition").isJsonObject()
                    ? body.getAsJsonObject("condition") : new JsonObject();
            String typeId = Request.text(cond, "typeId");
            String classify = Request.text(cond, "classify");
            String region = Request.text(cond, "region");
            String year = Request.text(cond, "year");
            List<Map<String, Object>> all = new ArrayList<>();
            for (JsonObject drama : byHot(store, dramas(store))) {
                if (matches(typeId, drama, "typeId") && matches(classify, drama, "classify")
                        && matches(region, drama, "area") && matches(year, drama, "year")) {
                    all.add(videoBack(store, drama, null));
                }
            }
            return req.page(all);
        });

        // One episode of a drama, chosen by episodeId, else episodeIndex (from 0, as the players
        // count), else the one the caller last opened, else the first. Counts a play and, with a
        // known token, the history. A content-SDK drama's answer counts from 1 (PlayerRoutes.lock).
        server.post("v1/app/play/movieDetails", req -> {
            JsonObject body = req.json(JsonObject.class);
            JsonObject drama = drama(store, Request.integer(body, "id"));
            JsonArray episodes = drama.getAsJsonArray("episodes");
            Store.Account account = req.token() == null ? null : store.byToken.get(req.token());
            int index = 0;
            String episodeId = Request.text(body, "episodeId");
            String episodeIndex = Request.text(body, "episodeIndex");
            if (episodeId != null && !episodeId.equals(drama.get("id").getAsString())) {
                index = -1;
                for (int i = 0; i < episodes.size(); i++) {
                    if (episodes.get(i).getAsJsonObject().get("id").getAsString().equals(episodeId)) {
                        index = i;
                    }
                }
                if (index < 0) {
                    throw ApiException.notFound("短剧" + drama.get("id") + "没有剧集" + episodeId);
                }
            } else if (episodeIndex != null) {
                try {
                    index = Integer.parseInt(episodeIndex);
                } catch (NumberFormatException e) {
                    throw ApiException.bad("episodeIndex必须是数字");
                }
                if (index < 0 || index >= episodes.size()) {
                    throw ApiException.notFound("短剧" + drama.get("id") + "没有剧集序号" + episodeIndex);
                }
            } else if (account != null && account.history.containsKey(drama.get("id").getAsInt())) {
                index = account.history.get(drama.get("id").getAsInt()) - 1;
            }
            int id = drama.get("id").getAsInt();
            store.plays.merge(id, 1, Integer::sum);
            if (account != null) {
                account.history.remove(id);
                account.history.put(id, index + 1);
            }
            Map<String, Object> back = new LinkedHashMap<>();
            back.put("id", id);
            back.put("name", drama.get("name").getAsString());
            back.put("cover", drama.get("cover").getAsString());
            back.put("desc", drama.get("desc").getAsString());
            back.put("typeId", drama.get("typeId").getAsString());
            back.put("classify", drama.get("classify").getAsString());
            back.put("area", drama.get("area").getAsString());
            back.put("year", drama.get("year").getAsString());
            back.put("filings", drama.get("filings").getAsString());
            back.put("isComplete", drama.get("isComplete").getAsInt());
            back.put("totalEpisode", episodes.size());
            back.put("episodeIndex", index);
            back.put("url", episode(episodes, index).get("url"));
            back.put("source", 0);
            back.put("playerId", 0);
            back.put("thirdPlayId", 0);
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = 0; i < episodes.size(); i++) {
                list.add(episode(episodes, i));
            }
            back.put("episodeList", list);
            back.put("currentEpisode", episode(episodes, index));
            back.put("previousEpisode", index > 0 ? episode(episodes, index - 1) : null);
            back.put("nextEpisode", index + 1 < episodes.size() ? episode(episodes, index + 1) : null);
            back.put("moviePlayerList", new ArrayList<>());
            back.put("labelRVO", new ArrayList<>());
            back.put("roleList", PlayerRoutes.roles(store, id));
            PlayerRoutes.lock(store, drama, account, back);
            return back;
        });

        server.post("v1/app/play/movieDesc", req -> {
            JsonObject body = req.json(JsonObject.class);
            JsonObject drama = drama(store, Request.integer(body, "id"));
            int id = drama.get("id").getAsInt();
            Map<String, Object> back = new LinkedHashMap<>();
            back.put("id", id);
            back.put("name", drama.get("name").getAsString());
            back.put("cover", drama.get("cover").getAsString());
            back.put("introduce", drama.get("desc").getAsString());
            back.put("typeId", drama.get("typeId").getAsString());
            back.put("classify", drama.get("classify").getAsString());
            back.put("area", drama.get("area").getAsString());
            back.put("year", drama.get("year").getAsString());
            back.put("filings", drama.get("filings").getAsString());
            back.put("watch", String.valueOf(playTotal(store, drama)));
            back.put("score", null);
            back.put("star", null);
            back.put("director", null);
            back.put("roleList", new ArrayList<>());
            back.put("roleList", PlayerRoutes.roles(store, id));
            return back;
        });

        // action 1 praises or collects, 0 takes it back; answers the new state.
        server.post("v1/app/play/praiseMovie", req -> {
            Store.Account account = store.account(req);
            JsonObject body = req.json(JsonObject.class);
            // The players send the drama as movieId (PraiseRequestBean).
            if (!body.has("id") && body.has("movieId")) body.add("id", body.get("movieId"));
            int id = drama(store, Request.integer(body, "id")).get("id").getAsInt();
            return toggle(account.praises, id, Request.integer(body, "action"));
        });

        server.post("v1/app/play/collectMovie", req -> {
            Store.Account account = store.account(req);
            JsonObject body = req.json(JsonObject.class);
            int id = drama(store, Request.integer(body, "id")).get("id").getAsInt();
            return toggle(account.collects, id, Request.integer(body, "action"));
        });

        // The caller's lists, newest first, filtered by condition.typeId when given.
        server.post("v1/app/history/page", req -> {
            Store.Account account = store.account(req);
            List<Integer> ids = new ArrayList<>(account.history.keySet());
            return req.page(ownList(store, req, account, ids));
        });

        server.post("v1/app/collect/page", req -> {
            Store.Account account = store.account(req);
            return req.page(ownList(store, req, account, new ArrayList<>(account.collects)));
        });

        server.post("v1/app/thumbsUp/page", req -> {
            Store.Account account = store.account(req);
            return req.page(ownList(store, req, account, new ArrayList<>(account.praises)));
        });
    }

    /** Fields of VideoBack for the drama; historyEpisode is the account's last episode, if any. */
    static Map<String, Object> videoBack(Store store, JsonObject drama, Store.Account account) {
        int id = drama.get("id").getAsInt();
        JsonArray episodes = drama.getAsJsonArray("episodes");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("movieId", String.valueOf(id));
        m.put("name", drama.get("name").getAsString());
        m.put("cover", drama.get("cover").getAsString());
        m.put("url", episodes.get(0).getAsJsonObject().get("url").getAsString());
        m.put("episodeIndex", 1);
        m.put("totalEpisode", episodes.size());
        m.put("desc", drama.get("desc").getAsString());
        m.put("typeId", drama.get("typeId").getAsString());
        m.put("type", drama.get("typeId").getAsString());
        m.put("classify", drama.get("classify").getAsString());
        m.put("area", drama.get("area").getAsString());
        m.put("year", drama.get("year").getAsString());
        m.put("isComplete", drama.get("isComplete").getAsInt());
        m.put("filings", drama.get("filings").getAsString());
        m.put("hotNum", drama.get("hotNum").getAsInt());
        int plays = playTotal(store, drama);
        m.put("playTotalNum", plays);
        m.put("totalPlay", plays);
        m.put("playNum", store.plays.getOrDefault(id, 0));
        int collects = count(store, id, true);
        m.put("collectNum", collects);
        m.put("totalCollect", collects);
        m.put("totalPraise", count(store, id, false));
        m.put("totalShareNum", 0);
        Integer last = account == null ? null : account.history.get(id);
        m.put("historyEpisode", last == null ? null : String.valueOf(last));
        m.put("labelList", new ArrayList<>());
        m.put("roleList", new ArrayList<>());
        return m;
    }

    static List<JsonObject> dramas(Store store) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : store.seed.getAsJsonArray("dramas")) {
            all.add(e.getAsJsonObject());
        }
        return all;
    }

    static JsonObject drama(Store store, int id) {
        for (JsonObject drama : dramas(store)) {
            if (drama.get("id").getAsInt() == id) {
                return drama;
            }
        }
        throw ApiException.notFound("短剧不存在：" + id);
    }

    /** Hottest first: seed heat plus plays counted by the server; ties by id. */
    static List<JsonObject> byHot(Store store, List<JsonObject> dramas) {
        List<JsonObject> sorted = new ArrayList<>(dramas);
        sorted.sort(Comparator.comparingInt((JsonObject d) -> -(d.get("hotNum").getAsInt()
                + store.plays.getOrDefault(d.get("id").getAsInt(), 0))).thenComparingInt(d -> d.get("id").getAsInt()));
        return sorted;
    }

    static int playTotal(Store store, JsonObject drama) {
        return drama.get("playTotalNum").getAsInt() + store.plays.getOrDefault(drama.get("id").getAsInt(), 0);
    }

    /** How many accounts collected (or praised) the drama. */
    private static int count(Store store, int id, boolean collects) {
        int n = 0;
        for (Store.Account a : new java.util.HashSet<>(store.byToken.values())) {
            n += (collects ? a.collects : a.praises).contains(id) ? 1 : 0;
        }
        return n;
    }

    private static List<JsonObject> tabDramas(Store store, JsonObject tab) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement id : tab.getAsJsonArray("dramaIds")) {
            list.add(drama(store, id.getAsInt()));
        }
        return list;
    }

    private static List<JsonObject> sorted(JsonArray items) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : items) {
            list.add(e.getAsJsonObject());
        }
        list.sort(Comparator.comparingInt(o -> o.get("sort").getAsInt()));
        return list;
    }

    private static boolean toggle(java.util.Set<Integer> set, int id, int action) {
        if (action == 1) {
            set.add(id);
        } else if (action == 0) {
            set.remove(id);
        } else {
            throw ApiException.bad("action只能是0或1");
        }
        return set.contains(id);
    }

    private static List<Map<String, Object>> ownList(Store store, Request req, Store.Account account, List<Integer> ids) {
        JsonObject body = bodyOrEmpty(req);
        JsonObject cond = body.has("condition") && body.get("condition").isJsonObject()
                ? body.getAsJsonObject("condition") : new JsonObject();
        String typeId = Request.text(cond, "typeId");
        List<Map<String, Object>> all = new ArrayList<>();
        for (int i = ids.size() - 1; i >= 0; i--) {
            JsonObject drama = drama(store, ids.get(i));
            if (matches(typeId, drama, "typeId")) {
                all.add(videoBack(store, drama, account));
            }
        }
        return all;
    }

    private static Map<String, Object> episode(JsonArray episodes, int index) {
        JsonObject e = episodes.get(index).getAsJsonObject();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", e.get("id").getAsInt());
        m.put("episode", String.valueOf(index + 1));
        m.put("url", e.get("url").getAsString());
        m.put("lock", false);
        return m;
    }

    private static boolean matches(String wanted, JsonObject drama, String key) {
        return wanted == null || wanted.equals(drama.get(key).getAsString());
    }

    private static JsonObject bodyOrEmpty(Request req) {
        return req.body.isBlank() ? new JsonObject() : req.json(JsonObject.class);
    }
}
