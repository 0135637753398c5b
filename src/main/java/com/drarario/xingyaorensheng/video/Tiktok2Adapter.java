/*
 * Binds a list of VideoModel entries to full-screen ViewPager pages and reuses page views instead
 * of inflating one for every position. destroyItem detaches a page and queues its view in
 * recycledViews, and instantiateItem takes the oldest queued view before it inflates a new one.
 * Widget references live in a TikTokViewHolder kept as the view's tag. Each page is bound either
 * as an ad placeholder with a running loading animation, or as a video page with title,
 * description, episode count, up to two category tags, filing text and a ranking strip chosen by
 * list type. Binding a video page also destroys the shared AdHelper.drawFeedAd.
 */
package com.drarario.xingyaorensheng.video;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bytedance.sdk.commonsdk.biz.proguard.ads.VideoUtil;
import com.bytedance.sdk.commonsdk.biz.proguard.ads.AdHelper;
import com.bytedance.sdk.commonsdk.biz.proguard.J4.TikTokViewHolder;
import com.drarario.xingyaorensheng.R$drawable;
import com.drarario.xingyaorensheng.R$id;
import com.drarario.xingyaorensheng.R$layout;
import com.drarario.xingyaorensheng.R$mipmap;
import com.drarario.xingyaorensheng.bean.VideoModel;
import com.drarario.xingyaorensheng.view.DYLoadingView;
import com.drarario.xingyaorensheng.view.widget.ExpandableTextView;

import java.util.ArrayList;
import java.util.List;

public class Tiktok2Adapter extends PagerAdapter {
    /**
     * Entries are read by pager position and cast to VideoModel. When this is null, getCount
     * reports 0 pages.
     */
    public List videoList;
    /**
     * Queue of detached page views. destroyItem appends at the end and instantiateItem removes
     * from index 0, so the view detached first is reused first. Only the list constructor creates
     * it, and both item methods read it.
     */
    public ArrayList recycledViews;
    /**
     * When it is 1, video pages hide the TikTokView's speedText. No branch here makes that text
     * visible again, so a reused view keeps whatever state it had.
     */
    public int pageMode;

    public Tiktok2Adapter() {
    }

    /**
     * The caller's list is kept by reference, so getCount follows later changes the caller makes
     * to it.
     */
    public Tiktok2Adapter(ArrayList arrayList) {
        recycledViews = new ArrayList<>();
        videoList = arrayList;
    }

