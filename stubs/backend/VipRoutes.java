// Stand-in for the app's API server, for tests and the local start only.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * VIP plans, orders and recharge records; the user's funds (coin income, invited friends,
 * commissions, team totals); deleting from the history, collect and praise lists; shares.
 * An order stays unpaid until the pay platform's notice, which only a test sends (paid).
 * A paid order adds the plan's days and gives the payer's inviter 10% and the inviter's
 * inviter 5% of the price.
 */
public final class VipRoutes {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Map<Store, VipRoutes> BY_STORE = Collections.synchronizedMap(new WeakHashMap<>());
    private static final String PLANS = """
        [
          {"id": 1, "name": "月卡", "label": "热销", "price": "30", "originalPrice": "45", "duration": 30, "status": 1, "sort": 1},
          {"id": 2, "name": "季卡", "label": "", "price": "68", "originalPrice": "135", "duration": 90, "status": 1, "sort": 2},
          {"id": 3, "name": "年卡", "label": "超值", "price": "198", "originalPrice": "540", "duration": 365, "status": 1, "sort": 3}
        ]
        """;

    /** One VIP order; paid once the pay platform's notice came. */
    public final class Order {
        public final String orderId;
        public final Store.Account account;
        public final JsonObject plan;
        public final String payType;
        public final String createTime;
        public String payTime;

        Order(String orderId, Store.Account account, JsonObject plan, String payType) {
            this.orderId = orderId;
            this.account = account;
            this.plan = plan;
            this.payType = payType;
            this.createTime = store.nowTime().format(TIME);
        }

        public boolean paid() {
            return payTime != null;
        }
    }

    /** A commission the account earned from a friend's paid order. */
    private static final class Commission {
        final Store.Account account;
        final Store.Account friend;
        final int level;
        final BigDecimal amount;
        final String time;

        Commission(Store.Account account, Store.Account friend, int level, BigDecimal amount, String time) {
            this.account = account;
            this.friend = friend;
            this.level = level;
            this.amount = amount;
            this.time = time;
        }
    }

    private final Store store;
    public final JsonArray plans = JsonParser.parseString(PLANS).getAsJsonArray();
    public final List<Order> orders = new ArrayList<>();
    private final List<Commission> commissions = new ArrayList<>();
    /** Reward ads watched, by "accountId@yyyy-MM-dd". */
    private final Map<String, Integer> adWatches = new LinkedHashMap<>();
    /** Shares (welfare/addShare) as account id, typeId, movieId and time, oldest first. */
    public final List<Map<String, Object>> shares = new ArrayList<>();

    private VipRoutes(Store store) {
        this.store = store;
    }

    /** The VIP and fund state of the server. */
    public static VipRoutes of(BackendServer server) {
        return BY_STORE.get(server.store());
    }

    /** The pay platform's notice that the order was paid (tests only: no payment is made here). */
    public void paid(String orderId) {
        synchronized (store) {
            Order order = null;
            for (Order o : orders) {
                order = o.orderId.equals(orderId) ? o : order;
            }
            if (order == null || order.paid()) {
                throw new IllegalArgumentException("no unpaid order " + orderId);
            }
            order.payTime = store.nowTime().format(TIME);
            Store.Account payer = order.account;
            payer.isVip = 1;
            payer.vipExpire += order.plan.get("duration").getAsInt();
            BigDecimal price = new BigDecimal(order.plan.get("price").getAsString());
            Store.Account first = inviterOf(payer);
            Store.Account second = first == null ? null : inviterOf(first);
            commission(first, payer, 1, price.multiply(new BigDecimal("0.10")), order.payTime);
            commission(second, payer, 2, price.multiply(new BigDecimal("0.05")), order.payTime);
        }
    }

    private void commission(Store.Account to, Store.Account friend, int level, BigDecimal amount, String time) {
        if (to != null) {
            BigDecimal scaled = amount.setScale(2, RoundingMode.HALF_UP);
            to.balance = to.balance.add(scaled);
            commissions.add(new Commission(to, friend, level, scaled, time));
        }
    }

    private Store.Account inviterOf(Store.Account account) {
        if (account.inviter == null) {
            return null;
        }
        for (Store.Account a : users()) {
            if (account.inviter.equals(a.inviteCode)) {
                return a;
            }
        }
        return null;
    }

    private Collection<Store.Account> users() {
        return store.byPhone.values();
    }

