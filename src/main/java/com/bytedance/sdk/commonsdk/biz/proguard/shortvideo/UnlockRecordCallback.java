/*
 * Acts on a rewarded-ad result for LocalShortVideoActivity. Both outcomes close the progress
 * dialog. On success it also dismisses the open popup, plays the episode at the stored position,
 * and records the unlocked episode range. That range is added to a JSON cache in the "video"
 * SharedPreferences under the activity's per-video key.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.shortvideo;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.bytedance.sdk.commonsdk.biz.proguard.ads.AdResultCallback;
import com.drarario.xingyaorensheng.bean.ShortVideoCacheBean;
import com.drarario.xingyaorensheng.ui.video.LocalShortVideoActivity;
import com.drarario.xingyaorensheng.view.CustomDialog;
import com.google.gson.Gson;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * 解锁记录回调 for LocalShortVideoActivity
 */
public final class UnlockRecordCallback implements AdResultCallback {
    public final LocalShortVideoActivity activity;
    /**
     * Pager index of the episode to play once the ad succeeds; it is also the base of the unlocked
     * range.
     */
    public final int position;
    
    public UnlockRecordCallback(LocalShortVideoActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }
    
    @Override
    public void onFailure() {
        // Failure only closes the dialog; nothing is played or recorded.
        CustomDialog.closeProgressDialog();
    }
    
    @Override
    public void onSuccess() {
        CustomDialog.closeProgressDialog();
        BasePopupView popupView = activity.popupView;
        // The popup is optional, so it is dismissed only when one is open.
        if (popupView != null) {
            popupView.dismiss();
        }
        
        activity.playEpisode(position);
        
        // The range starts one past the position and spans episodePageLimit more. For example,
        // position 4 with a limit of 6 records from 5 to 11.
        int fromPosition = position + 1;
        int toPosition = fromPosition + activity.episodePageLimit;
        ShortVideoCacheBean.NumLockBean numLockBean = new ShortVideoCacheBean.NumLockBean();
        numLockBean.setFrom(fromPosition);
        numLockBean.setTo(toPosition);
        
        String key = LocalShortVideoActivity.getShortVideoKey(activity);
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = activity.getSharedPreferences("video", 0);
        String cacheJson = sharedPreferences.getString(key, "");
        Gson gson = new Gson();
        ShortVideoCacheBean shortVideoCacheBean;
        
        // An existing cache gets the new range appended, so repeated unlocks add overlapping
        // entries. Without a cache, a new bean is made with this video's id and type.
        if (!TextUtils.isEmpty(cacheJson)) {
            shortVideoCacheBean = gson.fromJson(cacheJson, ShortVideoCacheBean.class);
            shortVideoCacheBean.getLockList().add(numLockBean);
        } else {
            shortVideoCacheBean = new ShortVideoCacheBean();
            shortVideoCacheBean.setVideoId(activity.videoId);
            shortVideoCacheBean.setTypeId(activity.typeId);
            ArrayList<ShortVideoCacheBean.NumLockBean> list = new ArrayList<>();
            list.add(numLockBean);
            shortVideoCacheBean.setLockList(list);
        }
        
        // The whole bean is rewritten under the same key; apply() saves it to disk asynchronously.
        String json = gson.toJson(shortVideoCacheBean);
        SharedPreferences sharedPreferences2 = activity.getSharedPreferences("video", 0);
        SharedPreferences.Editor edit = sharedPreferences2.edit();
        edit.putString(LocalShortVideoActivity.getShortVideoKey(activity), json);
        edit.apply();
    }
}
