/*
 * Looks up a string setting for one ad type and one page in a task config, choosing the entry that
 * matches the current user's class. The search walks adTypeConfigList by flag, then that type's
 * adPageConfigList by page flag, then the page's userList by a computed id, and stops at the first
 * match. Any miss, null config or exception ends in "-1".
 */
package com.bytedance.sdk.commonsdk.biz.proguard.ads;

import com.drarario.xingyaorensheng.bean.TaskConfigBean;
import com.drarario.xingyaorensheng.bean.UserInfoBean;

import java.util.List;

public abstract class AdConfigUtil {

    /**
     * The id sought is userType + 1 + isVip, with both taken as 0 when userInfoBack is null. For
     * example, userType 1 and isVip 1 give id 3, and no user gives id 1. A type 0 entry acts as a
     * switch: any value other than "1" returns "-1", and "1" is returned as is. A type 1 entry
     * returns its value unless that value is "-1".
     */
    public static String getAdValue(UserInfoBean userInfoBack, String flag, String page, TaskConfigBean taskConfig) {
        String value = "-1";
        int userType = 0;
        if (userInfoBack != null) {
            userType = userInfoBack.userType;
        }
        try {
            if (taskConfig != null && taskConfig.adTypeConfigList != null) {
                for (int i = 0; i < taskConfig.adTypeConfigList.size(); i++) {
                    if (taskConfig.adTypeConfigList.get(i).flag.equals(flag)) {
                        for (int j = 0; j < taskConfig.adTypeConfigList.get(i).adPageConfigList.size(); j++) {
                            if (page.equals(taskConfig.adTypeConfigList.get(i).adPageConfigList.get(j).flag)) {

                                List<TaskConfigBean.AdTypeConfigListDTO.AdPageConfigListDTO.UserListDTO> userList = taskConfig.adTypeConfigList.get(i).adPageConfigList.get(j).userList;
                                for (int k = 0; k < userList.size(); k++) {
                                    if (userType + 1 + (userInfoBack != null ? userInfoBack.isVip : 0) == userList.get(k).id) {

                                        if (userList.get(k).type == 0 && !"1".equals(userList.get(k).value)) {
                                            return "-1";
                                        } else if (userList.get(k).type == 1 && "-1".equals(userList.get(k).value)) {
                                            return "-1";
                                        }

                                        // A matched entry with a null value also yields "-1".
                                        if (userList.get(k).value != null) {
                                            value = userList.get(k).value;
                                        } else {
                                            value = "-1";
                                        }
                                        return value;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Exceptions are swallowed, such as a null page or a null list inside the config, so
            // the caller sees "-1".
            e.getMessage();
        }
        return "-1";
    }

}
