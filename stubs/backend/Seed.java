// Stand-in for the app's API server, for tests and the local start only.
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Start-up data: protocol texts, essays, ad config and ids, switches, platform, dramas with their
 * episodes (105 plays in the content SDK, as its drama 7001), screen categories, recommend tabs,
 * welfare configs, one version.
 */
final class Seed {
    private Seed() {
    }

    static JsonObject load() {
        return JsonParser.parseString(JSON).getAsJsonObject();
    }

    private static final String JSON = """
        {
          "protocols": [
            {"id": 1, "flag": "PAID", "name": "用户协议", "content": "<h3>用户协议</h3><p>欢迎使用本应用。</p>"},
            {"id": 2, "flag": "AGENT", "name": "隐私政策", "content": "<h3>隐私政策</h3><p>我们只收集提供服务所需的信息。</p>"},
            {"id": 3, "flag": "PRIVACY", "name": "会员服务协议", "content": "<h3>会员服务协议</h3><p>会员权益以页面说明为准。</p>"},
            {"id": 4, "flag": "USER", "name": "用户须知", "content": "<h3>用户须知</h3><p>请遵守社区规范。</p>"},
            {"id": 5, "flag": "SYS_NOTICE", "name": "系统公告", "content": "<h3>系统公告</h3><p>新剧每日更新。</p>"},
            {"id": 6, "flag": "LOGOUT", "name": "注销须知", "content": "<h3>注销须知</h3><p>注销后账号数据将被删除。</p>"}
          ],
          "essays": [
            {"id": 1, "flag": "ABOUT", "name": "关于我们", "content": "<p>这是一款短剧应用。</p>"},
            {"id": 2, "flag": "CONTACT", "name": "联系我们", "content": "<p>客服邮箱 service@app.example</p>"},
            {"id": 3, "flag": "INIVT", "name": "邀请规则", "content": "<p>邀请好友注册即可获得奖励。</p>"}
          ],
          "adConfig": {
            "id": 1, "flag": "AD_CONFIG", "name": "广告配置",
            "adTypeConfigList": [
              {"id": 1, "flag": "OPEN", "name": "开屏", "isEnabled": 1, "adPageConfigList": [
                {"id": 1, "flag": "OPEN_APP_ID", "name": "开屏广告", "sort": 1, "userList": [
                  {"id": 1, "userPageId": 1, "type": 0, "name": "游客", "value": "1"},
                  {"id": 2, "userPageId": 1, "type": 0, "name": "用户", "value": "1"},
                  {"id": 3, "userPageId": 1, "type": 0, "name": "会员", "value": "0"}]}]},
              {"id": 2, "flag": "INDEX_FLOW_AD", "name": "信息流", "isEnabled": 1, "adPageConfigList": [
                {"id": 2, "flag": "INTERVAL_SHORT", "name": "短剧间隔", "sort": 1, "userList": [
                  {"id": 1, "userPageId": 2, "type": 1, "name": "游客", "value": "5"},
                  {"id": 2, "userPageId": 2, "type": 1, "name": "用户", "value": "8"},
                  {"id": 3, "userPageId": 2, "type": 1, "name": "会员", "value": "-1"}]}]}
            ]
          },
          "photoAds": {
            "id": 2, "flag": "CUSTOM_AD", "name": "自有广告",
            "adTypeConfigList": [
              {"id": 10, "flag": "AD_SET_OPEN", "name": "开屏图片",
               "adTypeSubAdListConfig": [
                 {"id": 101, "adTypeSubId": 10, "url": "http://img.app.example/open1.png", "params": "", "show": 0, "click": 0},
                 {"id": 102, "adTypeSubId": 10, "url": "http://img.app.example/open2.png", "params": "", "show": 0, "click": 0}],
               "adPageConfigList": [
                 {"id": 11, "flag": "COUNT_DOWN", "name": "倒计时", "type": 1, "value": "5"},
                 {"id": 12, "flag": "SKIPPED", "name": "可跳过", "type": 0, "value": "1"}]}
            ]
          },
          "gomoreAds": {
            "id": 3, "flag": "GOMORE", "name": "聚合广告",
            "adTypeConfigList": [
              {"id": 20, "flag": "OPEN", "name": "开屏", "adTypeSubAdListConfig": [], "adPageConfigList": [
                {"id": 21, "flag": "OPEN_AD_ID", "name": "开屏广告", "type": 1, "value": "900000001"}]},
              {"id": 22, "flag": "BANNER", "name": "横幅", "adTypeSubAdListConfig": [], "adPageConfigList": [
                {"id": 23, "flag": "SERACH_BANNER_AD_ID", "name": "搜索页横幅", "type": 1, "value": "900000002"},
                {"id": 24, "flag": "SHORT_BTN_AD_ID", "name": "短剧底部横幅", "type": 1, "value": "900000003"}]},
              {"id": 25, "flag": "INDEX_FLOW_AD", "name": "信息流", "adTypeSubAdListConfig": [], "adPageConfigList": [
                {"id": 26, "flag": "FLOW_AD_ID", "name": "列表信息流", "type": 1, "value": "900000004"}]},
              {"id": 27, "flag": "SHORT_INSERT", "name": "短剧插屏", "adTypeSubAdListConfig": [], "adPageConfigList": [
                {"id": 28, "flag": "EVERY_EPISODE_PAGE_ID", "name": "每集插屏", "type": 1, "value": "900000005"}]}
            ]
          },
          "switchConfig": {
            "id": 1, "indexTipEnabled": true, "indexPopupEnabled": false, "indexSlipEnabled": true,
            "indexTipImg": "http://img.app.example/tip.png", "welfareEnabled": true,
            "welfareImg": "http://img.app.example/welfare.png", "vipEnabled": true,
            "vipImg": "http://img.app.example/vip.png", "payIosEnabled": false, "payAliEnabled": true,
            "payWxEnabled": true, "wxEnabled": false, "smsEnabled": true, "onekeyEnabled": true
          },
          "platform": {
            "id": 1, "name": "短剧", "logo": "http://img.app.example/logo.png",
            "customer": "400-000-0000", "customerImg": "http://img.app.example/kefu.png",
            "customerType": 0, "customerUrl": "http://app.example/kefu", "deleteFlag": false,
            "filing": "示例ICP备00000000号", "filingUrl": "http://beian.app.example",
            "rankImg": "http://img.app.example/rank.png", "shareImg": "http://img.app.example/share.png",
            "shareUrl": "http://app.example/share", "startUpImg": "http://img.app.example/start.png",
            "versionInfo": "1.0.0", "vipImg": "http://img.app.example/vip.png",
            "welfareImg": "http://img.app.example/welfare.png", "vipEnabled": 1, "welfareEnabled": 1,
            "accountEnabled": 1, "oneKeyEnabled": 1, "smsEnabled": 1
          },
          "dramas": [
            {"id": 101, "name": "归途有光", "cover": "http://img.app.example/drama/101.jpg", "typeId": "S1",
             "classify": "都市", "area": "内地", "year": "2026", "isComplete": 1, "hotNum": 880, "playTotalNum": 12000,
             "desc": "离乡多年的她回到小城，重新开始。", "filings": "示例备案001",
             "episodes": [
               {"id": 10101, "url": "http://video.app.example/101/1.mp4"},
               {"id": 10102, "url": "http://video.app.example/101/2.mp4"},
               {"id": 10103, "url": "http://video.app.example/101/3.mp4"},
               {"id": 10104, "url": "http://video.app.example/101/4.mp4"}]},
            {"id": 102, "name": "长街旧梦", "cover": "http://img.app.example/drama/102.jpg", "typeId": "S1",
             "classify": "古装", "area": "内地", "year": "2025", "isComplete": 1, "hotNum": 960, "playTotalNum": 30500,
             "desc": "一段旧案，牵出两代人的恩怨。", "filings": "示例备案002",
             "episodes": [
               {"id": 10201, "url": "http://video.app.example/102/1.mp4"},
               {"id": 10202, "url": "http://video.app.example/102/2.mp4"},
               {"id": 10203, "url": "http://video.app.example/102/3.mp4"}]},
            {"id": 103, "name": "夏日来信", "cover": "http://img.app.example/drama/103.jpg", "typeId": "S1",
             "classify": "甜宠", "area": "内地", "year": "2026", "isComplete": 0, "hotNum": 640, "playTotalNum": 8800,
             "desc": "一封寄错的信，让两个陌生人相识。", "filings": "示例备案003",
             "episodes": [
               {"id": 10301, "url": "http://video.app.example/103/1.mp4"},
               {"id": 10302, "url": "http://video.app.example/103/2.mp4"},
               {"id": 10303, "url": "http://video.app.example/103/3.mp4"}]},
            {"id": 104, "name": "雾中谜案", "cover": "http://img.app.example/drama/104.jpg", "typeId": "S1",
             "classify": "悬疑", "area": "内地", "year": "2025", "isComplete": 1, "hotNum": 720, "playTotalNum": 15600,
             "desc": "小镇接连发生怪事，新来的警员决定查个明白。", "filings": "示例备案004",
             "episodes": [
               {"id": 10401, "url": "http://video.app.example/104/1.mp4"},
               {"id": 10402, "url": "http://video.app.example/104/2.mp4"}]},
            {"id": 105, "name": "逆风少年", "cover": "http://img.app.example/drama/105.jpg", "typeId": "S1",
             "classify": "都市", "area": "内地", "year": "2026", "isComplete": 0, "hotNum": 510, "playTotalNum": 4300,
             "desc": "落选的少年组起一支球队。", "filings": "示例备案005", "source": 1, "thirdPlayId": 7001,
             "episodes": [
               {"id": 10501, "url": "http://video.app.example/105/1.mp4"},
               {"id": 10502, "url": "http://video.app.example/105/2.mp4"},
               {"id": 10503, "url": "http://video.app.example/105/3.mp4"}]}
          ],
          "screenTypes": [
            {"id": "S1", "name": "短剧", "parentId": "0", "weight": 1, "sort": 1, "children": [
              {"id": "S1C", "name": "", "parentId": "S1", "weight": 1, "sort": 1, "children": [
                {"id": "S1C1", "name": "都市", "parentId": "S1C", "weight": 1, "sort": 1},
                {"id": "S1C2", "name": "古装", "parentId": "S1C", "weight": 1, "sort": 2},
                {"id": "S1C3", "name": "甜宠", "parentId": "S1C", "weight": 1, "sort": 3},
                {"id": "S1C4", "name": "悬疑", "parentId": "S1C", "weight": 1, "sort": 4}]}]}
          ],
          "recommends": [
            {"id": 1, "title": "热播", "cover": "http://img.app.example/rec/1.png", "desc": "大家都在看", "sort": 1,
             "dramaIds": [102, 104, 101]},
            {"id": 2, "title": "新剧", "cover": "http://img.app.example/rec/2.png", "desc": "本周上新", "sort": 2,
             "dramaIds": [103, 105]}
          ],
          "welfare": [
            {"id": 1, "flag": "SIGN", "name": "每日签到", "extraNum": 30, "taskNum": "7",
             "rewards": [10, 10, 20, 20, 30, 30, 50]},
            {"id": 2, "flag": "WATCH_AD_COIN", "name": "看视频领金币", "extraNum": 50, "taskNum": "900000006",
             "watches": [1, 3, 5], "rewards": [10, 20, 30]},
            {"id": 5, "flag": "WATCH_SHORT_COIN", "name": "看短剧领金币", "extraNum": 20, "taskNum": "",
             "minutes": [10, 30, 60], "rewards": [10, 20, 40]},
            {"id": 3, "flag": "WATCH_EAT_COIN", "name": "吃饭补贴", "extraNum": 0, "taskNum": "",
             "hours": [7, 11, 17, 21], "ends": [9, 14, 20, 24], "rewards": [20, 30, 30, 20]},
            {"id": 4, "flag": "HOT_SHORT", "name": "热门短剧", "extraNum": 100, "extraReached": 60, "taskNum": "60",
             "dramaIds": [102, 101, 104]}
          ],
          "version": {
            "id": 1, "phoneEnum": "ANDROID", "name": "短剧", "version": "1.0.0", "veriosnNum": 1,
            "versionDesc": "首个版本", "packageName": "com.drarario.xingyaorensheng", "isUpdate": 0,
            "isForce": 0, "loadUrl": "http://app.example/download/1.0.0.apk", "deleteFlag": false
          }
        }
        """;
}