    static void register(BackendServer server) {
        Store store = server.store();
        VipRoutes state = new VipRoutes(store);
        BY_STORE.put(store, state);

        // Plans on sale (status 1), by sort.
        server.post("v1/app/vip/page", req -> {
            List<JsonObject> onSale = new ArrayList<>();
            for (JsonElement e : state.plans) {
                if (e.getAsJsonObject().get("status").getAsInt() == 1) {
                    onSale.add(e.getAsJsonObject().deepCopy());
                }
            }
            onSale.sort((a, b) -> a.get("sort").getAsInt() - b.get("sort").getAsInt());
            return req.page(onSale);
        });

        // The pay types switched on in the switch config.
        server.post("v1/app/vip/payList", req -> payTypes(store));

        // Places an unpaid order for the plan and answers the pay string the pay SDK takes.
        server.post("v1/app/vip/activateVip", req -> {
            Store.Account user = store.user(req);
            JsonObject body = req.json(JsonObject.class);
            String payType = Request.text(body, "payTypeEnum");
            if (payType == null || !payTypes(store).contains(payType)) {
                throw ApiException.bad("该支付方式暂不可用：" + payType);
            }
            String vipId = Request.text(body, "vipId");
            JsonObject plan = null;
            for (JsonElement e : state.plans) {
                JsonObject p = e.getAsJsonObject();
                plan = p.get("id").getAsString().equals(vipId) && p.get("status").getAsInt() == 1 ? p : plan;
            }
            if (plan == null) {
                throw ApiException.notFound("会员套餐不存在：" + vipId);
            }
            Order order = state.new Order("VIP" + store.newToken().substring(0, 16), user, plan, payType);
            state.orders.add(order);
            return "out_trade_no=" + order.orderId + "&total_amount=" + plan.get("price").getAsString()
                    + "&subject=" + plan.get("name").getAsString() + "&pay_type=" + payType;
        });

        // The caller's paid orders, newest first.
        server.post("v1/app/vip/rechargeList", req -> {
            Store.Account user = store.user(req);
            List<Map<String, Object>> all = new ArrayList<>();
            for (int i = state.orders.size() - 1; i >= 0; i--) {
                Order o = state.orders.get(i);
                if (o.account == user && o.paid()) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("id", o.orderId);
                    m.put("orderId", o.orderId);
                    m.put("vipName", o.plan.get("name").getAsString());
                    m.put("amount", o.plan.get("price").getAsString());
                    m.put("payAmount", o.plan.get("price").getAsString());
                    m.put("payMethod", o.payType);
                    m.put("payName", o.payType.equals("ALI") ? "支付宝" : "微信支付");
                    m.put("duration", o.plan.get("duration").getAsInt());
                    m.put("createTime", o.createTime);
                    m.put("time", o.payTime);
                    all.add(m);
                }
            }
            return req.page(all);
        });

        // condition.type 1: the coins earned in the last 30 days (sign-in and meals), newest
        // first; any other type: the commissions.
        server.post("v1/app/fundDetails/fundPage", req -> {
            Store.Account user = store.user(req);
            JsonObject cond = condition(req);
            int type = cond.has("type") && !cond.get("type").isJsonNull() ? cond.get("type").getAsInt() : 0;
            if (type != 1) {
                return req.page(state.commissionRows(user, false));
            }
            return req.page(coinRows(store, user));
        });

        // The friends who signed up with the caller's invite code, newest first.
        server.post("v1/app/fundDetails/inviteList", req -> {
            Store.Account user = store.user(req);
            List<Map<String, Object>> all = new ArrayList<>();
            for (Store.Account friend : state.invited(user)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("nickName", friend.nickName);
                m.put("cover", friend.avatar);
                m.put("time", friend.createTime);
                m.put("level", 1);
                all.add(m);
            }
            Collections.reverse(all);
            return req.page(all);
        });

        // The caller's commissions from friends' VIP orders, newest first.
        server.post("v1/app/fundDetails/fundInvitatePage", req -> req.page(state.commissionRows(store.user(req), true)));

