/*
 * Each grid cell is filled from one VideoBack item. The cover is loaded through Glide with the
 * fragment's context, the rank and label views are hidden, and the play count, name and episode
 * texts are set. The episode line is assembled from the first classify entry and the episode
 * total.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.recommend;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bytedance.sdk.commonsdk.biz.proguard.ads.VideoUtil;
import com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drarario.xingyaorensheng.R;
import com.drarario.xingyaorensheng.bean.VideoBack;
import com.drarario.xingyaorensheng.ui.main.fragment.recommend.JCDJFragment;

import java.util.ArrayList;

/**
 * Binds VideoBack items into item_other_video cells of the JCDJFragment grid: cover, name, play
 * count and "classify·N集全".
 */
public final class RecommendVideoAdapter extends BaseQuickAdapter {
    /**
     * Only its context is read here, for Glide and for the dp-to-px conversion of the corner
     * radius.
     */
    public final JCDJFragment fragment;

    public RecommendVideoAdapter(JCDJFragment jCDJFragment, ArrayList arrayList) {
        // The list given here becomes the adapter's data, and every item must be a VideoBack
        // because convert casts it.
        super(R.layout.item_other_video, arrayList);
        this.fragment = jCDJFragment;
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object item) {
        VideoBack videoBack = (VideoBack) item;
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.iv_video);
        // Center-cropped cover with 8dp rounded corners; icon_list_default while loading and on
        // error.
        Glide.with(fragment.context).load(videoBack.cover)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.icon_list_default)
                .error(R.mipmap.icon_list_default)
                .transform(new CenterCrop(), new RoundedCorners(CommonUtils.dipToPx(fragment.context, 8.0f)))
                .into(imageView);
        // The grid has no rank badge and no label.
        baseViewHolder.setVisible(R.id.tv_top_num, false);
        baseViewHolder.setVisible(R.id.tv_top_type, false);
        // The raw play total is shown only after VideoUtil.formatCount has formatted it.
        baseViewHolder.setText(R.id.playNum, VideoUtil.formatCount(videoBack.playTotalNum));
        baseViewHolder.setText(R.id.tv_name, videoBack.name);
        // Collects the tv_count text: the category first, then the separator and the episode
        // total.
        StringBuffer stringBuffer = new StringBuffer();
        // Only the first classify is shown, "都市" when there is none.
        if (TextUtils.isEmpty(videoBack.classify)) {
            stringBuffer.append("都市");
        } else if (videoBack.classify.contains(",")) {
            // The ASCII comma is checked first, so "A，B,C" yields "A，B".
            stringBuffer.append(videoBack.classify.split(",")[0]);
        } else if (videoBack.classify.contains("，")) {
            // The full-width comma splits the text only when no ASCII comma is present.
            stringBuffer.append(videoBack.classify.split("，")[0]);
        } else {
            stringBuffer.append(videoBack.classify);
        }
        // Example: classify "都市,爱情" with totalEpisode 80 gives "都市·80集全".
        stringBuffer.append("·").append(videoBack.totalEpisode + "集全");
        baseViewHolder.setText(R.id.tv_count, stringBuffer.toString());
    }
}
