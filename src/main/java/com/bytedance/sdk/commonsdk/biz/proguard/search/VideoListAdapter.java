/*
 * Binds video cards in a search fragment's lists, with kind choosing both the layout and the item
 * type. Kind 0 binds a VideoBack with its cover, name, description and a meta line. Any other kind
 * binds a VideoDetailRecommendBack with its cover, play count, name and a count line. Both
 * branches load the cover through Glide with full disk caching, a default placeholder and error
 * image, a centre crop, rounded corners and a cross-fade.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.search;

import android.view.View;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.sdk.commonsdk.biz.proguard.ads.VideoUtil;
import com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bytedance.sdk.commonsdk.biz.proguard.imagetransform.RoundedCornersTransformation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drarario.xingyaorensheng.R$id;
import com.drarario.xingyaorensheng.R$layout;
import com.drarario.xingyaorensheng.R$mipmap;
import com.drarario.xingyaorensheng.base.BaseFragment;
import com.drarario.xingyaorensheng.bean.VideoBack;
import com.drarario.xingyaorensheng.bean.VideoDetailRecommendBack;
import com.drarario.xingyaorensheng.ui.main.search.SearchFragment;

import java.util.ArrayList;

public final class VideoListAdapter extends BaseQuickAdapter {
    public final int kind;
    public final SearchFragment fragment;

    public VideoListAdapter(SearchFragment fragment, ArrayList arrayList, int i) {
        // The layout is fixed here from kind and convert switches on the same kind, so kind 0
        // binds VideoBack into item_rank_list and kind 1 binds VideoDetailRecommendBack into
        // item_other_video.
        super(i == 1 ? R$layout.item_other_video : R$layout.item_rank_list, arrayList);
        this.kind = i;
        this.fragment = fragment;
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        // DiskCacheStrategy.ALL keeps both the source image and the transformed result on disk,
        // and both branches use it.
        DiskCacheStrategy glideRequestOptions = DiskCacheStrategy.ALL;
        int i = this.kind;
        BaseFragment baseFragment = this.fragment;
        switch (i) {
            case 0:
                VideoBack videoBack = (VideoBack) obj;
                // The cover is centre-cropped and then rounded by 6 dp, which CommonUtils.dipToPx
                // turns into pixels for the fragment's context.
                ImageView imageView = (ImageView) baseViewHolder.getView(R$id.iv_video);
                ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(baseFragment.context).load(videoBack.cover).override(imageView.getWidth(), imageView.getHeight())).diskCacheStrategy(glideRequestOptions)).placeholder(R$mipmap.icon_list_default)).error(R$mipmap.icon_list_default)).transform(new CenterCrop(), new RoundedCornersTransformation(CommonUtils.dipToPx(baseFragment.context, 6.0f)))).transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
                ((TextView) baseViewHolder.getView(R$id.tv_tag)).setVisibility(View.GONE);
                baseViewHolder.setText(R$id.tv_name, videoBack.name);
                // An empty or null description is replaced by a fixed placeholder text so the line
                // is never blank.
                if (TextUtils.isEmpty(videoBack.desc)) {
                    baseViewHolder.setText(R$id.tv_discribe, "暂无简介");
                } else {
                    baseViewHolder.setText(R$id.tv_discribe, videoBack.desc);
                }
                StringBuffer stringBuffer = new StringBuffer();
                // Only the first genre is shown: classify "a,b" gives "a". The ASCII comma is
                // checked before the full-width one, so "a，b,c" splits on the ASCII comma and
                // gives "a，b". An empty classify falls back to a fixed genre text.
                if (TextUtils.isEmpty(videoBack.classify)) {
                    stringBuffer.append("都市");
                } else if (videoBack.classify.contains(",")) {
                    stringBuffer.append(videoBack.classify.split(",")[0]);
                } else if (videoBack.classify.contains("，")) {
                    stringBuffer.append(videoBack.classify.split("，")[0]);
                } else {
                    stringBuffer.append(videoBack.classify);
                }
                // Example: classify "a", totalEpisode 40, year "y", type "t" and an empty area
                // give "a·40集全  y/t/"; empty fields leave their slot blank but keep the slashes.
                StringBuffer append = stringBuffer.append("·").append(videoBack.totalEpisode + "集全").append("  " + (TextUtils.isEmpty(videoBack.year) ? "" : videoBack.year) + "/" + (TextUtils.isEmpty(videoBack.type) ? "" : videoBack.type) + "/" + (TextUtils.isEmpty(videoBack.area) ? "" : videoBack.area));
                baseViewHolder.setText(R$id.tv_date, append.toString());
                return;
            default:
                VideoDetailRecommendBack recommendBack = (VideoDetailRecommendBack) obj;
                // This branch requests a Drawable explicitly and rounds the corners by 8 dp
                // instead of 6; otherwise the load matches kind 0.
                ImageView imageView2 = (ImageView) baseViewHolder.getView(R$id.iv_video);
                ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(baseFragment.context).as(Drawable.class).load(recommendBack.cover).override(imageView2.getWidth(), imageView2.getHeight())).diskCacheStrategy(glideRequestOptions)).placeholder(R$mipmap.icon_list_default)).error(R$mipmap.icon_list_default)).transform(new CenterCrop(), new RoundedCornersTransformation(CommonUtils.dipToPx(baseFragment.context, 8.0f)))).transition(DrawableTransitionOptions.withCrossFade()).into(imageView2);
                // Both top views are hidden for every item bound by this adapter.
                baseViewHolder.setVisible(R$id.tv_top_num, false);
                baseViewHolder.setVisible(R$id.tv_top_type, false);
                baseViewHolder.setText(R$id.playNum, VideoUtil.formatCount(recommendBack.playNum));
                baseViewHolder.setText(R$id.tv_name, recommendBack.name);
                StringBuffer stringBuffer2 = new StringBuffer();
                if (TextUtils.isEmpty(recommendBack.classify)) {
                    stringBuffer2.append("都市");
                } else if (recommendBack.classify.contains(",")) {
                    stringBuffer2.append(recommendBack.classify.split(",")[0]);
                } else if (recommendBack.classify.contains("，")) {
                    stringBuffer2.append(recommendBack.classify.split("，")[0]);
                } else {
                    stringBuffer2.append(recommendBack.classify);
                }
                stringBuffer2.append("·");
                stringBuffer2.append(recommendBack.totalEpisode + "集");
                // The completion mark is appended only when isComplete equals 1: 40 episodes show
                // "a·40集", or "a·40集全" when complete.
                if (recommendBack.isComplete == 1) {
                    stringBuffer2.append("全");
                }
                baseViewHolder.setText(R$id.tv_count, stringBuffer2.toString());
                return;
        }
    }
}
