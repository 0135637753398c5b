/*
 * Holds ad placement keys, each a static string equal to its own field name, and looks up an ad id
 * for a placement in a TaskIdsBack config. getAdId scans adTypeConfigList for an entry whose flag
 * equals page. It then scans that entry's adPageConfigList for one whose flag equals name and
 * returns the first match's value.
 */
package com.drarario.xingyaorensheng.bean;

public class AdUtils {
    //列表前贴、中插、后跳、首页底部
    public static String FLOW_AD_ID="FLOW_AD_ID";
    //视频播放列表前贴、中插、后跳
    public static String EVERY_PAGE_AD_ID="EVERY_PAGE_AD_ID";
    //视频播放暂停广告
    public static String PLATER_STOP_INSERT_ID="PLATER_STOP_INSERT_ID";
    //开屏广告
    public static String OPEN_AD_ID="OPEN_AD_ID";
    //详情页Banner
    public static String GOOD_BANNER_AD_ID="GOOD_BANNER_AD_ID";
    //搜索页面 Banner
    public static String SERACH_BANNER_AD_ID="SERACH_BANNER_AD_ID";
    //收藏页面 Banner
    public static String COLLECT_AD_ID="COLLECT_AD_ID";
    //浏览历史 Banner
    public static String HISTORY_BANNER_AD_ID="HISTORY_BANNER_AD_ID";
    //我的页面 Banner
    public static String MY_BANNER_AD_ID="MY_BANNER_AD_ID";
    //首页 插屏广告
    public static String INDEX_INSERT_AD_ID="INDEX_INSERT_AD_ID";
    //每集视频播放页面插屏广告
    public static String EVERY_EPISODE_PAGE_ID="EVERY_EPISODE_PAGE_ID";
    //视频播放页面前插
    public static String PLAYER_BEFTER_ID="PLAYER_BEFTER_ID";
    //漫剧信息页面 Banner
    public static String COMIC_INFO_BANNER_AD_ID="COMIC_INFO_BANNER_AD_ID";
    //综合页面 列表流广告
    public static String INDEX_FLOW_AD="INDEX_FLOW_AD";
    //漫剧播放页面 Banner
    public static String MOVIE_PLAYER_BANNER_AD_ID="MOVIE_PLAYER_BANNER_AD_ID";
    //小说信息页面 Banner
    public static String NOVEL_INFO_BANNER_AD_ID="NOVEL_INFO_BANNER_AD_ID";
    //小说 插屏广告
    public static String NOVEL_INSERT="NOVEL_INSERT";
    //app上架插屏广告
    public static String APP_INSERT_ID="APP_INSERT_ID";
        //启动页插屏
    public static  String START_UP_INSERT_ID="START_UP_INSERT_ID";
    //banner
    public static String BANNER="BANNER";
    //短剧底部间隔任务广告
    public static String INTERVAL_SHORT="INTERVAL_SHORT";
    //漫剧播放页面 插屏广告
   public static String CMOIC_INSERT="CMOIC_INSERT";
    //短剧列表 插屏广告
    public static String SHORT_INSERT="SHORT_INSERT";
    //app上架插屏广告
    public static String APP_INSERT="APP_INSERT";
    //福利广告
    public static String WELFARE_AD="WELFARE_AD";
    //任务
    public static String TASKS="TASKS";
    public static String OPEN="OPEN";
    //短剧底部按钮广告位
    public static String SHORT_BTN_AD_ID="SHORT_BTN_AD_ID";

    //短剧 激励视频——看TA多点
    public static String GOMORE_SHORT_EXCITATION="GOMORE_SHORT_EXCITATION";
    //短剧-广告（看TA多点广告）
    public static String MOVIE_EXCITATION="MOVIE_EXCITATION";
    /**
     * Returns "0" when adInfoBean is null or nothing matches. Example: a type entry flagged
     * "OPEN_AD_ID" that holds a page entry flagged "x" with value "123" makes
     * getAdId("OPEN_AD_ID", "x", info) return "123".
     */
    public static String getAdId(String page, String name, TaskIdsBack adInfoBean) {
        try {
            if (adInfoBean != null) {
                for (int i = 0; i < adInfoBean.adTypeConfigList.size(); i++) {
                    if (adInfoBean.adTypeConfigList.get(i).flag.equals(page)) {
                        // If this type entry has no page entry named name, the outer loop keeps
                        // going, so a later type entry with the same flag can still supply the id.
                        for (int j = 0; j < adInfoBean.adTypeConfigList.get(i).adPageConfigList.size(); j++) {
                            if (adInfoBean.adTypeConfigList.get(i).adPageConfigList.get(j).flag.equals(name)) {

                                return adInfoBean.adTypeConfigList.get(i).adPageConfigList.get(j).value;
                            }
                        }

                    }
                }
            }
        } catch (Exception e) {
            // A null list or null flag throws inside the scan and lands here, so the method falls
            // through to "0" just as on a miss.
            e.getMessage();
        }

        return "0";
    }
}
