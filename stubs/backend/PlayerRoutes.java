// Stand-in for the app's API server, for tests and the local start only.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The players: praise/collect/share counts of a drama, watch history with seconds watched,
 * performers, and paid dramas. A drama with "freeEpisodes" in the seed locks the episodes after them:
 * a "VIP" label opens them to VIP accounts, a "shortFee" (unlockOne, unlockAll) sells them by
 * play/buyEpisode. An order stays unpaid until paid() is called (the payment SDKs never pay here).
 */
public final class PlayerRoutes {
    private static final Map<Store, PlayerRoutes> BY_STORE = new WeakHashMap<>();

    /** One play/buyEpisode order. */
    public static final class Order {
        public final String orderNo;
        public final Store.Account account;
        public final int dramaId;
        /** Episode index from 0, or -1 for the whole drama. */
        public final int episodeIndex;
        public final String payType;
        public final String amount;
        public boolean paid;

        Order(String orderNo, Store.Account account, int dramaId, int episodeIndex, String payType, String amount) {
            this.orderNo = orderNo;
            this.account = account;
            this.dramaId = dramaId;
            this.episodeIndex = episodeIndex;
            this.payType = payType;
            this.amount = amount;
        }
    }

    public final List<Order> orders = new ArrayList<>();
    /** Seconds watched per account, drama id and episode (from 1), summed over historyMovie calls. */
    public final Map<Store.Account, Map<String, Integer>> watched = new HashMap<>();
    private final Store store;
    private final Map<Integer, List<Map<String, Object>>> performers = new HashMap<>();