    @Override
    public final void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        // The view is queued as it is. Its widget state is not reset here because instantiateItem
        // overwrites everything it binds.
        View mainView = (View) obj;
        viewGroup.removeView(mainView);
        VideoModel videoInfo = (VideoModel) videoList.get(i);
        recycledViews.add(mainView);
    }

    @Override
    public final int getCount() {
        List list = this.videoList;
        return list == null ? 0 : list.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int i) {
        View view;
        View mainView;
        TikTokViewHolder videoPlayerHelper;
        Context context = viewGroup.getContext();
        // Reuse takes the head of the queue. A view with no holder tag would fail at the getTag
        // cast, so only views built by this adapter should be queued.
        if (this.recycledViews.size() > 0) {
            View mainView1 = (View) this.recycledViews.get(0);
            this.recycledViews.remove(0);
            mainView = mainView1;
        } else {
            mainView = null;
        }
        if (mainView == null) {
            view = LayoutInflater.from(context).inflate(R$layout.video_item_tik_tok, viewGroup, false);
            videoPlayerHelper = new TikTokViewHolder();
            videoPlayerHelper.tikTokView = (TikTokView) view.findViewById(R$id.tiktok_View);
            videoPlayerHelper.container = (FrameLayout) view.findViewById(R$id.container);
            videoPlayerHelper.tikTokView.findViewById(R$id.rlZan);
            ImageView ivZan = (ImageView) videoPlayerHelper.tikTokView.findViewById(R$id.iv_zan);
            TextView tvZanCount = (TextView) videoPlayerHelper.tikTokView.findViewById(R$id.tv_zan_count);
            videoPlayerHelper.tikTokView.findViewById(R$id.rlCollect);
            ImageView ivCollect = (ImageView) videoPlayerHelper.tikTokView.findViewById(R$id.iv_collect);
            TextView tvCollectCount = (TextView) videoPlayerHelper.tikTokView.findViewById(R$id.tv_collect_count);
            videoPlayerHelper.tikTokView.findViewById(R$id.rlForward);
            ImageView ivForward = (ImageView) videoPlayerHelper.tikTokView.findViewById(R$id.iv_forward);
            TextView tvforwardCount = (TextView) videoPlayerHelper.tikTokView.findViewById(R$id.tv_forward_count);
            videoPlayerHelper.titleText = (TextView) videoPlayerHelper.tikTokView.findViewById(R$id.tv_title);
            videoPlayerHelper.filingText = (TextView) videoPlayerHelper.tikTokView.findViewById(R$id.beian);
            videoPlayerHelper.episodeCountText = (TextView) videoPlayerHelper.tikTokView.findViewById(R$id.totleNum);
            videoPlayerHelper.typeText = (TextView) videoPlayerHelper.tikTokView.findViewById(R$id.type);
            videoPlayerHelper.secondTypeText = (TextView) videoPlayerHelper.tikTokView.findViewById(R$id.type2);
            videoPlayerHelper.descText = (ExpandableTextView) videoPlayerHelper.tikTokView.findViewById(R$id.tv_desc);
            TextView more = (TextView) videoPlayerHelper.tikTokView.findViewById(R$id.tv_more);
            videoPlayerHelper.hotLayout = videoPlayerHelper.tikTokView.findViewById(R$id.hotLl);
            videoPlayerHelper.hotText = (TextView) videoPlayerHelper.tikTokView.findViewById(R$id.hotTv);
            videoPlayerHelper.rankTypeIcon = (ImageView) videoPlayerHelper.tikTokView.findViewById(R$id.videoListTypeIv);
            videoPlayerHelper.rankTitle = (TextView) videoPlayerHelper.tikTokView.findViewById(R$id.videoListTitle);
            videoPlayerHelper.rankArrow = (ImageView) videoPlayerHelper.tikTokView.findViewById(R$id.row);
            videoPlayerHelper.adFrame = (FrameLayout) view.findViewById(R$id.adFrame);
            videoPlayerHelper.adLoadingView = (DYLoadingView) view.findViewById(R$id.dyLoading);
            videoPlayerHelper.adContent = (FrameLayout) view.findViewById(R$id.adContent);
            videoPlayerHelper.scrollTip = view.findViewById(R$id.scrollTip);
            // Storing the holder as the tag lets a reused view get its widgets back without
            // repeating the findViewById lookups.
            view.setTag(videoPlayerHelper);
        } else {
            view = mainView;
            videoPlayerHelper = (TikTokViewHolder) view.getTag();
        }
        // i must be a valid index into videoList. ViewPager only asks for positions below
        // getCount.
        VideoModel videoInfo = (VideoModel) this.videoList.get(i);
        videoPlayerHelper.position = i;
        // The ad branch hides the video view and starts the spinner. scrollTip becomes INVISIBLE,
        // so it still keeps its layout space. No ad content is attached in this method.
        if (videoInfo.isAd()) {
            View adContentView = videoPlayerHelper.adContent;
            TikTokView videoView = videoPlayerHelper.tikTokView;
            DYLoadingView dyLoadingView = videoPlayerHelper.adLoadingView;
            adContentView.setVisibility(View.VISIBLE);
            dyLoadingView.setVisibility(View.VISIBLE);
            videoPlayerHelper.scrollTip.setVisibility(View.INVISIBLE);
            videoView.setVisibility(View.GONE);
            dyLoadingView.start();
        } else {
            // Binding any non-ad page destroys and clears whatever AdHelper.drawFeedAd holds.
            if (AdHelper.drawFeedAd != null) {
                AdHelper.drawFeedAd.destroy();
                AdHelper.drawFeedAd = null;
            }

            if (pageMode == 1) {
                videoPlayerHelper.tikTokView.speedText.setVisibility(View.GONE);
            }
            // Every visibility the ad branch changes is set back here, because the reused view may
            // have last shown an ad page.
            videoPlayerHelper.adContent.setVisibility(View.GONE);
            videoPlayerHelper.adLoadingView.setVisibility(View.GONE);
            videoPlayerHelper.adLoadingView.stop();
            videoPlayerHelper.tikTokView.setVisibility(View.VISIBLE);
            videoPlayerHelper.scrollTip.setVisibility(View.VISIBLE);
            videoPlayerHelper.titleText.setText(videoInfo.getTitle());
            // A null or empty description becomes "", so old text from a reused view never stays
            // behind.
            String desc = TextUtils.isEmpty(videoInfo.getDesc()) ? "" : videoInfo.getDesc();
            videoPlayerHelper.descText.setText(desc);
            // The count is joined to the unit character, so for example 80 gives "80集".
            videoPlayerHelper.episodeCountText.setText(
                videoInfo.getTotalEpisode() + "集");
            if (TextUtils.isEmpty(videoInfo.getClassify())) {
                videoPlayerHelper.typeText.setVisibility(View.GONE);
                videoPlayerHelper.secondTypeText.setVisibility(View.GONE);
            } else {
                // For example, "都市,爱情,逆袭" fills typeText with "都市" and secondTypeText with "爱情",
                // and later parts are ignored. "都市" alone hides the second tag.
                String[] split = videoInfo.getClassify().split(",");
                videoPlayerHelper.typeText.setVisibility(View.VISIBLE);
                videoPlayerHelper.typeText.setText(split[0]);
                if (split.length > 1) {
                    videoPlayerHelper.secondTypeText.setVisibility(View.VISIBLE);
                    videoPlayerHelper.secondTypeText.setText(split[1]);
                } else {
                    videoPlayerHelper.secondTypeText.setVisibility(View.GONE);
                }
            }
            videoPlayerHelper.filingText.setText(videoInfo.getFilings());
            // List type 0 uses the orange style and a formatted heat value. For example, rank 3
            // shows "TOP3 | 热度值" followed by VideoUtil.formatCount of hotNum.
            if (videoInfo.getListType() == 0) {
                videoPlayerHelper.hotLayout.setVisibility(View.VISIBLE);
                videoPlayerHelper.rankTypeIcon.setImageResource(R$mipmap.ic_phb_hot);
                videoPlayerHelper.rankTitle.setText("实时热榜");
                videoPlayerHelper.rankArrow.setImageResource(R$mipmap.ic_hot_right_row);
                videoPlayerHelper.hotText.setTextColor(Color.parseColor("#FF8D00"));
                videoPlayerHelper.hotText.setText("TOP" + videoInfo.getRank() + " | "  + "热度值" + VideoUtil.formatCount(videoInfo.getHotNum()));
            } else if (videoInfo.getListType() == 1) {
                videoPlayerHelper.hotLayout.setVisibility(View.VISIBLE);
                videoPlayerHelper.rankTypeIcon.setImageResource(R$drawable.ic_search_new);
                videoPlayerHelper.rankTitle.setText("口碑榜");
                videoPlayerHelper.rankArrow.setImageResource(R$drawable.ic_hot_right_row_gr);
                videoPlayerHelper.hotText.setTextColor(Color.parseColor("#069E53"));
                // Index is zero-based, so index 0 shows "TOP1". Unlike type 0, hotNum is shown as
                // is, not passed through VideoUtil.formatCount.
                videoPlayerHelper.hotText.setText("TOP" + (videoInfo.getIndex()+1) + " | "  + videoInfo.getHotNum() + "人收藏");
            } else {
                // Any list type other than 0 or 1 hides the whole ranking strip.
                videoPlayerHelper.hotLayout.setVisibility(View.GONE);
            }
        }
        // The view itself is the key object that ViewPager gets back. isViewFromObject matches
        // pages by identity against it.
        viewGroup.addView(view);
        return view;
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }
}
