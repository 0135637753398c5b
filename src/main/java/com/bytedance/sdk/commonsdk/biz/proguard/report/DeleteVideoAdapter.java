/*
 * Binds each VideoBack to an item_other_video row on the delete screen. convert loads the cover
 * through Glide and hides the ranking, play and overlay views. It then writes the title and the
 * watched-episode text and shows a selected or unselected icon based on isSelected. Rows are bound
 * again whenever the listeners in this package notify the adapter after changing selection flags
 * or removing rows, so the icon always follows the current flags.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.report;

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
import com.drarario.xingyaorensheng.bean.VideoBack;
import com.drarario.xingyaorensheng.ui.main.delete.DeleteActivity;

import java.util.ArrayList;
import java.util.Iterator;

public final class DeleteVideoAdapter extends BaseQuickAdapter<VideoBack, BaseViewHolder> {

    public final DeleteActivity activity;

    public DeleteVideoAdapter(DeleteActivity activity, ArrayList<VideoBack> arrayList) {
        super(R.layout.item_other_video, arrayList);
        this.activity = activity;
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, VideoBack videoBack) {
        VideoBack videoBack2 = videoBack;
        ImageView iv_video = baseViewHolder.getView(R.id.iv_video);
        // The cover is requested at the ImageView's current width and height and cached on disk as
        // both source and result. icon_list_default shows while loading and on failure. The image
        // is center-cropped, then its corners are rounded by 8dp converted to pixels for this
        // context.
        DeleteActivity activity = this.activity;
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(DeleteActivity.contextOf(activity)).as(Drawable.class).load(videoBack2.cover)
                .override(iv_video.getWidth(), iv_video.getHeight())).diskCacheStrategy(DiskCacheStrategy.ALL)).placeholder(R.mipmap.icon_list_default))
                .error(R.mipmap.icon_list_default))
                .transform(new CenterCrop(), new RoundedCornersTransformation(CommonUtils.dipToPx(DeleteActivity.contextOf(activity), 8.0f))))
                .transition(DrawableTransitionOptions.withCrossFade()).into(iv_video);
        baseViewHolder.setVisible(R.id.tv_top_num, false);
        baseViewHolder.setVisible(R.id.tv_top_type, false);
        baseViewHolder.setVisible(R.id.playIc, false);
        baseViewHolder.setVisible(R.id.playNum, false);
        baseViewHolder.setVisible(R.id.fl_mc, false);
        baseViewHolder.setText(R.id.playNum, VideoUtil.formatCount(videoBack2.playNum));
        baseViewHolder.setText(R.id.tv_name, videoBack2.name);
        // The label with the highest weight is chosen, and ties keep the earliest one because only
        // a strictly greater weight replaces the current pick. For weights 3, 5, 5, the second
        // label wins.
        if(!(videoBack2.labelList == null)) {
            if(!videoBack2.labelList.isEmpty()) {
                VideoBack.LabelListBean maxWeightObj = videoBack2.labelList.get(0);
                Iterator it = videoBack2.labelList.iterator();
                while (it.hasNext()) {
                    VideoBack.LabelListBean obj = (VideoBack.LabelListBean) it.next();
                    if (obj.weight > maxWeightObj.weight) {
                        maxWeightObj = obj;
                    }
                }
                baseViewHolder.setVisible(R.id.tv_top_type, true);
                baseViewHolder.setText(R.id.tv_top_type, maxWeightObj.name);
            }
        }
        // A null or empty historyEpisode falls back to episode 1. A value of 4 yields 观看至4集.
        if (TextUtils.isEmpty(videoBack2.historyEpisode)) {
            baseViewHolder.setText(R.id.tv_count, "观看至1集");
        } else {
            baseViewHolder.setText(R.id.tv_count, "观看至" + videoBack2.historyEpisode + "集");
        }
        baseViewHolder.setVisible(R.id.tv_top_type, false);
        // The selection icon is always visible on this screen, and its image follows isSelected,
        // so each rebind shows the result of toggles made by the click listeners.
        baseViewHolder.setVisible(R.id.iv_select, true);
        if (videoBack2.isSelected) {
            baseViewHolder.setImageResource(R.id.iv_select, R.mipmap.icon_selected);
        } else {
            baseViewHolder.setImageResource(R.id.iv_select, R.mipmap.icon_delete_undo);
        }
    }
}