        // Team size (friends and their friends), joined today, commission today and in all,
        // coins and cash balance.
        server.post("v1/app/fundDetails/statisticTotal", req -> {
            Store.Account user = store.user(req);
            List<Store.Account> team = new ArrayList<>();
            for (Store.Account friend : state.invited(user)) {
                team.add(friend);
                team.addAll(state.invited(friend));
            }
            String today = store.today().toString();
            int joinedToday = 0;
            for (Store.Account a : team) {
                joinedToday += a.createTime.startsWith(today) ? 1 : 0;
            }
            BigDecimal total = BigDecimal.ZERO;
            BigDecimal todays = BigDecimal.ZERO;
            for (Commission c : state.commissions) {
                if (c.account == user) {
                    total = total.add(c.amount);
                    todays = c.time.startsWith(today) ? todays.add(c.amount) : todays;
                }
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("total", String.valueOf(team.size()));
            m.put("todayTotal", String.valueOf(joinedToday));
            m.put("performance", todays.toPlainString());
            m.put("performanceTotal", total.toPlainString());
            m.put("totalCoin", String.valueOf(user.goldBalance));
            m.put("totalIncome", user.balance.setScale(2, RoundingMode.HALF_UP).toPlainString());
            return m;
        });

        server.post("v1/app/history/del", req -> {
            Store.Account account = store.account(req);
            return remove(account.history.keySet(), req.ids(), "history");
        });

        server.post("v1/app/collect/del", req -> remove(store.account(req).collects, req.ids(), "collections"));

        server.post("v1/app/thumbsUp/del", req -> remove(store.account(req).praises, req.ids(), "likes"));

        // One more reward ad watched today (adId: the welfare's slot id); answers the coins of
        // the count reached, the last one with the extra, else 0.
        server.post("v1/app/welfare/watchAd", req -> {
            Store.Account user = store.user(req);
            JsonObject config = ConfigRoutes.byFlag(store.seed.getAsJsonArray("welfare"), "WATCH_AD_COIN");
            JsonObject body = req.json(JsonObject.class);
            if (config == null || !config.get("taskNum").getAsString().equals(Request.text(body, "adId"))) {
                throw ApiException.bad("广告任务不存在：" + Request.text(body, "adId"));
            }
            JsonArray watches = config.getAsJsonArray("watches");
            int watched = adWatches(store, user) + 1;
            if (watched > watches.get(watches.size() - 1).getAsInt()) {
                throw ApiException.bad("今日广告任务已全部完成");
            }
            state.adWatches.put(user.id + "@" + store.today(), watched);
            int coins = 0;
            for (int i = 0; i < watches.size(); i++) {
                if (watches.get(i).getAsInt() == watched) {
                    coins = config.getAsJsonArray("rewards").get(i).getAsInt()
                            + (i == watches.size() - 1 ? config.get("extraNum").getAsInt() : 0);
                }
            }
            user.goldBalance += coins;
            return coins;
        });

        // Makes up a meal slot of today that has ended unclaimed (configId: the slot's task);
        // answers true.
        server.post("v1/app/welfare/repairSignEat", req -> {
            Store.Account user = store.user(req);
            JsonObject config = ConfigRoutes.byFlag(store.seed.getAsJsonArray("welfare"), "WATCH_EAT_COIN");
            JsonArray hours = config.getAsJsonArray("hours");
            int slot = req.requireInt("configId") - config.get("id").getAsInt() * 10 - 1;
            if (slot < 0 || slot >= hours.size()) {
                throw ApiException.bad("任务不存在：" + req.param("configId"));
            }
            String key = store.today() + "@" + hours.get(slot).getAsInt();
            if (config.getAsJsonArray("ends").get(slot).getAsInt() > store.nowTime().getHour() || user.eatClaims.contains(key)) {
                throw ApiException.bad("没有可补领的餐补：" + req.param("configId"));
            }
            user.eatClaims.add(key);
            user.goldBalance += config.getAsJsonArray("rewards").get(slot).getAsInt();
            return true;
        });

        // Records a share of a drama (movieId 0: the app itself); answers the caller's share count.
        server.post("v1/app/welfare/addShare", req -> {
            Store.Account account = store.account(req);
            String typeId = req.require("typeId");
            int movieId = req.requireInt("movieId");
            if (movieId != 0) {
                ContentRoutes.drama(store, movieId);
            }
            Map<String, Object> share = new LinkedHashMap<>();
            share.put("accountId", account.id);
            share.put("typeId", typeId);
            share.put("movieId", movieId);
            share.put("time", store.nowTime().format(TIME));
            state.shares.add(share);
            int count = 0;
            for (Map<String, Object> s : state.shares) {
                count += s.get("accountId").equals(account.id) ? 1 : 0;
            }
            return count;
        });
    }

    /** Reward ads the account watched today (welfare/watchAd). */
    static int adWatches(Store store, Store.Account account) {
        VipRoutes state = BY_STORE.get(store);
        return state == null ? 0 : state.adWatches.getOrDefault(account.id + "@" + store.today(), 0);
    }

