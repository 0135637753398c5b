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
import com.bytedance.sdk.commonsdk.biz.proguard.J4.d;
import com.drarario.xingyaorensheng.R$drawable;
import com.drarario.xingyaorensheng.R$id;
import com.drarario.xingyaorensheng.R$layout;
import com.drarario.xingyaorensheng.R$mipmap;
import com.drarario.xingyaorensheng.bean.VideoModel;
import com.drarario.xingyaorensheng.view.DYLoadingView;
import com.drarario.xingyaorensheng.view.widget.ExpandableTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter that reuses page views. Pages removed in destroyItem are pooled in recycledViews
 * and handed back by instantiateItem.
 */
public class Tiktok2Adapter extends PagerAdapter {
    public List videoList;
    public ArrayList recycledViews;
    public int pageMode;

    public Tiktok2Adapter() {
    }

    /**
     * This is the only constructor that creates recycledViews, and both instantiateItem and
     * destroyItem read it. The list is stored as given, not copied.
     */
    public Tiktok2Adapter(ArrayList arrayList) {
        recycledViews = new ArrayList<>();
        videoList = arrayList;
    }

    @Override
    public final void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        View mainView = (View) obj;
        viewGroup.removeView(mainView);
        VideoModel videoInfo = (VideoModel) videoList.get(i);
        // The pooled view keeps its tag holder, so reuse skips all findViewById lookups.
        recycledViews.add(mainView);
    }

    @Override
    public final int getCount() {
        List list = this.videoList;
        // A null list counts as zero pages.
        return list == null ? 0 : list.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int i) {
        View view;
        View mainView;
        d videoPlayerHelper;
        Context context = viewGroup.getContext();
        // The oldest pooled view is reused first; a new one is inflated only when the pool is
        // empty.
        if (this.recycledViews.size() > 0) {
            View mainView1 = (View) this.recycledViews.get(0);
            this.recycledViews.remove(0);
            mainView = mainView1;
        } else {
            mainView = null;
        }
        // A fresh view is inflated here. Every child view is looked up once and stored in a holder
        // set as the view's tag.
        if (mainView == null) {
            view = LayoutInflater.from(context).inflate(R$layout.video_item_tik_tok, viewGroup, false);
            videoPlayerHelper = new d();
            videoPlayerHelper.c = (TikTokView) view.findViewById(R$id.tiktok_View);
            videoPlayerHelper.b = (FrameLayout) view.findViewById(R$id.container);
            videoPlayerHelper.c.findViewById(R$id.rlZan);
            ImageView ivZan = (ImageView) videoPlayerHelper.c.findViewById(R$id.iv_zan);
            TextView tvZanCount = (TextView) videoPlayerHelper.c.findViewById(R$id.tv_zan_count);
            videoPlayerHelper.c.findViewById(R$id.rlCollect);
            ImageView ivCollect = (ImageView) videoPlayerHelper.c.findViewById(R$id.iv_collect);
            TextView tvCollectCount = (TextView) videoPlayerHelper.c.findViewById(R$id.tv_collect_count);
            videoPlayerHelper.c.findViewById(R$id.rlForward);
            ImageView ivForward = (ImageView) videoPlayerHelper.c.findViewById(R$id.iv_forward);
            TextView tvforwardCount = (TextView) videoPlayerHelper.c.findViewById(R$id.tv_forward_count);
            videoPlayerHelper.d = (TextView) videoPlayerHelper.c.findViewById(R$id.tv_title);
            videoPlayerHelper.e = (TextView) videoPlayerHelper.c.findViewById(R$id.beian);
            videoPlayerHelper.f = (TextView) videoPlayerHelper.c.findViewById(R$id.totleNum);
            videoPlayerHelper.g = (TextView) videoPlayerHelper.c.findViewById(R$id.type);
            videoPlayerHelper.h = (TextView) videoPlayerHelper.c.findViewById(R$id.type2);
            videoPlayerHelper.i = (ExpandableTextView) videoPlayerHelper.c.findViewById(R$id.tv_desc);
            TextView more = (TextView) videoPlayerHelper.c.findViewById(R$id.tv_more);
            videoPlayerHelper.j = videoPlayerHelper.c.findViewById(R$id.hotLl);
            videoPlayerHelper.k = (TextView) videoPlayerHelper.c.findViewById(R$id.hotTv);
            videoPlayerHelper.p = (ImageView) videoPlayerHelper.c.findViewById(R$id.videoListTypeIv);
            videoPlayerHelper.r = (TextView) videoPlayerHelper.c.findViewById(R$id.videoListTitle);
            videoPlayerHelper.q = (ImageView) videoPlayerHelper.c.findViewById(R$id.row);
            videoPlayerHelper.l = (FrameLayout) view.findViewById(R$id.adFrame);
            videoPlayerHelper.m = (DYLoadingView) view.findViewById(R$id.dyLoading);
            videoPlayerHelper.n = (FrameLayout) view.findViewById(R$id.adContent);
            videoPlayerHelper.o = view.findViewById(R$id.scrollTip);
            // The reuse branch below gets the holder back from this tag, so every pooled view must
            // carry it.
            view.setTag(videoPlayerHelper);
        } else {
            view = mainView;
            videoPlayerHelper = (d) view.getTag();
        }
        VideoModel videoInfo = (VideoModel) this.videoList.get(i);
        videoPlayerHelper.a = i;
        // Ad page: show the ad container and the running loading view, and hide the video view.
        if (videoInfo.isAd()) {
            View adContentView = videoPlayerHelper.n;
            TikTokView videoView = videoPlayerHelper.c;
            DYLoadingView dyLoadingView = videoPlayerHelper.m;
            adContentView.setVisibility(View.VISIBLE);
            dyLoadingView.setVisibility(View.VISIBLE);
            videoPlayerHelper.o.setVisibility(View.INVISIBLE);
            videoView.setVisibility(View.GONE);
            dyLoadingView.start();
        } else {
            // Binding any non-ad page destroys and clears whatever AdHelper.drawFeedAd holds.
            if (AdHelper.drawFeedAd != null) {
                AdHelper.drawFeedAd.destroy();
                AdHelper.drawFeedAd = null;
            }

            // In pageMode 1 the speed label is hidden, and no branch here makes it visible again.
            if (pageMode == 1) {
                videoPlayerHelper.c.speedText.setVisibility(View.GONE);
            }
            // Views are reused, so each visibility the ad branch sets is reset here. Without this,
            // a recycled ad page would keep its ad layer over the video.
            videoPlayerHelper.n.setVisibility(View.GONE);
            videoPlayerHelper.m.setVisibility(View.GONE);
            videoPlayerHelper.m.stop();
            videoPlayerHelper.c.setVisibility(View.VISIBLE);
            videoPlayerHelper.o.setVisibility(View.VISIBLE);
            videoPlayerHelper.d.setText(videoInfo.getTitle());
            // A null or empty description becomes "", so a reused view never shows the previous
            // page's text.
            String desc = TextUtils.isEmpty(videoInfo.getDesc()) ? "" : videoInfo.getDesc();
            videoPlayerHelper.i.setText(desc);
            videoPlayerHelper.f.setText(
                videoInfo.getTotalEpisode() + "集");
            if (TextUtils.isEmpty(videoInfo.getClassify())) {
                videoPlayerHelper.g.setVisibility(View.GONE);
                videoPlayerHelper.h.setVisibility(View.GONE);
            } else {
                // Classify is comma-separated, and only the first two entries show. "A,B,C" shows
                // A and B. "A," shows only A, because split drops trailing empty strings.
                String[] split = videoInfo.getClassify().split(",");
                videoPlayerHelper.g.setVisibility(View.VISIBLE);
                videoPlayerHelper.g.setText(split[0]);
                if (split.length > 1) {
                    videoPlayerHelper.h.setVisibility(View.VISIBLE);
                    videoPlayerHelper.h.setText(split[1]);
                } else {
                    videoPlayerHelper.h.setVisibility(View.GONE);
                }
            }
            videoPlayerHelper.e.setText(videoInfo.getFilings());
            // listType 0 and 1 pick the header style; any other value hides the rank row.
            if (videoInfo.getListType() == 0) {
                videoPlayerHelper.j.setVisibility(View.VISIBLE);
                videoPlayerHelper.p.setImageResource(R$mipmap.ic_phb_hot);
                videoPlayerHelper.r.setText("实时热榜");
                videoPlayerHelper.q.setImageResource(R$mipmap.ic_hot_right_row);
                videoPlayerHelper.k.setTextColor(Color.parseColor("#FF8D00"));
                videoPlayerHelper.k.setText("TOP" + videoInfo.getRank() + " | "  + "热度值" + VideoUtil.formatCount(videoInfo.getHotNum()));
            } else if (videoInfo.getListType() == 1) {
                videoPlayerHelper.j.setVisibility(View.VISIBLE);
                videoPlayerHelper.p.setImageResource(R$drawable.ic_search_new);
                videoPlayerHelper.r.setText("口碑榜");
                videoPlayerHelper.q.setImageResource(R$drawable.ic_hot_right_row_gr);
                videoPlayerHelper.k.setTextColor(Color.parseColor("#069E53"));
                // Index is zero-based, so index 0 shows "TOP1". Unlike type 0, hotNum is shown as
                // is, not passed through h.c.
                videoPlayerHelper.k.setText("TOP" + (videoInfo.getIndex()+1) + " | "  + videoInfo.getHotNum() + "人收藏");
            } else {
                videoPlayerHelper.j.setVisibility(View.GONE);
            }
        }
        // The page view itself is the key object, matching the identity check in isViewFromObject.
        viewGroup.addView(view);
        return view;
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }
}
