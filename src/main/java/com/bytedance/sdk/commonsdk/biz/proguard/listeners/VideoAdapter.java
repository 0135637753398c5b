/*
 * Binds each VideoBack in the user's video list to an item_other_video row. It loads the cover,
 * fills in the name and play count, shows the highest-weighted label, and shows how far the user
 * has watched. The fragment supplies the context for image loading and for the dp-to-pixel
 * conversion.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.listeners;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bytedance.sdk.commonsdk.biz.proguard.ads.VideoUtil;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drarario.xingyaorensheng.R;
import com.drarario.xingyaorensheng.bean.VideoBack;
import com.drarario.xingyaorensheng.ui.main.fragment.me.MyVideoFragment;

import java.util.ArrayList;
import java.util.List;

public final class VideoAdapter extends BaseQuickAdapter {
    public final MyVideoFragment fragment;

    /**
     * BaseQuickAdapter passes each entry of this list to convert as the obj argument.
     */
    public VideoAdapter(MyVideoFragment myVideoFragment, ArrayList arrayList) {
        super(R.layout.item_other_video, arrayList);
        this.fragment = myVideoFragment;
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        VideoBack videoBack = (VideoBack) obj;
        // The cover is requested at the image view's current size. Glide caches it on disk in both
        // original and transformed form, shows the default icon while loading or on error,
        // center-crops it with 8dp rounded corners, and fades it in.
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.iv_video);
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(this.fragment.context).as(Drawable.class).load(videoBack.cover)
                .override(imageView.getWidth(), imageView.getHeight())).diskCacheStrategy(DiskCacheStrategy.ALL)).placeholder(R.mipmap.icon_list_default))
                .error(R.mipmap.icon_list_default))
                .transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                        new RoundedCorners(CommonUtils.dipToPx(this.fragment.context, 8.0f))))
                .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade()).into(imageView);
        // All overlay views start hidden because rows are recycled. The label badge is shown again
        // below only when labels exist.
        baseViewHolder.setVisible(R.id.tv_top_num, false);
        baseViewHolder.setVisible(R.id.tv_top_type, false);
        baseViewHolder.setVisible(R.id.playIc, false);
        baseViewHolder.setVisible(R.id.playNum, false);
        baseViewHolder.setVisible(R.id.fl_mc, false);

        baseViewHolder.setText(R.id.playNum, VideoUtil.formatCount(videoBack.playNum));
        baseViewHolder.setText(R.id.tv_name, videoBack.name);

        // Show the label with the highest weight
        List<VideoBack.LabelListBean> labelList = videoBack.labelList;
        if (labelList != null && !labelList.isEmpty()) {
            // The first label is the starting pick, and a later label replaces it only when its
            // weight is strictly greater, so ties keep the earliest. For weights 3, 5, 5, the
            // second label is picked.
            VideoBack.LabelListBean labelListBean = videoBack.labelList.get(0);
            for (VideoBack.LabelListBean labelListBean2 : videoBack.labelList) {
                if (labelListBean2.weight > labelListBean.weight) {
                    labelListBean = labelListBean2;
                }
            }
            baseViewHolder.setVisible(R.id.tv_top_type, true);
            baseViewHolder.setText(R.id.tv_top_type, labelListBean.name);
        }

        // A missing or empty history episode is shown as episode 1.
        if (TextUtils.isEmpty(videoBack.historyEpisode)) {
            baseViewHolder.setText(R.id.tv_count, "观看至1集");
        } else {
            baseViewHolder.setText(R.id.tv_count, "观看至" + videoBack.historyEpisode + "集");
        }
        baseViewHolder.setVisible(R.id.tv_top_type, labelList != null && !labelList.isEmpty());
    }
}
