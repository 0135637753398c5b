/*
 * On a user-info response for LocalVipShortVideoActivity, opens RechargeVipActivity with the
 * user's display name and avatar, but only when the login check passes. Errors are ignored.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.shortvideo;

import android.content.Intent;
import android.text.TextUtils;

import com.bytedance.sdk.commonsdk.biz.proguard.ads.VideoUtil;
import com.drarario.xingyaorensheng.bean.UserInfoBean;
import com.drarario.xingyaorensheng.net.data.APIConfig;
import com.drarario.xingyaorensheng.ui.main.vip.RechargeVipActivity;
import com.drarario.xingyaorensheng.ui.video.LocalVipShortVideoActivity;

/**
 * VIP Activity 用户信息 Listener
 */
public final class UserInfoListener implements APIConfig.CacheBeanListener {
    public final LocalVipShortVideoActivity activity;
    
    public UserInfoListener(LocalVipShortVideoActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void needUpdate(boolean success, Object data) {
        UserInfoBean userInfoBean = (UserInfoBean) data;
        
        // Nothing opens when checkLogin returns false; the success flag is not read.
        if (VideoUtil.checkLogin(activity)) {
            Intent intent = new Intent(LocalVipShortVideoActivity.contextOf(activity), RechargeVipActivity.class);
            // userName is used when nickName is null or empty.
            String nickName = TextUtils.isEmpty(userInfoBean.nickName) ? userInfoBean.userName : userInfoBean.nickName;
            intent.putExtra("name", nickName);
            intent.putExtra("head", userInfoBean.avatar);
            activity.startActivity(intent);
        }
    }
    
    @Override
    public void error(Exception exc) {}
}
