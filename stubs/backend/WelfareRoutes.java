// Stand-in for the app's API server, for tests and the local start only.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The welfare page: daily sign-in (a 7-day cycle), meal-time coins and hot shorts. Every entry is
 * computed from the caller's sign days and claims and the server's clock; coins go to goldBalance.
 */
final class WelfareRoutes {
    private static final int CYCLE = 7;

    private WelfareRoutes() {
    }

    static void register(BackendServer server) {
        Store store = server.store();

        server.post("v1/app/welfare/list", req -> {
            Store.Account account = store.account(req);
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonElement e : store.seed.getAsJsonArray("welfare")) {
                JsonObject config = e.getAsJsonObject();
                switch (config.get("flag").getAsString()) {
                    case "SIGN" -> list.add(sign(store, config, account));
                    case "WATCH_AD_COIN" -> list.add(watchAd(config, account, VipRoutes.adWatches(store, account)));
                    case "WATCH_SHORT_COIN" -> list.add(watchShort(config));
                    case "WATCH_EAT_COIN" -> list.add(eat(store, config, account));
                    case "HOT_SHORT" -> list.add(hotShort(store, config, account));
                    default -> throw new IllegalStateException("unknown welfare flag " + config.get("flag"));
                }
            }
            return list;
        });

        // Signs the user in for today; a second sign the same day is refused. Answers "+coins".
        server.post("v1/app/welfare/sign", req -> {
            Store.Account user = store.user(req);
            LocalDate today = store.today();
            if (user.signDays.contains(today)) {
                throw ApiException.bad("今日已签到");
            }
            JsonObject config = config(store, "SIGN");
            LocalDate start = cycleStart(user, today);
            int day = (int) (today.toEpochDay() - start.toEpochDay()) + 1;
            int coins = config.getAsJsonArray("rewards").get(day - 1).getAsInt();
            user.signDays.add(today);
            if (day == CYCLE && signedIn(user, start) == CYCLE) {
                coins += config.get("extraNum").getAsInt();
            }
            user.goldBalance += coins;
            return "+" + coins;
        });

        // Makes up a day of this week's cycle before today that was not signed in (configId: the
        // day's task); answers "+coins".
        server.post("v1/app/welfare/repairSign", req -> {
            Store.Account user = store.user(req);
            JsonObject config = config(store, "SIGN");
            int configId = req.requireInt("configId");
            LocalDate today = store.today();
            LocalDate start = cycleStart(user, today);
            int day = configId - config.get("id").getAsInt() * 10;
            LocalDate missed = start.plusDays(day - 1);
            if (day < 1 || !missed.isBefore(today) || user.signDays.contains(missed)) {
                throw ApiException.bad("没有可补签的日期：" + configId);
            }
            int coins = config.getAsJsonArray("rewards").get(day - 1).getAsInt();
            user.signDays.add(missed);
            user.goldBalance += coins;
            return "+" + coins;
        });

        // Claims the meal slot open now, once a day per slot; answers true.
        server.post("v1/app/welfare/signEat", req -> {
            Store.Account user = store.user(req);
            JsonObject config = config(store, "WATCH_EAT_COIN");
            int slot = openSlot(store, config);
            if (slot < 0) {
                throw ApiException.bad("当前不在领取时段");
            }
            String key = store.today() + "@" + config.getAsJsonArray("hours").get(slot).getAsInt();
            if (user.eatClaims.contains(key)) {
                throw ApiException.bad("本时段已领取");
            }
            user.eatClaims.add(key);
            user.goldBalance += config.getAsJsonArray("rewards").get(slot).getAsInt();
            return true;
        });

