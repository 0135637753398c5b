package com.bytedance.sdk.commonsdk.biz.proguard.listeners;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bytedance.sdk.commonsdk.biz.proguard.Y1.m;
import com.bytedance.sdk.commonsdk.biz.proguard.ads.VideoUtil;
import com.bytedance.sdk.commonsdk.biz.proguard.c2.p;
import com.bytedance.sdk.commonsdk.biz.proguard.imagetransform.y;
import com.bytedance.sdk.commonsdk.biz.proguard.toast.DensityUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drarario.xingyaorensheng.R;
import com.drarario.xingyaorensheng.bean.VideoBack;
import com.drarario.xingyaorensheng.ui.main.fragment.me.MyVideoFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds VideoBack rows into item_other_video. The fragment supplies the context for image loading
 * and dp conversion.
 */
public final class VideoAdapter extends BaseQuickAdapter {
    public final MyVideoFragment fragment;

    public VideoAdapter(MyVideoFragment myVideoFragment, ArrayList arrayList) {
        super(R.layout.item_other_video, arrayList);
        this.fragment = myVideoFragment;
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        VideoBack videoBack = (VideoBack) obj;
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.iv_video);
        int i = MyVideoFragment.DEFAULT_TYPE;
        ((m) ((m) ((m) ((m) ((m) com.bumptech.glide.a.e(this.fragment.context).i(Drawable.class).z(videoBack.cover)
                .i(imageView.getWidth(), imageView.getHeight())).e(p.a_4)).j(R.mipmap.icon_list_default))
                .f(R.mipmap.icon_list_default))
                .r(new com.bytedance.sdk.commonsdk.biz.proguard.j2.h(),
                        new y(DensityUtil.dp2px(this.fragment.context, 8.0f))))
                .A(com.bytedance.sdk.commonsdk.biz.proguard.Y1.a.c()).x(imageView);
        // Rows are recycled, so every overlay is hidden again on each bind. Otherwise a previous
        // row's state would show through.
        baseViewHolder.setVisible(R.id.tv_top_num, false);
        baseViewHolder.setVisible(R.id.tv_top_type, false);
        baseViewHolder.setVisible(R.id.playIc, false);
        baseViewHolder.setVisible(R.id.playNum, false);
        baseViewHolder.setVisible(R.id.fl_mc, false);

        // playNum gets its text even though its view stays hidden.
        baseViewHolder.setText(R.id.playNum, VideoUtil.formatCount(videoBack.playNum));
        baseViewHolder.setText(R.id.tv_name, videoBack.name);

        // Show the label with the highest weight
        List<VideoBack.LabelListBean> labelList = videoBack.labelList;
        if (labelList != null && !labelList.isEmpty()) {
            // Starting from the first label and replacing only on a strictly greater weight means
            // ties keep the earliest label.
            VideoBack.LabelListBean labelListBean = videoBack.labelList.get(0);
            for (VideoBack.LabelListBean labelListBean2 : videoBack.labelList) {
                if (labelListBean2.weight > labelListBean.weight) {
                    labelListBean = labelListBean2;
                }
            }
            baseViewHolder.setVisible(R.id.tv_top_type, true);
            baseViewHolder.setText(R.id.tv_top_type, labelListBean.name);
        }

        // A null or empty historyEpisode falls back to episode 1.
        if (TextUtils.isEmpty(videoBack.historyEpisode)) {
            baseViewHolder.setText(R.id.tv_count, "观看至1集");
        } else {
            baseViewHolder.setText(R.id.tv_count, "观看至" + videoBack.historyEpisode + "集");
        }
        baseViewHolder.setVisible(R.id.tv_top_type, false);
    }
}