    private PlayerRoutes(Store store) {
        this.store = store;
        String[][] cast = {
                {"1", "林晚", "女主", "http://img.app.example/role/1.jpg"},
                {"2", "周屿", "男主", "http://img.app.example/role/2.jpg"},
                {"3", "陈默", "导演", "http://img.app.example/role/3.jpg"}};
        // Each drama has the three people above; their works are the dramas they share.
        for (JsonObject drama : ContentRoutes.dramas(store)) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (String[] c : cast) {
                Map<String, Object> p = new LinkedHashMap<>();
                p.put("id", Integer.parseInt(c[0]));
                p.put("name", c[1]);
                p.put("actName", c[1]);
                p.put("label", c[2]);
                p.put("headImg", c[3]);
                p.put("status", 0);
                list.add(p);
            }
            performers.put(drama.get("id").getAsInt(), list);
        }
    }

    /** The player state of the server. */
    public static PlayerRoutes of(BackendServer server) {
        synchronized (server.store()) {
            return BY_STORE.get(server.store());
        }
    }

    /** Marks the order paid, as the payment platform's notice would; unknown numbers throw. */
    public void paid(String orderNo) {
        synchronized (store) {
            for (Order o : orders) {
                if (o.orderNo.equals(orderNo)) {
                    o.paid = true;
                    return;
                }
            }
            throw new IllegalArgumentException("no order " + orderNo);
        }
    }

    static void register(BackendServer server) {
        Store store = server.store();
        PlayerRoutes state = new PlayerRoutes(store);
        BY_STORE.put(store, state);

        // Counts of the drama and, with a known token, whether the caller praised / collected it.
        server.post("v1/app/play/totalPraise", req -> {
            JsonObject drama = ContentRoutes.drama(store, req.requireInt("movieId"));
            int id = drama.get("id").getAsInt();
            Store.Account account = req.token() == null ? null : store.byToken.get(req.token());
            int praises = 0;
            int collects = 0;
            for (Store.Account a : new HashSet<>(store.byToken.values())) {
                praises += a.praises.contains(id) ? 1 : 0;
                collects += a.collects.contains(id) ? 1 : 0;
            }
            int shares = 0;
            for (Map<String, Object> share : VipRoutes.of(server).shares) {
                shares += share.get("movieId").equals(id) ? 1 : 0;
            }
            Map<String, Object> back = new LinkedHashMap<>();
            back.put("total", praises);
            back.put("collectNum", collects);
            back.put("shareNum", shares);
            back.put("praise", account != null && account.praises.contains(id));
            back.put("collect", account != null && account.collects.contains(id));
            return back;
        });

        // The caller watched the episode (its number from 1) for watchDuration more seconds.
        server.post("v1/app/play/historyMovie", req -> {
            Store.Account account = store.account(req);
            JsonObject body = req.json(JsonObject.class);
            JsonObject drama = ContentRoutes.drama(store, Request.integer(body, "id"));
            int episode = Request.integer(body, "episode");
            int seconds = Request.integer(body, "watchDuration");
            if (episode < 1 || episode > drama.getAsJsonArray("episodes").size()) {
                throw ApiException.bad("短剧" + drama.get("id") + "没有剧集" + episode);
            }
            if (seconds < 0) {
                throw ApiException.bad("观看时长不能为负数");
            }
            int id = drama.get("id").getAsInt();
            account.history.remove(id);
            account.history.put(id, episode);
            state.watched.computeIfAbsent(account, a -> new HashMap<>()).merge(id + "#" + episode, seconds, Integer::sum);
            return null;
        });

        for (JsonObject drama : ContentRoutes.dramas(store)) {
            int id = drama.get("id").getAsInt();
            server.get("v1/app/play/performer/" + id, req -> state.performers.get(id));
        }

        // Orders one episode (episodeIndex from 0) or, with allUnlock, the whole drama; answers
        // the pay string for the payment SDK.
        server.post("v1/app/play/buyEpisode", req -> {
            Store.Account user = store.user(req);
            JsonObject body = req.json(JsonObject.class);
            JsonObject drama = ContentRoutes.drama(store, Request.integer(body, "shortId"));
            if (!drama.has("shortFee")) {
                throw ApiException.bad("短剧" + drama.get("id") + "不单独售卖");
            }
            String payType = Request.text(body, "payTypeEnum");
            if (!"ALI".equals(payType) && !"WECHAT".equals(payType)) {
                throw ApiException.bad("支付方式只能是ALI或WECHAT");
            }
            boolean all = body.has("allUnlock") && body.get("allUnlock").getAsBoolean();
            int index = -1;
            if (!all) {
                index = Request.integer(body, "episodeIndex");
                if (index < 0 || index >= drama.getAsJsonArray("episodes").size()) {
                    throw ApiException.bad("短剧" + drama.get("id") + "没有剧集序号" + index);
                }
            }
            JsonObject fee = drama.getAsJsonObject("shortFee");
            String amount = new BigDecimal(fee.get(all ? "unlockAll" : "unlockOne").getAsString()).toPlainString();
            String orderNo = "SO" + System.currentTimeMillis() + state.orders.size();
            state.orders.add(new Order(orderNo, user, drama.get("id").getAsInt(), index, payType, amount));
            return "app_id=2021000000000000&method=alipay.trade.app.pay&out_trade_no=" + orderNo
                    + "&total_amount=" + amount + "&subject=" + drama.get("name").getAsString();
        });
    }

    /**
     * Sets the source and lock state of a movieDetails answer for the account: labelRVO and shortFee from the
     * seed, lock on the episodes after freeEpisodes unless the account may watch them; a locked
     * current episode has no url.
     */
    @SuppressWarnings("unchecked")
    static void lock(Store store, JsonObject drama, Store.Account account, Map<String, Object> back) {
        // A drama of a third-party content service (seed "source", "thirdPlayId") plays in its SDK,
        // whose player counts episodes from 1, as the history it saves: episodeIndex is answered so.
        if (drama.has("source")) {
            back.put("source", drama.get("source").getAsInt());
            back.put("thirdPlayId", drama.get("thirdPlayId").getAsInt());
            back.put("episodeIndex", (Integer) back.get("episodeIndex") + 1);
        }
        List<Map<String, Object>> labels = new ArrayList<>();
        if (drama.has("labels")) {
            for (JsonElement e : drama.getAsJsonArray("labels")) {
                Map<String, Object> label = new LinkedHashMap<>();
                label.put("id", e.getAsJsonObject().get("flag").getAsString());
                label.put("flag", e.getAsJsonObject().get("flag").getAsString());
                label.put("name", e.getAsJsonObject().get("name").getAsString());
                labels.add(label);
            }
        }
        back.put("labelRVO", labels);
        if (!drama.has("freeEpisodes")) {
            return;
        }
        int free = drama.get("freeEpisodes").getAsInt();
        if (drama.has("shortFee")) {
            Map<String, Object> fee = new LinkedHashMap<>();
            fee.put("unlockOne", drama.getAsJsonObject("shortFee").get("unlockOne").getAsString());
            fee.put("unlockAll", drama.getAsJsonObject("shortFee").get("unlockAll").getAsString());
            fee.put("freeEpisode", free);
            back.put("shortFee", fee);
        }
        PlayerRoutes state = BY_STORE.get(store);
        int id = drama.get("id").getAsInt();
        boolean vipOpens = account != null && account.isVip == 1 && !drama.has("shortFee");
        Set<Integer> bought = new HashSet<>();
        for (Order o : state.orders) {
            if (o.paid && o.account == account && o.dramaId == id) {
                if (o.episodeIndex < 0) {
                    for (int i = 0; i < drama.getAsJsonArray("episodes").size(); i++) {
                        bought.add(i);
                    }
                } else {
                    bought.add(o.episodeIndex);
                }
            }
        }
        for (Map<String, Object> e : (List<Map<String, Object>>) back.get("episodeList")) {
            int i = Integer.parseInt((String) e.get("episode")) - 1;
            e.put("lock", i >= free && !vipOpens && !bought.contains(i));
            if ((Boolean) e.get("lock")) {
                e.put("url", "");
            }
        }
        Map<String, Object> current = (Map<String, Object>) back.get("currentEpisode");
        int i = Integer.parseInt((String) current.get("episode")) - 1;
        boolean locked = i >= free && !vipOpens && !bought.contains(i);
        current.put("lock", locked);
        if (locked) {
            current.put("url", "");
            back.put("url", "");
        }
    }

    /** The drama's people as movieDesc's roleList (labelName, roleId, roleName). */
    static List<Map<String, Object>> roles(Store store, int dramaId) {
        List<Map<String, Object>> roles = new ArrayList<>();
        for (Map<String, Object> p : BY_STORE.get(store).performers.getOrDefault(dramaId, new ArrayList<>())) {
            Map<String, Object> role = new LinkedHashMap<>();
            role.put("labelName", p.get("label"));
            role.put("roleId", String.valueOf(p.get("id")));
            role.put("roleName", p.get("name"));
            roles.add(role);
        }
        return roles;
    }
}