    private List<Store.Account> invited(Store.Account user) {
        List<Store.Account> friends = new ArrayList<>();
        for (Store.Account a : users()) {
            if (a != user && user.inviteCode.equals(a.inviter)) {
                friends.add(a);
            }
        }
        friends.sort((a, b) -> a.id - b.id);
        return friends;
    }

    private List<Map<String, Object>> commissionRows(Store.Account user, boolean withLevel) {
        List<Map<String, Object>> all = new ArrayList<>();
        for (int i = commissions.size() - 1; i >= 0; i--) {
            Commission c = commissions.get(i);
            if (c.account == user) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("nickName", c.friend.nickName);
                m.put("cover", c.friend.avatar);
                m.put("time", c.time);
                m.put("title", "好友开通会员");
                m.put("amount", c.amount.toPlainString());
                m.put("operationEnum", "ADD");
                m.put("level", withLevel ? c.level : 0);
                all.add(m);
            }
        }
        return all;
    }

    /** Sign-in coins replayed from the sign days (7-day cycles, extra for a full week) and meal coins. */
    private static List<Map<String, Object>> coinRows(Store store, Store.Account user) {
        JsonObject sign = ConfigRoutes.byFlag(store.seed.getAsJsonArray("welfare"), "SIGN");
        JsonObject eat = ConfigRoutes.byFlag(store.seed.getAsJsonArray("welfare"), "WATCH_EAT_COIN");
        LocalDate from = store.today().minusDays(29);
        List<Object[]> rows = new ArrayList<>();
        List<LocalDate> days = new ArrayList<>(user.signDays);
        Collections.sort(days);
        JsonArray rewards = sign.getAsJsonArray("rewards");
        for (LocalDate day : days) {
            LocalDate start = WelfareRoutes.cycleStart(user, day);
            int cycleDay = (int) (day.toEpochDay() - start.toEpochDay()) + 1;
            boolean week = cycleDay == rewards.size() && WelfareRoutes.signedIn(user, start) == rewards.size();
            int coins = rewards.get(cycleDay - 1).getAsInt() + (week ? sign.get("extraNum").getAsInt() : 0);
            rows.add(new Object[] {day.toString() + " 00:00:00", "签到奖励", coins});
        }
        JsonArray hours = eat.getAsJsonArray("hours");
        for (String claim : user.eatClaims) {
            String[] parts = claim.split("@");
            int hour = Integer.parseInt(parts[1]);
            for (int i = 0; i < hours.size(); i++) {
                if (hours.get(i).getAsInt() == hour) {
                    rows.add(new Object[] {parts[0] + String.format(" %02d:00:00", hour), "吃饭补贴",
                            eat.getAsJsonArray("rewards").get(i).getAsInt()});
                }
            }
        }
        rows.sort((a, b) -> ((String) b[0]).compareTo((String) a[0]));
        List<Map<String, Object>> all = new ArrayList<>();
        for (Object[] row : rows) {
            if (!LocalDate.parse(((String) row[0]).substring(0, 10)).isBefore(from)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("time", row[0]);
                m.put("title", row[1]);
                m.put("amount", String.valueOf(row[2]));
                m.put("operationEnum", "ADD");
                all.add(m);
            }
        }
        return all;
    }

    private static List<String> payTypes(Store store) {
        JsonObject config = store.seed.getAsJsonObject("switchConfig");
        List<String> types = new ArrayList<>();
        if (config.get("payAliEnabled").getAsBoolean()) {
            types.add("ALI");
        }
        if (config.get("payWxEnabled").getAsBoolean()) {
            types.add("WECHAT");
        }
        if (config.get("payIosEnabled").getAsBoolean()) {
            types.add("APPLE");
        }
        return types;
    }

    private static JsonObject condition(Request req) {
        JsonObject body = req.body.isBlank() ? new JsonObject() : req.json(JsonObject.class);
        return body.has("condition") && body.get("condition").isJsonObject() ? body.getAsJsonObject("condition") : new JsonObject();
    }

    /** Removes the ids from the list; an empty list or an id not in it is refused, nothing removed. */
    private static int remove(Set<Integer> list, List<Integer> ids, String name) {
        if (ids.isEmpty()) {
            throw ApiException.bad("请选择要删除的内容");
        }
        for (Integer id : ids) {
            if (id == null || !list.contains(id)) {
                throw ApiException.notFound(name + "中没有：" + id);
            }
        }
        list.removeAll(ids);
        return ids.size();
    }
}
