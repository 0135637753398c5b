/*
 * Builds image ad parameters for one ad type from a task config: a countdown and a skip setting
 * taken from the type's page entries, plus one sub ad picked at random. VIP users, configs whose
 * flag is not "CUSTOM_AD", unmatched flags and any exception all give null.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.ads;

import com.drarario.xingyaorensheng.bean.PicParamsBean;
import com.drarario.xingyaorensheng.bean.TaskIdsBack;
import com.drarario.xingyaorensheng.bean.UserInfoBean;

import java.util.Random;

public abstract class AdParamsUtil {

    /**
     * Only the first ad type whose flag matches is used. Page entries flagged "COUNT_DOWN" and
     * "SKIPPED" fill the matching fields. If a flag repeats, the later entry wins, and if it never
     * appears the field keeps its default.
     */
    public static PicParamsBean buildPicParams(UserInfoBean userInfo, String flag, TaskIdsBack taskConfig) {
        try {
            if (userInfo != null && userInfo.isVip == 1) {
                return null;
            }

            if (taskConfig != null && taskConfig.flag.equals("CUSTOM_AD")) {
                for (int i = 0; i < taskConfig.adTypeConfigList.size(); i++) {
                    if (taskConfig.adTypeConfigList.get(i).flag.equals(flag)) {
                        PicParamsBean picParamsBean = new PicParamsBean();
                        for (int j = 0; j < taskConfig.adTypeConfigList.get(i).adPageConfigList.size(); j++) {
                            if (taskConfig.adTypeConfigList.get(i).adPageConfigList.get(j).flag.equals("COUNT_DOWN")) {
                                picParamsBean.COUNT_DOWN = taskConfig.adTypeConfigList.get(i).adPageConfigList.get(j).value;
                            }
                            if (taskConfig.adTypeConfigList.get(i).adPageConfigList.get(j).flag.equals("SKIPPED")) {
                                picParamsBean.SKIPPED = taskConfig.adTypeConfigList.get(i).adPageConfigList.get(j).value;
                            }
                        }

                        // An empty adTypeSubAdListConfig makes nextInt throw, and the catch turns
                        // that into a null result. With size 3 the pick is index 0, 1 or 2, each
                        // equally likely.
                        int size = taskConfig.adTypeConfigList.get(i).adTypeSubAdListConfig.size();
                        Random rand = new Random();
                        rand.nextInt(size);
                        picParamsBean.ad = taskConfig.adTypeConfigList.get(i).adTypeSubAdListConfig.get(rand.nextInt(size));
                        return picParamsBean;
                    }
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
        return null;
    }
}
