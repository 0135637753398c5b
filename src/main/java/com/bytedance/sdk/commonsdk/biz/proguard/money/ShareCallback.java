/*
 * Receives the platform data for sharing the video on the current page of a LocalVideoFragment.
 * needUpdate finds the VideoBack for that page and fills a ShareInfo from it and the returned
 * shareUrl. It then hands the ShareInfo to AdManagerHolder.appState.showShareMenu. A failed
 * request shows a toast instead.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.money;

import com.bytedance.sdk.commonsdk.biz.proguard.ads.AdManagerHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.share.ShareInfo;
import com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils;
import com.drarario.xingyaorensheng.bean.PlatFormBack;
import com.drarario.xingyaorensheng.bean.VideoBack;
import com.drarario.xingyaorensheng.bean.VideoModel;
import com.drarario.xingyaorensheng.databinding.FragmentLocalVideoBinding;
import com.drarario.xingyaorensheng.net.data.APIConfig;
import com.drarario.xingyaorensheng.ui.main.fragment.LocalVideoFragment;

public final class ShareCallback implements APIConfig.CacheBeanListener {
    public final LocalVideoFragment fragment;

    public ShareCallback(LocalVideoFragment localVideoFragment){
        this.fragment=localVideoFragment;
    }

    @Override
    public final void error(Exception exc) {
        CommonUtils.showToast(fragment.getActivity(),
                "信息获取失败！");
    }

    @Override
    public final void needUpdate(boolean z, Object obj) {
        PlatFormBack platFormBack = (PlatFormBack) obj;
        LocalVideoFragment localVideoFragment = this.fragment;
        // The current page's VideoModel id is numeric text built from the VideoBack id, and
        // parseInt turns it back into the int that findVideoBack expects. This requires the
        // current page to be a video page.
        VideoBack findVideoBack = localVideoFragment.findVideoBack(Integer.parseInt(localVideoFragment.videoList.get(localVideoFragment.viewBinding.viewPager2.getCurrentItem()).getId()));
        // When no matching VideoBack is found, no menu is shown and nothing is reported.
        if (findVideoBack != null) {
            ShareInfo shareInfo = new ShareInfo();
            shareInfo.shareUrl = platFormBack.shareUrl;
            shareInfo.title = findVideoBack.name;
            shareInfo.content = "边看短剧还能边赚钱，赶紧来~";
            shareInfo.imageUrl = findVideoBack.cover;
            shareInfo.isVideo = true;
            shareInfo.typeId = findVideoBack.typeId;
            // movieId becomes text by appending an empty string, which gives the same result as
            // String.valueOf.
            StringBuilder sb = new StringBuilder();
            sb.append(findVideoBack.movieId);
            sb.append("");
            shareInfo.movieId = sb.toString();
            AdManagerHolder.appState.showShareMenu(localVideoFragment.getActivity(), shareInfo);
        }
    }
}
