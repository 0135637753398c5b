/*
 * Binds each production record of the star detail to one item_performer_video card.
 * BaseQuickAdapter calls convert for every bound position; convert loads the cover with Glide into
 * iv_video and sets the tv_name text.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.t4;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drarario.xingyaorensheng.R;
import com.drarario.xingyaorensheng.bean.StarDetailBean;
import com.drarario.xingyaorensheng.ui.main.encyclopedia.detail.StarDetailActivity;

import java.util.List;

/**
 * The works grid of StarDetailActivity: one card per production, a rounded cover and the name.
 */
public final class StarWorksAdapter extends BaseQuickAdapter<StarDetailBean.ProductionInfoDTO, BaseViewHolder> {
    public final StarDetailActivity activity;

    public StarWorksAdapter(StarDetailActivity activity, List<StarDetailBean.ProductionInfoDTO> list) {
        // The item_performer_video layout must contain the iv_video and tv_name views that convert
        // looks up.
        super(R.layout.item_performer_video, list);
        this.activity = activity;
    }

    @Override
    protected final void convert(@NonNull BaseViewHolder holder, StarDetailBean.ProductionInfoDTO info) {
        ImageView coverView = holder.getView(R.id.iv_video);
        // DiskCacheStrategy.ALL keeps both the source and the transformed cover on disk, so
        // scrolling back reuses the cropped result. CenterCrop runs before RoundedCorners, so the
        // rounding applies to the filled frame. The 8 dp radius goes through CommonUtils.dipToPx,
        // and the cross-fade blends the loaded cover in over the placeholder.
        Glide.with(activity).load(info.getCover()).diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.icon_list_default).error(R.mipmap.icon_list_default)
                .transform(new CenterCrop(), new RoundedCorners(CommonUtils.dipToPx(activity, 8.0f)))
                .transition(DrawableTransitionOptions.withCrossFade()).into(coverView);
        holder.setText(R.id.tv_name, info.getName());
    }
}
