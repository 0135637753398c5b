// Stand-in for the app's API server, for tests and the local start only.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** Protocols, essays, ads, switches, platform and version. */
final class ConfigRoutes {
    private ConfigRoutes() {
    }

    static void register(BackendServer server) {
        Store store = server.store();

        server.get("v1/app/protocol/list", req -> store.copy("protocols"));

        server.get("v1/app/essay/get", req -> {
            String flag = req.require("essayEnum");
            JsonObject essay = byFlag(store.seed.getAsJsonArray("essays"), flag);
            if (essay == null) {
                throw ApiException.notFound("没有该文章：" + flag);
            }
            return essay.deepCopy();
        });

        server.post("v1/app/essay/list", req -> store.copy("essays"));

        server.post("v1/app/ad/getByConfigId", req -> {
            JsonArray list = new JsonArray();
            list.add(store.copy("adConfig"));
            return list;
        });

        server.post("v1/app/ad/getPhotoAds", req -> {
            JsonElement ads = store.copy("photoAds");
            for (JsonObject sub : subAds(ads)) {
                sub.addProperty("show", store.adViews.getOrDefault(sub.get("id").getAsInt(), 0));
            }
            return ads;
        });

        server.post("v1/app/ad/getByConfigGomore", req -> store.copy("gomoreAds"));

        server.post("v1/app/ad/addPhotoAds", req -> {
            req.requireInt("type");
            int adId = req.requireInt("adTypeSubAdListConfigId");
            boolean known = false;
            for (JsonObject sub : subAds(store.seed.get("photoAds"))) {
                known |= sub.get("id").getAsInt() == adId;
            }
            if (!known) {
                throw ApiException.notFound("广告不存在：" + adId);
            }
            return store.adViews.merge(adId, 1, Integer::sum);
        });

        server.post("v1/app/platform/getSwitchConfig", req -> store.copy("switchConfig"));

        server.post("v1/app/platform/getPlatform", req -> store.copy("platform"));

        server.get("v1/app/version/get", req -> {
            String phoneEnum = req.require("phoneEnum");
            if (!phoneEnum.equals("ANDROID") && !phoneEnum.equals("IOS")) {
                throw ApiException.bad("未知的设备类型：" + phoneEnum);
            }
            JsonObject newest = store.newestVersion(phoneEnum);
            if (newest == null) {
                throw ApiException.notFound("暂无该设备类型的版本：" + phoneEnum);
            }
            return newest.deepCopy();
        });
    }

    static JsonObject byFlag(JsonArray items, String flag) {
        for (JsonElement item : items) {
            if (flag.equals(item.getAsJsonObject().get("flag").getAsString())) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    /** The adTypeSubAdListConfig entries of a TaskIdsBack. */
    private static List<JsonObject> subAds(JsonElement taskIds) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement type : taskIds.getAsJsonObject().getAsJsonArray("adTypeConfigList")) {
            for (JsonElement sub : type.getAsJsonObject().getAsJsonArray("adTypeSubAdListConfig")) {
                all.add(sub.getAsJsonObject());
            }
        }
        return all;
    }
}
