/*
 * Binds one video entry into item_other_video for JCCommonFragment's list. It loads the cover with
 * Glide and sets a rank badge from the item's position. It also shows the highest-weight label as
 * a type tag and fills in the play count, the name, and a line that combines the first category
 * with the episode total.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.recommend;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.RequestBuilder;
import com.bytedance.sdk.commonsdk.biz.proguard.ads.VideoUtil;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bytedance.sdk.commonsdk.biz.proguard.imagetransform.RoundedCornersTransformation;
import com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drarario.xingyaorensheng.R;
import com.drarario.xingyaorensheng.base.BaseFragment;
import com.drarario.xingyaorensheng.bean.VideoBack;
import com.drarario.xingyaorensheng.ui.main.fragment.recommend.JCCommonFragment;

import java.util.ArrayList;
import java.util.List;

public final class VideoAdapter extends BaseQuickAdapter {
    public final JCCommonFragment fragment;

    public VideoAdapter(JCCommonFragment jCCommonFragment, ArrayList arrayList) {
        super(R.layout.item_other_video, arrayList);
        this.fragment = jCCommonFragment;
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final void convert(BaseViewHolder baseViewHolder, Object item) {
        VideoBack videoBack = (VideoBack) item;
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.iv_video);
        // The cover loads at the ImageView's current width and height and is cached with
        // DiskCacheStrategy.ALL. It is center-cropped with 8dp rounded corners, and
        // icon_list_default shows while loading and on error.
        BaseFragment baseFragment = this.fragment;
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(baseFragment.context).as(Drawable.class).load(videoBack.cover)
                .override(imageView.getWidth(), imageView.getHeight())).diskCacheStrategy(DiskCacheStrategy.ALL)).placeholder(R.mipmap.icon_list_default))
                .error(R.mipmap.icon_list_default))
                .transform(new CenterCrop(), new RoundedCornersTransformation(CommonUtils.dipToPx(baseFragment.context, 8.0f))))
                .transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
        // Positions 0, 1 and 2 each get their own badge background, and every later position
        // shares ic_video_num_other. getItemPosition looks the item up in the adapter's data.
        switch (getItemPosition(videoBack)) {
            case 0:
                baseViewHolder.setBackgroundResource(R.id.tv_top_num, R.mipmap.ic_video_num_1);
                break;
            case 1:
                baseViewHolder.setBackgroundResource(R.id.tv_top_num, R.mipmap.ic_video_num_2);
                break;
            case 2:
                baseViewHolder.setBackgroundResource(R.id.tv_top_num, R.mipmap.ic_video_num_3);
                break;
            default:
                baseViewHolder.setBackgroundResource(R.id.tv_top_num, R.mipmap.ic_video_num_other);
                break;
        }
        // The badge text is the 1-based position, so position 0 shows 1, while the badge view
        // itself is set hidden.
        baseViewHolder.setVisible(R.id.tv_top_num, false);
        baseViewHolder.setText(R.id.tv_top_num, "" + (getItemPosition(videoBack) + 1));
        // Hidden by default, so a recycled row without labels does not keep a tag from an earlier
        // item.
        baseViewHolder.setVisible(R.id.tv_top_type, false);
        List<VideoBack.LabelListBean> list = videoBack.labelList;
        if (list != null && !list.isEmpty()) {
            // Starts at the first label and switches only to one with a strictly larger weight, so
            // ties keep the earlier label; weights 3, 5, 5 pick the second label.
            VideoBack.LabelListBean labelListBean = videoBack.labelList.get(0);
            for (VideoBack.LabelListBean candidate : videoBack.labelList) {
                if (candidate.weight > labelListBean.weight) {
                    labelListBean = candidate;
                }
            }
            baseViewHolder.setVisible(R.id.tv_top_type, true);
            baseViewHolder.setText(R.id.tv_top_type, labelListBean.name);
        }
        baseViewHolder.setText(R.id.playNum, VideoUtil.formatCount(videoBack.playTotalNum));
        baseViewHolder.setText(R.id.tv_name, videoBack.name);
        StringBuffer stringBuffer = new StringBuffer();
        // A null or empty classify falls back to a fixed default category. Otherwise only the text
        // before the first ASCII comma is kept, checked first, then the text before the first
        // full-width comma; for example, "A，B" gives "A".
        if (TextUtils.isEmpty(videoBack.classify)) {
            stringBuffer.append("都市");
        } else if (videoBack.classify.contains(",")) {
            stringBuffer.append(videoBack.classify.split(",")[0]);
        } else if (videoBack.classify.contains("，")) {
            stringBuffer.append(videoBack.classify.split("，")[0]);
        } else {
            stringBuffer.append(videoBack.classify);
        }
        // Appends a middle dot and the episode total with a fixed suffix; for example, classify
        // "A,B" with 40 episodes gives "A·40集全".
        stringBuffer.append("·").append(videoBack.totalEpisode + "集全");
        baseViewHolder.setText(R.id.tv_count, stringBuffer.toString());
    }
}
