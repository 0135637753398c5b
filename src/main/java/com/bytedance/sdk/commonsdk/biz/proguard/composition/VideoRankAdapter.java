/*
 * Binds each VideoBack to an item_other_video row. It loads the cover through Glide with
 * center-crop and 8dp rounded corners, and styles a rank badge by list position. It shows the
 * label with the highest weight, the formatted play count, the name, and a line made of a category
 * plus the episode total.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.composition;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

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
import com.drarario.xingyaorensheng.bean.VideoBack;
import com.drarario.xingyaorensheng.ui.main.composition.CompositionActivity;

import java.util.ArrayList;

public final class VideoRankAdapter extends BaseQuickAdapter {
    public final CompositionActivity activity;

    public VideoRankAdapter(CompositionActivity compositionActivity, ArrayList arrayList) {
        super(R.layout.item_other_video, arrayList);
        this.activity = compositionActivity;
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        VideoBack videoBack = (VideoBack) obj;
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.iv_video);
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(CompositionActivity.contextOf(this.activity)).as(Drawable.class).load(videoBack.cover).override(imageView.getWidth(), imageView.getHeight())).diskCacheStrategy(DiskCacheStrategy.ALL)).placeholder(R.mipmap.icon_list_default)).error(R.mipmap.icon_list_default)).transform(new CenterCrop(), new RoundedCornersTransformation(CommonUtils.dipToPx(CompositionActivity.contextOf(this.activity), 8.0f)))).transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
        // getItemPosition finds the item in the adapter's data, so positions 0, 1 and 2 get the
        // first three badge images and every later row gets the generic one; position 5 shows the
        // text 6.
        int position = getItemPosition(videoBack);
        if (position != 0) {
            if (position != 1) {
                if (position != 2) {
                    baseViewHolder.setBackgroundResource(R.id.tv_top_num, R.mipmap.ic_video_num_other);
                } else {
                    baseViewHolder.setBackgroundResource(R.id.tv_top_num, R.mipmap.ic_video_num_3);
                }
            } else {
                baseViewHolder.setBackgroundResource(R.id.tv_top_num, R.mipmap.ic_video_num_2);
            }
        } else {
            baseViewHolder.setBackgroundResource(R.id.tv_top_num, R.mipmap.ic_video_num_1);
        }
        // The badge gets a background and a number but is left hidden.
        baseViewHolder.setVisible(R.id.tv_top_num, false);
        baseViewHolder.setText(R.id.tv_top_num, "" + (getItemPosition(videoBack) + 1));
        baseViewHolder.setVisible(R.id.tv_top_type, false);
        // The label chip stays hidden when labelList is null or empty.
        if (videoBack.labelList == null || videoBack.labelList.isEmpty()) {
        } else {
            // The pick starts at the first label and changes only on a strictly greater weight, so
            // ties keep the earliest; weights 2, 5, 5 choose the second label.
            VideoBack.LabelListBean labelListBean = videoBack.labelList.get(0);
            for (VideoBack.LabelListBean labelListBean2 : videoBack.labelList) {
                if (labelListBean2.weight > labelListBean.weight) {
                    labelListBean = labelListBean2;
                }
            }
            baseViewHolder.setVisible(R.id.tv_top_type, true);
            baseViewHolder.setText(R.id.tv_top_type, labelListBean.name);
        }
        baseViewHolder.setText(R.id.playNum, VideoUtil.formatCount(videoBack.totalPlay));
        baseViewHolder.setText(R.id.tv_name, videoBack.name);
        StringBuffer stringBuffer = new StringBuffer();
        // The category is the first segment of classify, split on an ASCII comma before a
        // full-width comma, and an empty or null classify falls back to 都市. For example, "a,b"
        // with totalEpisode 30 reads a·30集全.
        if (TextUtils.isEmpty(videoBack.classify)) {
            stringBuffer.append("都市");
        } else if (videoBack.classify.contains(",")) {
            stringBuffer.append(videoBack.classify.split(",")[0]);
        } else if (videoBack.classify.contains("，")) {
            stringBuffer.append(videoBack.classify.split("，")[0]);
        } else {
            stringBuffer.append(videoBack.classify);
        }
        stringBuffer.append("·").append(videoBack.totalEpisode + "集全");
        baseViewHolder.setText(R.id.tv_count, stringBuffer.toString());
    }
}
