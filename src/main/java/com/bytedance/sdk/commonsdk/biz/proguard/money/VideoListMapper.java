/*
 * Maps one page response into the full list shown by a LocalVideoFragment's pager. On code 200 it
 * appends the page's records to the fragment's videoBackList and marks loading finished when fewer
 * than 10 records arrive. It then rebuilds a VideoModel for every stored VideoBack from index 0,
 * inserting an ad placeholder after every N videos, with N read from the ad config. Any other code
 * returns an Exception object as the value instead of throwing it.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.money;

import com.bytedance.sdk.commonsdk.biz.proguard.ads.AdConfigUtil;
import com.bytedance.sdk.commonsdk.biz.proguard.report3.TokenStore;
import com.drarario.xingyaorensheng.bean.BaseData;
import com.drarario.xingyaorensheng.bean.ListBack;
import com.drarario.xingyaorensheng.bean.VideoBack;
import com.drarario.xingyaorensheng.bean.VideoModel;
import com.drarario.xingyaorensheng.net.data.APIConfig;
import com.drarario.xingyaorensheng.ui.main.fragment.LocalVideoFragment;

import io.reactivex.functions.Function;

import java.util.ArrayList;

public final class VideoListMapper implements Function {
    public final LocalVideoFragment fragment;

    public VideoListMapper(LocalVideoFragment localVideoFragment){
        this.fragment=localVideoFragment;
    }

    @Override
    public final Object apply(Object obj) {
        BaseData baseData = (BaseData) obj;
        LocalVideoFragment localVideoFragment = this.fragment;
        localVideoFragment.getClass();
        if (baseData.getCode() == 200) {
            ListBack listBack = (ListBack) baseData.getData();
            if (listBack.records != null) {
                // Records accumulate across calls, so the output covers every page loaded so far,
                // not just this one.
                localVideoFragment.videoBackList.addAll(listBack.records);
                // A page of fewer than 10 records counts as the last. Example: 7 records set
                // hasLoaded, which stops VideoPageListener from requesting more pages.
                if (listBack.records.size() < 10) {
                    localVideoFragment.hasLoaded = true;
                }
            }
            ArrayList arrayList = new ArrayList();
            // The interval must parse as an int, or NumberFormatException is thrown. -1 turns ad
            // insertion off, and 0 would throw ArithmeticException at the modulo below.
            int parseInt = Integer.parseInt(AdConfigUtil.getAdValue(APIConfig.get().getCacheUserInfo(), "INDEX_FLOW_AD", "INTERVAL_SHORT", TokenStore.getAdParam(localVideoFragment.getActivity()))
            );
            for (int i2 = 0; i2 < localVideoFragment.videoBackList.size(); i2++) {
                VideoModel videoModel = new VideoModel();
                // index is the position in videoBackList, not in the output list, which also holds
                // ad entries.
                videoModel.setIndex(i2);
                videoModel.setVideoId(((VideoBack) localVideoFragment.videoBackList.get(i2)).id);
                // Every video entry gets the fixed type id "S1" and list type 0.
                videoModel.setTypeId("S1");
                videoModel.setListType(0);
                videoModel.setRank(((VideoBack) localVideoFragment.videoBackList.get(i2)).rank);
                videoModel.setThumb(((VideoBack) localVideoFragment.videoBackList.get(i2)).cover);
                videoModel.setTitle(((VideoBack) localVideoFragment.videoBackList.get(i2)).name);
                videoModel.setEspId(((VideoBack) localVideoFragment.videoBackList.get(i2)).id);
                videoModel.setUrl(((VideoBack) localVideoFragment.videoBackList.get(i2)).url);
                // id repeats the numeric id as text. ShareCallback parses it back with
                // Integer.parseInt.
                videoModel.setId(((VideoBack) localVideoFragment.videoBackList.get(i2)).id + "");
                videoModel.setClassify(((VideoBack) localVideoFragment.videoBackList.get(i2)).classify);
                videoModel.setDesc(((VideoBack) localVideoFragment.videoBackList.get(i2)).desc);
                videoModel.setFilings(((VideoBack) localVideoFragment.videoBackList.get(i2)).filings);
                videoModel.setHotNum(((VideoBack) localVideoFragment.videoBackList.get(i2)).hotNum);
                videoModel.setTotalEpisode(((VideoBack) localVideoFragment.videoBackList.get(i2)).totalEpisode);
                videoModel.setRoleList(((VideoBack) localVideoFragment.videoBackList.get(i2)).roleList);
                videoModel.setCollectNum(((VideoBack) localVideoFragment.videoBackList.get(i2)).totalCollect);
                videoModel.setShareNum(((VideoBack) localVideoFragment.videoBackList.get(i2)).totalShareNum);
                videoModel.setZanNum(((VideoBack) localVideoFragment.videoBackList.get(i2)).totalPraise);
                arrayList.add(videoModel);
                if (parseInt != -1) {
                    // insert an ad placeholder after every parseInt videos
                    if ((i2 + 1) % parseInt == 0) {
                        VideoModel videoModel2 = new VideoModel();
                        videoModel2.setAd(true);
                        arrayList.add(videoModel2);
                    }
                }
            }
            return arrayList;
        }
        // The message of a non-200 response travels as the mapped value inside an Exception.
        return new Exception(baseData.getMsg());
    }
}