        // The hot-shorts entry alone; a caller without a known token sees no progress.
        server.post("v1/app/welfare/hotShort", req -> {
            Store.Account account = req.token() == null ? null : store.byToken.get(req.token());
            return hotShort(store, config(store, "HOT_SHORT"), account);
        });
    }

    /**
     * The 7-day cycle today falls in: it starts on the first sign-in day after the last cycle
     * ended, or today when no cycle runs.
     */
    static LocalDate cycleStart(Store.Account account, LocalDate today) {
        List<LocalDate> days = new ArrayList<>(account.signDays);
        days.sort(null);
        LocalDate start = null;
        for (LocalDate d : days) {
            if (!d.isAfter(today) && (start == null || !d.isBefore(start.plusDays(CYCLE)))) {
                start = d;
            }
        }
        return start == null || !today.isBefore(start.plusDays(CYCLE)) ? today : start;
    }

    /** Days of the cycle from start that are signed in. */
    static int signedIn(Store.Account account, LocalDate start) {
        int n = 0;
        for (int i = 0; i < CYCLE; i++) {
            n += account.signDays.contains(start.plusDays(i)) ? 1 : 0;
        }
        return n;
    }

    /**
     * extraProgress is today's day in the cycle (1 to 7); a day is done when signed in (days
     * missed stay open to be made up). finishProgress is the days signed in this cycle.
     */
    private static Map<String, Object> sign(Store store, JsonObject config, Store.Account account) {
        LocalDate today = store.today();
        boolean signed = account.signDays.contains(today);
        LocalDate start = cycleStart(account, today);
        int day = (int) (today.toEpochDay() - start.toEpochDay()) + 1;
        JsonArray rewards = config.getAsJsonArray("rewards");
        List<Map<String, Object>> tasks = new ArrayList<>();
        for (int i = 1; i <= rewards.size(); i++) {
            boolean done = account.signDays.contains(start.plusDays(i - 1));
            tasks.add(task(config, i, i, rewards.get(i - 1).getAsInt(), done, done, i));
        }
        Map<String, Object> m = welfare(config, tasks);
        m.put("isDone", signed);
        m.put("extraProgress", day);
        m.put("extraReached", rewards.size());
        m.put("finishProgress", signedIn(account, start));
        m.put("rewardCoin", String.valueOf(rewards.get(day - 1).getAsInt()));
        return m;
    }

    /**
     * One task per count of reward ads watched today (taskNum); done once reached. extraProgress
     * is today's count; taskNum of the entry is the reward ad's slot id.
     */
    private static Map<String, Object> watchAd(JsonObject config, Store.Account account, int watched) {
        JsonArray watches = config.getAsJsonArray("watches");
        JsonArray rewards = config.getAsJsonArray("rewards");
        List<Map<String, Object>> tasks = new ArrayList<>();
        for (int i = 0; i < watches.size(); i++) {
            boolean done = watched >= watches.get(i).getAsInt();
            tasks.add(task(config, i + 1, watches.get(i).getAsInt(), rewards.get(i).getAsInt(), done, done, 0));
        }
        Map<String, Object> m = welfare(config, tasks);
        m.put("isDone", watched >= watches.get(watches.size() - 1).getAsInt());
        m.put("extraProgress", watched);
        m.put("extraReached", watches.get(watches.size() - 1).getAsInt());
        m.put("finishProgress", watched);
        return m;
    }

    /**
     * One task per minutes watched today (taskNum). No watch time is recorded by this server, so
     * progress stays 0 and no task is done.
     */
    private static Map<String, Object> watchShort(JsonObject config) {
        JsonArray minutes = config.getAsJsonArray("minutes");
        List<Map<String, Object>> tasks = new ArrayList<>();
        for (int i = 0; i < minutes.size(); i++) {
            tasks.add(task(config, i + 1, minutes.get(i).getAsInt(), config.getAsJsonArray("rewards").get(i).getAsInt(), false, false, 0));
        }
        Map<String, Object> m = welfare(config, tasks);
        m.put("isDone", false);
        m.put("extraProgress", 0);
        m.put("extraReached", minutes.get(minutes.size() - 1).getAsInt());
        m.put("finishProgress", 0);
        return m;
    }

    /**
     * One task per meal slot (start is its first hour, taskNum its end hour, as the meal row
     * shows them). isReceive: open now and not claimed; isDone: claimed today. extraProgress is
     * the end hour of the open slot, else of the latest slot begun today, else of the first slot.
     */
    private static Map<String, Object> eat(Store store, JsonObject config, Store.Account account) {
        JsonArray hours = config.getAsJsonArray("hours");
        JsonArray ends = config.getAsJsonArray("ends");
        JsonArray rewards = config.getAsJsonArray("rewards");
        int open = openSlot(store, config);
        int hourNow = store.nowTime().getHour();
        int current = ends.get(0).getAsInt();
        List<Map<String, Object>> tasks = new ArrayList<>();
        int claimed = 0;
        for (int i = 0; i < hours.size(); i++) {
            int hour = hours.get(i).getAsInt();
            int end = ends.get(i).getAsInt();
            boolean done = account.eatClaims.contains(store.today() + "@" + hour);
            claimed += done ? 1 : 0;
            current = hour <= hourNow ? end : current;
            tasks.add(task(config, i + 1, end, rewards.get(i).getAsInt(), done, i == open && !done, hour));
        }
        Map<String, Object> m = welfare(config, tasks);
        m.put("isDone", claimed == hours.size());
        m.put("extraProgress", open >= 0 ? ends.get(open).getAsInt() : current);
        m.put("extraReached", hours.size());
        m.put("finishProgress", claimed);
        return m;
    }

    /**
     * The seed's hot dramas, hottest first. No watch time is recorded by this server, so
     * extraProgress (minutes watched) stays 0 and the entry is not done.
     */
    private static Map<String, Object> hotShort(Store store, JsonObject config, Store.Account account) {
        List<JsonObject> dramas = new ArrayList<>();
        for (JsonElement id : config.getAsJsonArray("dramaIds")) {
            dramas.add(ContentRoutes.drama(store, id.getAsInt()));
        }
        List<Map<String, Object>> shorts = new ArrayList<>();
        for (JsonObject drama : ContentRoutes.byHot(store, dramas)) {
            Map<String, Object> s = new LinkedHashMap<>();
            s.put("id", drama.get("id").getAsInt());
            s.put("name", drama.get("name").getAsString());
            s.put("cover", drama.get("cover").getAsString());
            shorts.add(s);
        }
        Map<String, Object> m = welfare(config, new ArrayList<>());
        int progress = 0;
        m.put("shortList", shorts);
        m.put("extraProgress", progress);
        m.put("extraReached", config.get("extraReached").getAsInt());
        m.put("finishProgress", progress);
        m.put("isDone", progress >= config.get("extraReached").getAsInt());
        return m;
    }

    private static Map<String, Object> welfare(JsonObject config, List<Map<String, Object>> tasks) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", config.get("id").getAsInt());
        m.put("flag", config.get("flag").getAsString());
        m.put("name", config.get("name").getAsString());
        m.put("extraNum", config.get("extraNum").getAsInt());
        m.put("taskNum", config.get("taskNum").getAsString());
        m.put("rewardCash", "0.00");
        m.put("rewardCoin", "0");
        m.put("taskList", tasks);
        m.put("shortList", new ArrayList<>());
        return m;
    }

    private static Map<String, Object> task(JsonObject config, int number, int taskNum, int reward,
                                            boolean done, boolean receive, int start) {
        Map<String, Object> t = new LinkedHashMap<>();
        // The task's own id: the welfare's id and the task's number, e.g. 13 for day 3 of welfare 1.
        t.put("configId", config.get("id").getAsInt() * 10 + number);
        t.put("number", number);
        t.put("taskNum", taskNum);
        t.put("rewardNum", reward);
        t.put("isDone", done);
        t.put("isReceive", receive);
        t.put("start", start);
        return t;
    }

    /** Index of the meal slot open at the server's current hour, or -1. */
    private static int openSlot(Store store, JsonObject config) {
        int hour = store.nowTime().getHour();
        JsonArray hours = config.getAsJsonArray("hours");
        JsonArray ends = config.getAsJsonArray("ends");
        for (int i = 0; i < hours.size(); i++) {
            if (hour >= hours.get(i).getAsInt() && hour < ends.get(i).getAsInt()) {
                return i;
            }
        }
        return -1;
    }

    private static JsonObject config(Store store, String flag) {
        JsonObject config = ConfigRoutes.byFlag(store.seed.getAsJsonArray("welfare"), flag);
        if (config == null) {
            throw ApiException.notFound("福利任务不存在：" + flag);
        }
        return config;
    }
}
